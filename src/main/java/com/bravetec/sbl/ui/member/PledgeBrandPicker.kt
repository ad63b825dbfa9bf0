/*
 * Opens a brand choice dialog for pledging; PledgeBrandSelected then stores the chosen index and
 * that brand's pledge price.
 */
package com.bravetec.sbl.ui.member

import android.widget.TextView

import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.utils.showListDialog

internal class PledgeBrandPicker(
    private val activity: MemberBucketActivity
) : (TextView, Array<Double?>) -> Unit {

    override fun invoke(text: TextView, priceArr: Array<Double?>) {
        // Names keep the order of mBrandList, so a picked index maps back to the same brand.
        val pickList = activity.mBrandList.map { it.name.orEmpty() }
        activity.showListDialog(
            "请选择品牌",
            activity.mPosition,
            pickList,
            PledgeBrandSelected(activity, text, priceArr)
        )
    }

}
