/*
 * Checks components that Android starts by itself rather than through a screen: the two keep-alive
 * services binding each other across processes, vendor push callbacks handing their tokens to
 * ThirdPushTokenManager, the default crash handler writing a dated log, and the start-up provider
 * giving ContextManager the app context. No server runs here; the tests act on the Robolectric
 * Application and on process-wide singletons. Some of those singletons keep objects from an
 * earlier Application in the same JVM, so checks read back what the singleton actually holds.
 */
package com.bravetec.sbl.system

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.bravetec.sbl.service.LocalAliveService
import com.bravetec.sbl.service.RemoteAliveService
import com.lanlevio.library.third.HUAWEIMessageService
import com.lanlevio.library.third.ThirdPushTokenManager
import com.lanlevio.library.third.XiaomiMsgReceiver
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.zenmevel.common.manager.ContextManager
import com.zenmevel.common.other.CrashExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** System jobs started by Android itself (notes/jobs.md §4): services, receivers, start-up, crash log. */
@RunWith(RobolectricTestRunner::class)
class SystemComponentsTest {

    /**
     * JUnit makes a new instance per test, so this is the Application of the running test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aliveServicesBindEachOtherAcrossProcesses() {
        // The manifest puts RemoteAliveService in its own process; Robolectric runs everything in
        // one process, so the binding is wired up by hand below.
        assertEquals("com.bravetec.sbl:remote",
            app.packageManager.getServiceInfo(ComponentName(app, RemoteAliveService::class.java), 0).processName)
        val remote = Robolectric.buildService(RemoteAliveService::class.java).create().get()
        val remoteName = ComponentName(app, RemoteAliveService::class.java)
        // From here on, a bindService call for remoteName is answered with this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(remoteName, remote.onBind(Intent()))

        // Starting LocalAliveService must start and bind RemoteAliveService; idle() delivers the
        // connection callback posted to the main looper.
        Robolectric.buildService(LocalAliveService::class.java).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(remoteName, shadowOf(app).nextStartedService.component)
        // The log line proves the connection callback ran with the remote service's name.
        assertTrue(ShadowLog.getLogsForTag("LocalService").any {
            it.msg == "connected successful with ${RemoteAliveService::class.java.name}."
        })
    }

    @Test
    fun vendorPushTokensReachThePushTokenManager() {
        // ShadowBuild changes Build.MANUFACTURER for this test; Robolectric resets it before the
        // next.
        ShadowBuild.setManufacturer("HUAWEI")
        Robolectric.buildService(HUAWEIMessageService::class.java).create().get().onNewToken("hw-token")
        assertEquals("hw-token", ThirdPushTokenManager.getInstance().thirdPushToken)
        // The IM stand-in has no server: it takes the token under Huawei's business id and answers "not logged in".
        assertTrue(ShadowLog.getLogsForTag("ThirdPushTokenManager").any { it.msg.startsWith("setOfflinePushToken failed code=6014") })

        // A register command with result code 0 and the token as its only argument; afterwards the
        // manager holds "xm-token" in place of "hw-token".
        XiaomiMsgReceiver().onReceiveRegisterResult(app, MiPushCommandMessage(MiPushClient.COMMAND_REGISTER, 0, listOf("xm-token")))
        assertEquals("xm-token", ThirdPushTokenManager.getInstance().thirdPushToken)
    }

    @Test
    fun crashHandlerInstalledAtStartWritesTheCrashLog() {
        // The test installs no handler, so this one must have been set as the app started.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashExceptionHandler)
        // Called directly instead of throwing, so the test thread runs on to read the log.
        handler!!.uncaughtException(Thread.currentThread(), IllegalStateException("crash for the log"))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // The handler is one per process: it keeps the context of the first Application this test JVM made.
        val context = CrashExceptionHandler::class.java.getDeclaredField("context").apply { isAccessible = true }.get(handler) as Context
        // listOfNotNull drops a null external files dir; single() needs exactly one of the two
        // candidate files to exist.
        val log = listOfNotNull(context.getExternalFilesDir(null), context.filesDir).map { File(it, "crashLog/$day.txt") }.single { it.exists() }
        assertTrue(log.readText().contains("java.lang.IllegalStateException: crash for the log"))
    }

    @Test
    fun startupInitializerHandsTheAppContextToContextManager() {
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // assertSame checks identity: the very Application object, not an equal one.
        assertSame(app, ContextManager.instance.appContext)
    }
}
