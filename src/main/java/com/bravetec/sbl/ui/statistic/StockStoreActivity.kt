/*
 * Shows a paged list of purchase stock-in orders, filtered by a status tab, a supplier, a shop and
 * a begin/end date range, and lets the user add, edit, view or confirm an order. The current
 * filters live in the mStatus, mShopId, mSupplyId, mBeginDate and mEndDate fields. Any filter
 * change, a confirmed order or an event on the "storeList" bus calls updateList. updateList clears
 * the rows, refreshes the pending count through orderCount and asks getData for page 0. Supplier
 * and shop choices are loaded once, cached, and start with an "all" entry whose id is empty, the
 * same value the filter fields start with.
 */
package com.bravetec.sbl.ui.statistic

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockStoreBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.StoreData
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

@Suppress("NAME_SHADOWING")
class StockStoreActivity : BaseActivity(R.layout.activity_stock_store) {

    /**
     * Each call goes through ViewModelProvider, which returns the same StatisticStockViewModel for
     * this activity, so the many getViewModel() calls below share one instance and its state.
     */
    override fun getViewModel() = ViewModelProvider(this)[StatisticStockViewModel::class.java]

    private val mBinding by lazy { ActivityStockStoreBinding.bind(rootView) }

    // 仓库列表数据
    val mShopList = arrayListOf<FilterData>()

    // 供应商列表数据
    val mSupplyList = arrayListOf<FilterData>()

    /**
     * Every filter starts empty and is passed to storeList unchanged; mStatus is set only by the
     * tabs, to "", "debit" or "credit".
     */
    var mStatus = ""
    var mShopId = ""
    var mSupplyId = ""
    /**
     * Both dates are written by the date pickers as zero-padded year-month-day strings.
     */
    var mBeginDate = ""
    var mEndDate = ""

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initData() {
        initTitle("采购入库")

        mBinding.apply {
            val listLayout = listLayout

            listLayout.emptyLayout.emptyHint.text = "暂无相关采购单信息！"

            listLayout.recycleList.apply {
                // Pull-to-refresh reloads both the pending count and page 0. onLoad sets
                // isLoadingMore before requesting pageNum, so repeated scroll-end callbacks can't
                // request the same page twice; getData's completion callback clears the flag
                // again.
                loadLinear(listLayout.swipeRefresh, onRefresh = {
                    orderCount()
                    getData(0)
                }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })

                addItemDecoration(SpaceTBDecoration(0f, 60f, false))

                // The bottom bar slides away while scrolling one way and returns the other way, so
                // it does not cover rows.
                addOnScrollChanged(
                    onShow = {
                        storeBottom.bottomShow()
                    },
                    onHide = {
                        storeBottom.bottomHide(55f)
                    }
                )

                mAdapter = SlimAdapter.creator()
                    .register<StoreData>(R.layout.item_stock_store) { jector, bean, _ ->
                        jector.apply {
                            text(R.id.item_store_time, bean.createDate.getTimeString())
                            text(R.id.item_store_statu, bean.statusDescr)
                            text(R.id.item_store_supply, bean.supplier)
                            text(R.id.item_store_shop, bean.shopName)
                            text(R.id.item_store_count, bean.subQuantity)
                            text(R.id.item_store_price, bean.amount.formatDecimal())
                            text(R.id.item_store_operator, bean.operator)
                            text(R.id.item_store_memo, bean.memo)
                            // The memo row is hidden when memo is null or empty, so blank notes
                            // take no space.
                            visibility(
                                R.id.item_store_memo_ll,
                                if (bean.memo.isNullOrEmpty()) View.GONE else View.VISIBLE
                            )
                            // 仅待入库的单据显示操作按钮
                            visibility(
                                R.id.item_store_btn_ll,
                                if (bean.status != "debit") View.GONE else View.VISIBLE
                            )
                            // Edit and confirm are only reachable for "debit" orders, because the
                            // button row above is hidden for any other status; both pass the order
                            // id as "storeId".
                            clicked(R.id.item_store_btn1) {
                                startActivity(
                                    Intent(this@StockStoreActivity, StockStoreEditActivity::class.java)
                                        .putExtra("storeId", bean.id)
                                )
                            }
                            clicked(R.id.item_store_btn2) {
                                confirmStore(bean.id)
                            }
                            // A tap elsewhere on the row opens the read-only detail screen for the
                            // same id.
                            clicked {
                                startActivity(
                                    Intent(this@StockStoreActivity, StockStoreDetailActivity::class.java)
                                        .putExtra("storeId", bean.id)
                                )
                            }
                        }
                    }
                    .attachTo(this)
            }
        }

