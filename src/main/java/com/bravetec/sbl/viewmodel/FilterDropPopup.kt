/*
 * Builds a filter panel for a member list: seven chip groups, each a wrapping flexbox RecyclerView
 * over a FilterData list from MemberViewModel, where taps flip isChecked under rules specific to
 * the group. Close dismisses the panel. Reset unchecks every group, puts a blank MemberFilterData
 * into the shared Ref and redisplays the lists. Done writes each group's checked ids and titles
 * onto the Ref's current filter, then FilterConfirmConsumer passes it on with onNext. The refer
 * group shows a local list rather than a model list, and that one instance is shared by its
 * register, Reset and Done.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.MemberFilterData
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common.view.DropPopupWindow
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * item is a holder shared with the caller: Reset swaps in a new filter object, while Done edits
 * the one already held, so the caller sees either result through item.element.
 */
open class FilterDropPopup(
        private val context: Context,
        private val model: MemberViewModel,
        private val item: Ref.ObjectRef<MemberFilterData>,
        private val onNext: (MemberFilterData) -> Unit,
        view: View) : DropPopupWindow(view) {

    /**
     * Binds seven wrapping chip lists. Selection lives in each FilterData's isChecked, so Done
     * reads the model lists directly. It runs from init, because the base constructor calls
     * afterInitView before this class's properties are set.
     */
    init {
        bindView(view)
    }

    override fun afterInitView(rootView: View) {}

    private fun bindView(view: View) {

        // Rows shown by pop_jian: the refer entries plus, at times, the lead entries. The same
        // instance goes to ReferFilterRegister and is read by Reset and Done, so it must be
        // changed in place, never reassigned.
        val list = arrayListOf<FilterData>()

        ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_level).let {

            // Keeps the chip list from taking part in nested scrolling with its parent; only
            // pop_jian below turns it on.
            it.isNestedScrollingEnabled = false

            // Lays chips left to right and wraps them onto new rows when a row is full, each row
            // packed to the start.
            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            // Draws rect_flex_space between chips, so that drawable's size sets the gap.
            it.addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(context.getDrawableEx(R.drawable.rect_flex_space))
            })

            // Binding and click handling for level chips come from LevelItemRegister; Done saves
            // the checked ones as vipIds and vipDesc.
            it.adapter = SlimAdapter.creator()
                    .register<FilterData>(R.layout.pop_member_item, LevelItemRegister(context, model))
                    .attachTo(it)

            (it.adapter as SlimAdapter).setDataList(model.mVipList)

        }

        // Status chips: a tap clears every entry sharing the tapped chip's id, then toggles the
        // tapped one, giving one choice per id while different ids combine.
        ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_type).let {

            it.isNestedScrollingEnabled = false

            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            it.addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(context.getDrawableEx(R.drawable.rect_flex_space))
            })

            it.adapter = SlimAdapter.creator()
                    .register<FilterData>(R.layout.pop_member_item) { injector, data, pos ->
                        injector.with<TextView>(R.id.item_pop_title, TypeFilterTitleBind(data, context))
                                .clicked {
                                    // Read before the loop, because the loop also unchecks data
                                    // itself; flipping afterwards would always end checked.
                                    // Example: A and B share id 1, C has id 2, A is checked;
                                    // tapping B clears A and B, then checks B, and C is untouched.
                                    val lastChecked = data.isChecked
                                    model.mStateList.filter { state -> state.id == data.id }.forEach { state ->
                                        state.isChecked = false
                                    }
                                    data.isChecked = !lastChecked
                                    // Redraws every row, since the loop may have changed chips
                                    // other than the one tapped.
                                    this.notifyDataSetChanged()
                                }
                    }
                    .attachTo(it)

            (it.adapter as SlimAdapter).setDataList(model.mStateList)

        }

        // Done saves the checked barrel chips as sexType and sexDesc.
        ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_barrel).let {

            it.isNestedScrollingEnabled = false

            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            it.addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(context.getDrawableEx(R.drawable.rect_flex_space))
            })

            it.adapter = SlimAdapter.creator()
                    .register<FilterData>(R.layout.pop_member_item, BarrelItemRegister(context, model))
                    .attachTo(it)

            (it.adapter as SlimAdapter).setDataList(model.mBarrelList)

        }

        ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_jian).let {

            // Unlike the other six groups, this list keeps nested scrolling enabled.
            it.isNestedScrollingEnabled = true

            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            it.addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(context.getDrawableEx(R.drawable.rect_flex_space))
            })

            it.adapter = SlimAdapter.creator()
                    .register<FilterData>(R.layout.pop_member_item, ReferFilterRegister(context, list, model))
                    .attachTo(it)

            // Copies the refer entries, so appending lead entries changes list but not
            // model.mReferList. mReferList needs at least two entries, as index 1 is read next.
            list.addAll(model.mReferList)
            // mLeadList is appended if the second refer entry was checked when the popup opened;
            // ReferFilterClick appends or drops it when a refer entry is picked later.
            if (model.mReferList[1].isChecked) {
                list.addAll(model.mLeadList)
            }

            (it.adapter as SlimAdapter).setDataList(list)

        }

        // Tap rules live in TradeFilterClick; Done saves the checked chips as areaIds and
        // areaDesc.
        ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_trade).let {

            it.isNestedScrollingEnabled = false

            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            it.addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(context.getDrawableEx(R.drawable.rect_flex_space))
            })

            it.adapter = SlimAdapter.creator()
                    .register<FilterData>(R.layout.pop_member_item) { injector, data, _ ->
                        injector.with<TextView>(R.id.item_pop_title, TypeFilterTitleBind(data, context))
                                .clicked(TradeFilterClick(data, model, this))
                    }
                    .attachTo(it)

            (it.adapter as SlimAdapter).setDataList(model.mTradeList)

        }

        // Source chips, saved as workIds and workDesc by Done.
        ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_source).let {

            it.isNestedScrollingEnabled = false

            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            it.addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(context.getDrawableEx(R.drawable.rect_flex_space))
            })

            it.adapter = SlimAdapter.creator()
                    .register<FilterData>(R.layout.pop_member_item) { injector, data, pos ->
                        injector.with<TextView>(R.id.item_pop_title, TypeFilterTitleBind(data, context))
                                .clicked {
                                    // 朋友圈 is exclusive: picking it unchecks every other source
                                    // entry, and picking any other entry unchecks 朋友圈.
                                    if (data.title == "朋友圈") {
                                        model.mSourceList.filter { it.title != "朋友圈" }
                                                .forEach { it.isChecked = false }
                                    } else {
                                        model.mSourceList.find { it.title == "朋友圈" }?.isChecked = false
                                        // The two import entries can be combined with other
                                        // entries. Any other entry first clears the other entries
                                        // sharing its id.
                                        if (data.title != "线下导入" && data.title != "线上导入")
                                            model.mSourceList.filter { it.id == data.id && it !== data }.forEach { it.isChecked = false }
                                    }

                                    // None of the clears above touch data itself, so this flips
                                    // its prior state: a checked chip becomes unchecked. Example:
                                    // with 朋友圈 checked, tapping an unchecked 线下导入 clears 朋友圈,
                                    // keeps the other checked entries and checks 线下导入.
                                    data.isChecked = !data.isChecked

                                    this.notifyDataSetChanged()
                                }
                    }
                    .attachTo(it)

            (it.adapter as SlimAdapter).setDataList(model.mSourceList)

        }

        // Tap rules live in OtherFilterClick; Done saves the checked chips as inviteIds and
        // inviteDesc.
        ViewCompat.requireViewById<RecyclerView>(view, R.id.pop_other).let {

            it.isNestedScrollingEnabled = false

            it.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            it.addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(context.getDrawableEx(R.drawable.rect_flex_space))
            })

            it.adapter = SlimAdapter.creator()
                    .register<FilterData>(R.layout.pop_member_item) { injector, data, _ ->
                        injector.with<TextView>(R.id.item_pop_title, TypeFilterTitleBind(data, context))
                                .clicked(OtherFilterClick(data, model, this))
                    }
                    .attachTo(it)

            (it.adapter as SlimAdapter).setDataList(model.mOtherList)

        }

        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap acts once; the empty error handler drops any stream error.
        ViewCompat.requireViewById<View>(view, R.id.pop_close).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                }, {})

        // Reset changes the Ref and the chips but neither dismisses nor calls onNext.
        ViewCompat.requireViewById<View>(view, R.id.pop_reset).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({

                    // mLeadList is cleared here directly, because its entries may not be in list
                    // at this moment.
                    model.mLeadList.forEach { it.isChecked = false }
                    model.mStateList.forEach { it.isChecked = false }
                    model.mBarrelList.forEach { it.isChecked = false }
                    // Clears the refer entries through list, which holds the same FilterData
                    // objects as mReferList.
                    list.forEach { it.isChecked = false }
                    model.mTradeList.forEach { it.isChecked = false }
                    model.mSourceList.forEach { it.isChecked = false }
                    model.mOtherList.forEach { it.isChecked = false }
                    model.mVipList.forEach { it.isChecked = false }

                    // A new object replaces the held filter; fields not set here keep
                    // MemberFilterData's own initial values, and the cleared filter waits in the
                    // Ref until Done writes onto it.
                    item.element = MemberFilterData().apply {
                        vipIds = ""
                        typeDesc = ""
                        typeIds = ""
                        tagDesc = ""
                        areaIds = ""
                        areaDesc = ""
                        workDesc = ""
                        tagIds = ""
                        workIds = ""
                        idCard = ""
                    }

                    // Each group gets its list set again so rows redraw with the cleared checks;
                    // findViewById with safe calls skips a group whose view or adapter is absent.
                    view.findViewById<RecyclerView>(R.id.pop_level)?.adapter?.notifyDataChange(model.mVipList)

                    view.findViewById<RecyclerView>(R.id.pop_barrel)?.adapter?.notifyDataChange(model.mBarrelList)

                    view.findViewById<RecyclerView>(R.id.pop_type)?.adapter?.notifyDataChange(model.mStateList)

                    // pop_jian's list is rebuilt from mReferList alone, so lead entries are no
                    // longer shown after a reset until 有推荐人 is picked again.
                    view.findViewById<RecyclerView>(R.id.pop_jian)
                            ?.adapter?.notifyDataChange(list.apply {
                                // Cleared and refilled in place, since ReferFilterRegister and
                                // Done hold this same list object.
                                clear()
                                addAll(model.mReferList)
                            })

                    view.findViewById<RecyclerView>(R.id.pop_trade)?.adapter?.notifyDataChange(model.mTradeList)

                    view.findViewById<RecyclerView>(R.id.pop_source)?.adapter?.notifyDataChange(model.mSourceList)

                    view.findViewById<RecyclerView>(R.id.pop_other)?.adapter?.notifyDataChange(model.mOtherList)

                }, {})

        ViewCompat.requireViewById<View>(view, R.id.pop_done).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({

                    // apply edits the held filter and returns it, so fields Done doesn't write,
                    // such as idCard, keep their earlier values.
                    item.element = item.element.apply {

                        val levels = model.mVipList.filter { it.isChecked }

                        // Ids and titles are joined in list order: checked entries with ids 3 and
                        // 7 give "3,7", and no checked entry gives an empty string.
                        vipIds = levels.map { it.id }.joinToString(separator = ",")
                        vipDesc = levels.map { it.title }.joinToString(separator = ",")

                        val states = model.mStateList.filter { it.isChecked }

                        typeIds = states.map { it.id }.joinToString(separator = ",")
                        typeDesc = states.map { it.title }.joinToString(separator = ",")

                        val barrels = model.mBarrelList.filter { it.isChecked }

                        sexType = barrels.map { it.id }.joinToString(separator = ",")
                        sexDesc = barrels.map { it.title }.joinToString(separator = ",")

                        // Reads from list, so lead entries count only while they are shown.
                        val references = list.filter { it.isChecked }

                        tagIds = references.map { it.id }.joinToString(separator = ",")
                        tagDesc = references.map { it.title }.joinToString(separator = ",")

                        val traces = model.mTradeList.filter { it.isChecked }

                        areaIds = traces.map { it.id }.joinToString(separator = ",")
                        areaDesc = traces.map { it.title }.joinToString(separator = ",")

                        val sources = model.mSourceList.filter { it.isChecked }

                        workIds = sources.map { it.id }.joinToString(separator = ",")
                        workDesc = sources.map { it.title }.joinToString(separator = ",")

                        val mores = model.mOtherList.filter { it.isChecked }

                        inviteIds = mores.map { it.id }.joinToString(separator = ",")
                        inviteDesc = mores.map { it.title }.joinToString(separator = ",")

                        // Each confirm sets isPublic, restarts at page 1 and blanks the three time
                        // fields, whatever they held before.
                        isPublic = true
                        page = 1
                        firstPickerTime = ""
                        followTimeBegin = ""
                        followTimeEnd = ""

                    }
                    // The popup closes before the callback receives the updated filter, with the
                    // flags the list request sends set from the checked chips.
                    FilterConfirmConsumer<Unit>(view, item, model, list, this, onNext).accept(Unit)

                }, {})

    }

}

/** Shows list in place of the adapter's rows. */
private fun RecyclerView.Adapter<*>.notifyDataChange(list: List<FilterData>) {
    (this as SlimAdapter).setDataList(list)
}
