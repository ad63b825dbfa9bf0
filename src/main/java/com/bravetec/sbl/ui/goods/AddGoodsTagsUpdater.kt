/*
 * Marks each tag in the activity's list as checked when its id appears in the given JSON array,
 * then refreshes the tag adapter with the list.
 */
package com.bravetec.sbl.ui.goods

import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.model.GoodsTagData
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray

class AddGoodsTagsUpdater(
    private val objTag: JSONArray,
    private val activity: AddGoodsActivity
) : () -> Unit {

    override fun invoke() {
        // Ids with no match are skipped; flags are only ever set here, never cleared.
        JsonUtil.toList(objTag.toString(), GoodsTagData::class.java).forEach { tt ->
            activity.mTagList.firstOrNull { tag -> tt.id == tag.id }?.isChecked = true
        }
        (activity.mBinding.goodsTag.adapter as SlimAdapter).setDataList(activity.mTagList)
    }
}
