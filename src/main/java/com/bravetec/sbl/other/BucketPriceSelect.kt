/*
 * A shared callback that takes a TextView and a price array, ignores both, and does nothing.
 */
package com.bravetec.sbl.other

import android.widget.TextView

/**
 * 空方法
 */
internal object BucketPriceSelect : (TextView, Array<Double>) -> Unit {
    override fun invoke(p1: TextView, p2: Array<Double>) {}
}
