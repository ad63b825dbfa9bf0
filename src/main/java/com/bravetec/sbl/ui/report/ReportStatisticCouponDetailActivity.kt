/*
 * Lists one station's coupon orders a page at a time from ReportStatisticViewModel.couponDetail.
 * The station comes from the "shopId" extra set by ReportStatisticCouponActivity. getData reads
 * that extra on every page request rather than storing it in a field.
 */
package com.bravetec.sbl.ui.report

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemReportStatisticCoupon2Binding
import com.bravetec.sbl.model.RCouponData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportStatisticViewModel

/** 代金券明细: the orders in which the station its caller names used coupons */
class ReportStatisticCouponDetailActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): ReportStatisticViewModel = ViewModelProvider(this).get(ReportStatisticViewModel::class.java)

    override fun initData() {
        initTitle("代金券明细")
        initList(mBinding.listLayout, "暂无相关代金券信息！") {
            register<RCouponData>(R.layout.item_report_statistic_coupon_2) { injector, bean, _ ->
                injector.with { ItemReportStatisticCoupon2Binding.bind(it).run {
                    itemCouponSn.text = bean.sn
                    itemCouponTime.text = bean.createDate
                    itemCouponNum1.text = bean.couponDiscount
                    itemCouponNum2.text = bean.vipDiscount
                    itemCouponNum3.text = bean.exchangeDiscount
                } }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // A missing "shopId" extra becomes an empty string, so the request is still sent, with an
        // empty station id. The page index goes through unchanged, and the same index is given to
        // showPage.
        getViewModel().couponDetail(index, intent.getStringExtra("shopId").orEmpty(), { showPage(index, it) }, { endLoad() })
    }
}
