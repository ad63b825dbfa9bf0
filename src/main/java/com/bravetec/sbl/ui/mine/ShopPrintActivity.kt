package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 小票打印: shows what its caller hands it. */
class ShopPrintActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("小票打印")
        showExtras("shopId")
    }
}
