/*
 * Lets callers handle chart selection events with two Kotlin lambdas, one for a value being
 * selected and one for nothing being selected.
 */
package com.github.mikephil.extend

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

open class _OnChartValueSelectedListener:OnChartValueSelectedListener {

    /**
     * Unlike the gesture slots, this takes non-null Entry and Highlight, matching the override. It
     * is null until set, and the event is skipped while it is null.
     */
    private var _onValueSelected:((Entry,Highlight)->Unit)? = null
    fun onValueSelected (listener:(Entry,Highlight)->Unit){
        _onValueSelected = listener
    }
    private var _onNothingSelected:(()->Unit)? = null
    fun onNothingSelected(listener:()->Unit){
        _onNothingSelected = listener
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        _onValueSelected?.invoke(e,h)
    }

    override fun onNothingSelected() {
        _onNothingSelected?.invoke()
    }
}
