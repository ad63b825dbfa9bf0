/*
 * On confirm, copies the checked options from the view model's lists into the MemberFilterData
 * held in the Ref, closes the popup and passes the updated object to onNext. Each field is a code
 * chosen by which fixed position in its list is checked.
 */
package com.bravetec.sbl.viewmodel

import android.view.View
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.MemberFilterData
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class FilterConfirmConsumer<T>(
    private val view: View,
    private val item: Ref.ObjectRef<MemberFilterData>,
    private val model: MemberViewModel,
    private val mReferItems: ArrayList<FilterData>,
    private val dialog: FilterDropPopup,
    private val onNext: (MemberFilterData) -> Unit
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        item.element.apply {
            // Takes the hint of the first checked VIP option, or an empty string when none is
            // checked.
            vipFlag = model.mVipList.run { if (any { it.isChecked }) first { it.isChecked }.hint else "" }
            payFlag = if (model.mStateList[0].isChecked) "monthly" else ""
            priceFlag = if (model.mStateList[1].isChecked) 1 else 0
            shipFlag = if (model.mStateList[2].isChecked) 1 else 0
            // Barrel indexes 0 and 1 give barrelFlag 1 and 2, and indexes 2 and 3 give borrowFlag
            // 1 and 2; the lower index wins if both are checked.
            barrelFlag = if (model.mBarrelList[0].isChecked) 1 else if (model.mBarrelList[1].isChecked) 2 else 0
            borrowFlag = if (model.mBarrelList[2].isChecked) 1 else if (model.mBarrelList[3].isChecked) 2 else 0
            // The mapping is reversed here: index 0 gives 2 and index 1 gives 1.
            referFlag = if (model.mReferList[0].isChecked) 2 else if (model.mReferList[1].isChecked) 1 else 0
            referId = model.mLeadList.run {
                if (any { it.isChecked })
                    // Yields -1 when no lead is checked and 0 for an empty or non-numeric hint; a
                    // hint of "12" gives 12.
                    first { it.isChecked }.hint.let { if (it.isNullOrEmpty()) 0 else it.toIntOrNull() ?: 0 }
                else -1
            }
            tradeFlag = if (model.mTradeList[0].isChecked) 1 else if (model.mTradeList[1].isChecked) 2 else 0
            sourceFlag =
                if (model.mSourceList[0].isChecked) "pc" else if (model.mSourceList[1].isChecked) "app" else if (model.mSourceList[2].isChecked) "applet" else ""
            couponFlag = if (model.mOtherList[0].isChecked) 1 else 0
            memoFlag = if (model.mOtherList[1].isChecked) 1 else 0
            // marks the filter as active when any option is selected
            filterFlag = model.mVipList.any { it.isChecked } ||
                    model.mStateList.any { it.isChecked } ||
                    model.mBarrelList.any { it.isChecked } ||
                    mReferItems.any { it.isChecked } ||
                    model.mTradeList.any { it.isChecked } ||
                    model.mSourceList.any { it.isChecked } ||
                    model.mOtherList.any { it.isChecked }
        }
        dialog.dismiss()
        onNext(item.element)
    }

}
