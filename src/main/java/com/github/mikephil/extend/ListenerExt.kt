/*
 * Inline chart extensions let callers build a listener with a receiver block of handler
 * registrations and install it in one call.
 */
package com.github.mikephil.extend

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IDataSet

inline fun <T> Chart<T>.setChartValueSelectedListener(listener: _OnChartValueSelectedListener.()->Unit) where T:ChartData<out IDataSet<out Entry>> {
    // The local shadows the block parameter. apply runs the block on a new listener, so its calls
    // fill that listener's handler slots before the chart receives it. Each call installs a fresh
    // listener.
    val listener =_OnChartValueSelectedListener().apply(listener)
    setOnChartValueSelectedListener(listener)
}

inline fun <T> Chart<T>.setChartGestureListener(listener: _OnChartGestureListener.()->Unit) where T:ChartData<out IDataSet<out Entry>>{
    val listener =_OnChartGestureListener().apply(listener)
    setOnChartGestureListener(listener)
}
