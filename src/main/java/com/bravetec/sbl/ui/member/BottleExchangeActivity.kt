/*
 * Shows the 换桶 screen for one shipping id, which it passes to showExtras under the key shippingId.
 */
package com.bravetec.sbl.ui.member

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 换桶: shows what its caller hands it. */
class BottleExchangeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("换桶")
        showExtras("shippingId")
    }

    companion object {
        /**
         * The id may be of any type and is put as its toString; null stays null, so the extra is a
         * null string.
         */
        fun toForm(context: Context, shippingId: Any?) = context.startActivity(
            Intent(context, BottleExchangeActivity::class.java).putExtra("shippingId", shippingId?.toString())
        )
    }
}
