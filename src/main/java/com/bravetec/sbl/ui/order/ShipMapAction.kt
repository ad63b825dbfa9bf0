/*
 * Callback that, for "update", drops the send marker and ship entries matching its snippet's
 * second field, or, for "refresh", clears the map and reloads the shop list.
 */
package com.bravetec.sbl.ui.order

class ShipMapAction(
    private var action : String,
    private val activity: OrderShipMapActivity
) : () -> Unit {

    override fun invoke() {
        if (action == "update") {
            activity?.let {
                it.mSendMarker?.let {
                    // The snippet needs at least two comma-separated fields, or tmp[1] throws.
                    val tmp = it.snippet.split(",")
                    activity.mShipList.removeAll {
                        it.id == tmp[1]
                    }
                    it.remove()
                }
            }
        } else if (action == "refresh") {
            activity?.let {
                activity.mBinding.orderMap.map.clear()
                activity.getShopList()
            }
        }
    }

}
