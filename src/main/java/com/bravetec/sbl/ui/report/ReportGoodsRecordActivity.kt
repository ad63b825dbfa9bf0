/*
 * Shows a paged list of stock-change records for one goods item, grouped under month headers.
 * initData sets up the list and loads the first page; getData asks ReportViewModel for the page by
 * the "goodsId" intent extra, then replaces or extends mList. It stamps each record's letter with
 * its month and hands the list to the adapter, so the header decoration can read letter by
 * position. Pull-to-refresh reloads from page 0, while load-more requests pageNum, guarded by
 * isLoadingMore until the request finishes.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.ReportCouponData
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.extend.ResourceExtend
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter

class ReportGoodsRecordActivity :
    BaseActivity(R.layout.activity_common_list) {

    private val mBinding: ActivityCommonListBinding by lazy {
        ActivityCommonListBinding.bind(getRootView())
    }

    /**
     * ViewModelProvider scoped to this activity returns the same ReportViewModel instance on each
     * call, so getData's repeated calls share one view model.
     */
    override fun getViewModel() =
        ViewModelProvider(this).get(ReportViewModel::class.java)

    override fun initData() {
        initTitle("库存明细")

        initLayout()

        mBinding.listLayout.swipeRefresh.setRefreshing(true)
        getData(pageNum)
    }

    private fun initLayout() {
        val listLayout = mBinding.listLayout
        listLayout.emptyLayout.emptyHint.setText("暂无相关记录信息！")

        val recycleList = listLayout.recycleList
        recycleList.loadLinear(
            listLayout.swipeRefresh,
            onRefresh = { getData(0) },
            onLoad = { if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            } }
        )

        recycleList.addItemDecoration(object : LinearNormalDecoration() {

            // Header text is the record's month plus "月"; letter is filled in getData before
            // setDataList, so it must be set for every item in mList.
            override fun getHeaderName(pos: Int) = (mList[pos] as ReportCouponData).letter + "月"

        }.apply {
            setHeaderContentColor(ResourceExtend.getColorEx(this@ReportGoodsRecordActivity, R.color.background))
            setTextColor(ResourceExtend.getColorEx(this@ReportGoodsRecordActivity, R.color.black))
            setHeaderHeight(DensityUtil.dp2px(40F))
            setFooterHeight(DensityUtil.dp2px(13F))
            setTextSize(DensityUtil.sp2px(15F))
        })

        mAdapter = SlimAdapter.creator()
            .register<ReportCouponData>(R.layout.item_report_coupon_record) { jector, bean, i ->

                jector.text(R.id.item_coupon_name, bean.content)
                jector.text(R.id.item_coupon_time, TimeHelperExtend.getTimeString(bean.create_date))
                jector.text(R.id.item_coupon_last, "上期库存：${bean.stock}")
                jector.text(R.id.item_coupon_leave, "本期库存：${bean.balance}")
                jector.with<ImageView>(R.id.item_coupon_img) {
                    // Icon chosen by type: "0", "2" and "3" each have their own icon, and any
                    // other value, including null, falls back to icon_report12.
                    it.setImageResource(
                        when (bean.type) {
                            "0" -> R.mipmap.icon_report13
                            "2" -> R.mipmap.icon_report10
                            "3" -> R.mipmap.icon_report11
                            else -> R.mipmap.icon_report12
                        }
                    )
                }

                jector.with<TextView>(R.id.item_coupon_num) {
                    // Change between the previous and the current stock
                    val end = if (bean.balance.isNullOrEmpty()) 0 else bean.balance?.toIntOrNull() ?: 0
                    val start = if (bean.stock.isNullOrEmpty()) 0 else bean.stock?.toIntOrNull() ?: 0

                    val num = end - start

                    // Red marks a decrease or any type "2" record; gray otherwise.
                    it.setTextColor(ResourceExtend.getColorEx(this@ReportGoodsRecordActivity, when {
                        num >= 0 && (bean.type != "2") -> R.color.gray
                        else -> R.color.red
                    }))

                    // Examples: num -3 shows "-3", num 0 with type "2" shows "-0", num 5 shows
                    // "+5", and num 0 of any other type shows "+0".
                    it.text = when {
                        num < 0 -> "$num"
                        bean.type == "2" && (num == 0) -> "-0"
                        else -> "+$num"
                    }
                }

                jector.clicked {
                    // Only records carrying an sn open the order detail; others ignore the tap.
                    if(!bean.sn.isNullOrEmpty()) this@ReportGoodsRecordActivity.goToOrderDetail("orderSn" to bean.sn)
                }
            }.attachTo(recycleList)
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().goodsSum(index, IntendExtend.getExtra(intent, "goodsId"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally<ArrayList<ReportCouponData>>(getViewModel(),
                onSuccess = {
                    val list = mList
                    if (index == 0) {
                        // Index 0 means a refresh, so old rows go and pageNum restarts; a
                        // non-empty first page then moves pageNum to 1 for the next load-more.
                        list.clear()
                        pageNum = 0
                    }

                    list.addItems(it)
                    if (!it.isNullOrEmpty()) pageNum++

                    mList.forEach { item ->
                        item as ReportCouponData
                        // Recomputes letter for every row, not only the new page, by formatting
                        // create_date and reading its month with the pattern "yyyy-MM-dd
                        // HH:mm:ss".
                        item.letter =
                            TimeHelper.getInstance().getMonthOfDate(TimeHelperExtend.getTimeString(item.create_date), "yyyy-MM-dd HH:mm:ss")
                    }
                    mAdapter.setDataList(mList)
                },
                onFinally = {
                    isLoadingMore = false
                    val listLayout = mBinding.listLayout
                    listLayout.swipeRefresh.setRefreshing(false)
                    listLayout.emptyLayout.emptyView.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            )
    }

}
