package com.bravetec.sbl.ui.report

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemReportStatisticCouponBinding
import com.bravetec.sbl.model.RCouponData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportStatisticViewModel

/** 卡券明细: the coupons of the row its caller names */
class ReportCouponDetailActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): ReportStatisticViewModel = ViewModelProvider(this).get(ReportStatisticViewModel::class.java)

    override fun initData() {
        initTitle("卡券明细")
        initList(mBinding.listLayout, "暂无相关卡券信息！") {
            register<RCouponData>(R.layout.item_report_statistic_coupon) { injector, bean, _ ->
                injector.with { ItemReportStatisticCouponBinding.bind(it).run {
                    itemCouponName.text = bean.name
                    itemCouponPhone.text = bean.phone
                    itemCouponTitle.text = bean.linkman
                    itemCouponNum1.text = bean.coupon
                    itemCouponNum2.text = bean.coupon2
                    itemCouponNum3.text = bean.coupon3
                } }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().couponDetail(index, intent.getStringExtra("type").orEmpty(), { showPage(index, it) }, { endLoad() })
    }
}