        initTabLayout()
    }

    private fun initTabLayout() {
        mBinding.storeTab.apply {
            // 切换入库状态筛选
            onTabSelectedListener {
                onTabSelected {
                    // Tab position maps to the status filter: 0 gives "", 1 gives "debit", 2 gives
                    // "credit"; a null tab also falls back to "".
                    mStatus = when (it?.position) {
                        1 -> "debit"
                        2 -> "credit"
                        else -> ""
                    }
                    updateList()
                }
            }

            // The first tab is added as selected after the listener is registered, so this
            // selection reaches onTabSelected and starts the first updateList with an empty
            // status.
            addTab(newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
            }, true)

            addTab(newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待入库"
            }, false)

            addTab(newTab().apply {
                setCustomView(R.layout.tablayout_item_custom)
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已入库"
            }, false)
        }
    }

    override fun initListener() {
        mBinding.apply {
            // 选择供应商筛选
            storeSupplyLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                    // The dialog is built inside the callback so it shows the cached or freshly
                    // loaded list. `which` indexes mSupplyList directly because the items are
                    // mapped from it in order; index 0 is the "all" entry.
                    getSupplyList {
                        AlertDialog.Builder(this@StockStoreActivity)
                            .setItems(mSupplyList.map { it.name }.toTypedArray()) { _, which ->
                                mSupplyId = mSupplyList[which].id
                                updateList()
                            }
                            .show()
                    }
                }, { }
            )

            // 选择仓库筛选
            storeShopLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                    // Same flow as the supplier filter, using the cached shop list and mShopId.
                    getShopList {
                        AlertDialog.Builder(this@StockStoreActivity)
                            .setItems(mShopList.map { it.name }.toTypedArray()) { _, which ->
                                mShopId = mShopList[which].id
                                updateList()
                            }
                            .show()
                    }
                }, { }
            )

            // 选择时间筛选
            storeTimeLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                    val calendar = Calendar.getInstance()
                    DatePickerDialog(
                        this@StockStoreActivity,
                        { _, year, month, day ->
                            mBeginDate = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)
                            // The end picker opens on the chosen begin date. mBeginDate is stored
                            // as soon as the first picker returns, but the list reloads only after
                            // the end date is also picked.
                            DatePickerDialog(
                                this@StockStoreActivity,
                                { _, endYear, endMonth, endDay ->
                                    mEndDate = String.format(Locale.US, "%d-%02d-%02d", endYear, endMonth + 1, endDay)
                                    updateList()
                                },
                                year,
                                month,
                                day
                            ).show()
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }, { }
            )

            // 添加入库
            storeAdd.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                    // The "mode" extra set to "add" opens the edit screen for a new order instead
                    // of an existing storeId.
                    startActivity(Intent(this@StockStoreActivity, StockStoreEditActivity::class.java).putExtra("mode", "add"))
                }, { }
            )
        }

        // Any String posted on the "storeList" channel while this activity observes it reloads the
        // list with the current filters.
        LiveEventBus.get("storeList", String::class.java).observe(this) { updateList() }
    }

    // 确认入库
    fun confirmStore(storeId: String) {
        // The confirm request is sent only after the user accepts the hint dialog; the request is
        // tied to lifecycleOwner, and on success the list and pending count are reloaded.
        showHintDialog(hint = "确定要商品入库吗？") {
            getViewModel().requestBind(
                requestUrl = "http://api.example/weex/member/psi/confirm.jhtml",
                params = *arrayOf("id" to storeId)
            )
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                    event = getViewModel(),
                    onSuccess = {
                        updateList()
                    }
                )
        }
    }

    // 获取仓库列表
    fun getShopList(onNext: () -> Unit) {
        // Fetched only while the cache is empty. A load that completes always adds at least the
        // "all" entry, so later calls skip the request and run onNext at once.
        if (mShopList.isEmpty()) {
            getViewModel().shopList(onNext) { list ->
                mShopList.clear()
                mShopList.add(FilterData("全部", "", "仓库", true))
                if (list.isNotEmpty()) {
                    list.forEach {
                        mShopList.add(
                            FilterData(
                                it.shopName.orEmpty(),
                                it.id,
                                it.shopName.orEmpty()
                            )
                        )
                    }
                }
            }
        } else {
            onNext()
        }
    }

    // 获取供应商列表
    fun getSupplyList(onNext: () -> Unit) {
        if (mSupplyList.isEmpty()) {
            // Same caching as getShopList; entries come from body.data, and a null or empty data
            // still leaves just the "all" entry.
            getViewModel().supplyList(0, 100, true, { body ->
                mSupplyList.clear()
                mSupplyList.add(FilterData("全部", "", "供应商", true))
                body.data?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            mSupplyList.add(FilterData(it.name.orEmpty(), it.id, it.name.orEmpty()))
                        }
                    }
                }
            }, onNext)
        } else {
            onNext()
        }
    }

    // 获取待入库数量
    private fun orderCount() {
        // Reads "debit" from the JSON reply as text for updateNum, which also receives the tab
        // layout; a missing key or a JSON null yields "".
        getViewModel().orderCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    val json = JSONObject(it)
                    val debit = if (json.isNull("debit")) {
                        ""
                    } else {
                        // optString turns a numeric value into text, so {"debit":3} gives "3".
                        json.optString("debit", "")
                    }

                    getViewModel().updateNum(debit, mBinding.storeTab)
                }
            )
    }

    @SuppressLint("SetTextI18n")
    override fun getData(index: Int, isLoading: Boolean) {
        // Paging: index 0 clears mList and resets pageNum, and pageNum then advances only when a
        // page has items. Example: page 0 returns 10 rows, pageNum becomes 1, and the next onLoad
        // asks for page 1. An empty page leaves pageNum unchanged, so the next load asks for the
        // same index.
        getViewModel().storeList(index, mStatus, mShopId, mSupplyId, mBeginDate, mEndDate, { data ->
            mList.apply {
                if (index == 0) {
                    clear()
                    pageNum = 0
                }
                addItems(data)
                if (data.isNotEmpty()) pageNum++
            }
            mAdapter.setDataList(mList)
        }) {
            // Clears isLoadingMore so onLoad can fire again, stops the refresh spinner, and shows
            // the empty view only when mList ended up empty.
            isLoadingMore = false
            mBinding.listLayout.apply {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateList() {
        // Shows the spinner and hides the empty view, then drops the old rows at once so results
        // from the previous filter don't stay on screen while page 0 loads.
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }

            orderCount()
            getData(0)
        }
    }
}
