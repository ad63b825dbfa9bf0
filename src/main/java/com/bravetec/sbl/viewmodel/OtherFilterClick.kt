/*
 * Toggles one "other" filter entry: entries in model.mOtherList with the same id are unchecked,
 * then the entry takes the opposite of its old state and the adapter redraws.
 */
package com.bravetec.sbl.viewmodel

import android.view.View

import com.bravetec.sbl.model.FilterData
import com.zenmevel.slimadapter.SlimAdapter

class OtherFilterClick(
    private val  bean: FilterData,
    private val model: MemberViewModel,
    private val register: SlimAdapter) : (View) -> Unit {

    override fun invoke(it: View) {
        // Saved first, because the loop may also uncheck bean itself.
        val  isChecked = bean.isChecked
        model.mOtherList.filter {
            it.id == bean.id
        }.forEach {
            it.isChecked = false
        }
        bean.isChecked = !isChecked
        register.notifyDataSetChanged()
    }
}
