package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 会员信息: shows what its caller hands it. */
class OfflineInfoActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("会员信息")
        showExtras("uid")
    }
}
