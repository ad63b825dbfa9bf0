package com.bravetec.sbl.ui.order

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 打印: shows what its caller hands it. */
class OrderPrintActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("打印")
        showExtras("orderSn")
    }
}
