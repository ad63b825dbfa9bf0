/*
 * Backs a home screen. It builds a list of function icons from a permission string and fetches
 * notice text, a message total, order, shipping and barrel-refund counts, sales and promoter
 * rankings, and call records. Notice and count requests write their parsed results into LiveData
 * fields for observers. saleList and shareList return Flowables that are not yet subscribed, so
 * the caller must subscribe to them and dispose of them. messageCount and callList subscribe at
 * once and add their subscription to mDisposables. Each request updates only its own field, and no
 * call order is needed.
 */
package com.bravetec.sbl.ui.home

import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.MessageType
import com.bravetec.sbl.model.RecordData
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.ShareWorkerData
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import org.json.JSONObject

class HomeViewModel : CommonViewModel() {

    /**
     * Starts as an empty string, and getNotice also writes an empty string for an empty JSON
     * object, so observers see the same value in both cases.
     */
    val mNotice = MutableLiveData("")
    val mMessageEvent = MutableLiveData(0)
    /**
     * The three count arrays stay null until their first successful response. After that each
     * holds exactly four entries, and the index of an entry decides which count it is.
     */
    val mOrderCount = MutableLiveData<Array<Int?>>()
    val mDeliverCount = MutableLiveData<Array<Int?>>()
    val mBarrelCount = MutableLiveData<Array<Int?>>()

    /**
     * 店家功能图标
     */
    fun masterIcons(permissions: String, reportEnable: Boolean): MutableList<ManagerContent> {
        // Icons are added in the order of the checks below, so reordering the checks changes the
        // order on screen. Each check looks for a substring of permissions, not an exact token.
        val icons = mutableListOf<ManagerContent>()

        if (permissions.contains("memberHome"))
            icons.add(ManagerContent("会员", R.mipmap.icon_home08))
        if (permissions.contains("goodsHome"))
            icons.add(ManagerContent("商品", R.mipmap.icon_home10))
        if (permissions.contains("manualHome"))
            icons.add(ManagerContent("报单", R.mipmap.icon_home07))
        // With reportHome, reportEnable picks either the report-goods icon or the delivery icon.
        if (permissions.contains("reportHome")) {
            if (reportEnable) {
                icons.add(ManagerContent("报货", R.mipmap.icon_home09))
            } else {
                icons.add(ManagerContent("送货", R.mipmap.icon_home17))
            }
        }
        if (permissions.contains("sendHome")) {
            icons.add(ManagerContent("送货", R.mipmap.icon_home17))
        }
        if (permissions.contains("masterHome"))
            icons.add(ManagerContent("员工", R.mipmap.icon_home11))
        if (permissions.contains("shareHome"))
            icons.add(ManagerContent("推广", R.mipmap.icon_home16))
        if (permissions.contains("barrelHandleHome"))
            icons.add(ManagerContent("押桶", R.mipmap.icon_home22))
        if (permissions.contains("masterBarrelHome"))
            icons.add(ManagerContent("退桶", R.mipmap.icon_home18))
        if (permissions.contains("pickHome"))
            icons.add(ManagerContent("自提点", R.mipmap.icon_home20))
        if (permissions.contains("pickupOrderHome"))
            icons.add(ManagerContent("订单", R.mipmap.icon_home21))
        if (permissions.contains("stockHome"))
            icons.add(ManagerContent("库存", R.mipmap.icon_home23))

        return icons
    }

    /**
     * 获取通知
     */
    fun getNotice() {
        request(
            false, false, false, false,
            "http://server.example/weex/member/article/notice.jhtml", false,
            HttpMethod.GET,
            onSuccess = {
                mNotice.value = if (it == "{}") "" else it
            }
        )
    }

