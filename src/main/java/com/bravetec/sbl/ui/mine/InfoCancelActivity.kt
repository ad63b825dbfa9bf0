/*
 * Shows the 注销账号 screen, calling showExtras with no keys.
 */
package com.bravetec.sbl.ui.mine

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 注销账号: shows what its caller hands it. */
class InfoCancelActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("注销账号")
        showExtras()
    }

    companion object {
        /**
         * Starts the screen with no extras, so it depends on nothing from the caller.
         */
        fun startActivity(context: Context) = context.startActivity(Intent(context, InfoCancelActivity::class.java))
    }
}
