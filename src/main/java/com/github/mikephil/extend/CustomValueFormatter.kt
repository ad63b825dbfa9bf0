/*
 * Formats chart value labels with digit grouping and at most two decimals, whatever dataset or
 * entry the value comes from.
 */
package com.github.mikephil.extend

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

class CustomValueFormatter:IValueFormatter {
    private var mFormat:DecimalFormat
    init {
        // Uses the default locale's separators. At least one integer digit is kept and trailing
        // fraction zeros are dropped, so 1234.5f gives "1,234.5", 0.25f gives "0.25" and 3f gives
        // "3".
        mFormat = DecimalFormat("###,###,###,##0.##")
    }

    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return mFormat.format(value)
    }
}
