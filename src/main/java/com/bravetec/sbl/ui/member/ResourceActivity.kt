package com.bravetec.sbl.ui.member

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 记账: shows what its caller hands it. */
class ResourceActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("记账")
        showExtras("type")
    }

    companion object {
        fun launchBill(context: Context, type: String) = context.startActivity(
            Intent(context, ResourceActivity::class.java).putExtra("type", type)
        )
    }
}
