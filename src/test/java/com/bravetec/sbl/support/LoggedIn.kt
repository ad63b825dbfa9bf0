package com.bravetec.sbl.support

import android.content.Context
import android.os.Looper
import com.ixretor.OkGoHelper
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.setLogin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Leaves the app as a finished login does (LoginActivity: captcha → isAuthenticated → cashier/view):
 * the preferences it writes and the x-mid header.
 */
fun logIn(permissions: String = "", context: Context = RuntimeEnvironment.getApplication()) {
    mapOf(
        "uid" to "1001", "phone" to "13800000000", "permissions" to permissions, "shopId" to "2001",
        "shopName" to "示例水站", "shopStatus" to "success", "userRole" to "1", "configJson" to "{}"
    ).forEach { (key, value) -> PreferencesHelper.put(context, key, value) }
    PreferencesHelper.put(context, "expireDay", 365)
    PreferencesHelper.put(context, "isOpen", true)
    context.setLogin(true)
    // What CommonInitializer (androidx.startup) does at start, for this test's Application.
    com.zenmevel.common.manager.ContextManager.instance.init(context)
    OkGoHelper.commonHeaders { put("x-mid", "1001") }
}

/** Idles the main looper until [condition] holds; network replies come back on OkHttp threads. */
fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "not reached within $seconds s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The request the app sent to [path] (the last one), waiting for it to arrive. */
fun StubServer.sent(path: String): org.json.JSONObject {
    waitUntil { requests().any { it.getString("path") == path } }
    return requests().last { it.getString("path") == path }
}

/** A value the app sent under [key]: form, multipart, query or JSON body. */
fun org.json.JSONObject.param(key: String): String? =
    listOf("form", "multipart", "query", "json").mapNotNull { optJSONObject(it) }
        .firstOrNull { it.has(key) }?.get(key)?.toString()

/** The texts the screen shows (visible TextViews, list rows included), after a layout pass. */
fun android.app.Activity.shownTexts(): List<String> {
    val root = window.decorView
    root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 4000)
    fun collect(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        view is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
    return collect(root)
}

/** A finger on [this] view (for switches that act on touches, not clicks). */
fun android.view.View.touch() = dispatchTouchEvent(
    android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))

/** The next screen [this] one started, waiting for it. */
fun android.app.Activity.nextScreen(): android.content.Intent {
    waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    return shadowOf(this).nextStartedActivity
}
