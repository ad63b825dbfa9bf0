/*
 * Holds the member address requests and the region list for the address screens. The list call
 * returns a cold Flowable whose body's data field is the address list. Set-default, delete, add
 * and detail return the response as a raw String Single with the loading indicator tied to
 * subscription. Regions are parsed from a bundled JSON asset off the main thread and handed to a
 * callback.
 */
package com.bravetec.sbl.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.model.AddressData
import com.bravetec.sbl.model.RegionBean
import com.zenmevel.common.extend.getJsonFromAssets
import com.zenmevel.common.manager.ContextManager
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddressViewModel : CommonViewModel() {

    /**
     * 会员地址列表
     */
    fun adressList(memberId: String): Flowable<ArrayList<AddressData>> {
        // Nothing is sent until subscription, and unlike the Single methods below this request
        // does not show or dismiss the loading indicator.
        return OkGo.get<BaseResponse<ArrayList<AddressData>>>("http://api.example/weex/member/receiver/mlist.jhtml")
            .params(getParams("memberId" to memberId))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<AddressData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
    }

    /**
     * 设置默认地址
     */
    fun adressDef(adressId: String): Single<String> {
        // The isDefault flag is always sent as true, so this can only mark an address as default.
        // doFinally dismisses the loading indicator on success, error or disposal.
        return RxSingleHelper.requestString(
            url = "http://api.example/weex/member/receiver/default.jhtml",
            params = getParams("id" to adressId, "isDefault" to true)
        )
            .compose(applySchedulers<String>())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * 删除地址
     */
    fun adressDel(adressId: String): Single<String> {
        // Only the address id is sent to the delete endpoint.
        return RxSingleHelper.requestString(
            url = "http://api.example/weex/member/receiver/delete.jhtml",
            params = getParams("id" to adressId)
        )
            .compose(applySchedulers<String>())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * 添加地址
     */
    fun adressAdd(url: String, vararg params: Pair<String, Any>): Single<String> {
        // The caller passes the URL, so one method can serve any endpoint that takes a multipart
        // body. The vararg pairs are spread into getParams unchanged.
        return RxSingleHelper.requestString(
            url = url,
            isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers<String>())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * 获取地址信息
     */
    fun addressDetail(vararg params: Pair<String, Any>): Single<String> {
        // Only this method passes GET explicitly, so the pairs (for example an id) go out as a GET
        // request.
        return RxSingleHelper.requestString(
            method = HttpMethod.GET,
            url = "http://api.example/weex/member/receiver/view.jhtml",
            params = getParams(*params)
        )
            .compose(applySchedulers<String>())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * 获取区域信息
     */
    fun getAreaList(onNext: (ArrayList<RegionBean>) -> Unit) {
        // The launch is cancelled when the ViewModel is cleared. flowOn moves only the upstream
        // block to Default, so onNext runs in viewModelScope's main-thread context.
        viewModelScope.launch {
            flow {
                // A missing app context or a null asset read falls back to "[]", which parses to
                // an empty list.
                val json = ContextManager.getInstance().appContext?.getJsonFromAssets("province.json") ?: "[]"
                // The cast to ArrayList works because Gson builds an ArrayList for a List type.
                val list = Gson().fromJson<List<RegionBean>>(json, object : TypeToken<List<RegionBean?>?>() {}.type) as ArrayList<RegionBean>
                emit(list)
            }
                .flowOn(Dispatchers.Default)
                .onStart { showLoading() }
                .onCompletion {  dismissLoading() }
                .collect { onNext.invoke(it) }
        }
    }

}
