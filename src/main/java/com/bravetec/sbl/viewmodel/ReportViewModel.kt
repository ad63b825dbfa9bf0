/*
 * Builds the report screen's menus and makes its report network calls. getIconList and
 * getDriverList pick a fixed layout of grid entries from the serviceId and status. getCount and
 * getShipCount turn count responses into LiveData that screens observe. The other methods hand
 * back Rx streams for the caller to subscribe to, or subscribe themselves and keep the
 * subscription in mDisposables. Most of them show loading on subscribe and dismiss it in
 * doFinally, so the indicator clears on success, error or cancel.
 */
package com.bravetec.sbl.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.model.ReportCouponData
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.ui.report.other.ReportService
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONObject

/**
 * Each request goes through helpers inherited from CommonViewModel: request, getParams,
 * showLoading, dismissLoading and mDisposables.
 */
class ReportViewModel : CommonViewModel() {

    /**
     * Holds the parsed "unpaid" count from getCount with type "0". It starts at 0, so observers
     * get 0 before any response arrives.
     */
    val mBuyEvent = MutableLiveData(0)
    /**
     * Holds the parsed "unpaid" count from getCount with type "1".
     */
    val mOrderEvent = MutableLiveData(0)
    /**
     * Holds the parsed "confirmed" count from getShipCount.
     */
    val mDeliverEvent = MutableLiveData(0)

    /**
     * Starts as an empty JSONObject, so observers must handle missing keys. getCount replaces it
     * on every success, whatever its type.
     */
    val mOrderJsonEvent = MutableLiveData(JSONObject())
    /**
     * Replaced with the whole getShipCount response on success, next to the single count in
     * mDeliverEvent.
     */
    val mDeliverJsonEvent = MutableLiveData(JSONObject())

    /**
     * Every section after a divider holds exactly four entries, with blank ManagerContent() cells
     * padding short sections. The last untitled ManagerDivider closes the list. Any entry added or
     * removed here should keep that padding, as the other layouts do.
     */
    private fun driverIconsMode1(): ArrayList<Parcelable> {
        return arrayListOf(
            ManagerDivider("商品"),
            ManagerContent("商品", R.mipmap.icon_report01),
            ManagerContent("采购单", R.mipmap.icon_report02),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("订单"),
            ManagerContent("订单", R.mipmap.icon_report14),
            ManagerContent("运单", R.mipmap.icon_report15),
            ManagerContent("水站", R.mipmap.icon_report16),
            ManagerContent("出入库", R.mipmap.icon_report27),
            ManagerDivider("优惠"),
            ManagerContent("卡券", R.mipmap.icon_report03),
            ManagerContent("活动区", R.mipmap.icon_report04),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("统计"),
            ManagerContent("商品统计", R.mipmap.icon_report05),
            ManagerContent("水站统计", R.mipmap.icon_report28),
            ManagerContent("库存统计", R.mipmap.icon_report30),
            ManagerContent("代金券统计", R.mipmap.icon_report31),
            ManagerDivider()
        )
    }

    /**
     * Same as driverIconsMode1 but without the coupon section and without the icon_report14 entry.
     * The order section is padded back to four with one blank.
     */
    private fun driverIconsMode2(): ArrayList<Parcelable> {
        return arrayListOf(
            ManagerDivider("商品"),
            ManagerContent("商品", R.mipmap.icon_report01),
            ManagerContent("采购单", R.mipmap.icon_report02),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("订单"),
            ManagerContent("运单", R.mipmap.icon_report15),
            ManagerContent("水站", R.mipmap.icon_report16),
            ManagerContent("出入库", R.mipmap.icon_report27),
            ManagerContent(),
            ManagerDivider("统计"),
            ManagerContent("商品统计", R.mipmap.icon_report05),
            ManagerContent("水站统计", R.mipmap.icon_report28),
            ManagerContent("库存统计", R.mipmap.icon_report30),
            ManagerContent(),
            ManagerDivider()
        )
    }

