/*
 * A text watcher that rewrites the deposit field whenever the count text changes, setting it to
 * the unit price times the typed count.
 */
package com.bravetec.sbl.other

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zenmevel.common.extend.formatDecimal

/**
 * 押金金额监听
 */
class BucketPriceWatcher(private val barrelPriceArr: Array<Double>, private val etMemo: EditText):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The price is read from the first element on every change, so a new value written into
        // the shared array later is used. An empty array throws here.
        val barrelPrice = barrelPriceArr[0]
        // If the price is zero or negative, the deposit field is left as it is.
        if (barrelPrice > 0) {
            // Empty or non-integer text counts as 0. For example, a count of "3" at a price of
            // 12.5 gives 37.5 before formatting.
            val number = s?.toString()?.toIntOrNull() ?: 0
            etMemo.setText((barrelPrice * number).formatDecimal())
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
