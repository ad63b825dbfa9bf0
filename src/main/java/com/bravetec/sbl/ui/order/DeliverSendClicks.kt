package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common.helper.ClipboardUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * Click handlers of the dispatch screen (DeliverSendActivity).
 */

/** Long press on the address copies it. */
class LongClickConsumer(private val view: View, private val activity: DeliverSendActivity) : Consumer<Unit> {
    override fun accept(t: Unit) = activity.mReceiveAdress.let {
        if (it.isNotEmpty()) {
            ClipboardUtil.copyStringToClip(activity, it)
            activity.showToast("地址复制成功！")
        }
    }
}

/** Picks the delivery station; the choice comes back as an "orderShip" "shop,…" event. */
class WhereClickConsumer(private val view: View, private val activity: DeliverSendActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.startActivity(
            Intent(activity, OrderShipWhereActivity::class.java)
                .putExtra("lat", activity.mReceiveLat)
                .putExtra("lng", activity.mReceiveLng)
        )
    }
}

/** Picks the courier of the chosen station; the choice comes back as an "orderShip" "admin,…" event. */
class WhoClickConsumer(private val view: View, private val activity: DeliverSendActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        if (activity.mShopId.isEmpty()) activity.showToast("请选择配送站点")
        else activity.startActivity(Intent(activity, OrderShipWhoActivity::class.java).putExtra("shopId", activity.mShopId))
    }
}

/** After a successful dispatch the delivery list refreshes and the screen closes. */
class DeliverSendCallback(private val activity: DeliverSendActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("派单成功！")
        LiveEventBus.get<Any>("deliverList").post("refresh")
        activity.finishView()
    }
}
