/*
 * Supplies the delivery screens with shipping lists, details, counts and the actions that move a
 * shipment between states. Single-returning calls hand the request back to the caller, and all but
 * orderCount show the loading indicator on subscribe and hide it when the request ends. The list
 * calls subscribe themselves, add the subscription to mDisposables and report through onSuccess
 * and onFinally. Three LiveData fields are filled from requestCommon results for observers.
 * deliverList flattens each order into header, item and footer rows, and sortPoints orders map
 * points into a greedy nearest-next route.
 */
package com.bravetec.sbl.viewmodel

import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import com.amap.api.convertToLatLng
import com.amap.api.maps.AMapUtils
import com.amap.api.services.core.LatLonPoint
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.LatLngBean
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.model.ZzTickModel
import com.bravetec.sbl.other.OrderService
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The only state held here is the three LiveData fields plus whatever CommonViewModel provides,
 * such as mDisposables and the loading helpers; every request method can be called in any order.
 */
class DeliverViewModel : CommonViewModel() {

    // 桶数量
    val mBarrelEvent = MutableLiveData<ArrayList<CommonData>>()

    // 水票库存合计
    val mTicketEvent = MutableLiveData(0)

    //支付方式
    val mPayEvent = MutableLiveData<ArrayList<CommonData>>()

