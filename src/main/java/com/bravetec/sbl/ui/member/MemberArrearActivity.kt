package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 赊欠: shows what its caller hands it. */
class MemberArrearActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("赊欠")
        showExtras("id", "phone", "index")
    }
}
