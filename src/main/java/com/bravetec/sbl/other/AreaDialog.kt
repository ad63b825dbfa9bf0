/*
 * Shows a bottom dialog with three linked wheels for province, city and area, filled from a nested
 * RegionBean tree. onCreateView inflates and styles the wheels and wires the two buttons.
 * setUiBeforShow fills the wheels from the first province and its first city, and refills the
 * lower wheels whenever a higher one changes. It reads the lateinit wheels, so it relies on
 * onCreateView having run first. On confirm, the three selected indexes walk the tree to names and
 * codes, which go to the listener.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.model.RegionBean
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common_ui.base.BottomDialog
import com.zenmevel.loopview.LoopView
import java.util.concurrent.TimeUnit

class AreaDialog(
    private val context: Context,
    private val title: String,
    private val list: List<RegionBean>,
    private val listener: (
        province: String, city: String, area: String,
        provinceID: String, cityID: String, areaID: String
    ) -> Unit
) : BottomDialog(context) {

    /**
     * Assigned only in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loopProvince: LoopView
    private lateinit var loopCity: LoopView
    private lateinit var loopArea: LoopView

    override fun onCreateView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_area, null)

        // requireViewById throws when the id is absent from the layout instead of returning null.
        loopProvince = ViewCompat.requireViewById(view, R.id.dialog_lv_province)
        loopProvince.apply {
            setTextSize(14f)
            setDividerColor(this@AreaDialog.context.getColorEx(R.color.divider))
            setNotLoop()
        }

        loopCity = ViewCompat.requireViewById(view, R.id.dialog_lv_city)
        loopCity.apply {
            setTextSize(14f)
            setDividerColor(this@AreaDialog.context.getColorEx(R.color.divider))
            setNotLoop()
        }

        loopArea = ViewCompat.requireViewById(view, R.id.dialog_lv_area)
        loopArea.apply {
            setTextSize(14f)
            setDividerColor(this@AreaDialog.context.getColorEx(R.color.divider))
            setNotLoop()
        }

        val tvTitle = view.findViewById<TextView>(R.id.dialog_title)
        val tvCancle = view.findViewById<TextView>(R.id.dialog_cancle)
        val tvSure = view.findViewById<TextView>(R.id.dialog_sure)

        tvTitle.text = title
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap cannot dismiss twice or call the listener twice.
        tvCancle.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
            }, { it.printStackTrace() })
        tvSure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // The indexes are positions in the current wheel lists, which mirror the tree,
                // e.g. province 2, city 1, area 0 resolves to list[2].children[1].children[0].
                val iProvince = loopProvince.selectedItem
                val iCity = loopCity.selectedItem
                val iArea = loopArea.selectedItem

                val province = list[iProvince].name
                val city = list[iProvince].children[iCity].name
                val area = list[iProvince].children[iCity].children[iArea].name

                val provinceId = list[iProvince].code
                val cityId = list[iProvince].children[iCity].code
                val areaId = list[iProvince].children[iCity].children[iArea].code

                // The dialog is dismissed first, and then the listener receives the names followed
                // by the codes.
                dismiss()
                listener(province, city, area, provinceId, cityId, areaId)
            }, { it.printStackTrace() })

        return view
    }

    override fun setUiBeforShow() {
        val aryProvince = arrayListOf<String>()
        val aryCity = arrayListOf<String>()
        val aryArea = arrayListOf<String>()

        list.forEach {
            aryProvince.add(it.name)
        }

        // Requires a non-empty list whose first province has at least one city; otherwise indexing
        // throws IndexOutOfBoundsException.
        list[0].children.forEach {
            aryCity.add(it.name)
        }

        list[0].children[0].children.forEach {
            aryArea.add(it.name)
        }

        loopProvince.apply {
            setItems(aryProvince)
        }

        loopCity.apply {
            setItems(aryCity)
        }

        loopArea.apply {
            setItems(aryArea)
        }

        // The same ArrayList objects are cleared and refilled, then handed to the wheels again.
        loopProvince.setOnItemSelectedListener {
            val iProvince = loopProvince.selectedItem
            aryCity.clear()
            aryArea.clear()

            list[iProvince].children.forEach { p1 ->
                aryCity.add(p1.name)
            }

            // Each province needs at least one city, because the area list is always taken from
            // city 0.
            list[iProvince].children[0].children.forEach { p1 ->
                aryArea.add(p1.name)
            }

            loopCity.setItems(aryCity)
            loopArea.setItems(aryArea)

            // Resetting to 0 keeps the indexes valid: a city index left over from a longer list
            // could overrun the new, shorter list when confirm is tapped.
            loopCity.setCurrentPosition(0)
            loopArea.setCurrentPosition(0)
        }

        // A city change rebuilds only the area wheel and leaves the province wheel as it is.
        loopCity.setOnItemSelectedListener {
            val iProvince = loopProvince.selectedItem
            val iCity = loopCity.selectedItem
            aryArea.clear()

            list[iProvince].children[iCity].children.forEach {
                aryArea.add(it.name)
            }

            loopArea.setItems(aryArea)
            loopArea.setCurrentPosition(0)
        }
    }

}
