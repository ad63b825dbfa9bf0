/*
 * Binds one VIP level option into a list row and handles taps on it. The row is styled by the
 * option's checked state. A tap unchecks every VIP entry, sets the tapped one to its inverted
 * state and redraws the adapter.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector

class LevelItemRegister(private val context: Context, private val model: MemberViewModel) :
    (SlimAdapter, ViewInjector, FilterData, Int) -> Unit {

    override fun invoke(register: SlimAdapter, jector: ViewInjector, bean: FilterData, position: Int) {
        jector.with<TextView>(R.id.item_pop_title) {
            it.text = bean.name
            it.setBackgroundResource(
                conditionIf(
                    bean.isChecked,
                    R.drawable.member_ova_0d005cff_stroke_005cff,
                    R.drawable.member_ova_0d000000
                )
            )
            it.setTextColor(
                context.getColorEx(
                    conditionIf(
                        bean.isChecked,
                        R.color.colorAccent,
                        R.color.gray
                    )
                )
            )
        }
        jector.clicked {
            // clear all options, then toggle the clicked one
            val isChecked = !bean.isChecked
            // The new state is read before clearing, because the clear also resets bean. The
            // options therefore stay single-choice.
            model.mVipList.forEach { it.isChecked = false }
            bean.isChecked = isChecked
            // Rebinds every row so that the previously checked row loses its highlight.
            register.notifyDataSetChanged()
        }
    }

}
