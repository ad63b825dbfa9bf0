package com.bravetec.sbl.ui.manager

import android.content.Intent
import android.view.View
import com.bravetec.sbl.ui.ScanActivity
import com.bravetec.sbl.ui.member.MemberActivity
import com.bravetec.sbl.ui.member.MemberAdressEditActivity
import com.bravetec.sbl.ui.member.MemberOfflineActivity
import com.bravetec.sbl.ui.member.MemberWarnActivity
import com.bravetec.sbl.ui.member.WateralertActivity

/** Opens the screen a tile of the manager grid names; tiles without a screen do nothing. */
fun onGridItemClicked(title: String, fragment: ManagerFragment): (View) -> Unit = {
    when (title) {
        "会员" -> MemberActivity::class.java
        "添加会员" -> MemberAdressEditActivity::class.java
        "休眠会员" -> MemberOfflineActivity::class.java
        "水票提醒" -> MemberWarnActivity::class.java
        "叫水提醒" -> WateralertActivity::class.java
        // a fence is one staff member's: 员工围栏 opens the staff list, whose detail opens 配送区域 for that member
        "员工", "员工围栏" -> MasterActivity::class.java
        "添加员工" -> AddMasterActivity::class.java
        "实时位置" -> MasterMapActivity::class.java
        "押桶" -> BarrelHandleActivity::class.java
        "退桶" -> MasterBarrelActivity::class.java
        "自提点" -> PickupActivity::class.java
        "优惠券" -> CouponListActivity::class.java
        "核销券" -> ScanActivity::class.java
        "添加券" -> AddCouponActivity::class.java
        "普通发票", "专用发票" -> TaxActivity::class.java
        else -> null
    }?.let {
        // The invoice list shows the tile's type: "special" for 专用发票, "common" for 普通发票.
        fragment.startActivity(Intent(fragment.requireContext(), it)
            .putExtra("title", title).putExtra("type", if (title == "专用发票") "special" else "common"))
    }
}
