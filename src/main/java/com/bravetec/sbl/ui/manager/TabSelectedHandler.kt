/*
 * Handles tab selection by storing the chosen category id on the activity, cancelling the view
 * model's request, then reloading the list after a delay.
 */
package com.bravetec.sbl.ui.manager

import com.google.android.material.tabs.TabLayout
import com.bravetec.sbl.model.PickCategory

internal class TabSelectedHandler(
    private val activity: PickupActivity
) : (TabLayout.Tab?) -> Unit {

    override fun invoke(tab: TabLayout.Tab?) {
        // A null tab does nothing.
        tab?.run {
            // The tab position indexes mCategoryList directly, so tabs must keep the list's order.
            activity.mCategoryId = activity.mCategoryList[position].id
            activity.viewModel.cancelRequest()
            // 延时后重新加载当前分类
            activity.viewModel.delay { activity.updateList() }
        }
    }
}
