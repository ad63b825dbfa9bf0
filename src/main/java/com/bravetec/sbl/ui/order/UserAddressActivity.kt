/*
 * Shows the 收货地址 screen on the shared extra-info layout, passing eight extra keys, from type to
 * lng, to showExtras.
 */
package com.bravetec.sbl.ui.order

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 收货地址: shows what its caller hands it. */
class UserAddressActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("收货地址")
        showExtras("type", "sellerId", "orderSn", "consignee", "phone", "address", "lat", "lng")
    }
}
