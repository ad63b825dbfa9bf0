package com.bravetec.sbl.support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.R
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/* Steps the screen tests share: starting a screen, waiting on it, its rows, taps, searches and dialogs. */

/** The clock of the screens' throttled clicks (throttleFirst on the computation scheduler) once [start] put it in; [click] moves it on. */
var clock = TestScheduler()
    private set

/**
 * Forgets what earlier tests of this JVM left behind (the sandbox and its statics outlive a test, its screens are
 * never destroyed): a new [clock], so their put-off work never runs here, and an empty LiveEventBus, so their
 * screens take none of this test's events and no event of theirs reaches this test's screens as a sticky one.
 */
fun forgetEarlierTests() {
    clock = TestScheduler()
    (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
}

/** Starts [T] with [extras] (added to [intent], e.g. one a screen started), as its caller does. */
inline fun <reified T : Activity> start(vararg extras: Pair<String, Any>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)): T =
    RxJavaPlugins.setComputationSchedulerHandler { clock }.let { Robolectric.buildActivity(T::class.java, intent.apply {
        extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else if (v is android.os.Parcelable) putExtra(k, v) else putExtra(k, v.toString()) }
    }).setup().get() }

/** Waits for [condition] while the main looper's clock moves on, so put-off work (coroutine delays, timers) runs too. */
fun settle(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

/** The request the app sent to [path], waiting for it as [settle] does. */
fun StubServer.arrived(path: String): org.json.JSONObject {
    settle { requests().any { it.getString("path") == path } }
    return sent(path)
}

/** The texts of [this] row, whether the list has laid it out or not. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** This view and every view under it. */
fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Whether some shown text holds [text]. */
fun Activity.shows(text: String) = shownTexts().any { it.contains(text) }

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
    runCatching { settle { row = rows().firstOrNull { text in it.texts() }; row != null } }
        .onFailure { throw AssertionError("\"$text\" not in the list: ${rows().map { it.texts() }}") }
    return row!!
}

/** The laid-out row at [position] of the screen's list (R.id.recycle_list, or [listId]), waiting for it. */
fun Activity.row(position: Int = 0, listId: Int = R.id.recycle_list): View {
    val list = findViewById<RecyclerView>(listId)
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the view [id] after a layout pass (list rows are laid out only then). */
fun Activity.tap(id: Int) {
    shownTexts()
    findViewById<View>(id).performClick()
}

/**
 * Lets the screens' throttled views (throttleFirst, one tap a second, on the computation scheduler) take a next tap:
 * moves [clock] on once a [start] put it in (in this or an earlier test of the run: the handler stays), else waits the second out.
 */
fun passThrottle() = if (RxJavaPlugins.getComputationSchedulerHandler() != null) clock.advanceTimeBy(2, TimeUnit.SECONDS) else Thread.sleep(1100)

/** Taps [this] a while after the last tap, so throttled clicks all pass, and runs what the tap posted. */
fun View.click(): Boolean = passThrottle().let { performClick() }.also { shadowOf(Looper.getMainLooper()).idle() }

fun Activity.click(id: Int) = findViewById<View>(id).click()

fun Dialog.click(id: Int) = findViewById<View>(id).click()

fun Activity.setText(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** Types [text] into the search box and presses the keyboard's search key. */
fun Activity.search(text: String, editId: Int = R.id.search_edit) = findViewById<EditText>(editId).run {
    setText(text)
    onEditorAction(EditorInfo.IME_ACTION_SEARCH)
}

/** Presses the sure button of the latest hint dialog. */
fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure).performClick()

/** Presses OK on the wheel dialog (showListDialog) once it shows, which picks the wheel's first item. */
fun pickFirst() {
    waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_dialog_select_ok) != null }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_select_ok).performClick()
}

/** Types [text] into the latest memo dialog and presses its sure button. */
fun enterMemo(text: String) = ShadowDialog.getLatestDialog().run {
    findViewById<EditText>(R.id.dialog_input).setText(text)
    findViewById<View>(R.id.dialog_sure).performClick()
}

/** The listener the screen gave the map stand-in under [field] (e.g. "mapClickListener"): a tap on the map goes through it. */
@Suppress("UNCHECKED_CAST")
fun <T> com.amap.api.maps.AMap.listener(field: String): T =
    com.amap.api.maps.AMap::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this) as T

/** The toast that [action] brings up, waiting for it; then lets throttled views take a next tap. */
fun toastAfter(action: () -> Unit): String? {
    ShadowToast.reset()
    action()
    waitUntil { ShadowToast.getTextOfLatestToast() != null }
    passThrottle()
    return ShadowToast.getTextOfLatestToast()
}

/** The values of data set [set] of [this] chart, as the screen gave them to the chart stand-in. */
fun com.github.mikephil.charting.charts.Chart<*>.chartValues(set: Int = 0): List<Float> =
    data?.getDataSetByIndex(set)?.let { values -> (0 until values.entryCount).map { values.getEntryForIndex(it).y } }.orEmpty()

/** Waits until the screen shows all of [texts]; a failure names what it shows instead. */
fun Activity.showsAll(vararg texts: String) = runCatching { settle { shownTexts().containsAll(texts.toList()) } }
    .getOrElse { throw AssertionError("${texts.toList()} not all shown in ${shownTexts()}") }

/** The next screen [this] one started (as [nextScreen]), checked to be [T]. */
inline fun <reified T : Activity> Activity.nextScreenIs(): Intent =
    nextScreen().also { org.junit.Assert.assertEquals(T::class.java.name, it.component?.className) }

/** Taps the row of the screen's list that shows [text] (as [rowShowing]); the screen it started, checked to be [T]. */
inline fun <reified T : Activity> Activity.rowOpens(text: String, listId: Int = R.id.recycle_list): Intent =
    rowShowing(text, listId).performClick().let { nextScreenIs<T>() }

/**
 * Starts [T] with [extras] while [this] server answers [path] with [reply], checks what the screen's request to [path]
 * sent ([params], key to value) and waits until the screen shows [text].
 */
inline fun <reified T : Activity> StubServer.startShowing(
    text: String, path: String, reply: String, params: Map<String, String>, vararg extras: Pair<String, Any>
): T {
    this.reply(path, reply)
    val screen = start<T>(*extras)
    val request = sent(path)
    org.junit.Assert.assertEquals(params.values.toList(), params.keys.map { request.param(it) })
    waitUntil { text in screen.shownTexts() }
    return screen
}
