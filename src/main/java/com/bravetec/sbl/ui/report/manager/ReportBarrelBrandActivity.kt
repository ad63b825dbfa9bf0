/*
 * Shows a paged list of barrel outbound or inbound orders for a date range. The range comes first
 * from intent extras and can then be changed through a time-filter dropdown. initListener reads
 * the extras and checks the matching mTimeList entry. initData then titles the screen with
 * mDateHint, so initListener must run first or the lateinit read throws. Tab and filter changes
 * both go through updateList, which clears the list and has getData fetch from index 0.
 */
package com.bravetec.sbl.ui.report.manager

import com.zenmevel.common.extend.IntendExtend
import android.view.View

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportBarrelBrandBinding
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportBarrelViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeDialog
import com.zenmevel.slimadapter.SlimAdapter

import androidx.lifecycle.ViewModelProvider

import java.util.concurrent.TimeUnit

/**
 * - 经营分析 - 桶详情
 */
class ReportBarrelBrandActivity : BaseActivity(
    R.layout.activity_report_barrel_brand
) {

    private val mBinding by lazy { ActivityReportBarrelBrandBinding.bind(rootView) }

    private lateinit var mDateHint: String
    /**
     * Empty until a tab is selected; tab 0 sets "quantity" and tab 1 sets "returnQuantity".
     */
    private var mOrderType = ""

    /**
     * Date range passed to barrelList; both must be assigned, from extras or the filter, before
     * the first getData or lateinit access throws.
     */
    lateinit var mBeginDate: String
    lateinit var mEndDate: String

    override fun getViewModel(): ReportBarrelViewModel =
        ViewModelProvider(this).get(ReportBarrelViewModel::class.java)

    override fun initData() {
        initTitle("出入库", mDateHint)
        initLayout()
        initTabLayout()
    }

    private fun initLayout() {
        mBinding.brandBottom.visibility = View.GONE

        mBinding.listLayout.emptyLayout.emptyHint.setText("暂无相关出入库信息！")

        // Pull-to-refresh reloads from index 0; load-more checks isLoadingMore so repeated scroll
        // events don't fetch the same pageNum twice, and onFinally clears the flag.
        mBinding.listLayout.recycleList.loadLinear(
            mBinding.listLayout.swipeRefresh,
            onRefresh = { getData(0) },
            onLoad = { if (!isLoadingMore) {isLoadingMore = true;getData(pageNum) } })
        mBinding.listLayout.recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

        mAdapter = SlimAdapter.creator()
            .register<ManagerOrderData>(R.layout.item_report_barrel) { injector, data, _ ->
                injector
                    .gone(R.id.item_barrel_type)
                    .text(R.id.item_barrel_title, data.name)
                    .text(R.id.item_barrel_sn, data.sn)
                    .text(R.id.item_barrel_time, data.createDate.getTimeString())
                    .text(R.id.item_barrel_num, data.quantity)
                    .text(R.id.item_barrel_name, data.ename)
                    .text(R.id.item_barrel_shop, data.aname)
                    .clicked { goToOrderDetail("orderSn" to data.sn) }
            }
            .attachTo(mBinding.listLayout.recycleList)

        // 防止重复点击：1 秒内只响应第一次点击
        tvRight?.apply {
            clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropTimeFilter(
                        iContext,
                        null,
                        null,
                        this,
                        getViewModel().mTimeList,
                        {
                            // Any choice other than the custom month resets the last entry's
                            // label, which the "3" branch overwrites with the picked month.
                            if (it.id != "3") getViewModel().mTimeList.last().name = "自定义月份"

                            when (it.id) {
                                "1" -> {
                                    // Six days back through today gives a seven-day span that
                                    // includes today.
                                    mBeginDate = getBeforeDate(6)
                                    mEndDate = getTodayDate()
                                    text = "近7天"
                                    updateList()
                                }
                                "2" -> {
                                    mBeginDate = getFirstDate()
                                    mEndDate = getEndDate()
                                    text = "本月"
                                    updateList()
                                }
                                "3" -> showTimeDialog(
                                    2021, count = 2,
                                    title = "请选择月份",
                                    isBeforeLimited = true,
                                    isAfterLimited = true
                                ) { year, month, _, _, _, timeName ->
                                    getViewModel().mTimeList.filter { data -> data.isChecked }
                                        .forEach { it.isChecked = false }

                                    // All entries are unchecked first, so only the custom month
                                    // entry stays checked.
                                    getViewModel().mTimeList.last().isChecked = true

                                    // timeName serves as the year-month prefix; the range runs
                                    // from day 01 to the last day getLastDayOfMonth returns for
                                    // that year and month.
                                    mBeginDate = "$timeName-01"
                                    mEndDate =
                                        "$timeName-${TimeHelper.getInstance().getLastDayOfMonth(year, month)}"

                                    text = timeName
                                    // Here `it` is the dropdown item chosen in the outer lambda,
                                    // so renaming it makes the dropdown show the picked month.
                                    it.name = timeName
                                    updateList()
                                }
                            }
                        })
                }, { it.printStackTrace() })
        }
    }

    override fun initListener() {
        mDateHint = IntendExtend.getExtra(intent, "dateHint")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        // Index 0 matches 近7天 and index 1 matches 本月; any other hint counts as a custom month, so
        // it is checked at index 2 and written into that entry's name.
        when (mDateHint) {
            "近7天" -> getViewModel().mTimeList.first().isChecked = true
            "本月" -> getViewModel().mTimeList[1].isChecked = true
            else -> {
                getViewModel().mTimeList[2].isChecked = true
                getViewModel().mTimeList[2].name = mDateHint
            }
        }
    }

    private fun initTabLayout() {
        mBinding.brandTab.onTabSelectedListener {
            onTabSelected {
                if (it != null) {
                    // The mapped value is sent as the order type to barrelList.
                    mOrderType = when (it.position) {
                        0 -> "quantity"
                        1 -> "returnQuantity"
                        else -> ""
                    }

                    getViewModel().apply {
                        // The in-flight request is cancelled so a late response for the previous
                        // tab isn't appended to the new list.
                        cancelRequest()
                        delay { updateList() }
                    }
                }
            }
        }

        // Adding this tab with selected true fires onTabSelected, which sets mOrderType and loads
        // the first list, so the listener must be attached before this.
        mBinding.brandTab.addTab(mBinding.brandTab.newTab().setText("出库"), true)
        mBinding.brandTab.addTab(mBinding.brandTab.newTab().setText("入库"), false)
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().barrelList(
            index,
            mOrderType,
            mBeginDate,
            mEndDate,
            onSuccess = {
                if (index == 0) {
                    // A refresh replaces the list and restarts paging; if page 0 returns items,
                    // pageNum becomes 1, so the next load asks for index 1.
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(it)
                if (it.count() > 0) pageNum++
                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                mBinding.listLayout.emptyLayout.emptyView.visibility =
                    if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        )
    }

    private fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE

            // Clearing and notifying before the request keeps rows from the previous tab or range
            // from showing during the refresh.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }

            getData(0)
        }
    }

}
