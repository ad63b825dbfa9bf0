package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 新增商品: shows what its caller hands it. */
class AddPickupGoodsActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("新增商品")
        showExtras("pickId", "id", "mode")
    }
}
