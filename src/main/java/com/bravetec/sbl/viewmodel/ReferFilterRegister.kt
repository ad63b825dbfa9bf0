/*
 * Binds each referrer item: the title is drawn by ReferFilterTitleBind, and a tap runs
 * ReferFilterClick. The click is given both the adapter and the list passed to this binder, so it
 * can clear and refill that list and then redraw.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context

import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector

/**
 * 介绍人注册
 */
class ReferFilterRegister(
    private val context: Context,
    private val list: ArrayList<FilterData>,
    private val model: MemberViewModel) : (SlimAdapter, ViewInjector, FilterData, Int) -> Unit {

    override fun invoke(
        register: SlimAdapter,
        jector: ViewInjector,
        bean: FilterData,
        i: Int
    ) {
        jector.with(R.id.item_pop_title, ReferFilterTitleBind(bean, context))
        jector.clicked(ReferFilterClick(bean, list, register, model))
    }
}
