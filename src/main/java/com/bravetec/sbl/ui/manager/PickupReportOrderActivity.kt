/*
 * Shows a paged list of pickup orders with filters for station, cupboard, date range and product
 * keyword. The initial filters come from Intent extras in initListener, which also marks the
 * matching date option and wires up the filter bars. Each filter change, and each search or
 * clearing of the search, goes through updateList, which empties the list and reloads page 0
 * through getData. getData passes the current filter fields to the view model and fills the
 * header, goods and footer rows. The station and cupboard dropdowns rebuild their option lists
 * from the server each time they are opened.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupReportOrderBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.ui.order.OrderDetailActivity
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 描述：取货报表
 */
class PickupReportOrderActivity
    : BaseActivity(R.layout.activity_pickup_report_order) {

    // Names shown on the filter bar; only set from the Intent extras, while later picks change the
    // ids alone.
    private lateinit var mStationName: String
    private lateinit var mCupboardName: String
    // An empty id means no station filter, matching the empty id of the "全部" option built in
    // getStationList.
    lateinit var mStationId: String
    lateinit var mCupboardId: String
    // Assigned in initListener; since these are lateinit, reading any of them before initListener
    // has run throws UninitializedPropertyAccessException.
    lateinit var mKeyWord: String
    private lateinit var mDateMode: String
    lateinit var mBeginDate: String
    lateinit var mEndDate: String

    private val mBinding: ActivityPickupReportOrderBinding by lazy { ActivityPickupReportOrderBinding.bind(rootView) }

    // Cleared and rebuilt by each getStationList call, so the dropdown always reflects the latest
    // server list and the current selection.
    val mStationList = arrayListOf<FilterData>()
    private val mCupboardList = arrayListOf<FilterData>()

    override fun getViewModel(): PickupViewModel =
        ViewModelProvider(this).get(PickupViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        initSearch()

        // Puts a keyword passed in the Intent into the search box and moves the cursor to its end
        // so the user can keep typing.
        if (mKeyWord.isNotEmpty()) mBinding.pickSearch.searchEdit.apply {
            setText(mKeyWord)
            setSelection(text.length)
        }

        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关订单记录！"

            // Pull-to-refresh reloads from page 0, while the load-more callback continues from
            // pageNum.
            recycleList.loadLinear(swipeRefresh,
                {
                    // 刷新
                    getData(0)
                },
                onLoad = {
                    // 加载
                    if (!isLoadingMore) {
                        // The flag blocks repeated scroll events from requesting the same page
                        // again; getData's onFinally clears it.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })

            // Each order is shown as a header row, its goods rows and a footer row; all three open
            // OrderDetailActivity with the same orderSn, so the whole order block is clickable.
            mAdapter = SlimAdapter.creator()
                .register<OrderHeader>(R.layout.item_statistic_order_title) { injector, data, _ ->
                    injector.apply {
                        text(R.id.item_order_time,
                            "${data.hint}${data.time}")
                        text(R.id.item_order_status, data.status_hint)
                        clicked {
                            startActivity(
                                Intent(this@PickupReportOrderActivity, OrderDetailActivity::class.java)
                                    .putExtra("orderSn", data.orderSN)
                            )
                        }
                    }
                }
                .register<OrderGoods>(R.layout.item_statistic_order_content) { injector, data, _ ->
                    injector.apply {
                        text(R.id.item_order_title,
                            "${data.consignee}  ${data.phone}")
                        text(R.id.item_order_name, data.name)
                        text(R.id.item_order_price,
                            "单价：${formatDecimal(data.price)} 元")
                        text(R.id.item_order_num, "x${data.quantity}")
                        with<ImageView>(R.id.item_order_img) {
                            Glide.with(it).load(data.thumbnail).into(it)
                        }
                        clicked {
                            startActivity(
                                Intent(this@PickupReportOrderActivity, OrderDetailActivity::class.java)
                                    .putExtra("orderSn", data.orderSN)
                            )
                        }
                    }
                }
                .register<OrderFooter>(R.layout.item_statistic_order_foot) { injector, data, _ ->
                    injector.apply {
                        text(R.id.item_order_count, "共 ${data.total_num} 件商品")
                        text(R.id.item_order_total, formatDecimal(data.amount))
                        clicked {
                            startActivity(
                                Intent(this@PickupReportOrderActivity, OrderDetailActivity::class.java)
                                    .putExtra("orderSn", data.orderSN)
                            )
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    private fun initSearch() {
        mBinding.pickSearch.apply {
            searchEdit.hint = "请输入商品名称"
            // Clearing the text while a keyword is active drops the keyword and reloads the
            // unfiltered list; clearing it with no keyword triggers no reload.
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.isVisible = !text.isNullOrEmpty()

                // 清空输入后恢复全部列表
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    mKeyWord = ""
                    updateList()
                }
            }
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@PickupReportOrderActivity)

                    // A blank entry only shows a toast and keeps the previous keyword and results.
                    if (searchEdit.text.isBlank()) {
                        showToast("请输入商品名称")
                    } else {
                        // Stores the trimmed text, so "  tea " is searched as "tea".
                        mKeyWord = searchEdit.text.let {
                            if (it.isNullOrEmpty()) "" else it.trim().toString()
                        }
                        updateList()
                    }
                }
                // Returning false leaves the editor action unconsumed.
                false
            }

            // Only the first click in any 1000 ms window counts, and the empty error handler ends
            // the stream without crashing. Setting the text to empty then runs the text watcher
            // above.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { })
            // Tapping the hint overlay hides it, focuses the box and opens the keyboard.
            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchHint.isVisible = false
                    searchEdit.requestFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(searchEdit, 0)
                }, { })
        }
    }

    override fun initListener() {
        mStationId = IntendExtend.getExtra(intent, "stationId")
        mStationName = IntendExtend.getExtra(intent, "stationName")
        mCupboardId = IntendExtend.getExtra(intent, "cupboardId")
        mCupboardName = IntendExtend.getExtra(intent, "cupboardName")
        mKeyWord = IntendExtend.getExtra(intent, "keyWord")
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.apply {
            if (mStationId.isNotEmpty()) {
                pickStation.text = mStationName
                pickStation.setTextColor(getColorEx(R.color.colorAccent))
                pickStationArrow.setImageResource(R.mipmap.icon_member02)
            }

            if (mCupboardId.isNotEmpty()) {
                pickCupboard.text = mCupboardName
                pickCupboard.setTextColor(getColorEx(R.color.colorAccent))
                pickCupboardArrow.setImageResource(R.mipmap.icon_member02)
            }

            // Mode "n" marks entry n-1 of mUncheckTimeList. Modes 1 to 3 and 5 to 7 keep the begin
            // and end dates passed in the Intent. Any other value, including "4", a missing mode
            // or an empty one, falls to "本月" at index 3 and replaces both dates with getFirstDate
            // and getEndDate.
            when (mDateMode) {
                "1" -> {
                    pickTime.text = "今日"
                    getViewModel().mUncheckTimeList[0].isChecked = true
                }
                "2" -> {
                    pickTime.text = "昨日"
                    getViewModel().mUncheckTimeList[1].isChecked = true
                }
                "3" -> {
                    pickTime.text = "本周"
                    getViewModel().mUncheckTimeList[2].isChecked = true
                }
                "5" -> {
                    pickTime.text = "上月"
                    getViewModel().mUncheckTimeList[4].isChecked = true
                }
                "6" -> {
                    pickTime.text = "本年"
                    getViewModel().mUncheckTimeList[5].isChecked = true
                }
                "7" -> {
                    // Custom range mode shows the two passed dates, e.g. "2020-01-01 ~ 2020-01-31"
                    // if those strings were sent.
                    pickTime.text = "$mBeginDate ~ $mEndDate"
                    getViewModel().mUncheckTimeList[6].isChecked = true
                }
                else -> {
                    mBeginDate = getFirstDate()
                    mEndDate = getEndDate()
                    pickTime.text = "本月"
                    getViewModel().mUncheckTimeList[3].isChecked = true
                }
            }

            // Opening a dropdown first fetches its options; the popup is shown only from the
            // fetch's success callback.
            pickStationLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ getStationList { showStationDrop() } }, { })
            pickCupboardLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ getCupboardList { showCupboardDrop() } }, { })
            pickTimeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropTimeFilter(
                        iContext,
                        pickTime,
                        pickTimeArrow,
                        pickTop,
                        getViewModel().mUncheckTimeList
                    ) { updateList() }
                }, { })
        }
    }

    // The same popup helper as the time filter is reused, fed with station FilterData entries.
    fun showStationDrop() {
        mBinding.apply {
            getViewModel().showDropTimeFilter(
                iContext,
                pickStation,
                pickStationArrow,
                pickTop,
                mStationList
            ) { bean ->
                if (bean.id != mStationId) {
                    // Cupboards belong to a station, so choosing a different station drops the
                    // cupboard filter and resets its label and arrow. Example: station A with
                    // cupboard X, then station B is picked, so mCupboardId becomes "" before
                    // mStationId becomes B. Choosing the same station again keeps the cupboard.
                    mCupboardId = ""
                    pickCupboard.text = "自提柜"
                    pickCupboard.setTextColor(getColorEx(R.color.black))
                    pickCupboardArrow.setImageResource(R.mipmap.icon_member01)
                }
                // Picking "全部" sets an empty id and removes the station filter.
                mStationId = bean.id
                updateList()
            }
        }
    }

    fun showCupboardDrop() {
        mBinding.apply {
            getViewModel().showDropTimeFilter(
                iContext,
                pickCupboard,
                pickCupboardArrow,
                pickTop,
                mCupboardList
            ) { bean ->
                mCupboardId = bean.id
                updateList()
            }
        }
    }

    fun getStationList(onFinish: () -> Unit) {
        // The leading "全部" entry has an empty id and is checked when no station is selected; each
        // fetched station is checked only when its id equals mStationId.
        getViewModel().stationList(0, "", "", 1000, true, {
            mStationList.clear()
            mStationList += FilterData("全部", "", "自提站点", mStationId.isEmpty())
            mStationList += it.map { data ->
                FilterData(data.name.orEmpty(),
                    data.id,
                    data.name.orEmpty(),
                    if (mStationId.isNotEmpty()) data.id == mStationId else false)
            }

            onFinish()
        })
    }

    fun getCupboardList(onFinish: () -> Unit) {
        // Without a selected station no request is made; the list holds only a checked "全部" entry,
        // so the dropdown offers no specific cupboards.
        if (mStationId.isNotEmpty()) {
            getViewModel().cupboardList(0, "", mStationId, 1000, true, {
                mCupboardList.clear()
                mCupboardList += FilterData("全部", "", "自提柜", mCupboardId.isEmpty())
                mCupboardList += it.map { data ->
                    FilterData(data.name,
                        data.id,
                        data.name,
                        if (mCupboardId.isNotEmpty()) data.id == mCupboardId else false)
                }

                onFinish()
            })
        } else {
            mCupboardList.clear()
            mCupboardList += FilterData("全部", "", "自提柜", true)
            onFinish()
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().reportOrder(index,
            mKeyWord,
            mStationId,
            mCupboardId,
            mBeginDate,
            mEndDate,
            onSuccess = {
                mList.apply {
                    // Page 0 means a fresh load, so old rows are removed and the page counter
                    // restarts before the new rows are appended.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it.data)
                    // The counter advances only when a page returns rows. Example: pages 0 and 1
                    // loaded makes pageNum 2; if page 2 comes back empty, pageNum stays 2 and the
                    // next load-more asks for page 2 again.
                    if (!it.data.isNullOrEmpty()) pageNum++
                }

                mBinding.apply {
                    // The totals bar shows the summary quantity and amount, with "0" and "0.00"
                    // given to orEmpty for a missing summary.
                    pickSale.text =
                        it.summary?.subQuantity.orEmpty("0")
                    pickMoney.text =
                        it.summary?.subPrice.orEmpty("0.00")
                }

                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    // Runs after the request ends, so the spinner stops and the empty view
                    // reflects the final list.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    // Shared reload path for every filter change.
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            // Hides the empty view while the reload is in progress; onFinally shows it again if no
            // rows come back.
            emptyLayout.emptyView.visibility = View.GONE

            // Clears stale rows and notifies the adapter at once, so results for the old filters
            // are not shown during the request.
            if (!mList.isNullOrEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }

        getData(0)
    }

}
