package com.bravetec.sbl.ui

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Test
    fun newUserIsSentToLogin() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }
}
