/*
 * A tap consumer that clears the count field and then calls onSelect with the name view and the
 * price array.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.reactivex.rxjava3.functions.Consumer

/**
 * 选择点击事件
 */
class BucketResetNumClick(

    private val view: View,
    private val etNum: EditText,
    private val onSelect: (TextView, Array<Double>) -> Unit,
    private val tvName: TextView,
    private val barrelPriceArr: Array<Double>

) : Consumer<Unit> {

    override fun accept(r: Unit) {
        // The count is cleared before onSelect runs, so the callback always sees an empty count
        // field.
        etNum.setText("")
        // The array is passed by reference, so onSelect can store a new price in it for other
        // readers of the array.
        onSelect(tvName, barrelPriceArr)
    }

}
