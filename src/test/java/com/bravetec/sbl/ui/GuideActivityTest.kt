/*
 * Checks where the launch screen sends the user, judged by the login state and the stored shop
 * status: no login leads to LoginActivity, a login with shopStatus "waiting" to OpenActivity, any
 * other login to MainActivity. No server runs for these tests.
 */
package com.bravetec.sbl.ui

import android.os.Looper
import com.bravetec.sbl.support.logIn
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Test
    fun newUserIsSentToLogin() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Only the new-user route is read after idling the main looper; the other two are checked
        // straight after setup().
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }

    @Test
    fun shopUnderReviewIsSentToOpen() {
        logIn()
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "shopStatus", "waiting")
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(OpenActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }

    @Test
    fun approvedShopIsSentToMain() {
        logIn()
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }
}
