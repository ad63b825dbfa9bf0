package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 新增空桶: shows what its caller hands it. */
class MasterBarrelAddActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("新增空桶")
        showExtras()
    }
}
