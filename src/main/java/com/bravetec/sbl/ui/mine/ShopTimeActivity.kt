package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 营业时间: shows what its caller hands it. */
class ShopTimeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("营业时间")
        showExtras()
    }
}
