/*
 * Copies every edit into the record's monthly sales as raw text, with no parsing or validation.
 */
package com.bravetec.sbl.ui.goods

import android.text.Editable
import com.bravetec.sbl.model.AddGoodsData
import com.zenmevel.common.listener._TextWatcher

class MonthSaleWatcher(
    private val bean: AddGoodsData
) : _TextWatcher() {

    override fun afterTextChanged(s: Editable) {
        bean.monthSale = s.toString()
    }
}
