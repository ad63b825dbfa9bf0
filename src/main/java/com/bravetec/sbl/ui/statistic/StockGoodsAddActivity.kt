package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 添加商品: shows what its caller hands it. */
class StockGoodsAddActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("添加商品")
        showExtras("shopId")
    }
}
