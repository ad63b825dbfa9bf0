/*
 * Shows a paged list of barrel orders for one order type and date range, with one tab per order
 * type. Intent extras set the starting date range and which time-filter entry is checked. The tab
 * selection sets mOrderType, and the top-right filter resets the dates. Each change calls
 * updateList, which clears the list and loads page 0 through getData. getData sends type and dates
 * to the view model's barrelList and appends each page it gets back. initData reads mDateHint,
 * which initListener assigns, so initListener must run first.
 */
package com.bravetec.sbl.ui.report.manager

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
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
import java.util.concurrent.TimeUnit

class ReportBarrelBackActivity : BaseActivity(R.layout.activity_report_barrel_brand) {

    /**
     * Bound lazily from rootView on first use.
     */
    private val mBinding by lazy { ActivityReportBarrelBrandBinding.bind(rootView) }

    /**
     * Set from intent extras in initListener; reading any of these lateinit dates before then
     * throws.
     */
    private lateinit var mDateHint: String
    lateinit var mBeginDate: String
    lateinit var mEndDate: String
    /**
     * Stays empty until a tab is selected. The first addTab call selects the first tab, which sets
     * it to "repayQuantity".
     */
    var mOrderType = ""

    override fun getViewModel(): ReportBarrelViewModel =
        ViewModelProvider(this)[ReportBarrelViewModel::class.java]

    override fun initData() {
        initTitle("入库", mDateHint)
        initLayout()
        initTabLayout()
    }

    @SuppressLint("CheckResult")
    private fun initLayout() {
        mBinding.brandBottom.visibility = View.GONE
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关入库信息！"
            // Pull-to-refresh reloads page 0. The isLoadingMore guard allows one next-page request
            // at a time, and getData's onFinally clears it.
            recycleList.loadLinear(swipeRefresh, { getData(0) }
                , onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            // Each row shows one ManagerOrderData with the type label hidden. Tapping a row opens
            // the order detail by its sn.
            mAdapter = SlimAdapter.creator()
                .register<ManagerOrderData>(R.layout.item_report_barrel) { jector, bean, _ ->
                    jector.gone(R.id.item_barrel_type)
                    jector.text(R.id.item_barrel_title, bean.name)
                    jector.text(R.id.item_barrel_sn, bean.sn)
                    jector.text(R.id.item_barrel_time, bean.createDate.getTimeString())
                    jector.text(R.id.item_barrel_num, bean.quantity)
                    jector.text(R.id.item_barrel_name, bean.ename)
                    jector.text(R.id.item_barrel_shop, bean.aname)
                    jector.clicked { goToOrderDetail("orderSn" to bean.sn) }
                }
                .attachTo(recycleList)
        }

        tvRight?.let { view ->
            // throttled so that rapid taps open the filter only once
            view.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({

                    getViewModel().showDropTimeFilter(iContext, bottom = view, list = getViewModel().mTimeList) {
                        // Picking a preset resets the label of the last (custom) entry, so it no
                        // longer shows an earlier chosen month.
                        if (it.id != "3") getViewModel().mTimeList.last().name = "自定义月份"
                        when (it.id) {
                            "1" -> {
                                mBeginDate = getBeforeDate(6)
                                mEndDate = getTodayDate()
                                view.text = "近7天"
                                updateList()
                            }
                            "2" -> {
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                                view.text = "本月"
                                updateList()
                            }
                            "3" -> showTimeDialog(
                                2021, count = 2, title = "请选择月份"
                            ) { year, month, _, _, _, date ->
                                getViewModel().mTimeList.filter { it.isChecked }.forEach { it.isChecked = false }
                                getViewModel().mTimeList.last().isChecked = true
                                // The picked month string with "-01" is the first day. With the
                                // month's last day from TimeHelper it is the last day, so the
                                // range covers the whole month.
                                mBeginDate = "$date-01"
                                mEndDate = "$date-${TimeHelper.getInstance().getLastDayOfMonth(year, month)}"
                                view.text = date
                                it.name = date
                                updateList()
                            }
                        }
                    }
                }, { it.printStackTrace() })
        }
    }

    override fun initListener() {
        // mDateHint picks the checked filter entry: index 0 for "近7天", index 1 for "本月". Anything
        // else checks index 2 and uses the hint as its label, so mTimeList needs at least three
        // entries.
        mDateHint = IntendExtend.getExtra(intent, "dateHint")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")
        when (mDateHint) {
            "近7天" -> getViewModel().mTimeList[0].isChecked = true
            "本月" -> getViewModel().mTimeList[1].isChecked = true
            else -> {
                getViewModel().mTimeList[2].isChecked = true
                getViewModel().mTimeList[2].name = mDateHint
            }
        }
    }

    private fun initTabLayout() {
        mBinding.brandTab.run {
            // The listener is set before the tabs are added, so selecting the first tab fires it
            // and loads the first data.
            onTabSelectedListener {
                onTabSelected {
                    it?.let {
                        // Positions follow the order of the addTab calls below. Reordering the
                        // tabs needs the same change here.
                        mOrderType = when (it.position) {
                            0 -> "repayQuantity"
                            1 -> "percent1"
                            2 -> "percent2"
                            3 -> "percent3"
                            4 -> "percent4"
                            5 -> "pledgeQuantity"
                            6 -> "buyQuantity"
                            7 -> "refundsQuantity"
                            8 -> "arrearsQuantity"
                            else -> ""
                        }
                        // Cancels any request still in flight so results for the previous type do
                        // not land. The reload then runs through the view model's delay.
                        getViewModel().cancelRequest()
                        getViewModel().delay { updateList() }
                    }
                }
            }
            addTab(newTab().setText("还桶"), true)
            addTab(newTab().setText("外品牌1:1"), false)
            addTab(newTab().setText("外品牌2:1"), false)
            addTab(newTab().setText("外品牌3:1"), false)
            addTab(newTab().setText("外桶补差价"), false)
            addTab(newTab().setText("押桶"), false)
            addTab(newTab().setText("卖桶"), false)
            addTab(newTab().setText("退桶"), false)
            addTab(newTab().setText("欠桶"), false)
        }
    }

    /**
     * Index 0 is a refresh: the success callback clears mList and resets pageNum before adding
     * items. pageNum only advances when a page has items. A refresh with items leaves it at 1,
     * while an empty page leaves it unchanged, so the next load-more asks for the same page again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().barrelList(index, mOrderType, mBeginDate, mEndDate, onSuccess = {
            if (index == 0) {
                mList.clear()
                this.pageNum = 0
            }
            mList.addItems(it)
            if (it.count() > 0) this.pageNum++
            mAdapter.setDataList(mList)
        }, onFinally = {
            this.isLoadingMore = false
            mBinding.listLayout.apply {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.count() > 0) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Called by the time filter after the dates change and by tab changes. It clears rows right
     * away and hides the empty view until getData's onFinally decides it again.
     */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.count() > 0) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }
}
