package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.waitUntil

/* Steps the order, delivery and goods tests share. */

/** Waits for [condition] while the main looper's clock moves on, so delayed work (the screens' delay {} reloads) runs too. */
fun settle(condition: () -> Boolean) =
    waitUntil { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); condition() }

/** The request the app sent to [path], waiting for it as [settle] does. */
fun StubServer.arrived(path: String): org.json.JSONObject {
    settle { requests().any { it.getString("path") == path } }
    return sent(path)
}

/** Taps the view [id] after a layout pass (list rows are laid out only then). */
fun android.app.Activity.tap(id: Int) {
    shownTexts()
    findViewById<View>(id).performClick()
}

/** Whether some shown text holds [text]. */
fun android.app.Activity.shows(text: String) = shownTexts().any { it.contains(text) }

/** This view and every view under it. */
fun View.allViews(): List<View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())
