package com.bravetec.sbl.ui.order

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 会员详情: shows what its caller hands it. */
class CardDetailActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("会员详情")
        showExtras("id", "memberId")
    }
}
