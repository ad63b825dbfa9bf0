/*
 * Shows a paged list of per-product statistics for the shop id passed in the intent, filtered by a
 * selectable date range, with a total count and amount above the list. The date state in
 * mDateMode, mBeginDate and mEndDate starts with mode "4", using the range from getFirstDate and
 * getEndDate. The time filter dropdown replaces that state, and each change calls updateList,
 * which clears the rows and reloads from index 0. getData asks viewModel.shopSummary for one page;
 * its first callback appends rows, advances pageNum and fills the totals, and its second resets
 * the loading flags and the empty view. Tapping a row opens ReportTotalRecordActivity with the
 * shop, the product and the current date state.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.extend.IntendExtend
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportTotalBinding
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.viewmodel.WaterViewModel
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.bravetec.sbl.other.getYearEndDate
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.startActivityEx
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * @描述 商品统计页面
 */
class ReportTotalActivity : BaseActivity(R.layout.activity_report_total) {

    /**
     * Bound lazily, so rootView is only read the first time the binding is used.
     */
    private val mBinding: ActivityReportTotalBinding by lazy { ActivityReportTotalBinding.bind(rootView) }
    /**
     * Mode code forwarded to the record screen; "4" agrees with the range set in init and with the
     * "4" branch of the filter.
     */
    var mDateMode: String ="4"
    var mBeginDate: String =""
    var mEndDate: String=""
    override fun getViewModel(): WaterViewModel =
        ViewModelProvider(this).get(WaterViewModel::class.java)

    /**
     * Sets the same range that option "4" sets, so the first load matches the default mode.
     */
    init {
        mBeginDate =  getFirstDate()
        mEndDate =  getEndDate()
    }
    override fun initData() {
        initTitle("商品统计")
        initLayout()
        // The indicator is turned off in the second callback of getData.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关统计信息！"
            // Pull-to-refresh reloads from index 0, while load-more asks for pageNum;
            // isLoadingMore blocks a second load-more until the second callback of getData resets
            // it.
            recycleList.loadLinear(swipeRefresh,
                { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter = SlimAdapter.creator()
                    .register<HomeContent>(R.layout.item_report_station_goods) { injector, data, _ ->
                        injector
                                .text(R.id.item_goods_name, data.name)
                                .text(R.id.item_goods_type, "规格：${data.spec}")
                                .text(R.id.item_goods_price, "单价：${data.price.formatDecimal()} 元")
                                .text(R.id.item_goods_num, data.quantity)
                                .with<ImageView>(R.id.item_goods_logo) {
                                    it.loadImage(data.thumbnail)
                                }
                                .clicked {
                                    // The values are read at click time, so the record screen gets
                                    // whatever range the list currently shows.
                                    startActivityEx<ReportTotalRecordActivity>(
                                            "shopId" to IntendExtend.getExtra(intent, "shopId"),
                                            "productId" to data.product,
                                            "dateMode" to mDateMode,
                                            "beginDate" to mBeginDate,
                                            "endDate" to mEndDate
                                    )
                                }
                    }.attachTo(recycleList)
        }
    }

    override fun initListener() {
        mBinding.apply {
            totalTime.apply {
                // Marks index 3 as checked, in line with the default mode "4", before the dropdown
                // is first opened.
                viewModel.mUncheckTimeList[3].isChecked = true
                timeHint.text = viewModel.mUncheckTimeList[3].hint
                // throttleFirst drops further taps within 1000 ms of the first; errors are only
                // printed.
                timeLayout.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                    viewModel.showDropTimeFilter(iContext, timeHint, timeHintArrow, timeLayout, viewModel.mTimeList) {
                        // The last entry's label holds the custom range once one is picked; any
                        // other choice puts its generic label back.
                        if (it.id != "7") {
                            viewModel.mTimeList.last().name = "自定义时间"
                        }
                        when (it.id) {
                            "1" -> {
                                mDateMode = "1"
                                mBeginDate = getTodayDate()
                                mEndDate = getTodayDate()
                                updateList()

                            }
                            "2" -> {
                                mDateMode = "2"
                                mBeginDate = getBeforeDate()
                                mEndDate = getBeforeDate()
                                updateList()
                            }
                            "3" -> {
                                mDateMode = "3"
                                mBeginDate = getMondayDate()
                                mEndDate = getSundayDate()
                                updateList()
                            }
                            "4" -> {
                                mDateMode = "4"
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                                updateList()
                            }
                            "5" -> {
                                mDateMode = "5"
                                mBeginDate = getBeforeFirstDate()
                                mEndDate = getBeforeEndDate()
                                updateList()
                            }
                            "6" -> {
                                mDateMode = "6"
                                mBeginDate = getYearFirstDate()
                                mEndDate = getYearEndDate()
                                updateList()
                            }
                            "7" -> this@ReportTotalActivity.showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true) { begin, end ->
                                viewModel.mTimeList.forEach {
                                    it.isChecked = false
                                }
                                viewModel.mTimeList.last().isChecked = true
                                mDateMode = "7"
                                mBeginDate = begin
                                mEndDate = end
                                it.name = "$begin ~ $end"
                                timeHint.text = it.name
                                updateList()
                            }
                        }
                    }
                }, { it.printStackTrace() })
            }
        }
    }

    /**
     * Index 0 means a fresh load that replaces the list; any other index appends a page.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.shopSummary(index, IntendExtend.getExtra(intent, "shopId"), mBeginDate, mEndDate, { model ->
                model?.run {
                    // For example, a refresh that returns 10 rows leaves pageNum at 1, so the next
                    // load-more requests page 1; a page with no rows leaves pageNum unchanged, so
                    // the next scroll requests the same page again.
                    if (index == 0) mList.clear()
                    if (index == 0) pageNum = 0
                    mList.addItems(data)
                    if (!data.isNullOrEmpty()) pageNum++
                    if (summary.isNotEmpty()) {
                        mBinding.totalCount.text = summary[0].amount
                        mBinding.totalMoney.text = summary[0].price.formatDecimal()
                    } else {
                        mBinding.totalCount.text = "0"
                        mBinding.totalMoney.text = "0.00"
                    }
                    mAdapter.setDataList(mList)
                }
            },
            {
                // Resets the load-more guard and the refresh indicator, and shows the empty view
                // only when no rows are held.
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isGone = mList.isNotEmpty()
                }
            })
    }

    /**
     * Empties the visible rows at once, so rows from the previous range are not shown while the
     * new request runs; the empty view stays hidden until the response decides it.
     */
    internal fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isGone = true
            if (mList?.isNotEmpty()==true){
                mList?.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData(0)
    }

}
