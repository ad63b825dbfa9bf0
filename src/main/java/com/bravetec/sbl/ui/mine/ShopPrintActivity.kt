/*
 * Offers two actions for one shop's receipt printer. Binding hands the shop id to ScanActivity
 * with from set to "shop". Unbinding calls BaseUrl.shopPntDel through ShopViewModel. The shop id
 * is read once from the intent and captured by both click handlers.
 */
package com.bravetec.sbl.ui.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.ui.ScanActivity
import com.bravetec.sbl.viewmodel.ShopViewModel
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity

/** 小票打印: binds the shop's printer by its QR code (ScanActivity, from "shop") or removes it. */
class ShopPrintActivity : BaseActivity(R.layout.activity_shop_print) {

    override fun getViewModel(): ShopViewModel = ViewModelProvider(this)[ShopViewModel::class.java]

    override fun initData() {
        initTitle("小票打印")
    }

    override fun initListener() {
        val shopId = IntendExtend.getExtra(intent, "shopId")
        findViewById<View>(R.id.print_bind).oneClick {
            // The scan screen needs the from marker as well as the shop id to treat the scanned
            // code as a printer for this shop.
            startActivity(Intent(this, ScanActivity::class.java).putExtra("from", "shop").putExtra("shopId", shopId))
        }
        findViewById<View>(R.id.print_unbind).oneClick {
            // After a successful unbind it posts "refresh" on the shopList bus channel so the shop
            // list can reload, then closes this screen.
            getViewModel().request(
                requestUrl = BaseUrl.shopPntDel,
                params = *arrayOf("shopId" to shopId),
                onSuccess = {
                    showToast("打印机解绑成功！")
                    LiveEventBus.get<Any>("shopList").post("refresh")
                    finishView()
                })
        }
    }
}
