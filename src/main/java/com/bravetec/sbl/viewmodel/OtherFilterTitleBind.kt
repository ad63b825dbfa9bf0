/*
 * Draws one filter title from its FilterData: the name becomes the text, and isChecked, passed
 * through conditionIf, picks both the background drawable and the text colour, so checked and
 * unchecked items look different.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.widget.TextView

import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.conditionIf

import com.bravetec.sbl.R

class OtherFilterTitleBind(
    private val bean: FilterData,
    private val context: Context) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.text = bean.name
        it.setBackgroundResource(
            conditionIf(bean.isChecked,
                R.drawable.member_ova_0d005cff_stroke_005cff,
                R.drawable.member_ova_0d000000)
        )
        // The colour is a resource id, so it is resolved through getColorEx on the held context
        // before it is set.
        it.setTextColor(
            context.getColorEx(
                conditionIf(bean.isChecked,
                R.color.colorAccent,
                R.color.gray)
            )
        )
    }
}
