package com.bravetec.sbl.ui.order

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 派单: shows what its caller hands it. */
class SendHistoryActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("派单")
        showExtras("shippingSn")
    }

    companion object {
        fun newIntent(context: Context, shippingSn: String) = context.startActivity(
            Intent(context, SendHistoryActivity::class.java).putExtra("shippingSn", shippingSn)
        )
    }
}
