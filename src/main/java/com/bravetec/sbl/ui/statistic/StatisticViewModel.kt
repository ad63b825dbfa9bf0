/*
 * Supplies the statistics screen with its two tab titles, a list of shortcut icons and two summary
 * requests over a begin and end date. commonIcons adds an icon for each permission key found as a
 * substring of the permissions string, in the fixed order of its checks rather than the order of
 * the keys; for example "goodsStatistic,bucketStatistic" gives 空桶 then 商品, and an empty string
 * gives none. getPaySum returns a Flowable that the caller must subscribe to and unwraps the
 * nested data field, while getOrderSum pushes its result into mOrderEvent for observers.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.PayTotalData
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.viewmodel.DialogViewModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import io.reactivex.Flowable

/**
 * 统计
 */
class StatisticViewModel : DialogViewModel() {

    /**
     * Index matches pager position, so 0 is 收款 and 1 is 订单, and the pager asks for exactly two
     * pages.
     */
    val mTitleList = arrayListOf("收款", "订单")

    // 订单汇总
    val mOrderEvent = MutableLiveData("{}")

    // 常用功能
    fun commonIcons(permissions: String): List<ManagerContent> = arrayListOf<ManagerContent>().apply {
        // 押桶
        if (permissions.contains("bucketHandleStatistic")) add(ManagerContent("押桶", R.mipmap.icon_statistic09))
        // 空桶
        if (permissions.contains("bucketStatistic")) add(ManagerContent("空桶", R.mipmap.icon_statistic01))
        // 推广
        if (permissions.contains("shareStatistic")) add(ManagerContent("推广", R.mipmap.icon_statistic02))
        // 记账
        if (permissions.contains("billStatistic")) add(ManagerContent("记账", R.mipmap.icon_statistic03))
        // 送货
        if (permissions.contains("sendStatistic")) add(ManagerContent("送货", R.mipmap.icon_statistic04))
        // 水票
        if (permissions.contains("tickeStatistict")) add(ManagerContent("水票", R.mipmap.icon_statistic05))
        // 商品
        if (permissions.contains("goodsStatistic")) add(ManagerContent("商品", R.mipmap.icon_statistic08))
        // 配送联盟
        if (permissions.contains("unionStatistic")) add(ManagerContent("配送联盟", R.mipmap.icon_union01))
        // 库存管理
        if (permissions.contains("stockStatistic")) add(ManagerContent("库存管理", R.mipmap.icon_stock01))
    }

    /**
     * 收款汇总
     */
    fun getPaySum(beginDate: String, endDate: String): Flowable<ArrayList<PayTotalData>> =
        OkGo.get<BaseResponse<ResponseModel<PayTotalData>>>("http://api.example/weex/member/report/pay_summary.jhtml")
            .params(getParams(
                "beginDate" to beginDate,
                "endDate" to endDate
            ))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<PayTotalData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<PayTotalData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }

    /**
     * 订单汇总
     */
    fun getOrderSum(beginDate: String, endDate: String) {
        // Sends a GET with the begin and end dates as parameters; the flags and null argument go
        // unchanged to the inherited request helper.
        request(
            false, false, false, false,
            "http://api.example/weex/member/order/order_summary.jhtml",
            false, HttpMethod.GET, null,
            "beginDate" to beginDate,
            "endDate" to endDate
        ) {
            // Observers of mOrderEvent, which starts as "{}", receive this response in place of
            // the empty object.
            mOrderEvent.value = it
        }
    }
}
