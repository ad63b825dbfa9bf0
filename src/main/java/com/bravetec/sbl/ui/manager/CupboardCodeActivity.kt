package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 柜子编码: shows what its caller hands it. */
class CupboardCodeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("柜子编码")
        showExtras("cupboardId", "cupboardName")
    }
}
