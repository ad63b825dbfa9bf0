/*
 * Shows a union's goods statistics as a paged goods list with a totals header, filtered by goods
 * direction, station and date range. Three dropdowns write into the shared filter fields:
 * mOrderType, mEnterpriseId/mEnterpriseName and mBeginDate/mEndDate. Most selections then call
 * getStationList to rebuild the station options and updateList to restart the goods list from page
 * 0, while a station pick only restarts the list. getData appends pages into mList for the
 * SlimAdapter, and updateHeader recomputes the totals from mStationList after either request
 * returns.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityUnionGoodsBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.UnionFilter
import com.bravetec.sbl.other.*
import com.bravetec.sbl.viewmodel.StatisticUnionViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 联盟统计-商品统计
 */
class UnionGoodsActivity :
    BaseActivity(R.layout.activity_union_goods) {

    /**
     * Bound lazily to the root view, so it is first touched only after the layout passed to
     * BaseActivity has been inflated.
     */
    private val mBinding: ActivityUnionGoodsBinding by lazy {
        ActivityUnionGoodsBinding.bind(getRootView())
    }

    /**
     * Holds the id of the chosen goods-type entry; "in" means received goods, and any other value
     * present when listeners are set up is replaced by "out".
     */
    var mOrderType = ""
    /**
     * An empty id means no single station is selected (the "全部" entry), so the header sums over
     * all stations.
     */
    var mEnterpriseId = ""
    /**
     * Kept beside the id so the selected station can still be labelled after a reload returns a
     * station list that no longer contains it.
     */
    var mEnterpriseName = ""

    /**
     * The default range uses the same calls as the "4" time option, which matches the entry
     * pre-checked as mFilterTime[3] in initListener.
     */
    var mBeginDate = getFirstDate()
    var mEndDate = getEndDate()

    /**
     * Raw station results from the last goodsFilterList call; updateHeader reads its subQuantity
     * values.
     */
    private val mStationList = ArrayList<UnionFilter>()
    /**
     * Options for the station dropdown: a "全部" entry with an empty id first, then one entry per
     * station.
     */
    val mFilterList = ArrayList<FilterData>()

    override fun getViewModel(): StatisticUnionViewModel =
        ViewModelProvider(this)[StatisticUnionViewModel::class.java]

    override fun initData() {
        initTitle("商品统计")

        initLayout()
        // Shows the spinner up front; getData's onFinally is what turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
        getStationList()
    }

    override fun initListener() {
        mBinding.apply {
            // mFilterTime is shared state in the view model, so the checked flags set here decide
            // what the time dropdown highlights.
            getViewModel().mFilterTime[3].checked = true
            if (mOrderType == "in") {
                goodsType.text = "接收商品"
                getViewModel().mTypeGoods[1].checked = true
            } else {
                mOrderType = "out"
                goodsType.text = "转出商品"
                getViewModel().mTypeGoods[0].checked = true
            }

            // throttleFirst drops further clicks for one second so a quick double tap cannot open
            // two dropdowns; errors are only printed.
            goodsTypeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropFilter(
                        iContext,
                        goodsTop,
                        getViewModel().mTypeGoods,
                        goodsType,
                        goodsTypeArrow
                    ) {
                        goodsType.setTextColor(getColorEx(R.color.colorAccent))
                        goodsTypeArrow.setImageResource(R.mipmap.icon_member02)
                        mOrderType = it.id
                        // Station choices depend on the goods direction, so the station selection
                        // and its styling are reset before the station list is fetched again.
                        mEnterpriseId = ""
                        goodsZhan.text = "选择站点"
                        goodsZhan.setTextColor(getColorEx(R.color.black))
                        goodsZhanArrow.setImageResource(R.mipmap.icon_member01)
                        getStationList()
                        updateList()
                    }
                }, { it.printStackTrace() })
            goodsZhanLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropFilter(
                        iContext,
                        goodsTop,
                        mFilterList,
                        goodsZhan,
                        goodsZhanArrow
                    ) {
                        // The "全部" entry has an empty id, so it restores the unselected black text
                        // and arrow.
                        if (it.id.isEmpty()) {
                            goodsZhan.setTextColor(getColorEx(R.color.black))
                            goodsZhanArrow.setImageResource(R.mipmap.icon_member01)
                        } else {
                            goodsZhan.setTextColor(getColorEx(R.color.colorAccent))
                            goodsZhanArrow.setImageResource(R.mipmap.icon_member02)
                        }
                        mEnterpriseId = it.id
                        mEnterpriseName = it.name
                        updateList()
                    }
                }, { it.printStackTrace() })
            goodsTimeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    getViewModel().showDropTimeFilter(
                        iContext,
                        goodsTime,
                        goodsTimeArrow,
                        goodsTop,
                        getViewModel().mFilterTime
                    ) {
                        // A custom range writes its dates into the last entry's name, so any
                        // preset choice restores that entry's plain label.
                        if (it.id != "7")
                            getViewModel().mFilterTime.last().name = "自定义时间"

                        when (it.id) {
                            "1" -> {
                                mBeginDate = getTodayDate()
                                mEndDate = getTodayDate()
                                getStationList()
                                updateList()
                            }
                            "2" -> {
                                mBeginDate = getBeforeDate()
                                mEndDate = getBeforeDate()
                                getStationList()
                                updateList()
                            }
                            "3" -> {
                                mBeginDate = getBeforeDate(6)
                                mEndDate = getTodayDate()
                                getStationList()
                                updateList()
                            }
                            "4" -> {
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                                getStationList()
                                updateList()
                            }
                            "5" -> {
                                mBeginDate = getBeforeFirstDate()
                                mEndDate = getBeforeEndDate()
                                getStationList()
                                updateList()
                            }
                            "6" -> {
                                mBeginDate = getYearFirstDate()
                                mEndDate = getYearEndDate()
                                getStationList()
                                updateList()
                            }
                            "7" -> {
                                // Unlike the presets, dates and checked flags change only when the
                                // dialog returns a range; cancelling it leaves the current filter
                                // alone.
                                showTimeRangeDialog(
                                    isCurrentDate = true,
                                    isAfterLimited = true
                                ) { start, end ->
                                    getViewModel().mFilterTime.forEach { it.checked = false }
                                    getViewModel().mFilterTime.last().checked = true
                                    mBeginDate = start
                                    mEndDate = end
                                    it.name = "$mBeginDate ~ $mEndDate"
                                    goodsTime.text = it.name
                                    getStationList()
                                    updateList()
                                }
                            }
                        }
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * Loads the stations for the current direction and dates, then rebuilds mFilterList so the
     * current selection stays checked.
     */
    private fun getStationList() {
        getViewModel().goodsFilterList(
            mOrderType,
            mBeginDate,
            mEndDate,
            onSuccess = {
                mStationList.clear()
                mStationList.addItems(it)

                mFilterList.clear()
                mFilterList.add(
                    FilterData(
                        "全部",
                        "",
                        "选择站点",
                        mEnterpriseId.isEmpty()
                    )
                )
                mStationList.forEach {
                    // These entries get no checked flag here; the selected one is flagged below.
                    mFilterList.add(
                        FilterData(
                            it.name.orEmpty(),
                            it.enterpriseId,
                            it.name.orEmpty()
                        )
                    )
                }
                if (mEnterpriseId.isNotEmpty()) {
                    // If the selected station is present, its entry is relabelled and checked; if
                    // not, for example after a date change, an extra checked entry is appended so
                    // the selection stays visible.
                    val filterData = mFilterList.find { it.id == mEnterpriseId }
                    if (filterData != null) {
                        filterData.name = mEnterpriseName
                        filterData.hint = mEnterpriseName
                        filterData.checked = true
                    } else
                        mFilterList.add(
                            FilterData(
                                mEnterpriseName,
                                mEnterpriseId,
                                mEnterpriseName,
                                true
                            )
                        )
                }
                updateHeader()
            }
        )
    }

    /**
     * With a station selected, shows that station's subQuantity and a count of 1, or 0 and 0 when
     * it is not in mStationList; otherwise sums every station.
     */
    private fun updateHeader() {
        mBinding.apply {
            if (mEnterpriseId.isNotEmpty()) {
                val findFilter = mStationList.find { it.enterpriseId == mEnterpriseId }
                if (findFilter != null) {
                    goodsTotal.text = findFilter.subQuantity
                    goodsNum.text = "1"
                } else {
                    goodsTotal.text = "0"
                    goodsNum.text = "0"
                }
            } else {
                var total = 0
                mStationList.forEach {
                    // Missing or non-numeric quantities count as zero: the values "3", "abc" and
                    // null give a total of 3.
                    total += it.subQuantity?.toIntOrNull() ?: 0
                }
                goodsTotal.text = total.toString()
                goodsNum.text = mStationList.size.toString()
            }
        }
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关商品信息！"
            // Pull-to-refresh reloads page 0; the load-more callback is ignored while a page
            // request is already running.
            recycleList.loadLinear(swipeRefresh, onRefresh = {
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter = SlimAdapter.creator()
                .register<HomeContent>(R.layout.item_statistic_goods) { jector, bean, _ ->
                    jector.text(R.id.item_goods_name, bean.name)
                    jector.text(R.id.item_goods_type, "规格：${bean.spec}")
                    // formatDecimal is applied to the price before the 元 unit is appended.
                    jector.text(R.id.item_goods_price, "单价：${bean.price.formatDecimal()} 元")
                    jector.text(R.id.item_goods_num, bean.quantity)
                    jector.text(R.id.item_goods_num_hint, "数量：")
                    jector.with<ImageView>(R.id.item_goods_logo) {
                        it.loadImage(bean.thumbnail)
                    }
                }
                .attachTo(recycleList)
        }
    }

    /**
     * An index of 0 replaces the list; any other index appends that page. The next page number
     * advances only when a page comes back non-empty.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().goodsList(
            index,
            mOrderType,
            mEnterpriseId,
            mBeginDate,
            mEndDate,
            onSuccess = {
                val list = mList
                if (index == 0) {
                    // A refresh clears the old rows and resets pageNum so the next load-more asks
                    // for page 1. For example, page 0 with results sets pageNum from 0 to 1.
                    list.clear()
                    pageNum = 0
                }
                list.addItems(it)
                if (it.isNotEmpty()) pageNum++

                updateHeader()

                mAdapter.setDataList(mList)
            }, onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    // Runs after both success and failure, so the spinner stops and the empty view
                    // matches mList either way.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isGone = mList.isNotEmpty()
                }
            }
        )
    }

    /**
     * Used after every filter change to drop stale rows at once and refetch from page 0.
     */
    private fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            // Hidden while the request is pending so the empty hint does not flash before results
            // arrive; onFinally decides whether to show it again.
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                // The adapter shares mList, so it is notified straight after the clear to avoid
                // showing rows that no longer exist.
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }

}
