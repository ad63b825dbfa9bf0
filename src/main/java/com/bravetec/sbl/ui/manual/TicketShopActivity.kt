package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 我的水票: shows what its caller hands it. */
class TicketShopActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle(intent.getStringExtra("title").orEmpty())
        showExtras("id")
    }
}
