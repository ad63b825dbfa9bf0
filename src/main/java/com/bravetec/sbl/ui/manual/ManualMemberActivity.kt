package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 会员信息: shows what its caller hands it. */
class ManualMemberActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("会员信息")
        showExtras("cardId")
    }
}
