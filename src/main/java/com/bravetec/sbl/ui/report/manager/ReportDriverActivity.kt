/*
 * Shows a driver list with summary figures for a date range in an activity that draws its rows
 * from paged requests. On start the activity hides the toolbar, builds the list, shows the refresh
 * spinner, and requests both the totals and the page at pageNum. A pull-to-refresh reloads the
 * totals and page 0, and scrolling to the end asks for the next page. The shared pageNum, mList
 * and isLoadingMore fields carry the paging state between these requests and their callbacks.
 */
package com.bravetec.sbl.ui.report.manager

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDriverBinding
import com.bravetec.sbl.model.ManagerStation
import com.bravetec.sbl.other.firstDate
import com.bravetec.sbl.other.endDate
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportDriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject

/**
 * 司机列表
 */
class ReportDriverActivity : BaseActivity(R.layout.activity_report_driver) {

    private val mBinding by lazy { ActivityReportDriverBinding.bind(rootView) }
    override fun getViewModel() = ViewModelProvider(this)[ReportDriverViewModel::class.java]

    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        mBinding.listLayout.swipeRefresh.isRefreshing = true

        getTotalData()
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            // The hint only shows when the data callback finds mList empty and makes the empty
            // view visible.
            emptyLayout.emptyHint.text = "暂无相关司机信息！"

            recycleList.loadLinear(swipeRefresh, {
                getTotalData()
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            // Each row binds a ManagerStation, and a tap opens the detail screen with that row's
            // fields as extras.
            mAdapter = SlimAdapter.creator()
                .register<ManagerStation>(R.layout.item_report_driver) { injector, item, _ ->
                    injector.run {
                        text(R.id.item_driver_name, item.linkman)
                        text(R.id.item_driver_phone, item.phone)
                        text(R.id.item_driver_num, item.subQuantity)

                        with<ImageView>(R.id.item_driver_img) {
                            it.loadCircleImage(item.logo, R.mipmap.default_logo3)
                        }

                        clicked {
                            startActivity(
                                Intent(
                                    this@ReportDriverActivity,
                                    ReportDriverDetailActivity::class.java
                                ).apply {
                                    putExtra("memberId", item.member)
                                    // The nullable text fields go through orEmpty so the detail
                                    // screen receives an empty string, not null.
                                    putExtra("logo", item.logo.orEmpty())
                                    putExtra("name", item.linkman.orEmpty())
                                    putExtra("phone", item.phone.orEmpty())
                                    putExtra("count", item.subQuantity.orEmpty())
                                })
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    // 获取统计数据
    private fun getTotalData() {
        // The totals use the same firstDate and endDate range for every call, so refreshing them
        // reloads the same period.
        getViewModel().request(
            false,
            false,
            requestUrl = ReportUrl.baseUrl.zDrisum,
            requestMethod = HttpMethod.GET,
            params = arrayOf(
                "beginDate" to firstDate,
                "endDate" to endDate
            )
        ) {
            val json = JSONObject(it)
            mBinding.let { layout ->
                layout.driverTotal.text =
                    if (json.isNull("quantity")) "" else json.optString("quantity", "")
                layout.driverAmount.text =
                    if (json.isNull("subQuantity")) "" else json.optString("subQuantity", "")
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().driverList(index, {
            // Index 0 means a refresh, so old rows are dropped and paging starts over before the
            // new page is added.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }

            mList.addItems(it)
            // pageNum only advances when a page brings items. For example, after page 0 returns
            // rows it becomes 1, and if page 1 returns none the next scroll requests 1 again.
            if (it.count() > 0) pageNum++
            mAdapter.setDataList(mList)
        }, {
            // This callback runs after each list request to end the spinner and allow the next
            // load-more.
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false

                // 无数据时显示空布局
                emptyLayout.emptyView.visibility =
                    if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

}