    /**
     * Same as driverIconsMode1 except that a blank in the first section becomes an icon_home07
     * entry, so that section still has four cells.
     */
    private fun driverIconsMode3(): ArrayList<Parcelable> {
        return arrayListOf(
            ManagerDivider("商品"),
            ManagerContent("商品", R.mipmap.icon_report01),
            ManagerContent("采购单", R.mipmap.icon_report02),
            ManagerContent("报单", R.mipmap.icon_home07),
            ManagerContent(),
            ManagerDivider("订单"),
            ManagerContent("订单", R.mipmap.icon_report14),
            ManagerContent("运单", R.mipmap.icon_report15),
            ManagerContent("水站", R.mipmap.icon_report16),
            ManagerContent("出入库", R.mipmap.icon_report27),
            ManagerDivider("优惠"),
            ManagerContent("卡券", R.mipmap.icon_report03),
            ManagerContent("活动区", R.mipmap.icon_report04),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("统计"),
            ManagerContent("商品统计", R.mipmap.icon_report05),
            ManagerContent("水站统计", R.mipmap.icon_report28),
            ManagerContent("库存统计", R.mipmap.icon_report30),
            ManagerContent("代金券统计", R.mipmap.icon_report31),
            ManagerDivider()
        )
    }

    /**
     * Station layout without the order section. It keeps the coupon section, and its statistics
     * section has three entries plus one blank.
     */
    private fun stationIconsMode1(): ArrayList<Parcelable> {
        return arrayListOf(
            ManagerDivider("商品"),
            ManagerContent("商品", R.mipmap.icon_report01),
            ManagerContent("采购单", R.mipmap.icon_report02),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("优惠"),
            ManagerContent("卡券", R.mipmap.icon_report03),
            ManagerContent("活动区", R.mipmap.icon_report04),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("统计"),
            ManagerContent("商品统计", R.mipmap.icon_report05),
            ManagerContent("水站统计", R.mipmap.icon_report28),
            ManagerContent("库存统计", R.mipmap.icon_report30),
            ManagerContent(),
            ManagerDivider()
        )
    }

    /**
     * Smallest layout: only the goods and statistics sections, each padded to four.
     */
    private fun stationIconsMode2(): ArrayList<Parcelable> {
        return arrayListOf(
            ManagerDivider("商品"),
            ManagerContent("商品", R.mipmap.icon_report01),
            ManagerContent("采购单", R.mipmap.icon_report02),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider("统计"),
            ManagerContent("商品统计", R.mipmap.icon_report05),
            ManagerContent("水站统计", R.mipmap.icon_report28),
            ManagerContent("库存统计", R.mipmap.icon_report30),
            ManagerContent(),
            ManagerDivider()
        )
    }

    /**
     * Flat list with no dividers or padding. It has six entries, including icon_report_n_16.
     */
    private fun drivereListMode1(): ArrayList<ManagerContent> {
        return arrayListOf(
            ManagerContent("出入库", R.mipmap.icon_report_n_01),
            ManagerContent("水站", R.mipmap.icon_report_m_05),
            ManagerContent("商品统计", R.mipmap.icon_report_n_02),
            ManagerContent("水站统计", R.mipmap.icon_report_n_03),
            ManagerContent("库存统计", R.mipmap.icon_report_n_15),
            ManagerContent("代金券统计", R.mipmap.icon_report_n_16)
        )
    }

    /**
     * Same as drivereListMode1 minus its last entry (icon_report_n_16), so it has five entries.
     */
    private fun drivereListMode2(): ArrayList<ManagerContent> {
        return arrayListOf(
            ManagerContent("出入库", R.mipmap.icon_report_n_01),
            ManagerContent("水站", R.mipmap.icon_report_m_05),
            ManagerContent("商品统计", R.mipmap.icon_report_n_02),
            ManagerContent("水站统计", R.mipmap.icon_report_n_03),
            ManagerContent("库存统计", R.mipmap.icon_report_n_15),
        )
    }

