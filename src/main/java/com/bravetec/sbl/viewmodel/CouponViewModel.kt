/*
 * Supplies coupon screens with fixed filter option lists and two network calls. productCat returns
 * an unsubscribed Flowable of product categories that shows a loading indicator while it runs.
 * couponList subscribes itself, adds the disposable to the inherited mDisposables and reports
 * results through callbacks. couponList pages in blocks of 20 from a zero-based page number, so
 * page 2 sends pageStart 40 and pageSize 20. Both requests switch threads through
 * applyFlowableSchedulers and unwrap the data field of BaseResponse before delivering it.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.CouponData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable

class CouponViewModel : CommonViewModel() {

    /**
     * Built on first access and then reused for the view model's lifetime, like the other option
     * lists below.
     */
    val mTypeList by lazy {
        listOf(
            FilterData("满减", "fullcut"),
            FilterData("满折", "discount"),
        )
    }

    val mRangeList by lazy {
        listOf(
            FilterData("全场", "all"),
            FilterData("店内", "shop"),
            FilterData("商城", "mall"),
        )
    }

    /**
     * Holds the same two entries as mTypeList plus a third option, so screens that need the wider
     * choice use this list instead.
     */
    val mnewTypeList by lazy {
        listOf(
            FilterData("满减", "fullcut"),
            FilterData("满折", "discount"),
            FilterData("商品券", "product"),
        )
    }

    val mStatusList by lazy {
        listOf(
            FilterData("自由领取", "given"),
            FilterData("活动投放", "activity"),
        )
    }

    val vipList by lazy {
        listOf(
            FilterData("VIP0","vip0"),
            FilterData("VIP1","vip1"),
            FilterData("VIP2","vip2"),
            FilterData("VIP3","vip3"),
            FilterData("VIP4","vip4"),
            FilterData("VIP5","vip5"),
        )
    }

    val statusList by lazy {
        listOf(
            FilterData("激活会员", "activate"),
            FilterData("所有会员", "all"),
            FilterData("未激活会员", "none"),
        )
    }

    /**
     * 商品分类
     */
    fun productCat(): Flowable<ArrayList<CommonData>> {
        // The caller must subscribe; loading shows on subscribe and is dismissed in doFinally
        // whether the stream completes, fails or is cancelled, and map passes on only the data
        // field of the response.
        return OkGo.get<BaseResponse<ArrayList<CommonData>>>("http://syc.example/weex/member/product_category/list.jhtml")
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<CommonData>>>())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }
    }

    /**
     * 获取优惠券列表
     */
    fun couponList(
        page: Int,
        onSuccess: (ArrayList<CouponData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<CouponData>>>("http://syc.example/weex/member/coupon/list.jhtml")
            .params(
                getParams(
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<CouponData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<CouponData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally,
            )
    )

}
