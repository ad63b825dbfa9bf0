/*
 * RxJava consumer that checks the search box text, then passes the keyword to the pickup goods
 * screen and reloads its list.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * 提交关键字
 */
class PickupGoodsSearchSubmitConsumer(
    val oneClickView: View,
    val binding: LayoutTitleSearchBinding,
    val pickupActivity: PickupGoodsActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // Null, empty or whitespace-only text only shows a prompt and leaves the current keyword
        // unchanged.
        if (binding.searchEdit.text.isNullOrBlank()){
            pickupActivity.showToast("请输入商品名称")
        }else{
            // Trimming stores "  tea " as "tea".
            pickupActivity.mKeyWord = binding.searchEdit.text?.trim()?.toString() ?:""
            pickupActivity.updateList()
        }
    }
}
