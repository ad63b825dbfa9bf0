/*
 * Binds each item of the trade filter adapter: the title view is drawn by TradeFilterTitleBind,
 * and a tap on the whole item runs TradeFilterClick, which is given the adapter so it can redraw
 * the list.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context

import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector

class TradeFilterRegister(
    private val context: Context,
    private val model: MemberViewModel) : (SlimAdapter, ViewInjector, FilterData, Int) -> Unit {

    override fun invoke(
        register: SlimAdapter,
        jector: ViewInjector,
        bean: FilterData,
        i: Int
    ) {
        jector.with(R.id.item_pop_title, TradeFilterTitleBind(bean, context))
        jector.clicked(TradeFilterClick(bean, model, register))
    }
}
