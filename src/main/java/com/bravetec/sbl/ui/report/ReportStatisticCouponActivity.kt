/*
 * Shows a paged list of per-station coupon figures, each row an RCouponData from
 * ReportStatisticViewModel.couponList. initData sets the title, registers the row layout with its
 * empty-list text and then calls updateList. getData fetches a page: the first callback hands the
 * result to showPage under the same index, and the second calls endLoad. Tapping a row's count
 * areas opens ReportStatisticCouponDetailActivity with the row's id as "shopId", which that screen
 * reads back.
 */
package com.bravetec.sbl.ui.report

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemReportStatisticCouponBinding
import com.bravetec.sbl.model.RCouponData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportStatisticViewModel
import com.zenmevel.common_ui.glideExt.loadImage

/** 代金券统计: today's coupons of each station; a tap on its counts opens the station's coupon detail */
class ReportStatisticCouponActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): ReportStatisticViewModel = ViewModelProvider(this).get(ReportStatisticViewModel::class.java)

    override fun initData() {
        initTitle("代金券统计")
        initList(mBinding.listLayout, "暂无相关代金券信息！") {
            register<RCouponData>(R.layout.item_report_statistic_coupon) { injector, bean, _ ->
                injector.with { ItemReportStatisticCouponBinding.bind(it).run {
                    itemCouponImg.loadImage(bean.logo)
                    itemCouponName.text = bean.name
                    itemCouponTitle.text = bean.linkman
                    itemCouponPhone.text = bean.phone
                    itemCouponNum1.text = bean.coupon
                    itemCouponNum2.text = bean.coupon2
                    itemCouponNum3.text = bean.coupon3
                    // All three count areas get the same listener, so it makes no difference which
                    // figure is tapped. The detail screen receives only the station id, never
                    // which count was chosen.
                    listOf(itemCouponNum1Ll, itemCouponNum2Ll, itemCouponNum3Ll).forEach { count ->
                        count.setOnClickListener {
                            startActivity(Intent(this@ReportStatisticCouponActivity, ReportStatisticCouponDetailActivity::class.java).putExtra("shopId", bean.id))
                        }
                    }
                } }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().couponList(index, { showPage(index, it) }, { endLoad() })
    }
}
