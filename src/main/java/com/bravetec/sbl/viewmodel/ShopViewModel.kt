/*
 * Backs the shop screens by loading product categories and stores over HTTP with OkGo and RxJava,
 * reading the region list from a bundled asset through a coroutine flow, and sending pickup-site
 * add and edit requests through the inherited request helper. Each load shows the loading
 * indicator when it starts and dismisses it when it ends, whether it succeeds or fails.
 */
package com.bravetec.sbl.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.model.PickCategory
import com.bravetec.sbl.model.RegionBean
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common.extend.getJsonFromAssets
import com.zenmevel.common.manager.ContextManager
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.bravetec.sbl.model.BaseUrl

/**
 * Relies on CommonViewModel for mDisposables, getParams, the loading calls and request.
 */
class ShopViewModel : CommonViewModel() {

    /**
     * 获取商品分类
     */
    fun categoryList(
        type: String,
        onSuccess: (ArrayList<PickCategory>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // The subscription is added to mDisposables, and this method returns the Boolean result of
        // that add. The "show" parameter is always "1", and only the data field of the response
        // reaches onSuccess.
        return mDisposables.add(OkGo.get<BaseResponse<ArrayList<PickCategory>>>("http://shop-api.example/weex/member/shop_category/list.jhtml")
            .params(getParams("type" to type, "show" to "1"))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<PickCategory>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<PickCategory>>>())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { responseBean -> responseBean.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            ))
    }

    /**
     * 获取门店
     */
    fun shopList(): Flowable<ArrayList<MasterDatas>> {
        // Returns a cold Flowable, so no request is sent and no loading is shown until the caller
        // subscribes. It asks for one page of at most 500 stores starting at 0, and the map
        // unwraps two levels of data.
        return OkGo.get<BaseResponse<ResponseModel<MasterDatas>>>("http://shop-api.example/weex/member/shop/list.jhtml")
            .params(
                getParams(
                    "pageStart" to 0,
                    "pageSize" to 500
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<MasterDatas>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<MasterDatas>>>())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { responseBean -> responseBean.data.data }
    }

    /**
     * 获取区域列表
     */
    fun getAreaList(onNext: (ArrayList<RegionBean>) -> Unit) {
        // Runs in viewModelScope, so collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            flow<ArrayList<RegionBean>> {
                // If there is no app context, or the read yields null, "[]" is parsed instead,
                // which gives an empty list.
                val json = ContextManager.getInstance().appContext?.getJsonFromAssets("province.json")
                    ?: "[]"
                // flowOn(Dispatchers.Default) moves this parsing off the collecting dispatcher,
                // while onStart, onCompletion and collect stay on the launch context.
                val data = Gson().fromJson<Any>(json,
                    object : TypeToken<List<RegionBean>>() {}.type) as ArrayList<RegionBean>
                // Emits once, so onNext is called a single time with the whole list.
                emit(data)
            }.flowOn(Dispatchers.Default)
                .onStart { showLoading() }
                .onCompletion { dismissLoading() }
                .collect { response ->
                    onNext(response)
                }
        }
    }

    // 新增自提站点; a null value is sent as ""
    fun pickDataAdd(params: HashMap<String, Any?>, onResult: (String) -> Unit) =
        request(requestUrl = BaseUrl.mngPickAdd, params = params.map { it.key to (it.value ?: "") }.toTypedArray(), onSuccess = onResult)

    // 修改自提站点
    fun pickDataEdit(params: HashMap<String, Any?>, onResult: (String) -> Unit) =
        request(requestUrl = BaseUrl.mngPickUpd, params = params.map { it.key to (it.value ?: "") }.toTypedArray(), onSuccess = onResult)

}
