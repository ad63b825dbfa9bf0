package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 限购商品: shows what its caller hands it. */
class MemberGoodsActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("限购商品")
        showExtras("id", "memberId")
    }
}
