/*
 * Toggles a referrer entry in the shared mReferItems list, then resizes that list: checking the
 * second of two entries appends the leads, and checking the first of a longer list resets it.
 */
package com.bravetec.sbl.viewmodel

import android.view.View

import com.bravetec.sbl.model.FilterData
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 介绍人切换事件
 */
class ReferFilterClick(
    private val bean: FilterData,
    private val mReferItems: ArrayList<FilterData>,
    private val register: SlimAdapter,
    private val model: MemberViewModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Saved first, because the loop may also uncheck bean itself.
        val isChecked = bean.isChecked
        mReferItems.filter {
            it.id == bean.id
        }.forEach {
            it.isChecked = false
        }
        bean.isChecked = !isChecked

        // Reads indexes 0 and 1, so the list needs at least two entries. For example, at size 2+n
        // after the leads were appended, a checked entry 0 restores mReferList and unchecks every
        // lead.
        if (mReferItems[0].isChecked && mReferItems.size > 2) {
            mReferItems.clear()
            mReferItems.addAll(model.mReferList)
            model.mLeadList.forEach {
                it.isChecked = false
            }
        }
        // The size check keeps the leads from being appended twice.
        if (mReferItems[1].isChecked && mReferItems.size == 2)
            mReferItems.addAll(model.mLeadList)
        register.notifyDataSetChanged()
    }
}
