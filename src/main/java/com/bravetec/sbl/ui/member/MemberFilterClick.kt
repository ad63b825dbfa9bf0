/*
 * On each Unit signal, calls the activity's viewModel.memberFilter with its iContext,
 * binding.memberTop and a fresh MemberFilterResult wrapping the same binding and activity.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.databinding.ActivityMemberBinding
import io.reactivex.rxjava3.functions.Consumer

class MemberFilterClick(
    private val view: View,
    private val activity: MemberActivity,
    private val binding: ActivityMemberBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.viewModel.memberFilter(
            activity.iContext, binding.memberTop, MemberFilterResult(
                binding,
                activity
            )
        )
    }

}
