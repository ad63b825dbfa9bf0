package com.bravetec.sbl.ui.report_023

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 订单详情: shows what its caller hands it. */
class CQOrderDetailActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("订单详情")
        showExtras("orderSn")
    }
}
