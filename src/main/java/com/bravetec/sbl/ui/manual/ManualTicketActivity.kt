package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 水票: shows what its caller hands it. */
class ManualTicketActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("水票")
        showExtras("cardId")
    }
}
