/*
 * Holds a wallet screen's network calls. The balance and card lookups go through the inherited
 * request helper and publish raw JSON text into two LiveData fields for observers. The four paged
 * list calls build OkGo GET requests with a start offset of page × 20 and a page size of 20. Each
 * converts the body into BaseResponse, unwraps it to the inner list, and hands that list to
 * onSuccess, with onFinally as the closing callback. Their subscriptions go into mDisposables so
 * the view model can dispose of them later.
 */
package com.bravetec.sbl.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.model.DrawRecord
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.WalletBillData
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import org.json.JSONObject

/**
 * Both LiveData fields start as "{}", so an observer attached before any response arrives still
 * receives an empty JSON object rather than null.
 */
class WalletViewModel : CommonViewModel() {

    //钱包余额
    val mBalanceEvent = MutableLiveData("{}")

    //储值卡
    val mCoinEvent = MutableLiveData("{}")

    /**
     * 钱包余额
     */
    fun wallet() {
        // The response text is passed to mBalanceEvent unchanged, with no parsing here, so
        // observers do their own decoding.
        request(
            false,
            false,
            requestUrl = "https://api.example/weex/member/wallet/view.jhtml",
            requestMethod = HttpMethod.GET
        ) { mBalanceEvent.value = it }
    }

    /**
     * 储值卡
     */
    fun walletCard() {
        // Unlike wallet, this publishes only the "card" part of the response rather than the whole
        // body.
        request(
            false,
            false,
            requestUrl = "https://api.example/weex/member/card/view.jhtml",
            requestMethod = HttpMethod.GET
        ) {
            // The org.json constructor throws JSONException on text that is not a JSON object, and
            // nothing in this lambda catches it.
            val json = JSONObject(it)

            // Falls back to "{}" when "card" is missing, JSON null or empty. For example,
            // {"card":{"id":5}} gives {"id":5}, while {"card":null} and {"card":""} both give
            // "{}". The "{}" default passed to optString is never reached, because the key is
            // known to exist by then.
            mCoinEvent.value =
                if (!json.isNull("card") && json.optString("card").isNotEmpty()) json.optString(
                    "card", "{}"
                ) else "{}"
        }
    }

    /**
     * 账单列表
     */
    fun billList(
        page: Int,
        billDate: String,
        onSuccess: (ArrayList<WalletBillData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<WalletBillData>>>("https://api.example/applet/member/deposit/list.jhtml")
            .params(getParams("billDate" to billDate, "pageStart" to page * 20, "pageSize" to 20))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<WalletBillData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<WalletBillData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    /**
     * 提现记录
     */
    fun drawList(
        page: Int,
        onSuccess: (ArrayList<DrawRecord>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<DrawRecord>>>("https://api.example/weex/member/transfer/list.jhtml")
            .params(getParams("pageStart" to page * 20, "pageSize" to 20))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<DrawRecord>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<DrawRecord>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    /**
     * 储值卡积分账单
     */
    fun coinList(
        page: Int,
        cardId: String,
        onSuccess: (ArrayList<WalletBillData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<WalletBillData>>>("https://api.example/weex/member/card/point_bill.jhtml")
            .params(getParams("id" to cardId, "pageStart" to page * 20, "pageSize" to 20))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<WalletBillData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<WalletBillData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    /**
     * 储值卡账单
     */
    fun memberBillList(
        page: Int,
        cardId: String,
        onSuccess: (ArrayList<WalletBillData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<WalletBillData>>>("https://api.example/weex/member/card/bill.jhtml")
            .params(getParams("id" to cardId, "pageStart" to page * 20, "pageSize" to 20))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<WalletBillData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<WalletBillData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

}
