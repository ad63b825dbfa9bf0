/*
 * Shows the 赠桶 screen for one card and warehouse, passing both ids to showExtras.
 */
package com.bravetec.sbl.ui.member

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 赠桶: shows what its caller hands it. */
class GiveActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("赠桶")
        showExtras("cardId", "warehouseId")
    }

    companion object {
        /**
         * Each id, of any type, is stored as its string form, or as a null string when null.
         */
        fun toForm(context: Context, cardId: Any?, warehouseId: Any?) = context.startActivity(
            Intent(context, GiveActivity::class.java).putExtra("cardId", cardId?.toString()).putExtra("warehouseId", warehouseId?.toString())
        )
    }
}
