/*
 * Checks the background work that a logged-in start of MainActivity sets up: one started
 * foreground service with its notification, a persisted job that schedules itself again, a sync
 * account, and requests sent to the StubServer (push registration id, staff location, a ringing
 * number). setUp makes the server first, then writes the login and role preferences, so
 * MainActivity finds them when startMain builds it. Each test then reads framework state through
 * Robolectric shadows or the requests the server recorded. tearDown takes the activity down before
 * it closes the server.
 */
package com.bravetec.sbl.system

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.app.job.JobScheduler
import android.content.ContentResolver
import android.content.Context
import android.location.Location
import android.os.Looper
import android.telephony.TelephonyManager
import com.bravetec.sbl.service.DaemonJobService
import com.bravetec.sbl.service.ForegroundService
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.sent
import cn.jpush.android.api.JPushInterface
import com.bravetec.sbl.ui.MainActivity
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.manager.LocationManager
import com.zenmevel.common.manager.PhoneStateManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The system jobs MainActivity starts (notes/jobs.md §1.1, §4): each from a logged-in start of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainStartJobsTest {

    private lateinit var server: StubServer
    private lateinit var app: Application
    /**
     * Null until startMain runs; the ?. chain in tearDown then does nothing.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        server = StubServer()
        app = RuntimeEnvironment.getApplication()
        logIn(permissions = "settingCallLl")
        // A staff member (role 5): the bottom navigation holds the Mine tab alone.
        PreferencesHelper.put(app, "userRole", "5")
    }

    @After
    fun tearDown() {
        // Pause, stop and destroy, in that order, walk the activity back down its lifecycle before
        // the server goes away.
        main?.pause()?.stop()?.destroy()
        server.close()
    }

    private fun startMain() {
        // setup() takes the activity through create, start and resume; idle() then runs whatever
        // those steps posted to the main looper, so queued start-up work has run before a test
        // checks anything.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun foregroundServiceShowsItsNotification() {
        startMain()
        // Each nextStartedService call removes one intent from the queue, and generateSequence
        // stops at the first null, so started lists every service start, in order.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        // N04: PlayerMusicService is declared but nothing starts it.
        assertEquals(listOf(ForegroundService::class.java.name), started.map { it.component?.className })
        // The service is built from the very intent MainActivity sent; startCommand(0, 1) runs
        // onStartCommand with flags 0 and start id 1 before its notification is read.
        val service = Robolectric.buildService(ForegroundService::class.java, started[0]).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(18, shadowOf(service).lastForegroundNotificationId)
        assertEquals("COM_SBL_SYC_NOTIFY_ID", notification.channelId)
        assertEquals("SBL正在后台运行", shadowOf(notification).contentTitle)
        // The notification's tap intent leads back to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun daemonJobIsScheduledAndRepostsItself() {
        startMain()
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // single() fails if no job or more than one job is pending.
        val job = scheduler.allPendingJobs.single()
        assertEquals(10, job.id)
        assertTrue(job.isPersisted)
        assertEquals(5000L, job.minLatencyMillis)
        // With the scheduler emptied, a job pending after the next line can only have been
        // scheduled by onStartJob itself.
        scheduler.cancelAll()
        // Called directly with null parameters; a single pending job with id 10 afterwards shows
        // the service put itself back on the schedule.
        Robolectric.buildService(DaemonJobService::class.java).create().get().onStartJob(null)
        assertEquals(10, scheduler.allPendingJobs.single().id)
    }

    @Test
    fun systemAccountIsAddedWithPeriodicSync() {
        startMain()
        val account = AccountManager.get(app).getAccountsByType("com.bravetec.sbl.account").single()
        assertEquals(Account("SBL", "com.bravetec.sbl.account"), account)
        val authority = "com.bravetec.sbl.accountSyncProvider"
        // 1 means the account is syncable for this authority.
        assertEquals(1, ContentResolver.getIsSyncable(account, authority))
        assertTrue(ContentResolver.getSyncAutomatically(account, authority))
        // ContentResolver gives periodic sync periods in seconds, so this is a one-second period.
        assertEquals(1L, ContentResolver.getPeriodicSyncs(account, authority).single().period)
        assertEquals("com.zenmevel.account.SyncProvider", app.packageManager.resolveContentProvider(authority, 0)?.name)
    }

    @Test
    fun registrationIdIsSentOnStart() {
        startMain()
        // The test asserts the Host the server recorded for the request, as well as the
        // registration id sent in its multipart body.
        val sent = server.sent("/weex/member/admin/send_jiguang_id")
        assertEquals("api.example", sent.getString("host"))
        assertEquals(JPushInterface.getRegistrationID(app), sent.getJSONObject("multipart").getString("registrationId"))
    }

    @Test
    fun staffLocationReachesTheServer() {
        PreferencesHelper.put(app, "isLocation", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        startMain()
        assertTrue(LocationManager.getInstance().isLocationEnable)
        // 30.25 and 120.5 are exact in binary, so their Double text is exactly "30.25" and
        // "120.5", the values asserted below.
        val location = Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 30.25; longitude = 120.5 }
        // The shadow of the very LocationManager that the app's singleton holds (read by
        // reflection) delivers the fix to that manager's listeners.
        shadowOf(systemField<android.location.LocationManager>(LocationManager.getInstance(), "mManager")).simulateLocation(location)
        // MainViewModel reports the latest fix once a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val sent = server.sent("/lbs/put.jhtml")
        assertEquals("30.25", sent.param("lat"))
        assertEquals("120.5", sent.param("lng"))
    }

    @Test
    fun ringingNumberIsReported() {
        PreferencesHelper.put(app, "incomeStatus", "1")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
        startMain()
        // Robolectric passes the ringing state and the number to the listeners registered on this
        // TelephonyManager; the number must then arrive as the mobile parameter of the call-record
        // request.
        shadowOf(systemField<TelephonyManager>(PhoneStateManager.getInstance(), "mTelephonyManager"))
            .setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000001")
        assertEquals("13900000001", server.sent("/weex/member/callRecord/save.jhtml").param("mobile"))
    }

    /** The system service the app's singleton listens on (it keeps the one of the first app it saw). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> systemField(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
}
