/*
 * Supplies chart colour palettes and time-filter options, and shows a drop-down list for picking a
 * time filter. Each palette method builds a new list of opaque colour ints in a fixed order.
 * mTimeList and mTimeCheckList hold FilterData entries that can be passed to showDropTimeFilter.
 * That method inflates a popup and binds the list to a RecyclerView. A click moves the checked
 * flag, updates the hint text, dismisses the popup and hands the chosen item to the listener,
 * while onDestroy dismisses and releases the stored popup.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.graphics.Color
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
import com.zenmevel.common.view.DropPopupWindow
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

open class ColorViewModel : CommonViewModel() {

    /**
     * Built once, on first access, and none of its entries starts checked. Its custom entry has id
     * 3 rather than 4, so the click handler in showDropTimeFilter moves the selection to it like
     * any other entry.
     */
    val mTimeList by lazy {
        listOf(
            FilterData("近7天", "1", "近7天"),
            FilterData("本月", "2", "本月"),
            FilterData("自定义月份", "3", "自定义")
        )
    }

    /**
     * The first entry starts checked. The click handler sets checked flags on the list it is
     * given, so this one lazy instance keeps the last choice across popups.
     */
    val mTimeCheckList by lazy {
        listOf(
            FilterData("近7天", "1", "近7天", true),
            FilterData("本月", "2", "本月"),
            FilterData("上月", "3", "上月"),
            FilterData("自定义时间", "4", "自定义")
        )
    }

    /**
     * Each palette method returns a new ArrayList on every call, so a caller can change it without
     * affecting later calls. Color.rgb sets alpha to 255, so rgb(36, 134, 248) packs to
     * 0xFF2486F8.
     */
    fun incomeColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(255, 105, 147)
        return colors
    }

    fun payoutColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(255, 105, 147)
        colors += Color.rgb(167, 95, 234)
        return colors
    }

    fun methodColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(13, 208, 105)
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(255, 57, 112)
        return colors
    }

    fun orderColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(255, 209, 0)
        return colors
    }

    /**
     * This palette holds 24 colours, the longest list in this class.
     */
    fun brandColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(247, 88, 129)
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(0, 207, 181)
        colors += Color.rgb(167, 95, 234)
        colors += Color.rgb(255, 73, 31)
        colors += Color.rgb(224, 170, 240)
        colors += Color.rgb(144, 227, 169)
        colors += Color.rgb(194, 125, 179)
        colors += Color.rgb(79, 151, 201)
        colors += Color.rgb(19, 102, 120)
        colors += Color.rgb(16, 55, 98)
        colors += Color.rgb(135, 55, 137)
        colors += Color.rgb(237, 53, 149)
        colors += Color.rgb(126, 19, 27)
        colors += Color.rgb(240, 132, 32)
        colors += Color.rgb(183, 213, 59)
        colors += Color.rgb(28, 138, 67)
        colors += Color.rgb(225, 93, 112)
        colors += Color.rgb(207, 30, 98)
        colors += Color.rgb(224, 26, 36)
        colors += Color.rgb(218, 227, 86)
        colors += Color.rgb(139, 93, 60)
        return colors
    }

    fun barrelAllColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(167, 95, 234)
        return colors
    }

    fun barrelOutColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(0, 207, 181)
        return colors
    }

    fun barrelInColor(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(255, 105, 147)
        colors += Color.rgb(167, 95, 234)
        colors += Color.rgb(0, 207, 181)
        colors += Color.rgb(255, 73, 31)
        colors += Color.rgb(224, 170, 240)
        colors += Color.rgb(144, 227, 169)
        return colors
    }

    fun color1(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(255, 105, 147)
        return colors
    }

    fun color2(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(167, 95, 234)
        colors += Color.rgb(255, 0, 0)
        return colors
    }

    fun color3(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(167, 95, 234)
        colors += Color.rgb(36, 134, 248)
        colors += Color.rgb(247, 88, 129)
        colors += Color.rgb(0, 207, 181)
        colors += Color.rgb(255, 73, 31)
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(224, 170, 240)
        colors += Color.rgb(144, 227, 169)
        colors += Color.rgb(19, 102, 120)
        return colors
    }

    fun color4(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(37, 214, 255)
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(255, 105, 147)
        return colors
    }

    fun color5(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors += Color.rgb(255, 209, 0)
        colors += Color.rgb(37, 214, 255)
        return colors
    }

    /**
     * Holds the popup last built by showDropTimeFilter. It is null before the first call and after
     * onDestroy.
     */
    private var dropFilter: PopupWindow? = null

    /**
     * hintTV and anchor may be null, and the popup is shown under bottom. The list is bound as
     * passed, not copied, so its checked flags decide which row is highlighted, and a click
     * changes those flags in place.
     */
    fun showDropTimeFilter(
        context: Context,
        hintTV: TextView? = null,
        anchor: ImageView? = null,
        bottom: View,
        list: List<FilterData>,
        listener: (FilterData) -> Unit
    ) {
        // Inflated with a null parent, so no parent layout params apply. A new content view is
        // made on every call.
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.pop_layout_filter, null)
        dropFilter = object : DropPopupWindow(contentView, anchor) {
            override fun afterInitView(view: View) {
                ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_container).run {
                    loadLinear()
                    addItemDecoration(DividerLRDecoration(divider = 0.5f))
                    adapter = SlimAdapter.creator()
                        .register<FilterData>(R.layout.item_pop_list) { injector, data, _ ->
                            injector.text(R.id.item_pop_name, data.name)
                            // A checked row gets accent-coloured text and a visible item_pop_right
                            // view. An unchecked row gets black text and a GONE item_pop_right
                            // view, which takes no space in the layout.
                            injector.textColor(
                                R.id.item_pop_name,
                                context.getColorEx(
                                    conditionIf(
                                        data.checked,
                                        R.color.colorAccent,
                                        R.color.black
                                    )
                                )
                            )
                            injector.visibility(
                                R.id.item_pop_right,
                                if (data.checked) View.VISIBLE else View.GONE
                            )
                            injector.clicked {
                                // the custom-time entry does not change the current selection
                                if (data.id != "4") {
                                    hintTV?.run { text = data.hint }
                                    // Every flag is cleared before this one is set, so exactly one
                                    // entry is checked afterwards. notifyDataSetChanged then
                                    // rebinds all rows, which removes the old highlight.
                                    list.forEach { it.checked = false }
                                    data.checked = true
                                    (adapter as SlimAdapter).notifyDataSetChanged()
                                }
                                // The popup is dismissed on every click, including the id 4 entry.
                                // The listener is passed to delay only after the flags have been
                                // updated.
                                dropFilter?.dismiss()
                                delay { listener(data) }
                            }
                        }
                        .attachTo(this)
                    (adapter as SlimAdapter).setDataList(list)
                }
            }
        }
        // dropFilter was assigned just above, so the !! cannot throw here.
        dropFilter!!.showAsDropDown(bottom)
    }

    /**
     * A popup still on screen is closed when the owner is destroyed. Setting the field to null
     * drops the popup, which captures the context, the views and the listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dropFilter?.dismiss()
        dropFilter = null
    }

}
