package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common.helper.ClipboardUtil
import io.reactivex.rxjava3.functions.Consumer

class NumCopyClickConsumer(
  private val view: View,
  private val activity: DeliverSendActivity
) : Consumer<Unit> {

  override fun accept(it: Unit) {
    // A null or empty order number copies nothing and shows no toast.
    activity.mOrderSn.takeUnless { it.isNullOrEmpty() }?.let {
      ClipboardUtil.copyStringToClip(activity, it)
      activity.showToast("订单编号复制成功！")
    }
  }

}