    // 配送单列表
    fun deliverList(
        page: Int, userId: String, permissions: String, serviceId: String,
        state: String, keyWord: String, orderProperty: String, orderDirection: String,
        onSuccess: (ArrayList<Any>) -> Unit = {}, onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.post<BaseResponse<OrderModel>>("http://api.example/weex/member/shipping/list.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "status" to state, "searchValue" to keyWord,
                    "pageStart" to page.times(10), "pageSize" to 10,
                    "orderProperty" to orderProperty, "orderDirection" to orderDirection,
                )
            )
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // The result mixes three row types: each order contributes an OrderHeader, then
                // its shipping items, then an OrderFooter, so an order with 2 items yields 4
                // entries and a page of 10 such orders yields 40.
                val list = arrayListOf<Any>()
                // index counts orders within this page only and restarts at 0 on every page,
                // because the page offset is applied on the server side through pageStart, which
                // is page times 10 (page 2 starts at 20).
                it.data.data.forEachIndexed { index, body ->
                    val orderHead = OrderHeader()
                    // All rows of one order, header, items and footer, carry the same position
                    // value, which is how they can be matched back to one order in the flat list.
                    orderHead.position = index
                    orderHead.hint = "下单时间: "
                    orderHead.orderSN = body.orderSn
                    orderHead.shippingSn = body.sn
                    orderHead.shipId = body.id
                    orderHead.status_hint = body.statusDescr
                    orderHead.time = body.orderDate.getTimeString()
                    list.add(orderHead)
                    // onEach changes the items in place and returns the same collection, so
                    // addItems appends the order's items, now stamped with the order's numbers,
                    // dates and flags, directly after its header.
                    body.shippingItems.onEach { bean ->
                        bean.orderSN = body.orderSn
                        bean.shippingSn = body.sn
                        bean.shipId = body.id
                        bean.position = index
                        // Nullable order fields are turned into empty strings here and in the
                        // footer, so these row properties never hold null. The items keep hopeDate
                        // raw, while the footer stores it formatted.
                        bean.hopeDate = body.hopeDate ?: ""
                        bean.reminderDate = body.reminderDate ?: ""
                        bean.methodDescr = body.methodDescr ?: ""
                        bean.fast = body.isFast
                        bean.first = body.isFisrst
                        bean.isZhima = body.isZhima
                        bean
                    }.apply { list.addItems(this) }
                    // The footer carries contact, address, memos, assigned staff, timing data and
                    // up to three button labels that the status rules below fill in.
                    val orderFoot = OrderFooter()
                    orderFoot.position = index
                    orderFoot.borrow = body.borrow
                    orderFoot.id = body.id
                    orderFoot.cardId = body.cardId ?: ""
                    orderFoot.orderSN = body.orderSn
                    orderFoot.shippingSn = body.sn
                    orderFoot.status = body.status ?: ""
                    orderFoot.total_num = body.quantity
                    orderFoot.amount = body.amount ?: ""
                    orderFoot.name = body.consignee ?: ""
                    orderFoot.phone = body.phone ?: ""
                    orderFoot.address = body.address
                    // Coordinates are kept only when they parse to a number greater than zero;
                    // null, unparsable, zero or negative values become empty, so "-3.5" or "abc"
                    // both give "". The dispatch rule below needs both to be non-empty.
                    orderFoot.lng = if ((body.lng?.toDoubleOrNull() ?: 0.0) > 0.0) body.lng else ""
                    orderFoot.lat = if ((body.lat?.toDoubleOrNull() ?: 0.0) > 0.0) body.lat else ""
                    orderFoot.cardMemo = body.cardMemo ?: ""
                    orderFoot.memo = body.memo ?: ""
                    // Only trailing newline characters are removed from the shipping memo; spaces
                    // and inner line breaks stay.
                    orderFoot.shipMemo = (body.shipMemo ?: "").trimEnd('\n')
                    orderFoot.adminName = body.adminName ?: ""
                    orderFoot.adminPhone = body.adminPhone ?: ""
                    orderFoot.adminMemberId = body.adminMember ?: ""
                    orderFoot.hopeDate = body.hopeDate.getTimeString()
                    orderFoot.estimateDate = body.estimateDate ?: ""
                    orderFoot.deliveryDate = body.deliveryDate.getTimeString()
                    // allowRob controls both the grab offer for unconfirmed orders and the reject
                    // buttons for dispatch and undispatch orders.
                    orderFoot.allowRob = body.allowRob
                    orderFoot.meituanShopName = body.meituanShopName ?: ""
                    orderFoot.hopeRange = body.hopeRange ?: ""
                    // Labels are only assigned in these branches; any other status, or a branch
                    // whose conditions fail, leaves the footer's labels at whatever OrderFooter
                    // starts with.
                    when (orderFoot.status) {
                        "unconfirmed" -> {
                            // deliverSend is checked first, so a user holding both it and
                            // deliveryGrb gets the send buttons and never the grab one. contains
                            // is a substring test on the whole permissions string.
                            if (permissions.contains("deliverSend")) {
                                orderFoot.hint_btn1 = "派单"
                                // The second button appears only when serviceId is listed in
                                // OrderService.REJECT_CONTROL; otherwise it gets an empty label.
                                orderFoot.hint_btn2 =
                                    conditionIf(OrderService.REJECT_CONTROL.contains(serviceId), "驳回", "")
                            } else if (permissions.contains("deliveryGrb")) {
                                // Grabbing is offered only for orders that allow it, and only to
                                // users without deliverSend.
                                orderFoot.hint_btn1 = conditionIf(orderFoot.allowRob, "抢单", "")
                            }
                        }
                        "dispatch" -> {
                            // Every dispatch order gets the first button regardless of
                            // permissions; the other two depend on assignment and coordinates.
                            orderFoot.hint_btn1 = "送达"
                            // Only the assigned member, whose userId equals adminMemberId, can get
                            // the third button, and only when allowRob is true.
                            if (userId == orderFoot.adminMemberId) orderFoot.hint_btn3 =
                                conditionIf(orderFoot.allowRob, "驳回", "")
                            // Navigation is offered only when both coordinates survived the
                            // positive-number filter above.
                            orderFoot.hint_btn2 =
                                if (orderFoot.lat.isNotEmpty() && orderFoot.lng.isNotEmpty()) "一键导航" else ""
                        }
                        "delivery" -> orderFoot.hint_btn1 =
                            conditionIf(permissions.contains("deliverReview"), "审核", "")
                        "undispatch" -> if (userId == orderFoot.adminMemberId) {
                            // Users other than the assigned member get no button assignment here,
                            // so their undispatch footers keep the default labels.
                            orderFoot.hint_btn1 = "确认配送"
                            orderFoot.hint_btn3 = conditionIf(orderFoot.allowRob, "驳回", "")
                        }
                    }
                    // The footer closes the order's group, so the next order's header follows it
                    // directly.
                    list.add(orderFoot)
                }
                // A page with no orders yields an empty list, which still reaches onSuccess.
                list
            }
            .subscribeByFinally(event = this, onSuccess = onSuccess, onFinally = onFinally)
    )

    // 详情
    fun deliverDet(orderSN: String): Single<String> = RxSingleHelper.requestString(
        url = "http://api.example/weex/member/shipping/view.jhtml",
        params = getParams("sn" to orderSN)
    ).compose(applySchedulers()).doOnSubscribe { showLoading() }.doFinally { dismissLoading() }

    // 订单桶数量
    fun getBarrelList(id: String) = requestCommon(
        isLoading = false, isMultipart = false,
        "http://api.example/weex/member/barrel/list.jhtml",
        HttpMethod.GET, arrayOf("shippingId" to id),
    onSuccess = { list -> mBarrelEvent.value = list })

    // 查询纸质券列表
    fun zzticketList(
        cardId: String, onSuccess: (ZzTickModel) -> Unit = {}, onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ZzTickModel>>("http://api.example/weex/member/paperTicket/list.jhtml")
            .params(getParams("cardId" to cardId))
            .converter(object : JacksonConvert<BaseResponse<ZzTickModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(event = this, onSuccess = onSuccess, onFinally = onFinally)
    )

    // 查看桶数量
    fun viewBarrel(orderSN: String): Single<String> = RxSingleHelper.requestString(
        url = "http://api.example/weex/member/shipping/view.jhtml",
        params = getParams("sn" to orderSN)
    ).compose(applySchedulers()).doOnSubscribe { showLoading() }.doFinally { dismissLoading() }

    // 水票库存合计
    fun ticketCount(cardId: String) = requestCommon(
        isLoading = false, isMultipart = false,
        "http://api.example/weex/member/couponCode/list.jhtml",
        HttpMethod.GET, arrayOf("cardId" to cardId, "subType" to "water"),
    onSuccess = { list -> mTicketEvent.value = list.sumOf { it.stock?.toIntOrNull() ?: 0 } })

    //送达
    fun deliveryOrder(vararg params: Pair<String, Any?>): Single<String> = RxSingleHelper.requestString(
        url = "http://api.example/weex/member/shipping/delivery.jhtml",
        isMultipart = true,
        params = getParams(*params)
    ).compose(applySchedulers()).doOnSubscribe { showLoading() }.doFinally { dismissLoading() }

    //订单详情
    fun orderInfo(orderSN: String): Single<String> = RxSingleHelper.requestString(
        url = "http://api.example/weex/member/order/view.jhtml",
        params = getParams("sn" to orderSN)
    ).compose(applySchedulers()).doOnSubscribe { showLoading() }.doFinally { dismissLoading() }

    //确认配送、抢单、驳回
    fun operateOrder(url: String, shippingSN: String, isPost: Boolean = true): Single<String> =
        RxSingleHelper.requestString(
            method = if (isPost) HttpMethod.POST else HttpMethod.GET,
            url = url,
            params = getParams("sn" to shippingSN)
        ).compose(applySchedulers()).doOnSubscribe { showLoading() }.doFinally { dismissLoading() }

    //派单
    fun deliveryDph(
        shippingSn: String, shopId: String, adminId: String, transfer: Boolean, price: String, memo: String
    ): Single<String> = RxSingleHelper.requestString(
        url = "http://api.example/weex/member/shipping/dispatch.jhtml",
        isMultipart = true,
        params = getParams(
            "sn" to shippingSn, "shopId" to shopId, "adminId" to adminId, "transfer" to transfer,
            "settlementPrice" to price, "memo" to memo
        )
    ).compose(applySchedulers()).doOnSubscribe { showLoading() }.doFinally { dismissLoading() }

    // 核对装桶数量
    fun deliveryReview(vararg params: Pair<String, Any?>): Single<String> = RxSingleHelper.requestString(
        url = "http://api.example/weex/member/shipping/receive.jhtml",
        isMultipart = true,
        params = getParams(*params)
    ).compose(applySchedulers()).doOnSubscribe { showLoading() }.doFinally { dismissLoading() }

    //派单列表
    fun batchList(
        page: Int, state: String, orderProperty: String, orderDirection: String,
        onSuccess: (ArrayList<OrderData>) -> Unit = {}, onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://api.example/weex/member/shipping/list.jhtml")
            .params(getParams(
                "type" to "batch", "status" to state,"pageStart" to page.times(20), "pageSize" to 20,
                "orderProperty" to orderProperty, "orderDirection" to orderDirection
            ))
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(event = this, onSuccess = onSuccess, onFinally = onFinally)
    )

    //支付方式
    fun getPayment() = requestCommon(
        isLoading = true, isMultipart = false,
        "http://api.example/weex/member/order/method.jhtml",
        HttpMethod.GET,
    onSuccess = { list ->
        mPayEvent.value = list
    })

    // 派单列表
    fun routeList(
        onSuccess: (List<OrderData>) -> Unit = {}, onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://api.example/weex/member/shipping/list.jhtml")
            .params(getParams("status" to "dispatch", "searchValue" to "", "pageStart" to 0, "pageSize" to 1000))
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody()).compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data.data }
            .subscribeByFinally(event = this, onSuccess = onSuccess, onFinally = onFinally)
    )

    // 派单列表
    fun routeselectList(
        page: Int, orderProperty: String, orderDirection: String,
        onSuccess: (List<OrderData>) -> Unit = {}, onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://api.example/weex/member/shipping/list.jhtml")
            .params(
                getParams(
                    "status" to "dispatch", "searchValue" to "",
                    "pageStart" to page.times(10), "pageSize" to 10,
                    "orderProperty" to orderProperty, "orderDirection" to orderDirection
                )
            )
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody()).compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(event = this, onSuccess = onSuccess, onFinally = onFinally)
    )

    // 按照距离排列
    suspend fun sortPoints(refer: LatLonPoint, points: ArrayList<LatLngBean>): ArrayList<LatLngBean> =
        withContext(Dispatchers.IO) {
            // Each point's straight-line distance from refer is stored first, so every bean keeps
            // its distance to the starting point even after it is moved in the route order. The
            // work runs on the IO dispatcher.
            points.onEach {
                // calculateLineDistance returns metres between the two converted coordinates.
                it.distance = AMapUtils.calculateLineDistance(it.point.convertToLatLng(), refer.convertToLatLng())
            }
            // A fresh list collects the route and is what gets returned; points itself is shrunk
            // by sortByDistance as elements are moved out of it.
            sortByDistance(refer, points, arrayListOf())
        }

    /**
     * 依次取离当前点最近的点，得到按路线排列的结果
     * @param point 起点坐标
     * @param from  待排序数据
     * @param to    已排序数据
     */
    private fun sortByDistance(
        point: LatLonPoint, from: ArrayList<LatLngBean>, to: ArrayList<LatLngBean>
    ): ArrayList<LatLngBean> {
        // Greedy nearest-next walk: from the current point, the closest remaining point is taken
        // next and then becomes the point measured from.
        val pointLatLng = point.convertToLatLng()
        from.onEach {
            // preDistance is recomputed on every call relative to the current point, unlike
            // distance, which stays measured from the original refer.
            it.preDistance = AMapUtils.calculateLineDistance(it.point.convertToLatLng(), pointLatLng)
        }.apply {
            // Sorting is skipped for zero or one element; after it, the nearest remaining point is
            // at the front.
            if (size > 1) sortBy { it.preDistance }
        }

        // Empty input returns the collected route; a single remaining point is appended to the
        // route without being removed from from.
        return if (from.isEmpty()) to else if (from.size == 1) to.apply { add(from.first()) } else {
            // Otherwise the nearest point moves from from to to and the walk continues from its
            // coordinates, one call per point. Example: from start A, with B 1 km away and C 3 km
            // away but 1 km beyond B, B is taken first, distances are remeasured from B, and C
            // follows.
            sortByDistance(to.apply { add(from.removeFirst()) }.last().point, from, to)
        }
    }

    // 更新标签数量
    fun updateNum(unconfirmed: String, undispatch: String, confirmed: String, layout: TabLayout) {
        // Tabs 0, 1 and 2 receive the unconfirmed, undispatch and confirmed counts in that order;
        // a missing tab or custom view is skipped, while requireViewById throws when a present
        // custom view has no item_tab_num.
        layout.getTabAt(0)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(unconfirmed)
        layout.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(undispatch)
        layout.getTabAt(2)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(confirmed)
    }

    // 订单数量
    fun orderCount(): Single<String> = RxSingleHelper.requestString(
        url = "http://api.example/weex/member/shipping/count.jhtml",
    ).compose(applySchedulers()).doOnSubscribe { }.doFinally { }

    // 批量忽略: the checked waybills are handed back (shipping/reject), so they are offered again later
    fun batchRefresh(list: List<Any>, onResult: () -> Unit) = request(
        requestUrl = BaseUrl.deliveryBak,
        params = arrayOf("sn" to list.joinToString(",") { (it as OrderData).sn })
    ) { onResult() }

    // 批量确认配送时间 (type: mornning / night)
    fun batchReady(list: List<Any>, type: String, onResult: () -> Unit) = request(
        requestUrl = BaseUrl.deliveryBth,
        params = arrayOf("sn" to list.joinToString(",") { (it as OrderData).sn }, "type" to type)
    ) { onResult() }

    // 美团配送: dispatch, delivered, review and cancel go through the shipping endpoints; the detail
    // and list screens reload on success.
    fun meituanDispatch(shippingSN: String) = meituanRequest(BaseUrl.deliveryDph, "sn" to shippingSN)

    /**
     * All four calls go through meituanRequest and differ only in the BaseUrl endpoint and whether
     * a memo is sent with the sn.
     */
    fun meituanDispatchCheck(shippingSN: String) = meituanRequest(BaseUrl.delivery, "sn" to shippingSN)

    /**
     * The memo is sent together with sn in the same request.
     */
    fun meituanDispatchOut(shippingSN: String, memo: String) =
        meituanRequest(BaseUrl.deliveryRev, "sn" to shippingSN, "memo" to memo)

    /**
     * Uses the same BaseUrl.deliveryBak endpoint as batchRefresh, but for one shipping number with
     * a memo.
     */
    fun meituanDispatchCancel(shippingSN: String, memo: String) =
        meituanRequest(BaseUrl.deliveryBak, "sn" to shippingSN, "memo" to memo)

    /**
     * Params are passed through as the vararg array. The trailing lambda is request's result
     * callback, so nothing is posted unless that callback runs.
     */
    private fun meituanRequest(url: String, vararg params: Pair<String, Any>) =
        request(requestUrl = url, params = params) {
            // Posting refresh on the deliverDetail and deliverList LiveEventBus keys lets any
            // observers of those keys reload; the order of the two posts is not relied on here.
            LiveEventBus.get<Any>("deliverDetail").post("refresh")
            LiveEventBus.get<Any>("deliverList").post("refresh")
        }

}
