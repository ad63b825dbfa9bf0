/*
 * Shows the 二维码 screen, calling showExtras with no keys.
 */
package com.bravetec.sbl.ui.mine

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 二维码: shows what its caller hands it. */
class MineAgentQrCodeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("二维码")
        showExtras()
    }

    companion object {
        /**
         * Starts the screen without extras, so any caller context is enough.
         */
        fun startActivity(context: Context) = context.startActivity(Intent(context, MineAgentQrCodeActivity::class.java))
    }
}
