/*
 * Checks the add-tactics form on each save click. It tests five fields in a fixed order. At the
 * first blank one it focuses that field, shows a toast naming it and returns, so later fields are
 * not checked.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.bravetec.sbl.databinding.ActivityAddTacticsBinding
import io.reactivex.rxjava3.functions.Consumer

class TacticsSaveConsumer<T : Any>(
    private val view: View,
    private val binding: ActivityAddTacticsBinding,
    private val activity: AddTacticsActivity
) : Consumer<T> {
    override fun accept(it: T) {
        // isNullOrBlank treats whitespace-only text as empty. For example, with the name filled
        // but percent1Et blank, focus moves to percent1Et and givenEt is never checked.
        if (binding.tacticsName.text.isNullOrBlank()) {
            binding.tacticsName.requestFocus()
            activity.showToast("请输入策略名称")
            return
        }
        if (binding.percent1Et.text.isNullOrBlank()) {
            binding.percent1Et.requestFocus()
            activity.showToast("请输入直接佣金")
            return
        }
        if (binding.givenEt.text.isNullOrBlank()) {
            binding.givenEt.requestFocus()
            activity.showToast("请输入消费返还")
            return
        }
        if (binding.percent2Et.text.isNullOrBlank()) {
            binding.percent2Et.requestFocus()
            activity.showToast("请输入二级佣金")
            return
        }
        if (binding.percent4Et.text.isNullOrBlank()) {
            binding.percent4Et.requestFocus()
            activity.showToast("请输入会员支付")
            return
        }
    }


}
