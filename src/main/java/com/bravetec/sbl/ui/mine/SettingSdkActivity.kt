package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 第三方SDK: shows what its caller hands it. */
class SettingSdkActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("第三方SDK")
        showExtras()
    }
}
