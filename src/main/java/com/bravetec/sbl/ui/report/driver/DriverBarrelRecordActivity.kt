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

/**
 * 借桶修改记录
 */
class DriverBarrelRecordActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Binds the already inflated rootView on first use, so one binding is created and reused by
     * every later access.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    /**
     * ViewModelProvider scopes the DriverViewModel to this activity, so each getData call reaches
     * the same instance.
     */
    override fun getViewModel(): DriverViewModel =
        ViewModelProvider(this)[DriverViewModel::class.java]

    override fun initData() {
        initTitle("修改记录")
        initLayout()
        // Shows the refresh spinner before the first request; the second callback in getData turns
        // it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关记录信息！"

        // Pull-to-refresh reloads from index 0, while the last lambda is the load-more path that
        // requests the current pageNum.
        mBinding.listLayout.recycleList.loadLinear(
            mBinding.listLayout.swipeRefresh,
            { getData(0) }, null,
            {
                // isLoadingMore stops overlapping load-more requests; getData's second callback
                // clears it.
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            }
        )
        val decoration = object : LinearNormalDecoration() {
            override fun getHeaderName(pos: Int): String {
                // letter holds the month that getData derives from createDate, so a header reads
                // like "5月".
                val bean = mList[pos] as DriverRecord
                return "${bean.letter}月"
            }
        }
        decoration.headerContentColor = getColorEx(R.color.background)
        decoration.textColor = getColorEx(R.color.black)
        decoration.setHeaderHeight(DensityUtil.dp2px(40f))
        decoration.footerHeight = DensityUtil.dp2px(13f)
        decoration.textSize = DensityUtil.sp2px(15f)
        mBinding.listLayout.recycleList.addItemDecoration(decoration)

        // Each DriverRecord fills one item_report_station_barrel_record row; a null barrel or
        // admin gives empty name text.
        mAdapter = SlimAdapter.creator()
            .register<DriverRecord>(R.layout.item_report_station_barrel_record) { inject, bean, _ ->
                inject.text(
                    R.id.item_record_time,
                    bean.createDate.getTimeString()
                )
                inject.text(R.id.item_record_barrel, bean.barrel?.name.orEmpty())
                inject.text(R.id.item_record_before, bean.beforeBorrow)
                inject.text(R.id.item_record_after, bean.afterBorrow)
                inject.text(R.id.item_record_name, bean.admin?.name.orEmpty())
                inject.with<TextView>(R.id.item_record_count) {
                    // Blank or non-numeric borrow counts are treated as 0.
                    val before =
                        if (bean.beforeBorrow.isNullOrEmpty()) 0 else bean.beforeBorrow!!.toIntOrNull()
                            ?: 0
                    val after =
                        if (bean.afterBorrow.isNullOrEmpty()) 0 else bean.afterBorrow!!.toIntOrNull()
                            ?: 0
                    // The change in borrowed count; for example, before "3" and after "5" give 2.
                    val value = after - before
                    it.setTextColor(if (value > 0) getColorEx(R.color.black) else getColorEx(R.color.red))
                    // Positive values show in black, as "+2"; zero shows as "-0" and negatives as
                    // "-3", both in red.
                    it.text = if (value > 0) "+$value" else if (value == 0) "-0" else "$value"
                }
            }
            .attachTo(mBinding.listLayout.recycleList)
    }

    /**
     * shopId and barrelId are read from the launching intent's extras on every request.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().barrelRecordList(index,
            IntendExtend.getExtra(intent, "shopId"),
            IntendExtend.getExtra(intent, "barrelId"),
            {
                // Index 0 is a refresh, so the old rows are dropped and paging restarts.
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(it.data)
                // pageNum advances only when the page returned rows, so after an empty page the
                // next load-more asks for the same page again; the loop below then recomputes
                // letter for every row in the list, earlier pages included.
                if (it.data.count() > 0) pageNum++
                mList.forEach { item ->
                    (item as DriverRecord).letter = TimeHelper.getInstance()
                        .getMonthOfDate(item.createDate.getTimeString(), "yyyy-MM-dd HH:mm:ss")
                }
                mAdapter.setDataList(mList)
            }, {
                // Clearing the flag lets the next scroll trigger another load-more.
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                // The empty hint is visible only while the list holds no rows.
                mBinding.listLayout.emptyLayout.emptyView.visibility =
                    if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            })
    }

}
