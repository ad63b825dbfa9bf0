/*
 * Shows a driver's barrel-return report for one shop as a paged list, filtered by a date range and
 * an optional brand. The date mode, range and shop id come from the launching Intent; initListener
 * turns them into a preset label and a checked time-filter entry, then wires the filter, edit and
 * record buttons. Each filter change goes through updateList, which clears the rows and calls
 * getData from page zero. getData passes mBarrelId, mBeginDate and mEndDate to the view model and
 * keeps pageNum, mList and the empty view in step with each response.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationBarrelBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.DriverBarrel
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.other.getFirstDayOfMonth
import com.bravetec.sbl.other.getFirstDayOfWeek
import com.bravetec.sbl.other.getFirstDayOfYear
import com.bravetec.sbl.other.getFirstOfMonth
import com.bravetec.sbl.other.getLastDate
import com.bravetec.sbl.other.getLastDayOfMonth
import com.bravetec.sbl.other.getLastDayOfWeek
import com.bravetec.sbl.other.getLastDayOfYear
import com.bravetec.sbl.other.getLastOfMonth
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class DriverStationBarrelActivity : BaseActivity(R.layout.activity_driver_station_barrel) {

    /**
     * Bound lazily to rootView, so the first access must come after the layout view exists.
     */
    private val mBinding by lazy { ActivityDriverStationBarrelBinding.bind(rootView) }
    /**
     * Holds the key of the active time filter, "1" to "7"; any unknown Intent value is treated as
     * "1" (today).
     */
    private lateinit var mDateMode: String
    /**
     * Both dates are lateinit and are read by getData, so they must be assigned from the Intent or
     * the time filter before the first request runs.
     */
    lateinit var mBeginDate: String
    lateinit var mEndDate: String
    /**
     * Rebuilt from the server on every tap of the brand selector; entry 0 is always the "全部" item
     * with an empty id.
     */
    val mBrandList = arrayListOf<FilterData>()
    /**
     * An empty id means no brand is chosen; it is sent as is to barrelList and is also used to
     * decide which brand entry shows as checked.
     */
    var mBarrelId = ""

    override fun getViewModel(): DriverViewModel =
        ViewModelProvider(this).get(DriverViewModel::class.java)

    override fun initData() {
        initTitle("回桶统计")

        initLayout()
        // Shows the refresh spinner before the first request; onFinally in getData hides it again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() = mBinding.listLayout.run {
        emptyLayout.emptyHint.text = "暂无相关回桶记录！"
        // Pull-to-refresh reloads from page 0, while load-more asks for the current pageNum. The
        // isLoadingMore flag stops overlapping load-more requests until onFinally clears it.
        recycleList.loadLinear(swipeRefresh,
            { getData(0) },
            onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            }
        )
        recycleList.addItemDecoration(SpaceTBDecoration())
        // The last column is computed on the device as borrow + backQuantity + arrearsQuantity -
        // repayQuantity, with null or non-numeric values counted as 0. For example, "5", "2", "3"
        // and "1" give 9. Tapping a row opens the order detail for its sn.
        mAdapter = SlimAdapter.creator().register<DriverBarrel>(R.layout.item_report_station_barrel) { injector, data, p ->
            injector.text(R.id.item_barrel_time, data.createDate.getTimeString())
                    .text(R.id.item_barrel_hint, data.name)
                    .text(R.id.item_barrel_out, data.quantity.orEmpty("0"))
                    .text(R.id.item_barrel_in, data.returnQuantity.orEmpty("0"))
                    .text(R.id.item_barrel_qian, data.arrearsQuantity.orEmpty("0"))
                    .text(R.id.item_barrel_huan, data.repayQuantity.orEmpty("0"))
                    .text(R.id.item_barrel_driver, data.backQuantity.orEmpty("0"))
                    .text(R.id.item_barrel_old, data.borrow.orEmpty("0"))
                    .text(R.id.item_barrel_lei, "${(data.borrow?.toIntOrNull() ?: 0) + (data.backQuantity?.toIntOrNull() ?: 0) +
                            (data.arrearsQuantity?.toIntOrNull() ?: 0) - (data.repayQuantity?.toIntOrNull() ?: 0)}")
                    .clicked { goToOrderDetail("orderSn" to data.sn) }
        }
                .attachTo(recycleList)
    }

    override fun initListener(): Unit = mBinding.run {
        // The Intent extras are read here, so the filter state is set up by this method rather
        // than in field initialisers.
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        // Each preset mode checks entry mode-1 of mUncheckTimeList. Modes "2" to "7" keep the
        // dates passed in the Intent, but the fallback branch replaces them with today's date.
        when (mDateMode) {
            "2" -> {
                barrelTime.text = "昨日"
                viewModel.mUncheckTimeList[1].checked = true
            }
            "3" -> {
                barrelTime.text = "本周"
                viewModel.mUncheckTimeList[2].checked = true
            }
            "4" -> {
                barrelTime.text = "本月"
                viewModel.mUncheckTimeList[3].checked = true
            }
            "5" -> {
                barrelTime.text = "上月"
                viewModel.mUncheckTimeList[4].checked = true
            }
            "6" -> {
                barrelTime.text = "本年"
                viewModel.mUncheckTimeList[5].checked = true
            }
            "7" -> {
                barrelTime.text = "$mBeginDate ~ $mEndDate"
                viewModel.mUncheckTimeList[6].checked = true
            }
            else -> {
                mBeginDate = getTodayDate()
                mEndDate = getTodayDate()
                barrelTime.text = "今日"
                viewModel.mUncheckTimeList[0].checked = true
            }
        }

        // The edit button stays visible unless the caller passes mode "hide".
        barrelEdit.isVisible = IntendExtend.getExtra(intent, "mode") != "hide"

        // throttleFirst drops repeat taps within one second, so one tap opens one popup. The brand
        // list is fetched before the drop-down is shown.
        barrelTypeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    getBrandList { showBarrelDrop() }
                }, { it.printStackTrace() })
        barrelTimeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    viewModel.showTimeFilter(iContext, barrelTime, barrelTimeArrow, barrelTop, viewModel.mUncheckTimeList) {
                        when (it.key) {
                            "1" -> {
                                mDateMode = "1"
                                mBeginDate = getTodayDate()
                                mEndDate = getTodayDate()
                            }
                            "2" -> {
                                mDateMode = "2"
                                mBeginDate = getLastDate()
                                mEndDate = getLastDate()
                            }
                            "3" -> {
                                mDateMode = "3"
                                mBeginDate = getFirstDayOfWeek(0).orEmpty()
                                mEndDate = getLastDayOfWeek(0).orEmpty()
                            }
                            "4" -> {
                                mDateMode = "4"
                                mBeginDate = getFirstDayOfMonth().orEmpty()
                                mEndDate = getLastDayOfMonth().orEmpty()
                            }
                            "5" -> {
                                mDateMode = "5"
                                mBeginDate = getFirstOfMonth(1).orEmpty()
                                mEndDate = getLastOfMonth(1).orEmpty()
                            }
                            "6" -> {
                                mDateMode = "6"
                                mBeginDate = getFirstDayOfYear().orEmpty()
                                mEndDate = getLastDayOfYear().orEmpty()
                            }
                            "7" -> viewModel.pickDate(iContext) { beginDate, endDate ->
                                mDateMode = "7"
                                mBeginDate = beginDate
                                mEndDate = endDate
                                updateList()
                            }
                        }

                        // Skips the immediate reload for the item titled "自定义", so the list is
                        // refreshed only once the picker returns a range.
                        if (it.title != "自定义") updateList()
                    }
                }, { it.printStackTrace() })
        barrelEdit.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Both the edit and record screens receive the same shopId extra this screen
                    // was started with.
                    startActivity(
                        Intent(iContext, DriverBarrelEditActivity::class.java)
                            .putExtra("shopId", IntendExtend.getExtra(intent, "shopId"))
                    )
                }, { it.printStackTrace() })
        barrelRecord.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(
                        Intent(iContext, DriverBarrelRecordActivity::class.java)
                            .putExtra("shopId", IntendExtend.getExtra(intent, "shopId"))
                    )
                }, { it.printStackTrace() })
    }

    /**
     * requestCommon is called with true as its first argument and queries the shop's brands. On
     * success it rebuilds mBrandList, then calls finish only after the list is ready.
     */
    private fun getBrandList(finish: () -> Unit) = viewModel.requestCommon(true,
            requestUrl = ReportUrl.baseUrl.rptStaBrand, requestMethod = HttpMethod.GET,
            params = arrayOf("enterpriseId" to IntendExtend.getExtra(intent, "shopId")), onSuccess = { result: ArrayList<CommonData> ->
        mBrandList.clear()
        mBrandList.add(FilterData("全部", "", "品牌", mBarrelId.isEmpty()))
        result.forEach { mBrandList.add(FilterData(it.name.orEmpty(), it.id, it.name.orEmpty(), mBarrelId.isNotEmpty() && it.id == mBarrelId)) }
        finish()
    })

    /**
     * Choosing an entry stores its id and name and reloads. Picking "全部" sets mBarrelId back to
     * empty, so that entry shows as checked on the next rebuild.
     */
    private fun showBarrelDrop() = viewModel.showDropTimeFilter(iContext, mBinding.barrelType,
            mBinding.barrelTypeArrow, mBinding.barrelTop, mBrandList) {
        mBarrelId = it.id
        mBinding.barrelType.text = it.name
        updateList()
    }

    /**
     * The second argument to barrelList is always an empty string here. The shop id is read from
     * the Intent on each call.
     */
    override fun getData(index: Int, isLoading: Boolean) { viewModel.barrelList(
            index, "", IntendExtend.getExtra(intent, "shopId"), mBarrelId, mBeginDate, mEndDate,
            onSuccess = { result ->
                val list = mList
                if (index == 0) {
                    // A request for index 0 replaces the list and resets pageNum. Later pages are
                    // appended.
                    list.clear()
                    this.pageNum = 0
                }
                list.addItems(result.data)
                if (!result.data.isNullOrEmpty()) this.pageNum++
                mBinding.barrelTotal.text = result.summary?.subQuantity.orEmpty("0")
                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    // Runs on success and on failure, so the spinner always stops and the empty
                    // view reflects whatever rows remain.
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            }) }

    /**
     * Used after every filter change and by the date-picker callback.
     */
    fun updateList() = mBinding.listLayout.run {
        swipeRefresh.isRefreshing = true
        // The empty view is hidden while the new request is in flight. onFinally shows it again if
        // the result is still empty.
        emptyLayout.emptyView.isGone = true
        // Old rows are cleared and the adapter notified before the request, so rows from the
        // previous filter never stay on screen during the reload.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }
}
