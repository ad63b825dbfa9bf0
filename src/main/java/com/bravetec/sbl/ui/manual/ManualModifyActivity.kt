package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 修改报单: shows what its caller hands it. */
class ManualModifyActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("修改报单")
        showExtras("receiverId", "memberId")
    }
}
