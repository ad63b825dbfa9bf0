/*
 * Shows one shop's payment records for a chosen date range as a paged list, with a header total
 * from the response summary. The shop id comes from the "shopId" intent extra. initListener reads
 * the starting range from the intent and wires the arrears-edit, record and time-filter buttons.
 * Each filter change calls updateList, which reloads from page 0. getData reads mBeginDate and
 * mEndDate, so both must be assigned before any request is sent.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationMoneyBinding
import com.bravetec.sbl.model.DriverArrear
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.other.getCurrentMonth
import com.bravetec.sbl.other.getCurrentWeek
import com.bravetec.sbl.other.getCurrentYear
import com.bravetec.sbl.other.getLastMonth
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYesterday
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 应收账款
 */
class DriverStationMoneyActivity : BaseActivity(R.layout.activity_driver_station_money) {

    /**
     * The binding is created on first access from the base class's root view, so it can only be
     * used once that view exists.
     */
    private val mBinding by lazy { ActivityDriverStationMoneyBinding.bind(rootView) }

    /**
     * mDateMode holds the preset code from the intent ("2" through "7"; any other value means
     * today). mBeginDate and mEndDate are the range sent with every payList request, and reading
     * them before they are assigned throws.
     */
    private lateinit var mDateMode: String
    lateinit var mBeginDate: String
    lateinit var mEndDate: String

    override fun getViewModel() =
        ViewModelProvider(this).get(DriverViewModel::class.java)

