/*
 * Sends the member id and a product id string to the multi-price endpoint, bound to the activity's
 * lifecycle. On success it runs EditModeRefresher, which reloads the list and flips edit mode.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

class MultiPriceRequest(
    private val activity: MemberChangeActivity,
    private val productIds: String
) : ()->Unit{

    override fun invoke() {
        // productIds is sent exactly as given, with no check for an empty string.
        val params= arrayOf(
            "memberId" to activity.mMemberId,
            "productIds" to productIds
        )
        // The pairs are spread into the vararg params. bindLifeCycle ties the request to
        // activity.lifecycleOwner.
        activity.viewModel.requestBind(
            requestUrl = "http://api.example/weex/member/card/multi_price.jhtml",
            params = *params
        ).bindLifeCycle(
            activity.lifecycleOwner
        ).subscribeBySuccess(
            event = activity.viewModel,
            onSuccess = EditModeRefresher(activity)
        )
    }

}