    /**
     * Picks one of five layouts; the mode decides the row. Only the exact status "1" picks a
     * driver layout, and any other value, including empty, picks a station layout.
     */
    fun getIconList(serviceId: String, status: String): ArrayList<Parcelable> {
        // MODE_DRIVER is checked first, so a serviceId matched by both mode sets gets the
        // MODE_DRIVER layouts.
        return if (ReportService.MODE_DRIVER.contains(serviceId)) {
            if (status == "1") driverIconsMode1() else stationIconsMode1()
        } else if (ReportService.MODE_DRIVER_ORDER.contains(serviceId)) {
            // With a non-"1" status, MODE_DRIVER_ORDER falls back to the same stationIconsMode1 as
            // MODE_DRIVER.
            if (status == "1") driverIconsMode3() else stationIconsMode1()
        } else {
            // Any serviceId in neither set gets the reduced layouts.
            if (status == "1") driverIconsMode2() else stationIconsMode2()
        }
    }

    /**
     * Only MODE_DRIVER gets the six-entry list. MODE_DRIVER_ORDER is not checked here, so it gets
     * the five-entry list like every other serviceId.
     */
    fun getDriverList(serviceId: String) =
        if (ReportService.MODE_DRIVER.contains(serviceId)) drivereListMode1() else drivereListMode2()

    /**
     * The response body is parsed as a JSON object. Its "unpaid" value goes to mBuyEvent for type
     * "0" and to mOrderEvent for type "1". Any other type only refreshes mOrderJsonEvent.
     */
    fun getCount(type: String) {
        request(
            false,
            false,
            requestUrl = ReportUrl.baseUrl.reportCut,
            params = *arrayOf("type" to type),
            onSuccess = {
                val json = JSONObject(it)
                mOrderJsonEvent.value = json
                if (type == "0") {
                    // A null or missing "unpaid" becomes "" and then 0. "12" becomes 12. "abc" or
                    // "3.5" fails toIntOrNull and also becomes 0, so the LiveData never receives
                    // null.
                    mBuyEvent.value = (if (json.isNull("unpaid")) "" else json.optString("unpaid","")).let { s ->
                        if (s.isNullOrBlank()) 0 else s.toIntOrNull() ?: 0 }
                } else if (type == "1") {
                    // Same parsing as the type "0" branch; the ifBlank call never changes the
                    // result, because blank strings already returned 0.
                    mOrderEvent.value = (if (json.isNull("unpaid")) "" else json.optString("unpaid","")).let { s ->
                        if (s.isNullOrBlank()) 0 else s.ifBlank { "0" }.toIntOrNull() ?: 0 }
                }
            }
        )
    }

    /**
     * Same 0 fallback as getCount, applied to the "confirmed" key. It takes no parameters and
     * sends none of its own.
     */
    fun getShipCount() {
        request(
            false,
            false,
            requestUrl = ReportUrl.baseUrl.reportSCut,
            onSuccess = {
                val json = JSONObject(it)
                mDeliverJsonEvent.value = json
                mDeliverEvent.value = (if (json.isNull("confirmed")) "" else json.optString("confirmed","")).let { s ->
                    if (s.isNullOrBlank()) 0 else s.ifBlank { "0" }.toIntOrNull() ?: 0 }
            }
        )
    }

