package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 空桶出库: shows what its caller hands it. */
class ReportBarrelOutActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("空桶出库")
        showExtras("beginDate", "endDate", "hint")
    }
}
