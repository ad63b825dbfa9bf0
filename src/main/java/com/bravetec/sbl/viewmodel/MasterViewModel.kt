/*
 * Wraps the staff, shop, location, operation-log, barrel-refund and barrel-stock HTTP calls as
 * OkGo requests, each decoded by JsonConvert or JacksonConvert into a BaseResponse and adapted
 * into an Rx stream. Paged list methods subscribe at once, add the subscription to mDisposables,
 * strip the response wrapper with map and hand the list to onSuccess, then run onFinally. The
 * remaining request methods return an unsubscribed Flowable or Single, so nothing is sent until
 * the caller subscribes. handleTotal stores its result in mHandleEvent, and updateNum copies three
 * counts into tab badges.
 */
package com.bravetec.sbl.viewmodel

import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BarrelData
import com.bravetec.sbl.model.BarrelModel
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.model.BucketModel
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.model.MasterTransferData
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import com.bravetec.sbl.model.BaseUrl

/**
 * Paged methods take a zero-based page and send pageStart as page times pageSize: masterList with
 * page 2 sends pageStart 20 and pageSize 10, while transferList with page 2 sends 40 and 20.
 * masterShop and masterShops fetch up to 500 shops in one request and call showLoading and
 * dismissLoading only when isLoading is true. masterLocation and masterLocations turn off OkGo
 * caching and retries, so every subscription makes a single fresh request. masterDel, masterAdd,
 * masterEdit and postbarrelorder call showLoading on subscribe and dismissLoading when the Single
 * ends, whether it succeeds or fails. barrelCount has empty hooks, so it shows no loading state.
 */
class MasterViewModel : DialogViewModel() {

    /* 操作记录统计 */
    val mHandleEvent = MutableLiveData("{}")

    /* 角色列表 */
    val mRoleList by lazy {
        // Built on first access and then reused. Each entry holds a label, an id and a
        // comma-separated id list. Each list is the previous entry's list with the entry's own id
        // added, so 店长 with id 2 has "1,2" and 送货员 with id 3 has "1,2,3,10". Ids are kept as
        // strings in the order shown, and 客服 with id 10 sits between 2 and 3.
        listOf(
            FilterData("管理员", "1", "1"),
            FilterData("店长", "2", "1,2"),
            FilterData("客服", "10", "1,2,10"),
            FilterData("送货员", "3", "1,2,3,10"),
            FilterData("推广员", "4", "1,2,3,4,10")
        )
    }

