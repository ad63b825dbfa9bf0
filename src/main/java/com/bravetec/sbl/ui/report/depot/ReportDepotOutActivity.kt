/*
 * Shows a paged list of depot outbound records under two tabs, pending and completed, and lets the
 * user confirm a pending record. Selecting a tab sets mStatus, cancels the view model's current
 * request and, through the view model's delay, calls updateList, which clears the rows and fetches
 * page 0 through getData. getData fills the shared mList and advances pageNum. Pull-to-refresh
 * reloads page 0, and reaching the end loads pageNum, guarded by isLoadingMore. Row binding reads
 * mStatus for the date label and the confirm bar, so mStatus must be set before data is fetched.
 */
package com.bravetec.sbl.ui.report.depot

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotOutBinding
import com.bravetec.sbl.model.DepotOutData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class ReportDepotOutActivity: BaseActivity(R.layout.activity_report_depot_out) {

    /**
     * Bound lazily from rootView, so it must not be read before BaseActivity has inflated the
     * layout.
     */
    private val mBinding by lazy { ActivityReportDepotOutBinding.bind(rootView) }

    /**
     * Holds "unconfirmed" for tab 0 and "debit" for tab 1, and stays empty until a tab is
     * selected; it is sent to outList and read each time a row is bound.
     */
    private var mStatus = ""

    override fun getViewModel() = ViewModelProvider(this)[ReportDepotViewModel::class.java]

    override fun initData() {
        initTitle("出库")
        initLayout()
        // Order matters: adding the selected first tab in initTabLayout fires onTabSelected, which
        // reaches mAdapter through updateList, so the adapter has to exist first.
        initTabLayout()
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关出库信息！"
            recycleList.apply {
                loadLinear(swipeRefresh,
                    { getData(0) },
                    onLoad = {
                        if (!isLoadingMore) {
                            // Set before the request so further scroll callbacks skip load-more
                            // until getData's onFinally clears the flag.
                            isLoadingMore = true
                            // pageNum is the index of the next page to fetch, kept by getData.
                            getData(pageNum)
                        }
                    })

                addItemDecoration(SpaceTBDecoration(hasHeader = false))

                // In each row, a method of "1" shows the self-pickup label and hides the name and
                // the driver prefix. The total sums product quantities and counts a null or
                // non-numeric quantity as 0, so "3", "x" and null give 3. The date line and the
                // confirm bar depend on the current tab.
                mAdapter = SlimAdapter.creator()
                    .register<DepotOutData>(
                        R.layout.item_report_depot_out
                    ) { injector, item, index ->

                        injector
                            .gone(R.id.item_depot_btn2)
                            .text(R.id.item_depot_name, if (item.method == "1") "" else item.name)
                            .text(
                                R.id.item_depot_time,
                                when (mStatus) {
                                    "unconfirmed" ->
                                        "创建时间: ${item.createDate.getTimeString()}"
                                    "debit" ->
                                        "出库时间: ${item.debitDate.getTimeString()}"
                                    else -> ""
                                }
                            )
                            .text(R.id.item_depot_total,
                                item.productList.fold(0) { t, p -> t + (p.quantity?.toIntOrNull() ?: 0)
                                }.toString())
                            .text(
                                R.id.item_depot_status,
                                if (item.method == "1") "水站自提" else ""
                            )
                            .text(
                                R.id.item_depot_hint,
                                if (item.method == "1") "" else "司机："
                            )
                            .visibility(
                                R.id.item_depot_bottom,
                                if (mStatus == "unconfirmed") View.VISIBLE
                                else View.GONE
                            )
                            .with<LinearLayout>(R.id.item_depot_content) { layout ->
                                layout.removeAllViews()
                                // Rows are recycled, so the container is emptied first; otherwise
                                // a reused row would keep the previous item's product lines.
                                item.productList.forEach { goods ->
                                    val view = LayoutInflater.from(this@ReportDepotOutActivity)
                                        .inflate(
                                            R.layout.content_report_depot_hint,
                                            null
                                        )
                                    ViewCompat.requireViewById<TextView>(view, R.id.conent_title).text =
                                        goods.name
                                    ViewCompat.requireViewById<TextView>(view, R.id.conent_num).text =
                                        goods.quantity
                                    layout.addView(view)
                                }
                            }
                            .with<LinearLayout>(R.id.item_depot_sn) { layout ->
                                layout.removeAllViews()
                                // Each station adds a title line "name(sn)：" followed by one line
                                // for each of its items.
                                item.snList.forEach { station ->
                                    LayoutInflater.from(this@ReportDepotOutActivity)
                                        .inflate(
                                            R.layout.content_report_depot_station_title,
                                            null
                                        ).apply {
                                            val titleView = ViewCompat.requireViewById<TextView>(this, R.id.conent_title)
                                            titleView.text = "${station.name}(${station.sn})："
                                            // Throttled click: open the order detail for this station
                                            titleView.clicks()
                                                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                                                .subscribe(
                                                    {
                                                        // Passes the station's sn as orderSn.
                                                        this@ReportDepotOutActivity.goToOrderDetail("orderSn" to station.sn)
                                                    },
                                                    { it.printStackTrace() }
                                                )
                                            layout.addView(this)
                                        }
                                    station.itemList.forEach { goods ->
                                        LayoutInflater.from(this@ReportDepotOutActivity)
                                            .inflate(
                                                R.layout.content_report_depot_hint,
                                                null
                                            ).apply {
                                                // Station item lines show the spacer view, while the
                                                // product lines above keep the layout's default.
                                                ViewCompat.requireViewById<View>(this, R.id.conent_space).visibility =
                                                    View.VISIBLE
                                                ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text =
                                                    goods.name
                                                ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text =
                                                    goods.quantity
                                                layout.addView(this)
                                            }
                                    }
                                }
                            }
                            .clicked(R.id.item_depot_btn1) {
                                // index is the adapter position at bind time; groupConfirm uses it
                                // to remove the row locally.
                                groupConfirm(item.id, index)
                            }
                    }
                    .attachTo(this)
            }
        }
    }

    private fun initTabLayout() {
        mBinding.depotTab.apply {
            onTabSelectedListener {
                onTabSelected { tab ->
                    tab?.let {
                        // Any position other than 0 or 1 yields an empty status.
                        mStatus = when (tab.position) {
                            0 -> "unconfirmed"
                            1 -> "debit"
                            else -> ""
                        }
                        // The running request is cancelled before the reload so the reload runs
                        // for the new status alone.
                        getViewModel().cancelRequest()
                        getViewModel().delay {
                            updateList()
                        }
                    }
                }
            }
            // Adding the first tab as selected fires onTabSelected, which starts the first load;
            // the second tab is added unselected.
            addTab(newTab().setText("待出库"), true)
            addTab(newTab().setText("已出库"), false)
        }
    }

    /**
     * 确认出库
     */
    private fun groupConfirm(id: String, position: Int) {
        // The request is sent only after the user accepts the dialog. On success the row is
        // removed locally instead of reloading. notifyItemRangeChanged rebinds the rows after it
        // so their captured index matches again. With 5 rows and position 1, 4 rows remain and the
        // range 1 to 3 is rebound. The empty view appears when the last row goes.
        showHintDialog(
            "成品出库",
            "确定要执行出库操作吗？"
        ) {
            getViewModel().requestBind(requestUrl = ReportUrl.baseUrl.depotSure, params = *arrayOf("id" to id))
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                    event = getViewModel(),
                    onSuccess = {
                        showToast("出库成功！")
                        mList.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                        mAdapter.notifyItemRangeChanged(position, mList.size - position)
                        mBinding.listLayout.emptyLayout.emptyView.isVisible = mList.isEmpty()
                    }
                )
        }
    }

    /**
     * Index 0 replaces the list and resets pageNum, and any other index appends. pageNum grows
     * only when a page returns rows. For example, a 10-row refresh sets it to 1, another 10 rows
     * set it to 2, and an empty page leaves it at 2, so the next load-more asks for page 2 again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().outList(
            index, mStatus,
            onSuccess = {
                with (mList) {
                    // Reset happens inside onSuccess, so a failed refresh keeps the rows already
                    // shown.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.count() > 0) pageNum++
                }
                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    // Runs after the request whether or not it succeeded; it stops the refresh
                    // spinner and syncs the empty view with mList.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            }
        )
    }

    /**
     * Called on each tab switch to clear the previous tab's rows at once, so they are not shown
     * with the new tab's labels while loading.
     */
    private fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            // The adapter is notified only when there was something to clear.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        // Always restarts from page 0 for the current mStatus.
        getData(0)
    }
}
