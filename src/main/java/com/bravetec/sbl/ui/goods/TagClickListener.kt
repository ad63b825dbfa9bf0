/*
 * On click, flips a tag's checked state, but only when the stored permissions contain "editGoods";
 * otherwise the tag stays as it is.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.bravetec.sbl.model.GoodsTagData
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.slimadapter.SlimAdapter

class TagClickListener(
    private val activity: AddGoodsActivity,
    private val bean: GoodsTagData,
    private val adapter: SlimAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        if ((PreferencesHelper.get(activity, "permissions", "") as String)
                .contains("editGoods")
        ) {
            bean.isChecked = !bean.isChecked
            // Refreshes the whole list so the toggled tag is redrawn.
            adapter.notifyDataSetChanged()
        }
    }
}
