/*
 * Shows a paged sales report filtered by station, optional cupboard and date range, with dropdown
 * filters that reset and reload the list. The station id and name come from the launching Intent,
 * and each filter choice writes one or more of mStationId, mCupboardId, mDateMode, mBeginDate and
 * mEndDate before calling updateList. updateList clears the rows and calls getData(0). getData
 * passes those fields to the view model's reportList, appends each page and moves pageNum forward.
 * Tapping a row opens PickupReportOrderActivity with the same filter fields, so the detail screen
 * starts from the current selection.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupReportBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.PickReportData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * Screen state lives in the mutable filter fields below. Every reload reads them at request time,
 * so a field must be updated before updateList or getData is called.
 */
class PickupReportActivity : BaseActivity(R.layout.activity_pickup_report) {

    /**
     * Binds lazily on first access, so it must not be read before the base class has set rootView.
     */
    private val mBinding by lazy { ActivityPickupReportBinding.bind(rootView) }

    override fun getViewModel() = ViewModelProvider(this)[PickupViewModel::class.java]

    /**
     * Assigned from Intent extras in initListener, and reading either before that throws. An empty
     * id means no station filter.
     */
    lateinit var mStationId: String
    lateinit var mStationName: String

    /**
     * Index 0 is always the "all" entry built in getStationList. A size below 2 therefore means no
     * real stations have been loaded yet.
     */
    val mStationList = ArrayList<FilterData>()
    private val mCupboardList = ArrayList<FilterData>()
    /**
     * An empty id means no cupboard filter. It is cleared whenever the station changes.
     */
    var mCupboardId = ""
    var mCupboardName = ""
    /**
     * Holds the id of the chosen entry in viewModel.mUncheckTimeList ("1" to "7"). The default "4"
     * pairs with the getFirstDate/getEndDate defaults and with index 3 being checked in
     * initListener.
     */
    var mDateMode = "4"
    var mBeginDate = getFirstDate()
    var mEndDate = getEndDate()

