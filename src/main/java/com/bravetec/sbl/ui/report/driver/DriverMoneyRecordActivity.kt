/*
 * Shows a paged, pull-to-refresh list of DriverRecord amount changes, grouped under sticky month
 * headers. initData shows the refresh spinner and requests the page at pageNum. Scrolling to the
 * end asks for the next page, and a swipe reloads from page 0. getData's success callback rebuilds
 * or extends mList, advances pageNum and stamps each record's month into letter, which the header
 * decoration reads. The second callback resets the loading flags and toggles the empty view.
 */
package com.bravetec.sbl.ui.report.driver

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.DriverRecord
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

class DriverMoneyRecordActivity : BaseActivity(R.layout.activity_common_list) {

    private val mBinding: ActivityCommonListBinding by lazy {
        ActivityCommonListBinding.bind(rootView)
    }

    override fun getViewModel() = ViewModelProvider(this).get(DriverViewModel::class.java)

    override fun initData() {
        initTitle("修改记录")
        initLayout()

        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关记录信息！"

            recycleList.loadLinear(
                swipeRefresh, { getData(0) }, null,
                {
                    // The isLoadingMore guard stops a second next-page request while one is
                    // pending; the second callback of getData clears it again.
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )

            // 按月份分组的悬停标题
            val decoration = object : LinearNormalDecoration() {
                // The header text comes from letter, which getData fills in, so adjacent records
                // from the same month share one header. Positions index mList directly, so mList
                // must stay in the same order as the adapter's data.
                override fun getHeaderName(pos: Int) = (mList[pos] as DriverRecord).letter + "月"
            }
            decoration.apply {
                headerContentColor = getColorEx(R.color.background)
                textColor = getColorEx(R.color.black)
                headerHeight = DensityUtil.dp2px(40f)
                footerHeight = DensityUtil.dp2px(13f)
                textSize = DensityUtil.sp2px(15f)
            }
            recycleList.addItemDecoration(decoration)

            mAdapter = SlimAdapter.creator()
                .register<DriverRecord>(
                    R.layout.item_report_station_money_record
                ) { jector, bean, _ ->
                    jector.text(R.id.item_record_time, bean.createDate.getTimeString())
                    jector.text(R.id.item_record_name, bean.admin?.name ?: "")
                    jector.text(R.id.item_record_before, bean.beforeAmount.formatDecimal())
                    jector.text(R.id.item_record_after, bean.afterAmount.formatDecimal())

                    jector.with<TextView>(R.id.item_record_amount) {
                        // Missing or non-numeric amounts count as 0.0. For example, before "10"
                        // and after "12.5" gives a change of 2.5, shown with a plus sign in black.
                        val before = bean.beforeAmount?.toDoubleOrNull() ?: 0.0
                        val last = bean.afterAmount?.toDoubleOrNull() ?: 0.0
                        val value = last-before
                        // Zero and negative changes are shown in red.
                        it.setTextColor(getColorEx(if (value>0) R.color.black else R.color.red))
                        it.text = when {
                            value>0 -> "+${value.formatDecimal()}" //若大于0的话，在它前面加一个+
                            // An exact zero change is rendered as the literal "-0.00".
                            value==0.0 -> "-0.00"
                            else -> value.formatDecimal()

                        }
                    }
                }
                .attachTo(recycleList)

        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().payRecordList(
            index, IntendExtend.getExtra(intent, "shopId"), {
                mList.run {
                    // Index 0 means a refresh, so the old items are dropped and paging restarts
                    // before the new page is appended.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it.data)
                    // pageNum only advances when the page returned items, so an empty page is
                    // requested again on the next load-more. The month letter is then recomputed
                    // for every item in the list, not just the new ones.
                    if (it.data.count() > 0) pageNum++
                    forEach {item ->
                        (item as DriverRecord).letter = TimeHelper.getInstance().getMonthOfDate(item.createDate.getTimeString(),"yyyy-MM-dd HH:mm:ss")
                    }
                }
                mAdapter.setDataList(mList)
            }, {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    // The empty hint becomes visible only when the list holds no records after the
                    // request.
                    emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }
}
