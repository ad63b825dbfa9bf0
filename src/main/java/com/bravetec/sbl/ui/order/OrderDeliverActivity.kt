package com.bravetec.sbl.ui.order

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 批量发货: shows what its caller hands it. */
class OrderDeliverActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("批量发货")
        showExtras("sn")
    }
}
