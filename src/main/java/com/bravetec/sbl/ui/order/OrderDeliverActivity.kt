/*
 * Runs batch shipping for the comma-joined order numbers in the "sn" extra. It shows the
 * batch-send dialog as forced. The dialog's station and courier pickers open
 * OrderShipWhereActivity and OrderShipWhoActivity. The picked values come back on the "orderShip"
 * channel and are written into the TextView and array kept for that picker. Confirming calls
 * OrderViewModel.shipBatchorder, posts "refresh" on "orderList" and closes, and cancelling just
 * closes.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.other.showBatchSendDialog
import com.bravetec.sbl.ui.showExtras
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

/** 批量发货: the batch-send dialog (station, courier, memo) over the orders its caller hands it ("sn", comma-joined). */
class OrderDeliverActivity : BaseActivity(R.layout.activity_extra_info) {

    /**
     * These four stay null until the matching picker is first opened, so an "orderShip" event
     * before then changes nothing through the ?. calls.
     */
    var mShopView: TextView? = null
    var mAdminView: TextView? = null
    /**
     * Element 0 holds the chosen id and is overwritten in place, so the change reaches any other
     * holder of the same array.
     */
    var mShopArray: Array<String>? = null
    var mAdminArray: Array<String>? = null

    override fun getViewModel(): OrderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)

    override fun initData() {
        initTitle("批量发货")
        showExtras("sn")
        // The courier picker is opened with shop[0], the station id written by the last "shop"
        // event. Picking a new station blanks the courier again.
        showBatchSendDialog(
            isForced = true,
            onShop = { view, shop ->
                mShopView = view
                mShopArray = shop
                startActivity(Intent(this, OrderShipWhereActivity::class.java))
            },
            onAdmin = { view, shop, admin ->
                mAdminView = view
                mAdminArray = admin
                startActivity(Intent(this, OrderShipWhoActivity::class.java).putExtra("shopId", shop[0]))
            },
            onCancel = { finishView() },
            onSure = { shopId, adminId, memo ->
                getViewModel().shipBatchorder(IntendExtend.getExtra(intent, "sn"), shopId, adminId, memo).bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = {
                        showToast("批量发货成功！")
                        LiveEventBus.get<String>("orderList").post("refresh")
                        finishView()
                    })
            })
    }

    override fun initListener() {
        // "shop,id,name,..." fills the station and clears the courier; "admin,id,name,..." fills the courier.
        LiveEventBus.get<String>("orderShip", String::class.java).observe(this) {
            // The text after the second comma is taken as the name, so a name that itself contains
            // a comma is cut short. An event with fewer than three parts throws an index error.
            val filter = it.split(",")
            when (filter[0]) {
                "shop" -> {
                    mShopView?.text = filter[2]
                    mShopArray?.set(0, filter[1])
                    // A courier belongs to a station, so changing the station blanks the
                    // previously picked courier in both the view and the array.
                    mAdminView?.text = ""
                    mAdminArray?.set(0, "")
                }
                "admin" -> {
                    mAdminView?.text = filter[2]
                    mAdminArray?.set(0, filter[1])
                }
            }
        }
    }
}
