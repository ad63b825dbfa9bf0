/*
 * Success callback that shows a batch price change toast, then reloads the activity's list.
 */
package com.bravetec.sbl.ui.member

class BatchPriceSuccessHandler(
    private val activity: MemberChangeActivity
) : (String?)->Unit{

    override fun invoke(it: String?) {
        activity.showToast("批量改价成功！")
        activity.updateList()
    }


}
