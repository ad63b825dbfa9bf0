/*
 * Shows drop-down filter popups built from FilterData lists, and holds the ready-made time option
 * lists usually passed to them. A caller picks a list and calls showDropFilter or
 * showDropTimeFilter with a view to drop below, an optional hint TextView and anchor image, and a
 * callback. The popup's RecyclerView draws each entry. On a tap it rewrites the checked flags in
 * that same list, closes the popup and hands the entry to the callback through delay. The popup is
 * kept in dropFilter so onDestroy can dismiss it when the lifecycle owner ends.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.view.DropPopWindow
import com.zenmevel.common.view.DropPopupWindow
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 公用下拉筛选viewModel
 */
open class DialogViewModel : CommonViewModel() {

    /**
     * Starts with 今日 checked. Each lazy list is created once per view model and taps change its
     * checked flags, so the last selection carries over to later showings of the popup.
     */
    val mTimeList by lazy {
        listOf(
            FilterData("今日", "1", "今日", true),
            FilterData("昨日", "2", "昨日"),
            FilterData("本周", "3", "本周"),
            FilterData("本月", "4", "本月"),
            FilterData("上月", "5", "上月"),
            FilterData("本年", "6", "本年"),
            FilterData("自定义时间", "7", "自定义")
        )
    }

    /**
     * Same entries as mTimeList but with nothing checked at first. Its FilterData objects are
     * separate, so a selection made here does not change mTimeList.
     */
    val mUncheckTimeList by lazy {
        listOf(
            FilterData("今日", "1", "今日"),
            FilterData("昨日", "2", "昨日"),
            FilterData("本周", "3", "本周"),
            FilterData("本月", "4", "本月"),
            FilterData("上月", "5", "上月"),
            FilterData("本年", "6", "本年"),
            FilterData("自定义时间", "7", "自定义")
        )
    }

    /**
     * Adds a leading 全部 entry with id "0", checked by default, while the other entries keep the
     * same ids as in mTimeList.
     */
    val mAllTimeList by lazy {
        listOf(
            FilterData("全部", "0", "全部", true),
            FilterData("今日", "1", "今日"),
            FilterData("昨日", "2", "昨日"),
            FilterData("本周", "3", "本周"),
            FilterData("本月", "4", "本月"),
            FilterData("上月", "5", "上月"),
            FilterData("本年", "6", "本年"),
            FilterData("自定义时间", "7", "自定义")
        )
    }

    /**
     * Ids here start at "0", so the custom entry has id "6" rather than "7", and 一月 is the default
     * choice.
     */
    val offlineTimeList by lazy {
        listOf(
                FilterData("一周", "0", "一周"),
                FilterData("两周", "1", "两周"),
                FilterData("三周", "2", "三周"),
                FilterData("一月", "3", "一月", true),
                FilterData("两月", "4", "两月"),
                FilterData("三月", "5", "三月"),
                FilterData("自定义时间", "6", "自定义")
        )
    }

    /**
     * Holds only the most recently shown popup, because each show call overwrites it.
     */
    protected var dropFilter: PopupWindow? = null

    fun showDropFilter(
        context: Context,
        bottom: View,
        list: List<FilterData>,
        hintTV: TextView? = null,
        anchor: ImageView? = null,
        listener: (data: FilterData) -> Unit
    ) {
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_layout_filter, null) as View
        // Built around the view inflated above, whereas showDropTimeFilter passes only the layout
        // id to its window class.
        dropFilter = object : DropPopupWindow(popView, anchor) {
            override fun afterInitView(view: View) {
                ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_container)
                    .run {
                        loadLinear()
                        addItemDecoration(DividerLRDecoration(0f, 0f, 0f, 0.5f))
                        adapter = SlimAdapter.creator()
                            .register<FilterData>(R.layout.item_pop_list) { injector, data, _ ->
                                val (name, _, hint, checked) = data
                                injector.text(R.id.item_pop_name, name)
                                // A checked entry is drawn in the accent color and shows the
                                // right-hand mark on the next line. An unchecked entry is black
                                // and the mark is gone.
                                injector.textColor(
                                    R.id.item_pop_name,
                                    context.getColorEx(checked.conditionIf(R.color.colorAccent, R.color.black))
                                )
                                injector.visibility(R.id.item_pop_right, if (checked) View.VISIBLE else View.GONE)
                                injector.clicked {
                                    hintTV?.text = hint
                                    // Clears every entry before checking the tapped one, so
                                    // exactly one stays checked. The whole adapter is then redrawn
                                    // so the old row loses its highlight.
                                    list.forEach { it.checked = false }
                                    data.checked = true
                                    (adapter as SlimAdapter).notifyDataSetChanged()
                                    // The popup is dismissed before the callback, which runs
                                    // through delay rather than directly inside the click.
                                    dropFilter?.dismiss()
                                    delay { listener(data) }
                                }
                            }.attachTo(this)
                        (adapter as SlimAdapter).setDataList(list)
                    }
            }
        }
        // The popup is positioned below bottom. anchor is only handed to the popup window.
        dropFilter?.showAsDropDown(bottom)
    }

    /**
     * Draws the same rows as showDropFilter, but the parameter order differs and a tap on the
     * custom entry leaves the current selection and hint unchanged.
     */
    fun showDropTimeFilter(
        context: Context,
        hintTV: TextView? = null,
        anchor: ImageView? = null,
        bottom: View,
        list: List<FilterData>,
        listener: (data: FilterData) -> Unit
    ) {
        dropFilter = object : DropPopWindow(context, R.layout.pop_layout_filter, anchor) {
            override fun afterInitView(view: View) {
                ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_container)
                    .run {
                        loadLinear()
                        addItemDecoration(DividerLRDecoration(0f, 0f, 0f, 0.5f))
                        adapter = SlimAdapter.creator()
                            .register<FilterData>(R.layout.item_pop_list) { injector, data, _ ->
                                val (name, _, hint, checked) = data
                                injector.text(R.id.item_pop_name, name)
                                injector.textColor(
                                    R.id.item_pop_name,
                                    context.getColorEx(checked.conditionIf(R.color.colorAccent, R.color.black))
                                )
                                injector.visibility(R.id.item_pop_right, if (checked) View.VISIBLE else View.GONE)
                                injector.clicked {
                                    // "7" is the custom time entry, which does not change the selection here
                                    if (data.id != "7") {
                                        hintTV?.text = hint
                                        list.forEach { it.checked = false }
                                        data.checked = true
                                        (adapter as SlimAdapter).notifyDataSetChanged()
                                    }
                                    // Dismissal and the callback happen for every entry, the
                                    // custom one included, so the caller receives that entry too.
                                    dropFilter?.dismiss()
                                    delay { listener(data) }
                                }
                            }.attachTo(this)
                        (adapter as SlimAdapter).setDataList(list)
                    }
            }
        }
        dropFilter?.showAsDropDown(bottom)
    }

    /**
     * Dismisses a popup that is still showing and drops the reference, so the view model no longer
     * keeps the window or its views.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dropFilter?.dismiss()
        dropFilter = null
    }

}
