/*
 * Fetches the data for a store sales report and draws sales bars. One method fills or refreshes a
 * bar chart, four methods load report lists and one method returns a stream of the store layout.
 * Each list method sends a GET with parameters built by getParams. It parses the JSON into
 * BaseResponse through Jackson, applies the shared schedulers and unwraps data. The result goes to
 * onSuccess, and onFinally runs once the request ends. Those subscriptions are kept in
 * mDisposables, while stationLayoutList leaves subscribing to the caller.
 */
package com.bravetec.sbl.viewmodel

import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.model.ManagerStation
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.other.ColorBarDataSet
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable

/**
 * 门店报表统计
 */

class ReportStationViewModel : ColorViewModel() {

    /**
     * If the chart already has data, this swaps the entries of its first data set in place.
     * Otherwise it builds a new single-set BarData with fixed styling, so repeated calls keep the
     * first call's colors and formatter.
     */
    fun initSaleBarData(barChart: BarChart, entries: List<BarEntry>) {
        // The reuse path reads data set index 0, so this needs both a non-null data object and at
        // least one set.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            (barChart.data.getDataSetByIndex(0) as BarDataSet).apply {
                this.entries = entries
                // Both calls are needed: the first recomputes the data's min and max over the new
                // entries, and the second makes the chart recompute its axes from them.
                barChart.data.notifyDataChanged()
                barChart.notifyDataSetChanged()
            }
        } else {
            // The empty label leaves the legend entry for this set without text.
            ColorBarDataSet(color2(), entries, "").apply {
                colors = color2()
                // Highlighting is turned off, so tapping a bar draws no highlight.
                highLightColor = Color.TRANSPARENT
                isHighlightEnabled = false
            }.run {
                BarData(this)
            }.apply {
                // The width is in x-axis units: with one entry per whole x value, each bar fills
                // 40% of its slot.
                barWidth = 0.4f
                setValueTextSize(10f)
                setValueTextColor(barChart.context.getColorEx(R.color.black))
                setValueFormatter(CustomValueFormatter() as IValueFormatter?)
            }.run {
                barChart.data = this
            }
        }
    }

    /**
     * Pages are counted from zero with a fixed size of 20. For example, page 2 sends pageStart 40
     * and pageSize 20, which asks for rows 40 to 59.
     */
    fun stationList(
        page: Int,
        beginDate: String,
        endDate: String,
        onSuccess: ((data: ArrayList<ManagerStation>) -> Unit) = {},
        onFinally: (() -> Unit) = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerStation>>>(ReportUrl.baseUrl.zStaList)
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerStation>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this@ReportStationViewModel,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Loads ManagerDate rows for one memberId over the date range; there is no paging, so the
     * whole range comes back in one response.
     */
    fun amountList(
        memberId: String,
        beginDate: String,
        endDate: String,
        onSuccess: ((data: ArrayList<ManagerDate>) -> Unit) = {},
        onFinally: (() -> Unit) = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zStaSale)
            .params(
                getParams(
                    "memberId" to memberId,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this@ReportStationViewModel,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Same request shape as amountList, but it calls a different endpoint and parses the rows as
     * ManagerGoodsData.
     */
    fun goodsBrandList(
        memberId: String,
        beginDate: String,
        endDate: String,
        onSuccess: ((data: ArrayList<ManagerGoodsData>) -> Unit) = {},
        onFinally: (() -> Unit) = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.zGoodsTwo)
            .params(
                getParams(
                    "memberId" to memberId,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this@ReportStationViewModel,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Narrows the ManagerDate rows to one item by sending goodsSn as the sn parameter, along with
     * memberId and the date range.
     */
    fun goodsSaleList(
        memberId: String,
        goodsSn: String,
        beginDate: String,
        endDate: String,
        onSuccess: ((data: ArrayList<ManagerDate>) -> Unit) = {},
        onFinally: (() -> Unit) = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zGoodsTwo2)
            .params(
                getParams(
                    "sn" to goodsSn,
                    "memberId" to memberId,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this@ReportStationViewModel,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    //门店布局
    fun stationLayoutList(): Flowable<ArrayList<MasterData>> {
        // Sends no parameters and starts nothing itself. Each subscription shows the loading
        // state, and it is dismissed when that subscription completes, fails or is cancelled.
        return OkGo.get<BaseResponse<ArrayList<MasterData>>>(ReportUrl.baseUrl.rptStaLoca)
            .converter(object : JacksonConvert<BaseResponse<ArrayList<MasterData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }
    }

}
