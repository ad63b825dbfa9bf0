/*
 * Backs the member screens: it fetches member lists, orders, reports and reminders over HTTP and
 * exposes the summary counts as LiveData. The list methods share one chain: build an OkGo request
 * from getParams, parse it with SimpleParser into a BaseResponse, adapt it to a Flowable, switch
 * schedulers, unwrap the payload and subscribe, adding the subscription to mDisposables.
 * memberDetail, memberModify and setwaterInterval instead return a Single that shows loading when
 * subscribed and hides it when it ends, so nothing is sent until the caller subscribes. The filter
 * popup needs mLeadList, which memberFilter fills before the popup first opens.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.MemberFilterData
import com.bravetec.sbl.model.OfflineRecord
import com.bravetec.sbl.model.PromoterData
import com.bravetec.sbl.model.WateralertData
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class MemberViewModel : DialogViewModel() {

    //会员数量
    val mTotalNum = MutableLiveData<String>()

    //有过交易数量
    val mTradeNum = MutableLiveData<String>()

    /**
     * Each option list is built on first read by constructing its filter-list object and calling
     * its invoke operator (the second pair of parentheses); every later read returns that same
     * list.
     */
    val mTypeList: List<FilterData> by lazy { TypeFilterList()() }
    //票类列表
    val mTicketList: List<FilterData> by lazy { TicketFilterList()() }
    //vip列表
    val mVipList: List<FilterData> by lazy { VipFilterList()() }
    /**
     * Options for the state filter, built lazily like the other option lists.
     */
    val mStateList: List<FilterData> by lazy { StateFilterList()() }
    //桶资列表
    val mBarrelList: List<FilterData> by lazy { BarrelFilterList()() }
    /**
     * Fixed options for the referrer filter, built locally; the actual referrers fetched from the
     * server go into mLeadList instead.
     */
    val mReferList: List<FilterData> by lazy { ReferFilterList()() }
    /**
     * Options for the trade filter, built lazily on first read.
     */
    val mTradeList: List<FilterData> by lazy { TradeFilterList()() }
    //来源
    val mSourceList: List<FilterData> by lazy { SourceFilterList()() }
    //其他筛选项
    val mOtherList: List<FilterData> by lazy { OtherFilterList()() }

    //引荐人列表
    internal val mLeadList = ArrayList<FilterData>()

    /**
     * Opens the member filter popup under bottom; action receives the MemberFilterData the popup
     * produces.
     */
    fun memberFilter(
        context: Context,
        bottom: View, action: (MemberFilterData) -> Unit
    ) {
        // The referrer list is fetched only while the cache is empty, so later openings reuse it;
        // if the server returned no referrers, the list stays empty and every call fetches again.
        if (mLeadList.isEmpty()) {
            // The popup is opened from the fetch's success callback, so it is shown only after
            // mLeadList has been filled.
            getLeadList {
                showFilterDialog(context, bottom, action)
            }
        } else {
            // The referrers are already cached, so the popup opens at once with no request.
            showFilterDialog(context, bottom, action)
        }
    }

    /**
     * 获取引荐人列表
     */
    private fun getLeadList(onFinish: () -> Unit) {
        // Loads the referrers with the loading indicator on; onFinish runs only from onSuccess,
        // after the list has been rebuilt.
        requestCommon(
            isLoading = true,
            requestUrl = "http://api.example/weex/member/card/promoter_list.jhtml",
            requestMethod = HttpMethod.GET, onSuccess = {
                mLeadList.clear()

                for (data in it) {
                    // The list is cleared first, so a repeated fetch replaces entries instead of
                    // duplicating them; a null name becomes an empty label, and every entry gets
                    // "3" as its second argument with the referrer id as its third.
                    mLeadList.add(
                        FilterData(
                            data.name ?: "",
                            "3", data.id
                        )
                    )
                }

                onFinish()
            }
        )
    }

    //筛选弹窗
    private fun showFilterDialog(
        context: Context,
        bottom: View,
        onNext: (MemberFilterData) -> Unit
    ) {
        // Each opening starts from a new MemberFilterData, so choices from an earlier popup are
        // not carried over; the ObjectRef holder lets the popup swap in another filter object that
        // stays visible through the shared reference.
        val mTypeFilter = Ref.ObjectRef<MemberFilterData>().apply { element = MemberFilterData() }
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied.
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_member_filter, null)
        // The new popup is stored in dropFilter, replacing any earlier reference; the anonymous
        // subclass adds nothing to FilterDropPopup.
        dropFilter = object :
            FilterDropPopup(context, this, mTypeFilter, onNext, contentView) {

        }
        // The popup drops down anchored below the bottom view.
        dropFilter?.showAsDropDown(bottom)
    }

    /**
     * 会员列表
     */
    fun memberList(
        page: Int,
        keyWord: String,
        cardType: String = "",
        exchage: Int = 0,
        filter: MemberFilterData,
        onSuccess: (ArrayList<MemberData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<DataData<ArrayList<MemberData>>>>("http://api.example/weex/member/card/list.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "cardType" to cardType,
                    "exchangeFlag" to exchage,
                    "vip" to filter.vipFlag,
                    "paymentMethod" to filter.payFlag,
                    "priceFlag" to filter.priceFlag,
                    "autoShipFlag" to filter.shipFlag,
                    "mortgageFlag" to filter.barrelFlag,
                    "borrowFlag" to filter.borrowFlag,
                    "promoterFlag" to filter.referFlag,
                    "promoterId" to filter.referId,
                    "transFlag" to filter.tradeFlag,
                    "source" to filter.sourceFlag,
                    "couponFlag" to filter.couponFlag,
                    "memoFlag" to filter.memoFlag,
                    "pageStart" to page * 10,
                    "pageSize" to 10
                )
            )
            .converter(object : SimpleParser<BaseResponse<DataData<ArrayList<MemberData>>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // The response wraps a DataData whose data field holds the list, so two levels are
                // unwrapped. Every filter field is sent as a multipart form field, and paging is
                // zero-based with 10 rows per page: page 3 sends pageStart 30 and pageSize 10.
                return@map it.data.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 获取会员概要
     */
    fun getSummary() {
        // The success callback gets the raw body as a string. A missing key or a JSON null gives
        // an empty string, and a number is turned into text: {"all":120,"buy":null} sets mTotalNum
        // to "120" and mTradeNum to "".
        request(
            false, false,
            requestUrl = "http://api.example/weex/member/card/summary.jhtml",
            requestMethod = HttpMethod.GET, onSuccess = {
                val detail = JSONObject(it)
                mTotalNum.value =
                    if (detail.isNull("all")) "" else detail.optString("all", "")
                mTradeNum.value =
                    if (detail.isNull("buy")) "" else detail.optString("buy", "")
            }
        )
    }

    /**
     * 获取会员详情
     */
    fun memberDetail(cardId: String) =
        RxSingleHelper.requestString(
            null, "http://api.example/weex/member/card/info.jhtml",
            false, getParams("id" to cardId),
            null
        ).compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * 修改卡
     */
    fun memberModify(vararg params: Pair<String?, Any?>) =
        RxSingleHelper.requestString(
            null, "http://api.example/weex/member/card/update.jhtml",
            true, getParams(*params),
            null
        ).compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * 用卡订单列表
     */
    fun memberOrder(
        page: Int,
        memberId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<Any>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<DataData<ArrayList<GoodsData>>>>("http://api.example/weex/member/order/list.jhtml")
            .params(
                getParams(
                    "memberId" to memberId,
                    "beginDate" to if (beginDate.isEmpty()) ""
                    else "$beginDate 00:00:00",
                    "endDate" to if (endDate.isEmpty()) ""
                    else "$endDate 23:59:59",
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : SimpleParser<BaseResponse<DataData<ArrayList<GoodsData>>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // The rows are copied into a new ArrayList<Any> to match the onSuccess type. An
                // empty date is sent empty; otherwise the begin date gets " 00:00:00" and the end
                // date " 23:59:59", so equal begin and end dates cover that whole day. Pages hold
                // 20 rows, so page 1 sends pageStart 20.
                return@map ArrayList<Any>(it.data.data)
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 推广订单列表
     */
    fun shareList(
        page: Int,
        memberId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<MemberData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<DataData<ArrayList<MemberData>>>>("http://api.example/weex/member/report/promoter_detail_report.jhtml")
            .params(
                getParams(
                    "memberId" to memberId,
                    "beginDate" to if (beginDate.isEmpty()) ""
                    else "$beginDate 00:00:00",
                    "endDate" to if (endDate.isEmpty()) ""
                    else "$endDate 23:59:59",
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : SimpleParser<BaseResponse<DataData<ArrayList<MemberData>>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // Uses the same date widening and 20-row paging as memberOrder, but passes the
                // MemberData rows on unchanged.
                return@map it.data.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 员工列表
     */
    fun promoterList(
        page: Int,
        keyWord: String,
        onSuccess: (ArrayList<PromoterData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ArrayList<PromoterData>>>("http://api.example/weex/member/card/promoters.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : SimpleParser<BaseResponse<ArrayList<PromoterData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // The promoter response puts the list straight in data with no DataData layer, so
                // only one level is unwrapped; the search is sent as a multipart form with 20 rows
                // per page.
                return@map it.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 商品账单列表
     */
    fun billList(
        cardId: String,
        onSuccess: (ArrayList<GoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<GoodsData>>>("http://api.example/weex/member/card/monthly_product_list.jhtml")
            .params(
                getParams(
                    "id" to cardId
                )
            )
            .converter(object : SimpleParser<BaseResponse<ArrayList<GoodsData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // No paging: the whole month's product list for the card arrives in one response,
                // sent as a flat list.
                return@map it.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 卡变价记录
     */
    fun changeList(
        page: Int,
        member: String,
        onSuccess: (ArrayList<GoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<DataData<ArrayList<GoodsData>>>>("http://api.example/weex/member/card/price_list.jhtml")
            .params(
                getParams(
                    "memberId" to member,
                    "pageStart" to page * 30,
                    "pageSize" to 30
                )
            )
            .converter(object : SimpleParser<BaseResponse<DataData<ArrayList<GoodsData>>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // Price-change records come 30 per page, so page 2 sends pageStart 60.
                return@map it.data.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 未下单账单明细
     */
    fun offlineList(
        keyWord: String,
        interval: String,
        page: Int,
        onSuccess: (ArrayList<BillWorkerData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<DataData<ArrayList<BillWorkerData>>>>("http://api.example/weex/member/report/summary_noorder.jhtml")
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "interval" to interval,
                    "pageStart" to page * 10,
                    "pageSize" to 10
                )
            )
            .converter(object : SimpleParser<BaseResponse<DataData<ArrayList<BillWorkerData>>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // interval is sent exactly as given; 10 rows per page, so page 1 sends pageStart
                // 10.
                return@map it.data.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 访客提醒记录
     */
    fun visitList(
        page: Int,
        cardId: String,
        onSuccess: (ArrayList<OfflineRecord>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<OfflineRecord>>>("http://api.example/weex/member/card_visit/list.jhtml")
            .params(
                getParams(
                    "id" to cardId,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : SimpleParser<BaseResponse<ArrayList<OfflineRecord>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // Visit records come as a flat list for the card, sent as "id", at 20 per page.
                return@map it.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 桶担预警报表
     */
    fun warnList(
        page: Int,
        onSuccess: (ArrayList<BillWorkerData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<DataData<ArrayList<BillWorkerData>>>>("http://api.example/weex/member/report/exchange_summary.jhtml")
            .params(
                getParams(
                    "pageStart" to page * 10,
                    "pageSize" to 10
                )
            )
            .converter(object : SimpleParser<BaseResponse<DataData<ArrayList<BillWorkerData>>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // Only paging is sent, 10 rows per page; the rows are unwrapped from the DataData
                // layer.
                return@map it.data.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 会员订水提醒(卡)
     */
    fun wateralerList(
        page: Int,
        onSuccess: (ArrayList<WateralertData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<DataData<ArrayList<WateralertData>>>>("http://api.example/weex/member/card/remind_detail.jhtml")
            .params(
                getParams(
                    "pageStart" to page * 10,
                    "pageSize" to 10
                )
            )
            .converter(object : SimpleParser<BaseResponse<DataData<ArrayList<WateralertData>>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // Same 10-row paging and two-level unwrapping as warnList, but the rows are
                // WateralertData.
                return@map it.data.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 保存订水提醒(卡)
     */
    fun setwaterInterval(
        url: String,
        vararg params: Pair<String?, Any?>
    ) =
        RxSingleHelper.requestString(
            null, url,
            true, getParams(*params),
            null
        ).compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

}
