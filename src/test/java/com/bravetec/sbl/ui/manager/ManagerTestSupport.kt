package com.bravetec.sbl.ui.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.waitUntil
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The clock of the screens' throttled clicks (throttleFirst on the computation scheduler); [click] moves it on. */
val clock = TestScheduler()

/** Starts [T] with [extras], as its caller does. */
inline fun <reified T : Activity> start(vararg extras: Pair<String, Any>): T =
    RxJavaPlugins.setComputationSchedulerHandler { clock }.let { Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).apply {
        extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else if (v is android.os.Parcelable) putExtra(k, v) else putExtra(k, v.toString()) }
    }).setup().get() }

/** Waits until the list under [listId] shows at least one row and returns the first row. */
fun Activity.firstRow(listId: Int = R.id.recycle_list): View {
    val list = findViewById<RecyclerView>(listId)
    waitUntil { list.childCount > 0 }
    return list.getChildAt(0)
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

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

fun Activity.setText(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** Taps the view [id] a while after the last tap, so throttled clicks all pass. */
fun Activity.click(id: Int): Boolean {
    clock.advanceTimeBy(2, java.util.concurrent.TimeUnit.SECONDS)
    return findViewById<View>(id).performClick()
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
