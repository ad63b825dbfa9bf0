/*
 * Bar data set that colors each bar by its y value against 100.
 */
package com.bravetec.sbl.other

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class ColorBarDataSet(private val colors : ArrayList<Int>,private val yVals: List<BarEntry>,label : String = "") : BarDataSet(yVals, label) {
    override fun getEntryIndex(e: BarEntry): Int {
        return yVals.indexOf(e)
    }

    override fun getColor(index: Int): Int {
        // A bar at exactly 100 takes colors[1]; colors needs two entries.
        return if (getEntryForIndex(index).y>100f) {
            colors[0]
        }else{
            colors[1]
        }
    }
}
