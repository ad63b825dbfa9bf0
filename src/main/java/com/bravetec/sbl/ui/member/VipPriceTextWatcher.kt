/*
 * Text watcher that copies the box's text into the bound item's vip1Price as a string after every
 * change.
 */
package com.bravetec.sbl.ui.member

import android.text.Editable
import com.bravetec.sbl.model.GoodsData
import com.zenmevel.common.listener._TextWatcher

class VipPriceTextWatcher(
    private val bean : GoodsData
) : _TextWatcher() {

    override fun afterTextChanged(s: Editable) {
        bean.vip1Price=s.toString()
    }
}
