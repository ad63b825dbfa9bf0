package com.bravetec.sbl.ui.manual

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 配送方式: shows what its caller hands it. */
class ShippingMethodActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("配送方式")
        showExtras("id", "memberId", "shopId", "adminId", "shopName", "adminName", "createDate", "deliveryDate")
    }
}
