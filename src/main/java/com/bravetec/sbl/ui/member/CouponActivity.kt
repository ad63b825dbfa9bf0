/*
 * Lists coupons page by page and, after a confirm dialog, sends one copy of the tapped coupon to
 * the card whose id the caller passed. initData sets up the rows and calls updateList. From then
 * on PagedListActivity calls getData for each page index, which asks CouponViewModel.couponList
 * and hands the page to showPage, or calls endLoad through the second callback.
 */
package com.bravetec.sbl.ui.member

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCouponBinding
import com.bravetec.sbl.model.CouponData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.CouponViewModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.utils.showHintDialog

/** 赠送优惠券: lists the coupons; a tap gives one to the member its caller names. */
class CouponActivity : PagedListActivity(R.layout.activity_coupon) {

    private val mBinding by lazy { ActivityCouponBinding.bind(rootView) }

    override fun getViewModel(): CouponViewModel = ViewModelProvider(this).get(CouponViewModel::class.java)

    override fun initData() {
        initTitle("赠送优惠券")
        // The layout's bottom bar is kept hidden on this screen.
        mBinding.couponBottom.isVisible = false
        initList(mBinding.listLayout, "暂无相关优惠券！") {
            register<CouponData>(R.layout.item_coupon_list) { injector, bean, _ ->
                injector.text(R.id.item_coupon_name, bean.couponName)
                    .text(R.id.item_coupon_count, bean.amount)
                    .text(R.id.item_coupon_range, "使用截止日期：${bean.expireDate?.getTimeString().orEmpty()}")
                    .clicked { give(bean) }
            }
        }
        updateList()
    }

    private fun give(bean: CouponData) {
        showHintDialog("赠送优惠券", "确定赠送${bean.couponName.orEmpty()}吗？") {
            // The send request carries the coupon id, the card id from the launching intent (empty
            // if absent) and a fixed quantity of "1"; the toast runs only in the success callback.
            getViewModel().request(
                requestUrl = "http://server.example/weex/admin/coupon/send.jhtml",
                params = arrayOf("couponId" to bean.id, "cardId" to intent.getStringExtra("cardId").orEmpty(), "quantity" to "1")
            ) { showToast("优惠券赠送成功！") }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().couponList(index, { showPage(index, it) }, { endLoad() })
    }

    companion object {
        /**
         * Both values are put as strings, and a null stays null; give reads back only cardId.
         */
        fun toForm(context: Context, cardId: Any?, code: Any?) = context.startActivity(
            Intent(context, CouponActivity::class.java).putExtra("cardId", cardId?.toString()).putExtra("code", code?.toString())
        )
    }
}
