package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 空桶记录: shows what its caller hands it. */
class StockBarrelLogActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("空桶记录")
        showExtras("item", "data", "type")
    }
}
