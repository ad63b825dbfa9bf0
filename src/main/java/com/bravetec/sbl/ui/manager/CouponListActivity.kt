/*
 * Shows the shop's coupons as a paged list fed by CouponViewModel.couponList, with each page
 * passed to showPage under the index it was requested for. Rows read their type and scope names
 * from the view model's lookup lists. The add button opens CouponAddActivity, and a row opens
 * CouponSendActiyity with the coupon id. A row's delete control asks for confirmation, posts
 * mngCouponDel and then reloads. Any "couponList" event on LiveEventBus also reloads from page 0.
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCouponBinding
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.model.CouponData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.CouponViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.utils.showHintDialog

/** 优惠券: the shop's coupons; add one, issue one (tap a row) or delete one. */
class CouponListActivity : PagedListActivity(R.layout.activity_coupon) {

    private val mBinding by lazy { ActivityCouponBinding.bind(rootView) }

    override fun getViewModel(): CouponViewModel = ViewModelProvider(this).get(CouponViewModel::class.java)

    override fun initData() {
        initTitle("优惠券")
        initList(mBinding.listLayout, "暂无相关优惠券！") {
            // Type and scope are matched by id against the view model's lists. An id with no match
            // passes null as that text.
            register<CouponData>(R.layout.item_coupon_list) { injector, bean, _ ->
                injector.text(R.id.item_coupon_count, bean.amount)
                    .text(R.id.item_coupon_name, bean.couponName)
                    .text(R.id.item_coupon_type, getViewModel().mnewTypeList.firstOrNull { it.id == bean.type }?.name)
                    .text(R.id.item_coupon_title, getViewModel().mRangeList.firstOrNull { it.id == bean.scope }?.name)
                    .text(R.id.item_coupon_range, "使用截止日期：${bean.endDate}")
                    .clicked(R.id.item_coupon_del) { delete(bean) }
                    .clicked { startActivity(Intent(this@CouponListActivity, CouponSendActiyity::class.java).putExtra("itemId", bean.id)) }
            }
        }
        mBinding.btAdd.oneClick { startActivity(Intent(this, CouponAddActivity::class.java).putExtra("status", "list")) }
        // Observing with this activity as owner ties the subscription to its lifecycle. Any
        // payload posted to "couponList" triggers a full reload.
        LiveEventBus.get<Any>("couponList").observe(this) { updateList() }
        updateList()
    }

    private fun delete(bean: CouponData) {
        showHintDialog("删除优惠券", "确定要删除优惠券吗？") {
            // The delete request runs only after the user confirms the hint dialog. On success it
            // toasts and reloads from page 0.
            getViewModel().request(requestUrl = BaseUrl.mngCouponDel, params = arrayOf("id" to bean.id)) {
                showToast("优惠券删除成功！")
                updateList()
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The requested index is passed through: page 0 replaces the rows and later indexes
        // append. The failure callback calls endLoad.
        getViewModel().couponList(index, { showPage(index, it) }, { endLoad() })
    }
}
