/*
 * Drives the stock statistics screens. It supplies fixed filter and menu data, sends paged stock,
 * balance, supplier and inbound-record requests, and pushes a count onto a tab badge. Each list
 * request converts the JSON into a BaseResponse, applies the shared schedulers, unwraps data,
 * hands it to onSuccess and runs onFinally through subscribeByFinally, and adds the subscription
 * to mDisposables. Paging uses pageStart = page * pageSize: page 2 with size 10 sends pageStart
 * 20, and supplyList page 3 with pageSize 20 sends 60. goodsDetail, supplyRecord and storeList
 * unwrap twice to a plain list, while the other list calls pass the whole ResponseModel. With
 * isLoading set, goodsList and barrelList show the loading dialog only for page 0.
 */
package com.bravetec.sbl.viewmodel

import android.os.Parcelable
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.StockBalance
import com.bravetec.sbl.model.StockBarrel
import com.bravetec.sbl.model.StockGoods
import com.bravetec.sbl.model.StockRecord
import com.bravetec.sbl.model.StockShop
import com.bravetec.sbl.model.StockSupply
import com.bravetec.sbl.model.StoreData
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import io.reactivex.Single
import java.util.ArrayList
import com.bravetec.sbl.model.BaseUrl
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject

/**
 * 数据统计-库存
 */
class StatisticStockViewModel : DialogViewModel() {

    // 生成时间集合
    val timeList: List<FilterData> by lazy {
        // Because of by lazy, this list is built on its first read, and every later read returns
        // the same List instance; Kotlin's default lazy also synchronizes that first build. The
        // codes run "0" to "7" in display order: "0" is the all-time entry and "7" is the
        // custom-range entry. The third argument is a shorter label, for example "自定义" for
        // "自定义时间". Only the first entry passes true as a fourth argument, and the other seven use
        // the constructor's default. Any code that looks entries up by position or by code depends
        // on this order, so insert new entries with care.
        listOf(
                FilterData("全部", "0", "时间", true),
                FilterData("今日", "1", "今日"),
                FilterData("昨日", "2", "昨日"),
                FilterData("本周", "3", "本周"),
                FilterData("本月", "4", "本月"),
                FilterData("上月", "5", "上月"),
                FilterData("本年", "6", "本年"),
                FilterData("自定义时间", "7", "自定义")
        )
    }

    /**
     * 库存菜单
     */
    fun stockIcons(): ArrayList<Parcelable> = arrayListOf(
            ManagerDivider("商品"),
            ManagerContent("商品库存", R.mipmap.icon_stock02, "1"),
            ManagerContent("账面结存", R.mipmap.icon_stock05, "2"),
            ManagerContent("库存盘点", R.mipmap.icon_stock06, "3"),
            ManagerContent(),
            ManagerDivider("采购"),
            ManagerContent("供应商", R.mipmap.icon_stock07, "4"),
            ManagerContent("采购入库", R.mipmap.icon_stock03, "5"),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("空桶"),
            ManagerContent("空桶库存", R.mipmap.icon_stock08, "6"),
            ManagerContent("账面结存", R.mipmap.icon_stock09, "7"),
            ManagerContent("库存盘点", R.mipmap.icon_stock10, "8"),
            ManagerContent(),
            ManagerDivider()
    )

    /**
     * 变更原因（进）
     */
    fun reasonIn(): ArrayList<String> = arrayListOf("手动入库", "进货入库", "退货", "特殊情况入库")

    /**
     * 变更原因（出）
     */
    fun reasonOut(): ArrayList<String> = arrayListOf("手动出库")

