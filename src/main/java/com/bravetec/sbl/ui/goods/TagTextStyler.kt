/*
 * Styles a tag's text view from its checked state: checked tags get the icon_goods03 background
 * and accent text colour, unchecked ones a light stroked outline and gray text.
 */
package com.bravetec.sbl.ui.goods

import com.bravetec.sbl.R
import com.bravetec.sbl.model.GoodsTagData
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.view.AutoResizeTextView

class TagTextStyler(
    private val bean: GoodsTagData,
    private val activity: AddGoodsActivity
) : (AutoResizeTextView) -> Unit {
    override fun invoke(it: AutoResizeTextView) {
        // Sets the smallest size auto-resizing may shrink long tag names to.
        it.minTextSize = 8F
        it.text = bean.name
        it.setBackgroundResource(
            conditionIf(
                bean.isChecked,
                R.mipmap.icon_goods03,
                R.drawable.rec_bg_trans_stroke_light_r5
            )
        )
        it.setTextColor(
            activity.getColorEx(
                conditionIf(bean.isChecked, R.color.colorAccent, R.color.gray)
            )
        )
    }
}
