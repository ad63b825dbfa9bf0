/*
 * Validates the pickup-point form on each Unit event and, when every check passes, sends it to the
 * backend. Checks run in a fixed order and stop at the first failure, which shows a toast and
 * usually focuses the field at fault. The activity's mode picks the endpoint, and the request
 * mixes trimmed form text with ids and coordinates held on the activity, with
 * PickupModifyRequestCallback handling success.
 */
package com.bravetec.sbl.ui.manager

import android.view.View

import com.bravetec.sbl.databinding.ActivityPickupModifyBinding
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.RegexUtil

import io.reactivex.rxjava3.functions.Consumer

import kotlin.Pair

class PickupModifySaveConsumer<T>(
    private val oneClickView: View,
    private val binding: ActivityPickupModifyBinding,
    private val activity: PickupModifyActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Emptiness checks come before the phone format check, so a blank phone gets the
        // missing-value message rather than the format one.
        if (binding.shopTitle.text.toString().trim().isEmpty()) {
            activity.showToast("请输入站点名称")
            binding.shopTitle.requestFocus()
        } else if (binding.shopName.text.toString().trim().isEmpty()) {
            activity.showToast("请输入联系姓名")
            binding.shopName.requestFocus()
        } else if (binding.shopPhone.text.toString().trim().isEmpty()) {
            activity.showToast("请输入联系电话")
            binding.shopPhone.requestFocus()
        } else if (binding.shopArea.text.toString().orEmpty().isEmpty()) {
            activity.showToast("请选择所在地区")
        } else if (binding.shopDetail.text.toString().trim().isEmpty()) {
            activity.showToast("请输入详细地址")
            binding.shopDetail.requestFocus()
        } else if (!RegexUtil.isTel(binding.shopPhone.text.toString().trim()) &&
                !RegexUtil.isVirtual(binding.shopPhone.text.toString().trim())) {
            // Reached only when the trimmed phone matches neither RegexUtil.isTel nor
            // RegexUtil.isVirtual; matching either one lets it pass.
            activity.showToast("请输入正确的联系电话")
            binding.shopPhone.requestFocus()
        } else {
            // An mMode of "add" selects the save URL and any other value selects update.
            // categoryId is always sent as 1, while shopCategoryId comes from the activity.
            activity.viewModel.request(
                requestUrl =  if (activity.mMode == "add") {
                    "https://backend.example/weex/member/shopDummy/save.jhtml"
                } else {
                    "https://backend.example/weex/member/shopDummy/update.jhtml"
                },
                params = *arrayOf(
                    Pair("id", activity.mShopId),
                    Pair("name", binding.shopTitle.text.toString().trim()),
                    Pair("categoryId", 1),
                    Pair("linkman", binding.shopName.text.toString().trim()),
                    Pair("telephone", binding.shopPhone.text.toString().trim()),
                    Pair("areaId", activity.mAreaId),
                    Pair("areaCode", activity.mAreaCode),
                    Pair("address", binding.shopDetail.text.toString().trim()),
                    Pair("shopCategoryId", activity.mCategoryId),
                    Pair("lat", activity.mLat),
                    Pair("lng", activity.mLng)
                ),
                onSuccess = PickupModifyRequestCallback(activity)
            )
        }
    }

}
