package com.bravetec.sbl.ui.order

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 票券: shows what its caller hands it. */
class ListShippingPaperActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("票券")
        showExtras("shippingSn")
    }
}
