/*
 * Rx click consumer that clears every member filter at once. It unchecks each option in the view
 * model's seven option lists and rebuilds the shared refer item list. It then redraws all seven
 * RecyclerViews so their rows show the unchecked state. Last, it puts a fresh MemberFilterData
 * into the shared Ref. The lists and the Ref are owned by the caller, so anyone who reads them
 * afterwards sees the reset state.
 */
package com.bravetec.sbl.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.MemberFilterData
import com.zenmevel.slimadapter.SlimAdapter
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class MemberFilterResetClick constructor(
    private val view: View,
    private val viewModel: MemberViewModel,
    private val referItems: ArrayList<FilterData>,
    private val levelView: RecyclerView,
    private val typeView: RecyclerView,
    private val barrelView: RecyclerView,
    private val referView: RecyclerView,
    private val tradeView: RecyclerView,
    private val sourceView: RecyclerView,
    private val otherView: RecyclerView,
    private val item: Ref.ObjectRef<MemberFilterData>
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        viewModel.mVipList.forEach { it.checked = false }
        viewModel.mStateList.forEach { it.checked = false }
        viewModel.mBarrelList.forEach { it.checked = false }
        viewModel.mReferList.forEach { it.checked = false }
        viewModel.mTradeList.forEach { it.checked = false }
        viewModel.mSourceList.forEach { it.checked = false }
        viewModel.mOtherList.forEach { it.checked = false }
        // Refill referItems in place rather than reassigning it, because the caller holds this
        // same list object; afterwards it mirrors mReferList with every entry unchecked.
        referItems.clear()
        referItems.addAll(viewModel.mReferList)

        (levelView.adapter as SlimAdapter).notifyDataSetChanged()
        (typeView.adapter as SlimAdapter).notifyDataSetChanged()
        (barrelView.adapter as SlimAdapter).notifyDataSetChanged()
        (referView.adapter as SlimAdapter).notifyDataSetChanged()
        (tradeView.adapter as SlimAdapter).notifyDataSetChanged()
        (sourceView.adapter as SlimAdapter).notifyDataSetChanged()
        (otherView.adapter as SlimAdapter).notifyDataSetChanged()
        // Only the Ref was passed in, so replacing its element is how the caller receives the
        // empty filter selection.
        item.element = MemberFilterData()
    }
}
