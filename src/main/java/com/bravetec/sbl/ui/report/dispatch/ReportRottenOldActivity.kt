package com.bravetec.sbl.ui.report.dispatch

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 破损桶: shows what its caller hands it. */
class ReportRottenOldActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("破损桶")
        showExtras("data")
    }
}
