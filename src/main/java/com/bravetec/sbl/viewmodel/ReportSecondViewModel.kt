/*
 * Fetches manager order reports over HTTP and feeds order series into a three-line chart. Each
 * request is a Jackson-converted Flowable scheduled through applyFlowableSchedulers, unwrapped to
 * its data field, and subscribed with subscribeByFinally. The disposable is added to mDisposables,
 * and results are passed to the caller's onSuccess, with onFinally for completion. initGroupData
 * is called with three entry lists, one per order status, after results arrive; the same chart can
 * be refreshed repeatedly.
 */
package com.bravetec.sbl.viewmodel

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.extend.CustomValueFormatter
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.model.ManagerOrderModel
import com.bravetec.sbl.other.setProperty
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import java.util.ArrayList

/**
 * orderList pages with a fixed size of 20 and an offset of page * 20, so page 0 asks for rows 0–19
 * and page 3 sends pageStart 60. orderRangeList sends only the date range and returns one
 * ManagerOrderModel rather than a list.
 */
class ReportSecondViewModel : ColorViewModel() {
  
  /**
   * 订单列表
   */
  fun orderList(page: Int, status: String, beginDate: String, endDate: String,
    onSuccess: (ArrayList<ManagerOrderData>) -> Unit = {},
    onFinally: () -> Unit = {}) = mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerOrderData>>>(ReportUrl.baseUrl.zOrderTwo2)
        .params(getParams(
          "status" to status,
          "beginDate" to beginDate,
          "endDate" to endDate,
          "pageStart" to page * 20,
          "pageSize" to 20
        ))
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerOrderData>>>() {})
        .adapt(FlowableBody<BaseResponse<ArrayList<ManagerOrderData>>>())
        .compose(applyFlowableSchedulers<BaseResponse<ArrayList<ManagerOrderData>>>())
        .map { it.data }
        .subscribeByFinally(
          this,
          onSuccess = onSuccess,
          onFinally = onFinally
        )
  )
  
  /**
   * 时间范围订单列表
   */
  fun orderRangeList(beginDate: String, endDate: String,
    onSuccess: (ManagerOrderModel) -> Unit = {},
    onFinally: () -> Unit = {}) = mDisposables.add(
      OkGo.get<BaseResponse<ManagerOrderModel>>(ReportUrl.baseUrl.zOrderTwo)
        .params(getParams(
          "beginDate" to beginDate,
          "endDate" to endDate
        ))
        .converter(object : JacksonConvert<BaseResponse<ManagerOrderModel>>() {})
        .adapt(FlowableBody<BaseResponse<ManagerOrderModel>>())
        .compose(applyFlowableSchedulers<BaseResponse<ManagerOrderModel>>())
        .map { it.data }
        .subscribeByFinally(
          this,
          onSuccess = onSuccess,
          onFinally = onFinally
        )
  )
  
  /**
   * entriesFirst, entriesSecond and entriesThird map to data sets 0, 1 and 2. Callers must keep
   * this order on every call, because refreshes replace entries by position.
   */
  fun initGroupData(
    lineChart: LineChart,
    entriesFirst: List<Entry>,
    entriesSecond: List<Entry>,
    entriesThird: List<Entry>
  ) {
    // The chart is built on the first call or whenever it holds no data sets. Later calls only
    // swap entries, so styling is applied once. The else branch assumes at least three
    // LineDataSets exist at indexes 0–2, which holds when this method created them.
    if (lineChart.data == null || (lineChart.data as LineData).dataSetCount <= 0) {
      // The three data sets share the same styling. They differ only in label, orderColor() index
      // and fill drawable, and the index order here defines which list each refresh updates.
      lineChart.data = LineData(
        LineDataSet(entriesFirst, "待接单").setProperty(
          circleColor = orderColor()[0],
          color = orderColor()[0],
          drawFilled = true,
          fillColor = orderColor()[0],
          fillDrawable = getDrawableEx(
            lineChart.context,
            R.drawable.fade_blue
          ),
          textColor = getColorEx(lineChart.context, R.color.white),
          lineWidth = 1f,
          valueFormatter = CustomValueFormatter()
        ),
        LineDataSet(entriesSecond, "配送中").setProperty(
          circleColor = orderColor()[1],
          color = orderColor()[1],
          drawFilled = true,
          fillColor = orderColor()[1],
          fillDrawable = getDrawableEx(
            lineChart.context,
            R.drawable.fade_25d6ff_to_trans
          ),
          textColor = getColorEx(lineChart.context, R.color.white),
          lineWidth = 1f,
          valueFormatter = CustomValueFormatter()
        ),
        LineDataSet(entriesThird, "已完成").setProperty(
          circleColor = orderColor()[2],
          color = orderColor()[2],
          drawFilled = true,
          fillColor = orderColor()[2],
          fillDrawable = getDrawableEx(
            lineChart.context,
            R.drawable.fade_ffd100_to_trans
          ),
          textColor = getColorEx(lineChart.context, R.color.white),
          lineWidth = 1f,
          valueFormatter = CustomValueFormatter()
        )
      )
    } else {
      (lineChart.data?.getDataSetByIndex(0) as LineDataSet).entries = entriesFirst
      (lineChart.data?.getDataSetByIndex(1) as LineDataSet).entries = entriesSecond
      (lineChart.data?.getDataSetByIndex(2) as LineDataSet).entries = entriesThird
      
      // The data must recompute its bounds before the chart recalculates from them. Without these
      // two calls, the replaced entries keep the old axis ranges.
      lineChart.data.notifyDataChanged()
      lineChart.notifyDataSetChanged()
    }
  }
}