    override fun initData() {
        initTitle("销量统计")

        initLayout()

        // The spinner is turned on by hand because this first load does not come from a
        // pull-to-refresh gesture.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // Only index 0 makes getData clear the list and reset pageNum. This first request uses
        // whatever pageNum currently holds.
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关统计记录！"

            // Pull-to-refresh always reloads from index 0. The load-more callback is guarded by
            // isLoadingMore, which getData's onFinally resets, so repeated scroll events during
            // one request don't fetch the same page twice.
            recycleList.loadLinear(
                swipeRefresh,
                { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })

            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter = SlimAdapter.creator()
                    .register<PickReportData>(R.layout.item_pickup_report) { jector, bean, _ ->
                        jector.text(R.id.item_pick_name, bean.productName)
                        val cabinetName = bean.cabinetName
                        // Appends the cabinet in parentheses only when it has text. For example,
                        // shop "A" with cabinet "B" shows "A(B)", and a null or empty cabinet
                        // shows just "A".
                        jector.text(R.id.item_pick_sation, "${bean.shopName}${if (cabinetName.isNullOrEmpty()) "" else "($cabinetName)"}")
                        jector.text(R.id.item_pick_stock, bean.stock)
                        jector.text(R.id.item_pick_sale, bean.quantitySum)
                        jector.text(R.id.item_pick_money, formatDecimal(bean.amountSum))
                        jector.with<ImageView>(R.id.item_pick_img) {
                            it.loadImage(bean.thumbnail)
                        }
                        // The filter fields are read when the row is clicked, not when it is
                        // bound. The detail screen therefore gets the current filters, plus the
                        // product name as keyWord.
                        jector.clicked {
                            val intent = Intent(this@PickupReportActivity, PickupReportOrderActivity::class.java)
                            intent.putExtra("keyWord", bean.productName)
                            intent.putExtra("stationId", mStationId)
                            intent.putExtra("stationName", mStationName)
                            intent.putExtra("cupboardId", mCupboardId)
                            intent.putExtra("cupboardName", mCupboardName)
                            intent.putExtra("dateMode", mDateMode)
                            intent.putExtra("beginDate", mBeginDate)
                            intent.putExtra("endDate", mEndDate)
                            startActivity(intent)
                        }
                    }
                    .attachTo(recycleList)
        }
    }

    override fun initListener() {
        mBinding.run {
            mStationId = IntendExtend.getExtra(intent, "stationId")
            mStationName = IntendExtend.getExtra(intent, "stationName")
            // Only a non-empty incoming station is shown highlighted. Otherwise the layout's
            // default label and arrow stay.
            if (mStationId.isNotEmpty()) {
                pickStation.text = mStationName
                pickStation.setTextColor(getColorEx(R.color.colorAccent))
                pickStationArrow.setImageResource(R.mipmap.icon_member02)
            }

            // Index 3 is the entry whose id is "4", matching the default mDateMode. The list needs
            // at least four entries.
            viewModel.mUncheckTimeList[3].isChecked = true
            pickTime.text = viewModel.mUncheckTimeList[3].hint

            // throttleFirst drops repeat taps within one second, and the error consumer only
            // prints the stack trace. Stations are fetched only while just the "all" entry (or
            // nothing) is cached.
            pickStationLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({
                        if (mStationList.size < 2) {
                            getStationList {
                                showStationDrop()
                            }
                        } else {
                            showStationDrop()
                        }
                    }, {
                        it.printStackTrace()
                    })

            pickCupboardLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Cupboards are refetched on every tap because the list depends on the
                        // currently selected station.
                        getCupboardList {
                            showCupboardDrop()
                        }
                    }, {
                        it.printStackTrace()
                    })

            pickTimeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({
                        viewModel.showDropTimeFilter(iContext,
                                pickTime,
                                pickTimeArrow,
                                pickTop,
                                viewModel.mUncheckTimeList) {
                            // Any preset choice restores the custom entry's label, which branch
                            // "7" overwrites with the picked range.
                            if (it.id != "7") {
                                viewModel.mUncheckTimeList.last().name = "自定义时间"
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
                                "7" -> {
                                    // Nothing changes until the dialog returns a range. Then every
                                    // check is cleared and only the last (custom) entry is
                                    // checked, the mode becomes "7", and the entry and header show
                                    // "begin ~ end".
                                    showTimeRangeDialog(isCurrentDate = true,
                                            isAfterLimited = true) { begin, end ->
                                        viewModel.mUncheckTimeList.forEach { data ->
                                            data.isChecked = false
                                        }
                                        viewModel.mUncheckTimeList.last().isChecked = true
                                        mDateMode = "7"
                                        mBeginDate = begin
                                        mEndDate = end

                                        it.name = "$mBeginDate ~ $mEndDate"
                                        pickTime.text = it.name

                                        updateList()
                                    }
                                }
                            }
                        }
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    fun showStationDrop() {
        mBinding.run {
            viewModel.showDropTimeFilter(iContext,
                    pickStation,
                    pickStationArrow,
                    pickTop,
                    mStationList) {
                // An entry with an empty id is the "all" option. It gets black text with
                // icon_member01, while a real station gets the accent colour with icon_member02.
                pickStation.setTextColor(getColorEx(
                        it.id.isEmpty().conditionIf(R.color.black, R.color.colorAccent)))
                pickStationArrow.setImageResource(
                        it.id.isEmpty().conditionIf(R.mipmap.icon_member01, R.mipmap.icon_member02))
                // Cupboards belong to a station, so switching stations clears the cupboard filter
                // and its header. Picking the same station again keeps the cupboard.
                if (mStationId != it.id) {
                    mCupboardId = ""
                    mCupboardName = ""
                    pickCupboard.text = "自提柜"
                    pickCupboard.setTextColor(getColorEx(R.color.black))
                    pickCupboardArrow.setImageResource(R.mipmap.icon_member01)
                }
                mStationId = it.id
                // The name is stored empty for the "all" entry, and that empty name is what the
                // detail screen receives.
                mStationName = it.id.isEmpty().conditionIf("", it.name)

                updateList()
            }
        }
    }

    fun showCupboardDrop() {
        mBinding.run {
            // Same pattern as showStationDrop, except choosing a cupboard changes no other filter.
            viewModel.showDropTimeFilter(iContext,
                    pickCupboard,
                    pickCupboardArrow,
                    pickTop,
                    mCupboardList) {
                pickCupboard.setTextColor(getColorEx(
                        it.id.isEmpty().conditionIf(R.color.black, R.color.colorAccent)))
                pickCupboardArrow.setImageResource(
                        it.id.isEmpty().conditionIf(R.mipmap.icon_member01, R.mipmap.icon_member02))
                mCupboardId = it.id
                mCupboardName = it.id.isEmpty().conditionIf("", it.name)
                updateList()
            }
        }
    }

    /**
     * Rebuilds the list with the "all" entry first. That entry is checked when no station is
     * selected; otherwise only the entry whose id matches mStationId is checked. onFinish runs
     * only from onSuccess, so a failed request shows no dropdown.
     */
    fun getStationList(onFinish: () -> Unit) {
        viewModel.stationList(
                0, "", "", 1000, true, onSuccess = {
            mStationList.clear()
            mStationList.add(FilterData("全部", "", "自提站点", mStationId.isEmpty()))
            it.forEach { data ->
                mStationList.add(FilterData(data.name.orEmpty(),
                        data.id,
                        data.name.orEmpty(),
                        mStationId.isNotEmpty() && (data.id == mStationId)))
            }

            onFinish()
        })
    }

    fun getCupboardList(onFinish: () -> Unit) {
        // Without a station no request is made. The list then holds only the checked "all" entry,
        // so the dropdown still opens.
        if (mStationId.isNotEmpty()) {
            viewModel.cupboardList(
                    0, "", mStationId, 1000, true, onSuccess = {
                mCupboardList.clear()
                mCupboardList.add(FilterData("全部",
                        "",
                        "自提柜",
                        mCupboardId.isEmpty()))
                it.forEach { data ->
                    mCupboardList.add(FilterData(data.name,
                            data.id,
                            data.name,
                            mCupboardId.isNotEmpty() && (data.id == mCupboardId)))
                }

                onFinish()
            })
        } else {
            mCupboardList.clear()
            mCupboardList.add(FilterData("全部",
                    "",
                    "自提柜",
                    true))

            onFinish()
        }
    }

    /**
     * Index 0 clears the list and resets pageNum. pageNum grows only when a page has data. For
     * example, a refresh returning 10 rows sets pageNum to 1, so the next load-more asks for index
     * 1, while an empty page leaves pageNum unchanged.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.reportList(index,
                mStationId,
                mCupboardId,
                mBeginDate,
                mEndDate,
                onSuccess = {
                    val list = mList

                    if (index == 0) {
                        list.clear()
                        pageNum = 0
                    }

                    list.addItems(it.data)
                    if (!it.data.isNullOrEmpty()) {
                        pageNum++
                    }

                    mBinding.pickSale.text = it.summary?.subQuantity.orEmpty("0")
                    mBinding.pickMoney.text = it.summary?.subPrice.orEmpty("0.00")

                    mAdapter.setDataList(mList)
                },
                onFinally = {
                    isLoadingMore = false
                    mBinding.listLayout.apply {
                        swipeRefresh.isRefreshing = false
                        emptyLayout.emptyView.isGone = mList.isNotEmpty()
                    }
                })
    }

    /**
     * Clears the old rows at once so results for the previous filters aren't shown while the new
     * request runs. notifyDataSetChanged is needed only when rows were actually removed.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            // The empty view is hidden during loading and shown again by getData's onFinally if
            // the new filter returns nothing.
            emptyLayout.emptyView.isVisible = false
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData(0)
    }

}