    /**
     * Returns a Flowable for the caller to subscribe to. The response is converted with
     * JacksonConvert and unwrapped from BaseResponse through it.data.
     */
    fun productCat(): Flowable<ArrayList<CommonData>> {
        // This request uses a literal address instead of a ReportUrl field and sends no
        // parameters.
        return OkGo.get<BaseResponse<ArrayList<CommonData>>>("http://api.example/weex/member/product_category/list.jhtml")
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<CommonData>>>())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }
    }

    /**
     * Same pipeline as productCat, but it calls ReportUrl's productMCat endpoint with the order
     * number sent as "sn".
     */
    fun productMCat(orderSN: String): Flowable<ArrayList<CommonData>> {
        return OkGo.get<BaseResponse<ArrayList<CommonData>>>(ReportUrl.baseUrl.productMCat)
            .params(getParams("sn" to orderSN))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<CommonData>>>())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }
    }

    /**
     * Subscribes at once, calling onSuccess with the unwrapped list and then onFinally. The
     * subscription is stored in mDisposables instead of being returned. Paging is offset-based
     * with a fixed page size of 20: page 0 sends pageStart 0, and page 3 sends pageStart 60. No
     * loading indicator is shown.
     */
    fun reportGoods(
        page: Int,
        url: String,
        shopId: String,
        orderSn: String,
        kindId: String,
        keyWord: String,
        onSuccess: (ArrayList<ReportGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<ReportGoodsData>>>(url)
            .isMultipart(true)
            .params(
                getParams(
                    "sn" to orderSn,
                    "id" to shopId,
                    "productCategoryId" to kindId,
                    "keyword" to keyWord,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<ReportGoodsData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<ReportGoodsData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Caller-subscribed paged list using the same page * 20 offset. It shows no loading indicator.
     */
    fun goodsSum(
        page: Int,
        goodsId: String
    ): Flowable<ArrayList<ReportCouponData>> {
        // it.data.data unwraps two layers: BaseResponse first, then the ResponseModel page.
        return OkGo.get<BaseResponse<ResponseModel<ReportCouponData>>>(ReportUrl.baseUrl.reportGSum)
            .params(
                getParams(
                    "id" to goodsId,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<ReportCouponData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<ReportCouponData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
    }

    /**
     * Returns the raw response string for the caller to parse.
     */
    fun goodsTop(itemId: String): Single<String> {
        return RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.reportTop,
            params = getParams("id" to itemId)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * The caller's JSON text travels as an ordinary parameter named "body", next to "sn" and "id".
     * The target url is supplied by the caller.
     */
    fun goodsCreate(
        url: String,
        id: String,
        orderSN: String,
        json: String
    ): Single<String> {
        // Loading is shown on subscribe and dismissed in doFinally, as in the other string
        // requests that use it.
        return RxSingleHelper.requestString(
            url = url,
            params = getParams("sn" to orderSN, "id" to id, "body" to json)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * Forwards arbitrary key-value pairs through getParams as a multipart request. Callers choose
     * both the url and every field.
     */
    fun goodsSubmit(
        url: String,
        vararg params: Pair<String, Any?>
    ): Single<String> {
        // The spread operator passes the vararg array on as separate arguments; without it,
        // getParams would receive one array element.
        return RxSingleHelper.requestString(
            isMultipart = true,
            url = url,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * Fetches one order by its number, sent as "sn", and returns the raw string.
     */
    fun orderDetail(orderSN: String): Single<String> {
        return RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.reportDet,
            params = getParams("sn" to orderSN)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    /**
     * Same flow as reportGoods without a shop id, always against ReportUrl's promoteList endpoint.
     * It subscribes immediately and stores the subscription in mDisposables.
     */
    fun promoteList(
        page: Int,
        orderSn: String,
        kindId: String,
        keyWord: String,
        onSuccess: (ArrayList<ReportGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<ReportGoodsData>>>(ReportUrl.baseUrl.promoteList)
            .isMultipart(true)
            .params(
                getParams(
                    "sn" to orderSn,
                    "productCategoryId" to kindId,
                    "keyword" to keyWord,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<ReportGoodsData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<ReportGoodsData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Explicit GET with no parameters. Its doOnSubscribe and doFinally blocks are empty, so no
     * loading indicator appears.
     */
    fun reportCpn(): Single<String> {
        return RxSingleHelper.requestString(
            method = HttpMethod.GET,
            url = ReportUrl.baseUrl.reportCpn
        )
            .compose(applySchedulers())
            .doOnSubscribe { }
            .doFinally { }
    }

    /**
     * The shopId argument is sent under the key "enterpriseId", along with type and the same
     * 20-per-page offset.
     */
    fun reportSum(
        page: Int,
        type: String,
        shopId: String
    ): Flowable<ArrayList<ReportCouponData>> {
        // Uses JsonConvert and double unwrapping, the same as goodsSum. It shows no loading
        // indicator.
        return OkGo.get<BaseResponse<ResponseModel<ReportCouponData>>>(ReportUrl.baseUrl.reportSum)
            .params(
                getParams(
                    "type" to type,
                    "enterpriseId" to shopId,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<ReportCouponData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<ReportCouponData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
    }

    /**
     * Sends the order number as "sn" and returns the raw response. Loading covers the whole
     * request.
     */
    fun confirmOrder(orderSN: String): Single<String> {
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.reportCfm, params = getParams("sn" to orderSN))
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

}
