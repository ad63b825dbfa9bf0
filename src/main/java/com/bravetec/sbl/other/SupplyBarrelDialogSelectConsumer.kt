/*
 * Forwards each click to onSelect with the stored label and array. It passes the same array
 * instance every time, so onSelect can fill its elements.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView

import io.reactivex.rxjava3.functions.Consumer

/**
 * 选择点击
 */
private class SupplyBarrelDialogSelectConsumer(
    private val view: View,
    private val onSelect: (TextView, Array<String>) -> Unit,
    private val tvBarrel: TextView,
    private val barrelArr: Array<String>
) : Consumer<Unit> {
    override fun accept(it: Unit) { onSelect(tvBarrel, barrelArr) }
}
