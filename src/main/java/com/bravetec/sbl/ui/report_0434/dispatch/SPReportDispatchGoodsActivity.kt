package com.bravetec.sbl.ui.report_0434.dispatch

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 商品: shows what its caller hands it. */
class SPReportDispatchGoodsActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("商品")
        showExtras("shippingSn")
    }
}
