package com.bravetec.sbl.ui.order

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 订单日志: shows what its caller hands it. */
class OrderLogActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("订单日志")
        showExtras("orderSn")
    }
}
