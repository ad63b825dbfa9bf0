package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 新增会员: shows what its caller hands it. */
class MemberAddActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("新增会员")
        showExtras()
    }
}
