/*
 * Wraps the goods endpoints: category list, paged goods list, goods detail, tags, delete and save.
 * Most methods build an OkGo or RxSingleHelper request, apply the shared scheduler transformer,
 * and return a Flowable or Single for the caller to subscribe. productList instead subscribes
 * itself, adds the Disposable to mDisposables and reports through its onSuccess and onFinally
 * callbacks. It pages by ten: page 2 sends pageStart 20 and pageSize 10, and it unwraps two levels
 * of data to reach the list. productCat, productInfo, productDel and productSub show the loading
 * indicator on subscribe and dismiss it in doFinally, so it closes on success, error or disposal;
 * productList and productTag show none.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.GoodsTagData
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList

/**
 * Description 商品Vm层
 */
class GoodsViewModel : CommonViewModel() {

    /** 商品分类 */
    fun productCat(): Flowable<ArrayList<CommonData>> {
        // Fetches categories with a GET parsed by Jackson into BaseResponse; map hands the caller
        // only its data list, so the wrapper's other fields are dropped here.
        return OkGo.get<BaseResponse<ArrayList<CommonData>>>("http://server.example/weex/member/product_category/list.jhtml")
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }
    }

    /** 获取商品列表 */
    fun productList(
        page: Int, cardId: String, kindId: String, keyWord: String,
        onSuccess: (ArrayList<GoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<GoodsData>>>("http://server.example/weex/member/product/list.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "productCategoryId" to kindId,
                    "cardId" to cardId,
                    "keyword" to keyWord,
                    "type" to "query",
                    "pageStart" to page * 10,
                    "pageSize" to 10
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<GoodsData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /** 获取商品信息 */
    fun productInfo(itemId: String): Single<String> = RxSingleHelper.requestString(
        HttpMethod.GET,
        url = "http://server.example/weex/member/product/view.jhtml",
        params = getParams("id" to itemId)
    )
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

    /** 获取商品标签 */
    fun productTag(): Flowable<ArrayList<GoodsTagData>> {
        // Same GET, Jackson parse and unwrap as productCat, but with no loading calls, so any
        // progress display is left to the subscriber.
        return OkGo.get<BaseResponse<ArrayList<GoodsTagData>>>("http://server.example/weex/member/product/findProductTags.jhtml")
            .converter(object : JacksonConvert<BaseResponse<ArrayList<GoodsTagData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
    }

    /** 删除商品 */
    fun productDel(itemId: String): Single<String> = RxSingleHelper.requestString(
        url = "http://server.example/weex/member/product/delete.jhtml",
        params = getParams("ids" to itemId)
    )
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

    /** 提交商品信息 */
    fun productSub(vararg params: Pair<String, Any?>): Single<String> = RxSingleHelper.requestString(
        url = "http://server.example/weex/member/product/save.jhtml",
        isMultipart = true,
        params = getParams(*params)
    )
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

}
