package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView

import io.reactivex.rxjava3.functions.Consumer

/**
 * Passes the name and price views and the shared data list to onSelect on each click.
 */
class CupboardItemSelectClick(
    private val view: View,
    private val onSelect: (selectLl: TextView, noTv: TextView, goodsDataList: ArrayList<String>) -> Unit,
    private val nameTv: TextView,
    private val priceTv: TextView,
    private val dataList: ArrayList<String>
) : Consumer<Unit> {
    override fun accept(t: Unit) = onSelect(nameTv, priceTv, dataList)
}
