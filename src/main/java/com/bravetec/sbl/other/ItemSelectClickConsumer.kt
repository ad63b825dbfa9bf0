/*
 * An RxJava consumer for click events. On each event it calls onSelect with the two text views and
 * the string list it was built with, so the callback sees the list's contents at click time.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView

import io.reactivex.rxjava3.functions.Consumer

internal class ItemSelectClickConsumer(
    private val view: View,
    private val onSelect: (TextView, TextView, ArrayList<String>) -> Unit,
    private val tvName: TextView,
    private val tvPrice: TextView,
    private val dataList: ArrayList<String>
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        onSelect(tvName, tvPrice, dataList)
    }
}
