/*
 * Validates and submits the supplier form on a save click: trimmed name, code and URL fields go
 * with the activity's supplier id to the activity's view model, with SaveSupplyCallback handling
 * success.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View

import com.bravetec.sbl.databinding.ActivityStockSupplyModifyBinding

import io.reactivex.rxjava3.functions.Consumer

class SupplySaveClickConsumer(
    private val clickedView: View,
    private val binding: ActivityStockSupplyModifyBinding,
    private val activity: StockSupplyModifyActivity
) : Consumer<Unit> {
    /**
     * Any edit mode other than "add" posts to the update endpoint instead of save, and a null code
     * or URL field is sent as an empty string.
     */
    override fun accept(it: Unit) {
        //获取输入框值
        val name = binding.supplyName.text?.trim()?.toString() ?: ""

        // A name of only spaces trims to empty, so it is rejected and no request is sent.
        if (name.isEmpty()) {
            activity.showToast("请输入供应商名称")

            binding.supplyName.requestFocus()
            return
        }

        //提交信息
        activity.viewModel.request(
            requestUrl = if (activity.mEditMode == "add") {
                //新增
                "http://app.example/weex/member/supplier/save.jhtml"
            } else {
                //修改
                "http://app.example/weex/member/supplier/update.jhtml"
            },
            isLoadingBefore = true,
            params = arrayOf(
                "id" to activity.mSupplyId,
                "name" to name,
                "code" to (binding.supplyCode.text?.trim()?.toString() ?: ""),
                "url" to (binding.supplyUrl.text?.trim()?.toString() ?: "")
            ),
            onSuccess = SaveSupplyCallback(activity)
        )
    }
}