    /**
     * 获取当前用户拥有的门店列表
     */
    fun shopList(
            onFinally: (() -> Unit) = {},
            onSuccess: ((ArrayList<StockShop>) -> Unit) = {}
    ) =
            mDisposables.add(OkGo.get<BaseResponse<ArrayList<StockShop>>>("http://stock.example/weex/member/psi/shops.jhtml")
                    .converter(object : JsonConvert<BaseResponse<ArrayList<StockShop>>>() {}).adapt(FlowableBody<BaseResponse<ArrayList<StockShop>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ArrayList<StockShop>>>())
                    .doOnSubscribe { showLoading() }
                    .doFinally { dismissLoading() }
                    .map { it.data }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)
            )

    /**
     * 获取商品分页
     */
    fun goodsList(
            page: Int,
            keyWord: String,
            shopId: String,
            isLoading: Boolean = false,
            onSuccess: ((ResponseModel<StockGoods>) -> Unit) = {},
            onFinally: (() -> Unit) = {}
    ) =
            mDisposables.add(OkGo.post<BaseResponse<ResponseModel<StockGoods>>>("http://stock.example/weex/member/psi/product.jhtml")
                    .isMultipart(true)
                    .params(getParams("searchValue" to keyWord, "shopId" to shopId, "pageStart" to page * 10, "pageSize" to 10))
                    .converter(object : JsonConvert<BaseResponse<ResponseModel<StockGoods>>>() {}).adapt(FlowableBody<BaseResponse<ResponseModel<StockGoods>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ResponseModel<StockGoods>>>())
                    .map { it.data }
                    .doOnSubscribe { if (isLoading && page == 0) showLoading() }
                    .doFinally { if (isLoading && page == 0) dismissLoading() }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)

            )

    /**
     * 获取商品统计明细
     */
    fun goodsDetail(page: Int, stockId: String, beginDate: String, endDate: String, onSuccess: ((ArrayList<StockRecord>) -> Unit) = {}, onFinally: (() -> Unit) = {}) =
            mDisposables.add(OkGo.post<BaseResponse<ResponseModel<StockRecord>>>("http://stock.example/weex/member/psi/summary.jhtml")
                    .params(getParams("id" to stockId, "beginDate" to beginDate, "endDate" to endDate, "pageStart" to page * 10, "pageSize" to 10))
                    .converter(object : JsonConvert<BaseResponse<ResponseModel<StockRecord>>>() {}).adapt(FlowableBody<BaseResponse<ResponseModel<StockRecord>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ResponseModel<StockRecord>>>())
                    .map { it.data.data }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)

            )

    /**
     * 获取账面统计
     */
    fun goodsbalance(page: Int, flag: String = "0", shopId: String, beginDate: String, endDate: String, onSuccess: ((ResponseModel<StockBalance>) -> Unit) = {}, onFinally: (() -> Unit) = {}) =
            mDisposables.add(OkGo.post<BaseResponse<ResponseModel<StockBalance>>>("http://stock.example/weex/member/psi/balance.jhtml")
                    .params(getParams("flag" to flag, "shopId" to shopId, "beginDate" to beginDate, "endDate" to endDate, "pageStart" to page * 10, "pageSize" to 10))
                    .converter(object : JsonConvert<BaseResponse<ResponseModel<StockBalance>>>() {}).adapt(FlowableBody<BaseResponse<ResponseModel<StockBalance>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ResponseModel<StockBalance>>>())
                    .map { it.data }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)

            )

    /**
     * 获取供应商分页
     */
    fun supplyList(
            page: Int,
            pageSize: Int = 10,
            isLoading: Boolean = false,
            onSuccess: ((ResponseModel<StockSupply>) -> Unit) = {},
            onFinally: (() -> Unit) = {}
    ) =
            mDisposables.add(OkGo.post<BaseResponse<ResponseModel<StockSupply>>>("http://stock.example/weex/member/supplier/list.jhtml")
                    .params(getParams("pageStart" to page * pageSize, "pageSize" to pageSize))
                    .converter(object : JsonConvert<BaseResponse<ResponseModel<StockSupply>>>() {}).adapt(FlowableBody<BaseResponse<ResponseModel<StockSupply>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ResponseModel<StockSupply>>>())
                    .map { it.data }
                    .doOnSubscribe { if (isLoading) showLoading() }
                    .doFinally { if (isLoading) dismissLoading() }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)

            )

    /**
     * 记录
     */
    fun supplyRecord(page: Int, type: String, supplyId: String, onSuccess: ((ArrayList<StockRecord>) -> Unit) = {}, onFinally: (() -> Unit) = {}) =
            mDisposables.add(OkGo.get<BaseResponse<ResponseModel<StockRecord>>>("http://stock.example/weex/member/supplier/arrearLog.jhtml")
                    .params(getParams("id" to supplyId, "type" to type, "pageStart" to page * 10, "pageSize" to 10))
                    .converter(object : JsonConvert<BaseResponse<ResponseModel<StockRecord>>>() {}).adapt(FlowableBody<BaseResponse<ResponseModel<StockRecord>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ResponseModel<StockRecord>>>())
                    .map { it.data.data }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)

            )

    /**
     * 入库记录
     */
    fun storeList(page: Int, status: String, shopId: String, supplyId: String, beginDate: String, endDate: String, onSuccess: ((ArrayList<StoreData>) -> Unit) = {}, onFinally: (() -> Unit) = {}) =
            mDisposables.add(OkGo.get<BaseResponse<ResponseModel<StoreData>>>("http://stock.example/weex/member/psi/store_list.jhtml")
                    .params(getParams("status" to status, "shopId" to shopId, "supplierId" to supplyId, "beginDate" to beginDate, "endDate" to endDate, "pageStart" to page * 10, "pageSize" to 10))
                    .converter(object : JsonConvert<BaseResponse<ResponseModel<StoreData>>>() {}).adapt(FlowableBody<BaseResponse<ResponseModel<StoreData>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ResponseModel<StoreData>>>())
                    .map { it.data.data }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)

            )

    /**
     * 获取数量统计
     */
    fun orderCount(): Single<String> = RxSingleHelper
            .requestString(url = "http://stock.example/weex/member/psi/count.jhtml")
            .compose(applySchedulers())

    /**
     * 更新数字
     */
    fun updateNum(debit: String, layout: TabLayout) {
        // Only the second tab (index 1) gets the badge. The safe calls make the method do nothing
        // when the layout has fewer than two tabs or when that tab has no custom view. If a custom
        // view exists but lacks a child with id item_tab_num, ViewCompat.requireViewById throws
        // IllegalArgumentException instead of returning null. debit goes to setBadgeCount
        // unchanged as a string, so a count string such as the one orderCount emits can be passed
        // without parsing. The method touches views, so the caller must invoke it on the thread
        // that owns the TabLayout.
        layout.getTabAt(1)?.customView
                ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
                ?.setBadgeCount(debit)
    }

    /**
     * 获取空桶分页
     */
    fun barrelList(
            page: Int,
            keyWord: String,
            shopId: String,
            isLoading: Boolean = false,
            onSuccess: ((ResponseModel<StockBarrel>) -> Unit) = {},
            onFinally: (() -> Unit) = {}
    ) =
            mDisposables.add(OkGo.post<BaseResponse<ResponseModel<StockBarrel>>>("http://stock.example/weex/member/psi/barrels.jhtml")
                    .isMultipart(true)
                    .params(getParams("searchValue" to keyWord, "shopId" to shopId, "pageStart" to page * 10, "pageSize" to 10))
                    .converter(object : JsonConvert<BaseResponse<ResponseModel<StockBarrel>>>() {}).adapt(FlowableBody<BaseResponse<ResponseModel<StockBarrel>>>())
                    .compose(applyFlowableSchedulers<BaseResponse<ResponseModel<StockBarrel>>>())
                    .map { it.data }
                    .doOnSubscribe { if (isLoading && page == 0) showLoading() }
                    .doFinally { if (isLoading && page == 0) dismissLoading() }
                    .subscribeByFinally(this, onSuccess, onFinally = onFinally)

            )

    // 同步实际库存 (商品): the counted quantity becomes the book stock
    fun syncStock(shopId: String, id: String, quantity: String, onSuccess: () -> Unit) = request(
        requestUrl = BaseUrl.psiStock,
        params = arrayOf("shopId" to shopId, "id" to id, "quantity" to quantity)
    ) { onSuccess() }

    // 同步实际库存 (桶); onSuccess gets the server's message
    fun modifyBarrel(onBefore: () -> Unit, onAfter: () -> Unit, onSuccess: (String) -> Unit, id: String) {
        // The request posts only the barrel id to BaseUrl.psiBarrelAdd. requestBind receives the
        // onBefore and onAfter hooks, so the caller supplies its own progress handling rather than
        // the loading dialog used by the list requests. The raw response string is parsed as a
        // JSON object, and only its "content" field reaches onSuccess. optString returns an empty
        // string when that key is absent, so onSuccess gets "" rather than null. Adding the
        // subscription to mDisposables ties its lifetime to the view model, the same as the paged
        // requests above.
        mDisposables.add(
            requestBind(requestUrl = BaseUrl.psiBarrelAdd, params = arrayOf("id" to id), onBefore = onBefore, onAfter = onAfter)
                .subscribeBySuccess(event = this, onSuccess = { onSuccess(JSONObject(it).optString("content")) })
        )
    }

}
