/*
 * Shows a paged, pull-to-refresh list of depot merge orders, using one of two item adapters
 * depending on the current status string. The status "unconfirmed" routes loading through the view
 * model's outList, and every other status goes through inList. Both loaders share mList, pageNum
 * and isLoadingMore: page 0 replaces the list, and later pages append to it. Reloads run through
 * updateList, which is called from the add-button flow's LiveEventBus events and from other
 * actions given this activity. onResume refreshes a badge count.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.TextView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDriverDepotBinding
import com.bravetec.sbl.model.DepotOutData
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter

class ReportDriverDepotActivity : BaseActivity(R.layout.activity_report_driver_depot) {

    internal val mBinding: ActivityReportDriverDepotBinding by lazy {
        ActivityReportDriverDepotBinding.bind(rootView)
    }

    /**
     * Status string compared against "unconfirmed" and "debit". The empty default matches neither,
     * so it loads through the in-list path.
     */
    internal var mStatus = ""

    override fun getViewModel(): ReportDepotViewModel {
        return ViewModelProvider(this)[ReportDepotViewModel::class.java]
    }

    override fun initData() {
        initTitle("出入库")
        initLayout()
        initTabLayout()
    }

    private fun initLayout() = mBinding.listLayout.run {

        emptyLayout.emptyHint.text = "暂无相关合并单信息！"

        // The refresh lambda always requests page 0. onLoad checks isLoadingMore so repeated
        // scroll triggers send one request until the loader's second callback clears the flag.
        recycleList.loadLinear(swipeRefresh, {
            if (mStatus == "unconfirmed") {
                getOutData(0)
            } else {
                getInData(0)
            }
        }, onLoad = {
            if (!isLoadingMore) {
                isLoadingMore = true
                if (mStatus == "unconfirmed") {
                    getOutData(pageNum)
                } else {
                    getInData(pageNum)
                }
            }
        })

        recycleList.addItemDecoration(SpaceTBDecoration(bottom = 65.0f, hasHeader = false))

        // 滚动时显示或隐藏底部栏
        recycleList.addOnScrollChanged(onShow = {
            mBinding.depotBottom.bottomShow()
        }, onHide = {
            mBinding.depotBottom.bottomHide(52.0f)
        })

    }

    /**
     * 初始化出库适配器
     */
    internal fun initOutAdapter() {
        mBinding.listLayout.emptyLayout.emptyHint.text =
            "暂无合并单信息\n请点击添加出库生成合并单！"
        val adapter = SlimAdapter.creator()
            .register<DepotOutData>(R.layout.item_report_depot_out) { injector, data, _ ->
                injector.gone(R.id.item_depot_btn2)
                injector.text(R.id.item_depot_name, data.name)
                injector.text(R.id.item_depot_btn1, "修改")

                injector.text(
                    R.id.item_depot_time,
                    "创建时间: ${
                        data.createDate.getTimeString()
                    }"
                )

                // Quantities are strings. Null or non-numeric values count as 0, so "3", null and
                // "x" give a total of 3.
                var total = 0

                data.productList.forEach {
                    total += (it.quantity?.toIntOrNull() ?: 0)
                }

                injector.text(R.id.item_depot_total, "$total")

                injector.with<LinearLayout>(R.id.item_depot_content, OutContentAction(data, this@ReportDriverDepotActivity))

                injector.with<LinearLayout>(R.id.item_depot_sn, OutSnAction(data, this@ReportDriverDepotActivity))

                injector.clicked(R.id.item_depot_btn1, OutButtonAction(this@ReportDriverDepotActivity, data))

            }
        // Each call builds and attaches a new adapter and replaces mAdapter, so later setDataList
        // calls go to whichever adapter was attached last.
        mAdapter = adapter.attachTo(mBinding.listLayout.recycleList)
    }

    /**
     * 初始化入库适配器
     */
    internal fun initInAdapter() {
        mBinding.listLayout.emptyLayout.emptyHint.text =
            "暂无相关合并单信息！"
        val adapter = SlimAdapter.creator()
            .register<DepotOutData>(R.layout.item_report_driver_depot) { injector, data, _ ->

                injector.text(
                    R.id.item_depot_time,
                    if (mStatus == "debit") {
                        "出库时间: ${
                            data.debitDate.getTimeString()
                        }"
                    } else {
                        "入库时间: ${
                            data.creditDate.getTimeString()
                        }"
                    }
                )

                injector.text(R.id.item_depot_memo, data.memo)

                injector.visibility(
                    R.id.item_depot_bottom,
                    if (mStatus == "debit" && data.snList.any { !it.shippingId.isNullOrEmpty() }) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )

                // Status "4" shows the checking marker, and the next block hides the button for
                // the same status, so only one of the two is ever visible.
                injector.visibility(
                    R.id.item_depot_checking,
                    if (data.status == "4") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )

                injector.visibility(
                    R.id.item_depot_btn,
                    if (data.status == "4") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                )

                // INVISIBLE rather than GONE keeps the memo row's space, so rows keep the same
                // height whether or not a memo is shown.
                injector.visibility(R.id.item_depot_memo_ll,
                    if (mStatus != "debit" || data.memo.isNullOrEmpty()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                )

                injector.with<LinearLayout>(R.id.item_depot_sn, InSnAction(data, this@ReportDriverDepotActivity))

                injector.with<TextView>(R.id.item_depot_btn, InButtonAction(data, this@ReportDriverDepotActivity))

                injector.clicked(InItemAction(this@ReportDriverDepotActivity, data))

            }
        mAdapter = adapter.attachTo(mBinding.listLayout.recycleList)
    }

    private fun initTabLayout() = mBinding.depotTab.run {

        onTabSelectedListener {
            // The listener is registered before the tabs are added. Adding "待入库" with selected set
            // to true therefore fires it once at startup.
            onTabSelected(TabSelectedAction(this@ReportDriverDepotActivity))
        }

        addTab(newTab().setText("待出库"), false)
        addTab(newTab().setText("待入库"), true)
        addTab(newTab().setText("已入库"), false)

    }

    override fun initListener() {
        mBinding.btAdd.oneClick {
            OutDepotActivity.actionStart(this)
        }

        // Both events ignore their payload and simply reload from page 0.
        LiveEventBus.get("depotOutList", String::class.java).observe(this) {
            updateList()
        }

        LiveEventBus.get("deliverModify", String::class.java).observe(this) {
            updateList()
        }
    }

    /**
     * 获取出库列表
     */
    private fun getOutData(index: Int) {

        // Page 0 clears mList and resets pageNum. pageNum only advances when a page comes back
        // non-empty, so an empty page leaves the same page to be requested next time. For example,
        // after pages 0 and 1 load, pageNum is 2, and a refresh resets it to 0 and then to 1.
        getViewModel().outList(index, mStatus, { list ->
            mList.also {
                if (index == 0) {
                    it.clear()
                    pageNum = 0
                }
                it.addItems(list)
                if (list.isNotEmpty()) pageNum++
            }
            mAdapter.setDataList(mList)
        }, {
            // The second callback stops the load-more guard and the refresh spinner, and shows the
            // empty view only when the combined list is empty.
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

    /**
     * 获取入库列表
     */
    private fun getInData(index: Int) {

        // Same paging rules as getOutData, but using inList for every status other than
        // "unconfirmed".
        getViewModel().inList(index, mStatus, { list ->
            mList.also {
                if (index == 0) {
                    it.clear()
                    pageNum = 0
                }
                it.addItems(list)
                if (list.isNotEmpty()) pageNum++
            }
            mAdapter.setDataList(mList)
        }, {
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

    /**
     * 更新列表
     */
    internal fun updateList() {
        // The spinner is shown and the empty view hidden up front, so the empty hint does not
        // flash while the reload is pending.
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isVisible = false
        }
        mList.also {
            // Clearing and notifying removes the old rows straight away. This matters when the
            // status has changed and the rows belong to the other list.
            if (it.isNotEmpty()) {
                it.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        if (mStatus == "unconfirmed") {
            getOutData(0)
        } else {
            getInData(0)
        }
    }

    override fun onResume() {
        super.onResume()

        getViewModel().orderCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(event = getViewModel(), onSuccess = {
                mBinding.depotCount.setBadgeCount(if (it.isNotEmpty()) it.toIntOrNull() ?: 0 else 0)
            })

    }
}