    /**
     * 查询消息数量
     */
    fun messageCount() = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<MessageType>>>("http://server.example/weex/member/message/summary.jhtml")
            .converter(object : JsonConvert<BaseResponse<ResponseModel<MessageType>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<MessageType>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, {
                // Adds up the num strings from all messages, and a null or non-numeric num counts
                // as 0. For example, nums "3", null, "x" and "2" give 5.
                mMessageEvent.value = it.sumOf { mess -> mess.num?.toIntOrNull() ?: 0 }
            })
    )

    /**
     * 获取订单或配送数量，requestUrl表示需要获取数量的接口
     */
    fun getListCount(requestUrl: String) {
        // Only the two URLs matched in the when branch update a field. Any other URL still has its
        // body parsed, but nothing is stored.
        request(
            false, false, false, false,
            requestUrl,
            false,
            onSuccess = {
                val model = JSONObject(it)
                when (requestUrl) {
                    "http://server.example/weex/member/order/count.jhtml" -> mOrderCount.value = arrayOf(
                        (if (model.isNull("unpaid")) "" else model.optString("unpaid", "")).toIntOrNull()
                            ?: 0,
                        (if (model.isNull("unshipped")) "" else model.optString("unshipped", "")).toIntOrNull()
                            ?: 0,
                        (if (model.isNull("shipped")) "" else model.optString("shipped", "")).toIntOrNull()
                            ?: 0,
                        (if (model.isNull("refund")) "" else model.optString("refund", "")).toIntOrNull()
                            ?: 0
                    )
                    "http://server.example/weex/member/shipping/count.jhtml" -> mDeliverCount.value = arrayOf(
                        (if (model.isNull("unconfirmed")) "" else model.optString("unconfirmed", "")).toIntOrNull()
                            ?: 0,
                        ((if (model.isNull("undispatch")) "" else model.optString("undispatch", "")).toIntOrNull()
                            ?: 0) + ((if (model.isNull("confirmed")) "" else model.optString(
                            "confirmed",
                            ""
                        )).toIntOrNull() ?: 0),
                        (if (model.isNull("completed")) "" else model.optString("completed", "")).toIntOrNull()
                            ?: 0,
                        (if (model.isNull("hope")) "" else model.optString("hope", "")).toIntOrNull()
                            ?: 0
                    )
                }
            }
        )
    }

    /**
     * 销量排行
     */
    fun saleList() = OkGo.get<BaseResponse<ArrayList<HomeContent>>>("http://server.example/weex/member/product/monthSale.jhtml")
        .converter(object : JacksonConvert<BaseResponse<ArrayList<HomeContent>>>() {})
        .adapt(FlowableBody<BaseResponse<ArrayList<HomeContent>>>())
        .compose(applyFlowableSchedulers())
        .map { it.data }

    /**
     * 推广员排行
     */
    fun shareList() = OkGo.get<BaseResponse<ResponseModel<ShareWorkerData>>>("http://server.example/weex/member/report/promoter_summary.jhtml")
        .params(getParams("beginDate" to getTodayDate(), "endDate" to getTodayDate(), "pageStart" to 0, "pageSize" to 200))
        .converter(object : JsonConvert<BaseResponse<ResponseModel<ShareWorkerData>>>() {})
        .adapt(FlowableBody<BaseResponse<ResponseModel<ShareWorkerData>>>())
        .compose(applyFlowableSchedulers())
        .map { it.data.data }

    /**
     * 获取通话记录列表
     */
    fun callList(
        onSuccess: (data: ResponseModel<RecordData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<RecordData>>>("http://server.example/weex/member/callRecord/list.jhtml")
            .params(getParams("beginDate" to getTodayDate(), "endDate" to getTodayDate(), "pageStart" to 0, "pageSize" to 200))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<RecordData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<RecordData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 获取退桶数量
     */
    fun getBarrelCount() {
        // Writes unconfirmed, dispatch, delivery and completed into indices 0 to 3, using the same
        // rule that turns missing or non-numeric values into 0.
        request(false, false, false, false,
            "http://server.example/weex/member/barrel_refund/count.jhtml", false,
            onSuccess = {
                val model = JSONObject(it)
                mBarrelCount.value = arrayOf(
                    (if (model.isNull("unconfirmed")) "" else model.optString("unconfirmed", "")).toIntOrNull() ?: 0,
                    (if (model.isNull("dispatch")) "" else model.optString("dispatch", "")).toIntOrNull() ?: 0,
                    (if (model.isNull("delivery")) "" else model.optString("delivery", "")).toIntOrNull() ?: 0,
                    (if (model.isNull("completed")) "" else model.optString("completed", "")).toIntOrNull() ?: 0,
                )
            }
        )
    }

}
