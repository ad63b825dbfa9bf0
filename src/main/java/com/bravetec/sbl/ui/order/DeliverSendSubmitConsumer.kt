/*
 * Validates the deliver-send form each time submit emits: the first missing input raises a toast,
 * otherwise values from the activity and binding go to the view model's deliveryDph, whose result
 * is tied to the activity lifecycle and handled by DeliverSendCallback.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.databinding.ActivityDeliverSendBinding
import com.bravetec.sbl.other.OrderService
import com.bravetec.sbl.other.getServiceId
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import io.reactivex.rxjava3.functions.Consumer

class DeliverSendSubmitConsumer(
  private val view: View,
  private val activity: DeliverSendActivity,
  private val binding: ActivityDeliverSendBinding
) : Consumer<Unit> {

  override fun accept(it: Unit) {
    // Branches are checked in order and stop at the first match, so one submit shows at most one
    // toast.
    when {
      activity.mShopId.isEmpty() -> activity.showToast("请选择配送站点")
      // A delivery person is needed only when seller equals shop owner.
      activity.mSellerId == activity.mShopOwnerId && activity.mAdminId.isEmpty() ->
        activity.showToast("请选择配送人员")
      (activity.mSellerId != activity.mShopOwnerId
          && binding.sendSettleLl.visibility == View.VISIBLE
          && activity.getServiceId() in OrderService.UNION_CONTROL
          && binding.sendSettle.text.toString().orEmpty().isEmpty()) ->
        activity.showToast("请输入结算金额")
      else -> {
        // Without a shipping number, one is derived from the order number
        val sn = activity.mShippingSn.takeIf { it.isNotEmpty() } ?: "88.${activity.mOrderSn}"
        val shop = activity.mShopId
        val admin = activity.mAdminId
        // True exactly when the settlement-amount check can apply.
        val dphType = activity.mSellerId != activity.mShopOwnerId
        val settle = binding.sendSettle.text.toString().orEmpty()
        val memo = binding.sendMemo.text?.takeIf { it.isNotEmpty() }?.trim()?.toString() ?: ""

        activity.viewModel.deliveryDph(sn, shop, admin, dphType, settle, memo)
          .bindLifeCycle(activity.lifecycleOwner)
          .subscribeBySuccess(activity.viewModel, onSuccess = DeliverSendCallback(activity))
      }
    }
  }

}
