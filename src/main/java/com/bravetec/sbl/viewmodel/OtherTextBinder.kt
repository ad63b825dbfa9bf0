/*
 * Styles a TextView for the filter option fixed at construction. It shows the option name, with
 * the stroked background and accent colour when the option is checked, and the plain background
 * with gray text otherwise.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx

class OtherTextBinder(private val bean: FilterData, private val context: Context) :
    (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.text = bean.name
        it.setBackgroundResource(
            conditionIf(
                bean.isChecked,
                R.drawable.member_ova_0d005cff_stroke_005cff,
                R.drawable.member_ova_0d000000
            )
        )
        it.setTextColor(context.getColorEx(conditionIf(bean.isChecked, R.color.colorAccent, R.color.gray)))
    }

}
