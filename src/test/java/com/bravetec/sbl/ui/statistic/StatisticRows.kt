package com.bravetec.sbl.ui.statistic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.waitUntil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper's clock move on, for work the screens put off (coroutine delays, timers). */
fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** The request the app sent to [path], letting the screens' delays run meanwhile. */
fun StubServer.sentLater(path: String): org.json.JSONObject {
    waitUntil { passTime(); requests().any { it.getString("path") == path } }
    return sent(path)
}

/** The texts of [this] row, whether the list has laid it out or not. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * The row of the screen's list (R.id.recycle_list, or [listId]) that shows [text], bound by the list's own adapter
 * (the rows' click handlers included), once the list holds it.
 */
fun Activity.rowShowing(text: String, listId: Int = R.id.recycle_list): View {
    val list = findViewById<RecyclerView>(listId)
    fun rows(): List<View> = list.adapter?.let { adapter ->
        (0 until adapter.itemCount).map { position ->
            @Suppress("UNCHECKED_CAST")
            val rowAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            rowAdapter.createViewHolder(list, rowAdapter.getItemViewType(position))
                .also { rowAdapter.bindViewHolder(it, position) }.itemView
        }
    }.orEmpty()
    var row: View? = null
    runCatching { waitUntil { passTime(); row = rows().firstOrNull { text in it.texts() }; row != null } }
        .onFailure { throw AssertionError("\"$text\" not in the list: ${rows().map { it.texts() }}") }
    return row!!
}
