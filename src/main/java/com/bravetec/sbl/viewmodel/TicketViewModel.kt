package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.CouponData
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.ZzTickModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * 电子券
 */
class TicketViewModel : CommonViewModel() {

    /**
     * 电子券列表
     * @param cardId String
     * @return Flowable<ArrayList<CommonData>>
     */
    fun ticketList(cardId: String) = OkGo.get<BaseResponse<ArrayList<CommonData>>>("http://api.shop.example/weex/member/couponCode/list.jhtml")
        .params(getParams(
            "cardId" to cardId,
            "subType" to "water"
        ))
        .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { it.data }

    /**
     * 纸质券列表
     * @param cardId String
     * @return Boolean
     */
    fun zzticketList(
        cardId: String,
        onSuccess: (ZzTickModel) -> Unit = {},
        onFinally: () -> Unit = {}) = mDisposables.add(
        OkGo.get<BaseResponse<ZzTickModel>>("http://api.shop.example/weex/member/paperTicket/list.jhtml")
            .params(getParams(
                "cardId" to cardId
            ))
            .converter(object : JacksonConvert<BaseResponse<ZzTickModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 卡券列表
     * @param cardId String
     * @return Flowable<ArrayList<CouponData>>
     */
    fun couponList(cardId: String) = OkGo.get<BaseResponse<ArrayList<CouponData>>>("http://api.shop.example/weex/member/couponCode/list.jhtml")
        .params(getParams(
            "cardId" to cardId,
            "subType" to "none"
        ))
        .converter(object : JacksonConvert<BaseResponse<ArrayList<CouponData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { it.data }

    /**
     * 优惠券商品
     * @return Flowable<ArrayList<CommonData>>
     */
    fun ticketPdt() = OkGo.get<BaseResponse<ResponseModel<CommonData>>>("http://api.shop.example/weex/member/product/list.jhtml")
        .params(getParams(
            "type" to "query",
            "subType" to "water",
            "pageStart" to 0,
            "pageSize" to 200
        ))
        .converter(object : JsonConvert<BaseResponse<ResponseModel<CommonData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }
        .map { it.data.data }

    /**
     * 优惠券新增/编辑
     * @param params Array<out Pair<String, Any>>
     * @return Single<String>
     */
    fun ticketEidt(url: String, vararg params: Pair<String, Any>) =
        RxSingleHelper.requestString(
            url = url, isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * 卡券删除
     * @param couponId String
     * @return Single<String>
     */
    fun couponDel(couponId: String) =
        RxSingleHelper.requestString(
            url = "http://api.shop.example/weex/member/couponCode/delete.jhtml",
            params = getParams("id" to couponId)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * 电子券领取记录列表
     * @param page Int
     * @param ticketId String
     * @return Flowable<ArrayList<CommonData>>
     */
    fun ticketRcd(page: Int, ticketId: String) =
        OkGo.get<BaseResponse<ResponseModel<CommonData>>>("http://api.shop.example/weex/member/couponCodeGlide/list.jhtml")
            .params(
                getParams(
                    "id" to ticketId,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<CommonData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }

    /**
     * 纸质券领取记录列表
     * @param page Int
     * @param ticketId String
     * @return Flowable<ArrayList<CommonData>>
     */
    fun zzticketRcd(page: Int, ticketId: String) =
        OkGo.get<BaseResponse<ResponseModel<CommonData>>>("http://api.shop.example/weex/member/paperTicket/glideList.jhtml")
            .params(
                getParams(
                    "id" to ticketId,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<CommonData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }

}
