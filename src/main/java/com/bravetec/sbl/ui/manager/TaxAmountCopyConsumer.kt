/*
 * Each time an RxJava source emits Unit, it reads the taxAmount text from the tax detail binding,
 * copies it to the clipboard through the activity and shows a toast.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.ActivityTaxDetailBinding
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.copyStringToClip
import io.reactivex.rxjava3.functions.Consumer

class TaxAmountCopyConsumer(
    private val view: View,
    private val binding: ActivityTaxDetailBinding,
    private val activity: TaxDetailActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val content = binding.taxAmount.text.toString().orEmpty()
        // Empty text is skipped, so nothing is copied and no toast appears.
        if (content.isNotEmpty()) {
            activity.copyStringToClip(content)
            activity.showToast("金额复制成功！")
        }
    }

}