    override fun initData() {
        initTitle("收款统计")

        initLayout()

        // The spinner stays visible until the completion callback in getData clears it.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关收款记录！"

            recycleList.run {
                // Pull-to-refresh reloads page 0. The load-more lambda is guarded by isLoadingMore
                // so repeated scroll events cannot send overlapping requests for the same pageNum,
                // and getData's completion callback clears the flag.
                loadLinear(swipeRefresh, {
                    getData(0)
                }, null, {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
                addItemDecoration(SpaceTBDecoration())
            }

            // Each DriverArrear row shows its amounts formatted as decimals, and tapping a row
            // opens the order detail for that record's sn.
            mAdapter = SlimAdapter.creator()
                .register<DriverArrear>(R.layout.item_report_station_money) { injector, bean, _ ->
                    injector.text(R.id.item_send_time, TimeHelperExtend.getTimeString(bean.createDate))
                        .text(R.id.item_money_ying, bean.subPrice.formatDecimal())
                        .text(R.id.item_money_di, bean.exchangePrice.formatDecimal())
                        .text(R.id.item_money_back, bean.repayment.formatDecimal())
                        .text(R.id.item_money_out, bean.payAmount.formatDecimal())
                        .text(R.id.item_send_lei, bean.arrears.formatDecimal())
                        .text(R.id.item_money_real, bean.amountPaid.formatDecimal())
                        .clicked { goToOrderDetail("orderSn" to bean.sn) }
                }
                .attachTo(recycleList)
        }

        mBinding.oweEdit.apply {
            // Passing "hide" as the mode extra hides the arrears edit button, and any other value
            // shows it.
            visibility = if (IntendExtend.getExtra(intent, "mode") == "hide") View.GONE else View.VISIBLE
        }
    }

    override fun initListener() {
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.apply {
            // The preset code picks the label and the checked entry in mUncheckTimeList at index
            // code minus one. For example, "4" shows 本月 and checks index 3. For "2" through "6"
            // the begin and end extras are used unchanged. Only "7" displays them. Any other code
            // replaces them with today.
            when (mDateMode) {
                "2" -> {
                    oweTime.timeHint.text = "昨日"
                    viewModel.mUncheckTimeList[1].checked = true
                }

                "3" -> {
                    oweTime.timeHint.text = "本周"
                    viewModel.mUncheckTimeList[2].checked = true
                }
                "4" -> {
                    oweTime.timeHint.text = "本月"
                    viewModel.mUncheckTimeList[3].checked = true
                }
                "5" -> {
                    oweTime.timeHint.text = "上月"
                    viewModel.mUncheckTimeList[4].checked = true
                }
                "6" -> {
                    oweTime.timeHint.text = "本年"
                    viewModel.mUncheckTimeList[5].checked = true
                }
                "7" -> {
                    oweTime.timeHint.text = "$mBeginDate ~ $mEndDate"
                    viewModel.mUncheckTimeList[6].checked = true
                }
                else -> {
                    mBeginDate = getTodayDate()
                    mEndDate = getTodayDate()
                    oweTime.timeHint.text = "今日"
                    viewModel.mUncheckTimeList[0].checked = true
                }
            }

            // throttleFirst keeps only the first tap in each one-second window, and the empty
            // error handler swallows stream errors.
            oweEdit.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({

                    // The dialog opens prefilled with the current header total, and
                    // OweSubmitAction sends the edited value to the server.
                    showModifyCostDialog(
                        value = oweTotal.text.toString(),
                        submit = OweSubmitAction(this@DriverStationMoneyActivity, mBinding)
                    )
                }, {})

            oweRecord.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The record screen receives the same shopId extra this screen was opened
                    // with.
                    startActivity<DriverMoneyRecordActivity>(
                        "shopId" to IntendExtend.getExtra(intent, "shopId")
                    )
                }, {})

            oweTime.let {
                it.timeLayout.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({ _ ->
                        showTimeDialog(it.timeHint, object : (FilterData) -> Unit {
                            override fun invoke(bean: FilterData) {
                                showDateRangePicker("收款日期", "逾期应收",
                                    object : (String, String) -> Unit {
                                        override fun invoke(start: String, end: String) {
                                            viewModel.mUncheckTimeList.let { list ->
                                                list.onEach { data -> data.checked = false }
                                                    .last().checked = true
                                            }

                                            mBeginDate = start
                                            mEndDate = end

                                            // The range text is also stored in bean.name, so the
                                            // label and the item name match.
                                            bean.name = "$mBeginDate ~ $mEndDate"
                                            oweTime.timeHint.text = bean.name
                                            updateList()
                                        }
                                    })
                            }
                        }, object : (FilterData) -> Unit {
                            override fun invoke(bean: FilterData) {
                                // The bean's own times, or today, are only a default. Types 2
                                // through 6 overwrite them with computed bounds, such as
                                // getCurrentMonth(0) to getCurrentMonth(1) for type 4, so only
                                // other types keep the bean's times.
                                mBeginDate = bean.beginTime ?: getTodayDate()
                                mEndDate = bean.endTime ?: getTodayDate()

                                when (bean.type.toString()) {
                                    "2" -> {
                                        mBeginDate = getYesterday()
                                        mEndDate = getYesterday()
                                    }

                                    "3" -> {
                                        mBeginDate = getCurrentWeek(0)
                                        mEndDate = getCurrentWeek(1)
                                    }
                                    "4" -> {
                                        mBeginDate = getCurrentMonth(0)
                                        mEndDate = getCurrentMonth(1)
                                    }
                                    "5" -> {
                                        mBeginDate = getLastMonth(0)
                                        mEndDate = getLastMonth(1)
                                    }
                                    "6" -> {
                                        mBeginDate = getCurrentYear(0)
                                        mEndDate = getCurrentYear(1)
                                    }
                                }

                                oweTime.timeHint.text = bean.name
                                // updateList discards the current rows and requests page 0 with
                                // the new range.
                                updateList()
                            }
                        })
                    }, {})
            }
        }

    }


    /**
     * Requests page index for the shop and the current range. Index 0 clears the list and resets
     * pageNum. pageNum then advances only when the page returned items. For example, getData(0)
     * returning 10 rows sets pageNum to 1. A later getData(1) that returns nothing leaves it at 1,
     * so the next load-more asks for page 1 again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.payList(
            index, IntendExtend.getExtra(intent, "shopId"), mBeginDate, mEndDate, {
                with(mList) {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }

                    addItems(it.data)

                    pageNum += if (it.data.isNullOrEmpty()) 0 else 1
                }
                // The total is taken from the summary on every page, and a missing summary passes
                // null to formatDecimal.
                mBinding.oweTotal.text = it.summary?.subPrice.formatDecimal()
                mAdapter.setDataList(mList)
            }, {
                // This callback runs when the request finishes. It re-enables load-more, stops the
                // spinner and shows the empty view only when no rows are held.
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }


    /**
     * 更新列表
     */
    fun updateList() {
        // Rows from the previous range are cleared at once, so they are not shown while the new
        // request runs.
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE

            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }

            getData(0)
        }
    }

}
