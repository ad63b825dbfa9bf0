/*
 * Shows the 出库 screen on the shared extra-info layout.
 */
package com.bravetec.sbl.ui.report

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 出库: shows what its caller hands it. */
class OutDepotActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("出库")
        showExtras("id")
    }

    companion object {
        /**
         * Starts with no id extra; OutButtonAction is what passes one.
         */
        fun actionStart(context: Context) = context.startActivity(Intent(context, OutDepotActivity::class.java))
    }
}