    /*获取成员列表*/
    fun masterList(page: Int, onSuccess: (ArrayList<MasterData>) -> Unit = {}, onFinally: () -> Unit = {}) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<MasterData>>>("http://api.example/weex/member/admin/list.jhtml")
                .params(getParams("pageStart" to page * 10, "pageSize" to 10))
                .converter(object : JsonConvert<BaseResponse<ResponseModel<MasterData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    /* 成员列表 */
    fun masterNamedList(page: Int, keyWord: String, masterId: String, onSuccess: (ArrayList<MemberData>) -> Unit = {}, onFinally: () -> Unit = {}) =
        mDisposables.add(
            OkGo.get<BaseResponse<ArrayList<MemberData>>>("http://api.example/weex/member/card_transfer/card_list.jhtml")
                .params(getParams("searchValue" to keyWord, "adminId" to masterId, "pageStart" to page * 20, "pageSize" to 20))
                .converter(object : JacksonConvert<BaseResponse<ArrayList<MemberData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    /* 移交列表 */
    fun transferList(page: Int, onSuccess: (ArrayList<MasterTransferData>) -> Unit = {}, onFinally: () -> Unit = {}) =
        mDisposables.add(
            OkGo.get<BaseResponse<ArrayList<MasterTransferData>>>("http://api.example/weex/member/card_transfer/list.jhtml")
                .params(getParams("pageStart" to page * 20, "pageSize" to 20))
                .converter(object : JacksonConvert<BaseResponse<ArrayList<MasterTransferData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    /* 删除成员 */
    fun masterDel(itemId: String) = RxSingleHelper
        .requestString(url = "http://api.example/weex/member/admin/delete.jhtml", params = getParams("id" to itemId))
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

    /* 获取门店列表 */
    fun masterShop(isLoading: Boolean = true, requestUrl: String = "http://api.example/weex/member/shop/list.jhtml") =
        OkGo.get<BaseResponse<ResponseModel<MasterData>>>(requestUrl)
            .params(getParams("pageStart" to 0, "pageSize" to 500))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<MasterData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
            .map { it.data.data }

    /* 获取门店列表 */
    fun masterShops(isLoading: Boolean = true, requestUrl: String = "http://api.example/weex/member/shop/list.jhtml") =
        OkGo.get<BaseResponse<ResponseModel<MasterDatas>>>(requestUrl)
            .params(getParams("pageStart" to 0, "pageSize" to 500))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<MasterDatas>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
            .map { it.data.data }

    /* 获取门店地址 */
    fun masterLocation() =
        OkGo.get<BaseResponse<ArrayList<MasterData>>>("http://api.example/lbs/list.jhtml")
            .cacheMode(CacheMode.NO_CACHE)
            .retryCount(0)
            .converter(object : JacksonConvert<BaseResponse<ArrayList<MasterData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }

    /* 获取门店地址 */
    fun masterLocations() =
        OkGo.get<BaseResponse<ArrayList<MasterDatas>>>("http://api.example/lbs/list.jhtml")
            .cacheMode(CacheMode.NO_CACHE)
            .retryCount(0)
            .converter(object : JacksonConvert<BaseResponse<ArrayList<MasterDatas>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }


    /* 操作记录 */
    fun handleList(
        page: Int,
        keyWord: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<HandleData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<HandleData>>>("http://api.example/weex/member/barrel_log/list.jhtml")
            .params(getParams("searchValue" to keyWord, "beginDate" to beginDate,
                "endDate" to endDate, "pageStart" to page * 10, "pageSize" to 10))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<HandleData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /* 操作记录统计 */
    fun handleTotal(keyWord: String, beginDate: String, endDate: String) {
        // Unlike the paged lists, this goes through request and writes whatever string onSuccess
        // receives straight into mHandleEvent. Observers therefore see the initial "{}" until the
        // first summary arrives. Setting value instead of calling postValue means the success
        // callback must run on the main thread. A failed request leaves the previous value in
        // place.
        request(
            false,
            false,
            requestUrl = "http://api.example/weex/member/barrel_log/summary.jhtml",
            requestMethod = HttpMethod.GET,
            params = arrayOf("searchValue" to keyWord, "beginDate" to beginDate, "endDate" to endDate),
            onSuccess = { mHandleEvent.value = it }
        )
    }

    /* 退瓶申请列表 */
    fun barrelList(
        page: Int,
        state: String,
        keyWord: String,
        onSuccess: (ArrayList<BarrelData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<BarrelModel>>("http://api.example/weex/member/barrel_refund/list.jhtml")
            .isMultipart(true)
            .params(getParams("status" to state, "searchValue" to keyWord, "pageStart" to page * 10, "pageSize" to 10))
            .converter(object : JacksonConvert<BaseResponse<BarrelModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /* 退瓶申请数量 */
    fun barrelCount() = RxSingleHelper
        .requestString(url = "http://api.example/weex/member/barrel_refund/count.jhtml")
        .compose(applySchedulers())
        .doOnSubscribe { }
        .doFinally { }

    /* 桶列表列表 */
    fun bucketList(
        page: Int,
        keyWord: String,
        type: String,
        barrelId: String,
        onSuccess: (ArrayList<BucketData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<BucketData>>>("http://api.example/weex/member/barrel_stock/summary_view.jhtml")
            .isMultipart(true)
            .params(getParams("type" to type, "searchValue" to keyWord, "barrelId" to barrelId, "pageStart" to page * 20, "pageSize" to 20))
            .converter(object : JsonConvert<BaseResponse<ResponseModel<BucketData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /* 我的水桶列表 */
    fun barrelList(cardId: String, onSuccess: (BucketModel) -> Unit = {}, onFinally: () -> Unit = {}) =
        mDisposables.add(
            OkGo.get<BaseResponse<BucketModel>>("http://api.example/weex/member/barrel_stock/list.jhtml")
                .params(getParams("cardId" to cardId))
                .converter(object : JacksonConvert<BaseResponse<BucketModel>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .doOnSubscribe { showLoading() }
                .doFinally { dismissLoading() }
                .map { it.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )


    /* 退桶操作 */
    fun postbarrelorder(url: String, vararg params: Pair<String, Any>) = RxSingleHelper
        .requestString(url = url, params = getParams(*params))
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

    /* 更新订单数量 */
    fun updateNum(
        unconfirmed: String,
        dispatch: String,
        delivery: String,
        layout: TabLayout
    ) {
        // Tabs are matched by position only: index 0 gets unconfirmed, 1 gets dispatch and 2 gets
        // delivery. The safe calls skip any tab that does not exist or has no custom view, so a
        // layout with fewer than three tabs just updates the ones it has.
        layout.getTabAt(0)?.customView?.let {
            // requireViewById throws if the custom view has no child with item_tab_num. A tab
            // whose custom view lacks the badge therefore crashes here instead of being skipped
            // the way a missing tab is.
            ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num)
        }?.setBadgeCount(unconfirmed)
        // Same lookup as the first tab, applied to the second position, which receives the
        // dispatch count.
        layout.getTabAt(1)?.customView?.let {
            // The view is typed as BadgeTextView, so the layout must use that class under this id.
            ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num)
        }?.setBadgeCount(dispatch)
        // Third and last tab updated here; tabs at index 3 or above are never touched.
        layout.getTabAt(2)?.customView?.let {
            // The count is passed on as the raw string from the caller. Nothing here parses,
            // validates or clamps it, so handling of empty or non-numeric text is left to
            // setBadgeCount.
            ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num)
        }?.setBadgeCount(delivery)
    }

    /* 添加成员 */
    fun masterAdd(roleId: String, name: String, mobile: String, password: String, shopId: String) = RxSingleHelper
        .requestString(
            url = BaseUrl.mngAdd,
            params = getParams("roleId" to roleId, "name" to name, "mobile" to mobile, "password" to password, "shopId" to shopId)
        )
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

    /* 修改成员 */
    fun masterEdit(id: String, name: String, roleId: String, shopId: String, status: String) = RxSingleHelper
        .requestString(
            url = BaseUrl.mngUpdate,
            params = getParams("id" to id, "name" to name, "roleId" to roleId, "shopId" to shopId, "status" to status)
        )
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

}
