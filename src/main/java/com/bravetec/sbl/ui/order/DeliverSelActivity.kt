package com.bravetec.sbl.ui.order

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 拣货: shows what its caller hands it. */
class DeliverSelActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("拣货")
        showExtras()
    }
}
