/*
 * Clears the chosen brand on AddGoodsActivity each time the observed event fires. It acts only for
 * users whose stored permissions contain "editGoods". It resets mBrandId, empties the goodsPin
 * text and restores the arrow icon.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityGoodsAddBinding
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.PreferencesHelper
import io.reactivex.rxjava3.functions.Consumer

class GoodsPinClearConsumer<T : Any>(
    private val view: View,
    private val activity: AddGoodsActivity,
    private val binding: ActivityGoodsAddBinding
) : Consumer<T> {
    override fun accept(it: T) {
        // A plain substring test on the stored permissions value; the default of "" means a
        // missing entry never matches.
        if ((PreferencesHelper.get(activity, "permissions", "") as String).contains("editGoods")) {
            // Skips the reset when no brand is set, so repeated events leave the views untouched.
            if (!activity.mBrandId.isNullOrEmpty()) {
                activity.mBrandId = ""
                binding.goodsPin.setText("")
                // Sets the arrow back to a 13 dp square before restoring the arrow image.
                binding.goodsPinArrow.layoutParams.apply {
                    width = DensityUtil.dp2px(13f)
                    height = DensityUtil.dp2px(13f)
                }
                binding.goodsPinArrow.setImageResource(R.mipmap.icon_arrow)
            }
        }
    }
}
