package com.bravetec.sbl.ui.mine

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 昵称: shows what its caller hands it. */
class InfoNickActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("昵称")
        showExtras()
    }

    companion object {
        fun startActivity(context: Context) = context.startActivity(Intent(context, InfoNickActivity::class.java))
    }
}
