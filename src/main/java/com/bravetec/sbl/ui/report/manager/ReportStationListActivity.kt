/*
 * Shows a paged list of stations and a summary total for a date range, both taken first from the
 * launching intent. The dates in mBeginDate and mEndDate drive both requests, and the right title
 * button swaps them between two presets and reloads. List pages accumulate in mList, with pageNum
 * counting the pages received. Tapping a row opens ReportStationDetailActivity with the row's
 * fields as extras.
 */
package com.bravetec.sbl.ui.report.manager

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportStationListBinding
import com.bravetec.sbl.model.ManagerStation
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportStationViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.showActionDialog
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 水站销售列表
 */
class ReportStationListActivity :
    BaseActivity(R.layout.activity_report_station_list) {

    /**
     * Lazy because rootView only exists once the base activity has inflated the layout, so this
     * must not be touched before then.
     */
    private val mBinding by lazy { ActivityReportStationListBinding.bind(rootView) }

    /**
     * Builds a provider on each call, but the provider hands back the same ViewModel instance for
     * this activity.
     */
    override fun getViewModel(): ReportStationViewModel =
        ViewModelProvider(this)[ReportStationViewModel::class.java]

    /**
     * Both dates are lateinit, so initData must set them before any call to getTotalData or
     * getData, or access throws.
     */
    private lateinit var mBeginDate: String
    private lateinit var mEndDate: String

    override fun initData() {
        initTitle("水站列表", IntendExtend.getExtra(intent, "dateHint"))
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")
        initLayout()

        mBinding.listLayout.apply {
            // Sets the spinner by hand because this first load is not started by a swipe gesture.
            swipeRefresh.isRefreshing = true
            getTotalData()
            getData(pageNum)
        }
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关水站信息！"
            recycleList.apply {

                loadLinear(
                    swipeRefresh, {
                        // A pull-to-refresh reloads the total and restarts paging from index 0,
                        // which clears mList in getData.
                        getTotalData()
                        getData(0)
                    }, null, {
                        // Blocks a second load-more while one is in flight; onFinally in getData
                        // clears the flag whether the request succeeds or fails.
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            getData(pageNum)
                        }
                    }
                )

                addItemDecoration(SpaceTBDecoration())

                mAdapter = SlimAdapter.creator()
                    .register<ManagerStation>(R.layout.item_station_list) { jector, bean, _ ->
                        jector.text(R.id.item_station_title, bean.name)
                        // An empty contact falls back to "无", the same fallback passed as the
                        // "name" extra below.
                        jector.text(R.id.item_station_name, bean.linkman.orEmpty("无"))
                        jector.text(R.id.item_station_phone, bean.phone)
                        jector.text(R.id.item_station_sale, bean.subQuantity)
                        jector.text(R.id.item_station_amount, bean.subPrice.formatDecimal())
                        jector.with<ImageView>(R.id.item_station_img) {
                            it.loadCircleImage(bean.logo, R.mipmap.default_logo)
                        }
                        jector.clicked {
                            val intent = Intent(
                                this@ReportStationListActivity,
                                ReportStationDetailActivity::class.java
                            )
                            intent.putExtra("memberId", bean.member)
                            intent.putExtra("logo", bean.logo.orEmpty())
                            intent.putExtra("title", bean.name.orEmpty())
                            intent.putExtra("name", bean.linkman.orEmpty("无"))
                            intent.putExtra("phone", bean.phone.orEmpty())
                            startActivity(intent)
                        }
                    }.attachTo(this)

            }
        }

        tvRight?.apply {
            // Keeps the first click and drops any others within 1000 ms, so one tap cannot open
            // the dialog twice.
            clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    this@ReportStationListActivity.showActionDialog(
                        arrayOf("近7天", "本月")
                    ) { i, s ->
                        this.hint = s
                        // Any index other than 0 or 1 leaves the dates unchanged, but the total
                        // and list still reload.
                        if (i == 0) {
                            mBeginDate = getBeforeDate(6)
                            mEndDate = getTodayDate()
                        } else if (i == 1) {
                            mBeginDate = getFirstDate()
                            mEndDate = getEndDate()
                        }
                        getTotalData()
                        updateList()
                    }
                }, {
                    // An error consumer is supplied so a stream error is printed instead of
                    // reaching RxJava's default handler.
                    it.printStackTrace()
                })
        }
    }

    /**
     * 获取合计
     */
    private fun getTotalData() {
        getViewModel().request(
            false, false,
            requestUrl = ReportUrl.baseUrl.zStasum,
            requestMethod = HttpMethod.GET,
            params = arrayOf(
                "beginDate" to mBeginDate,
                "endDate" to mEndDate
            )
        ) {
            val obj = JSONObject(it)
            // A missing or JSON-null "n1" shows an empty total.
            mBinding.stationTotal.text = if (obj.isNull("n1"))
                "" else obj.optString("n1", "")
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().stationList(
            index, mBeginDate, mEndDate,
            onSuccess = {
                mList.apply {
                    // Index 0 starts over by emptying mList and resetting pageNum. For example, a
                    // refresh that returns 10 rows leaves pageNum at 1, so the next load-more
                    // requests index 1.
                    if (index == 0) clear().also { pageNum = 0 }
                    addItems(it)
                    // An empty page does not advance pageNum, so the next load-more asks for the
                    // same index again.
                    if (it.count() > 0) pageNum++
                }

                mAdapter.setDataList(mList)
            }, onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    // Runs after success or failure, so the empty view always matches mList once a
                    // request ends.
                    emptyLayout.emptyView.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    private fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            // Clears the old range's rows and refreshes the adapter at once, so stale rows are not
            // shown while the new range loads.
            if (mList.isNotEmpty()) mList.clear().also { mAdapter.notifyDataSetChanged() }
        }
        getData(0)
    }

}
