/*
 * Shows a four-column grid of menu cells grouped under full-width divider rows, with a badge count
 * on each cell. getData asks the server for a limit status and stores it in mLimitStatus. The
 * observer of mLimitStatus rebuilds the list from getIconList(serviceId, status) and requests
 * counts. Status "1" adds a second getCount call and getShipCount. The purchase, order and
 * delivery events write their count into the cell with the matching title. Pull-to-refresh and
 * onRestart repeat the same count requests.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.other.serviceId
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadGrid
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 报货管理
 */
class ReportActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound lazily, so rootView is read on first access rather than when the activity is
     * constructed.
     */
    private val mBinding : ActivityCommonListBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    /**
     * Starts at "0", so an observer first receives "0" and then the server value; setValue
     * dispatches even when the value is unchanged.
     */
    private val mLimitStatus = MutableLiveData("0")

    override fun getViewModel(): ReportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]

    override fun initData() {
        initTitle("报货系统")
        initLayout()
        getData()
    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            // -1 is MATCH_PARENT for both width and height, with 15dp left and right margins.
            recycleList.layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                setMargins(DensityUtil.dp2px(15f), 0, DensityUtil.dp2px(15f), 0)
            }
            recycleList.loadGrid(
                swipeRefresh,
                onRefresh = {
                    getViewModel().getCount("0")
                    if (mLimitStatus.value == "1") {
                        getViewModel().getCount("1")
                        getViewModel().getShipCount()
                    }
                    getViewModel().delay(1000) {
                        swipeRefresh.isRefreshing = false
                        mAdapter.notifyDataSetChanged()
                    }
                },
                init = {
                    layoutManager = GridLayoutManager(iContext, 4).apply {
                        // 菜单选项占一格，分区标题占满整行
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // A ManagerContent cell takes 1 of the 4 spans, so four fit in a row;
                            // any other item, such as a divider, takes all 4 and fills the row.
                            override fun getSpanSize(position: Int): Int {
                                val bean = mAdapter.getItem(position)
                                return when {
                                    bean is ManagerContent -> 1
                                    else -> 4
                                }
                            }
                        }
                    }
                }
            )

            mAdapter = SlimAdapter.creator()
                .register<ManagerDivider>(R.layout.item_manager_divider) { injector, data, pos ->
                    with(data) {
                        injector.gone(R.id.divder_edit)
                        injector.text(R.id.divder_title, title)
                        // For a 10-item list, position 9 hides the title and hint2 and shows only
                        // hint3; position 0 hides hint1.
                        injector.getView<TextView>(R.id.divder_title).visibility =
                            if (pos == mList.lastIndex) View.GONE else View.VISIBLE
                        injector.getView<ImageView>(R.id.divder_hint1).visibility =
                            if (pos == 0) View.GONE else View.VISIBLE
                        injector.getView<ImageView>(R.id.divder_hint2).visibility =
                            if (pos == mList.lastIndex) View.GONE else View.VISIBLE
                        injector.getView<ImageView>(R.id.divder_hint3).visibility =
                            if (pos == mList.lastIndex) View.VISIBLE else View.GONE
                    }
                }
                .register<ManagerContent>(R.layout.item_manager_grid) { injector, data, _ ->
                    val (title, imageId, _, _, count) = data
                    injector.text(R.id.manager_hint, title)
                    injector.with<ImageView>(R.id.manager_image) {
                        // Only a positive resource id is set; otherwise the view keeps whatever
                        // image it already holds.
                        if (imageId > 0) it.setImageResource(imageId)
                    }
                    injector.with<BadgeTextView>(R.id.manager_num) {
                        it.setBadgeCount(count)
                    }
                    // INVISIBLE rather than GONE, so a cell with an empty title still fills its
                    // grid slot.
                    injector.getView<TextView>(R.id.manager_hint).visibility =
                        if (title.isEmpty()) View.INVISIBLE else View.VISIBLE
                    injector.getView<ImageView>(R.id.manager_image).visibility =
                        if (title.isEmpty()) View.INVISIBLE else View.VISIBLE
                    injector.clicked {
                        contentClickListener(title)
                    }
                }
                .attachTo(recycleList)
        }
    }

    override fun initListener() {
        with(getViewModel()) {
            mBuyEvent.observe(this@ReportActivity) { count ->
                if (mList.any { it is ManagerContent && it.title == "采购单" }) {
                    val content = mList.find { it is ManagerContent && it.title == "采购单" } as ManagerContent
                    content.count = count
                    mAdapter.notifyDataSetChanged()
                }
            }
            mOrderEvent.observe(this@ReportActivity) { count ->
                if (mList.any { it is ManagerContent && it.title == "订单" }) {
                    val content = mList.find { it is ManagerContent && it.title == "订单" } as ManagerContent
                    content.count = count
                    mAdapter.notifyDataSetChanged()
                }
            }
            mDeliverEvent.observe(this@ReportActivity) { count ->
                if (mList.any { it is ManagerContent && it.title == "运单" }) {
                    val content = mList.find { it is ManagerContent && it.title == "运单" } as ManagerContent
                    content.count = count
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        // Each status value clears and rebuilds the list, so counts from earlier events are
        // replaced by the fresh list's values until the new count requests reply.
        mLimitStatus.observe(this) {
            mList.clear()
            mList.addItems(getViewModel().getIconList(serviceId,it))
            mAdapter.setDataList(mList)

            getViewModel().getCount("0")
            if (it=="1"){
                getViewModel().getCount("1")
                getViewModel().getShipCount()
            }

        }


    }

    /**
     * Refreshes the counts when the user returns to this screen, using the last known limit
     * status.
     */
    override fun onRestart() {
        super.onRestart()
        getViewModel().getCount("0")
        if (mLimitStatus.value== "1"){
            getViewModel().getCount("1")
            getViewModel().getShipCount()
        }
    }

    /**
     * index and isLoading are not used. A successful reply goes straight into mLimitStatus, which
     * triggers its observer.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().request(
            requestUrl = ReportUrl.baseUrl.reportLmt,
            requestMethod = HttpMethod.GET,
            onSuccess = {
                mLimitStatus.value = it
            })
    }

}
