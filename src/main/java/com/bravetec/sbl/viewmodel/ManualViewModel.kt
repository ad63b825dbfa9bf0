/*
 * Backs the manual order screens. It loads member receiver addresses, call records, phone lookups,
 * order info, the cart, payment methods and coupon counts, and it calculates order prices. Paged
 * lists and lookups are OkGo Flowables subscribed here and kept in mDisposables, with results
 * passed to caller callbacks. manualInfo, goodsEdit and cartList instead return Singles that the
 * caller must subscribe to, and the loading indicator wraps each subscription. cartCount and
 * cartCountFill post to the same calculate endpoint and pass the response JSON to updatePrice or
 * updatePriceFill. These write the figures straight into the given binding and also publish the
 * payable total to mTotalEvent.
 */
package com.bravetec.sbl.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.databinding.ActivityManualEditBinding
import com.bravetec.sbl.databinding.ActivityManualRepairBinding
import com.bravetec.sbl.model.AddressData
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.RecordData
import com.bravetec.sbl.model.RecordFindData
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import org.json.JSONObject

class ManualViewModel : CommonViewModel() {

    /**
     * Starts at 0 and is replaced by the summed coupon stock each time ticketCount succeeds.
     */
    val mTicketEvent = MutableLiveData(0)
    /**
     * Holds the payment method list delivered to getPayment's success callback.
     */
    val mPayEvent = MutableLiveData<ArrayList<CommonData>>()
    /**
     * Payable amount from the last price calculation of either screen, falling back to 0.0 when
     * the field is missing or not numeric.
     */
    val mTotalEvent = MutableLiveData<Double>()
    val mbalanceFlagEvent = MutableLiveData<Boolean>()

    /**
     * The page index is multiplied by the page size of 10, so page 2 requests pageStart 20. The
     * envelope is unwrapped twice (it.data.data), so onSuccess receives only the address list. The
     * subscription is added to mDisposables rather than returned.
     */
    fun memberList(
        page: Int,
        keyWord: String,
        onSuccess: (ArrayList<AddressData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
            OkGo.post<BaseResponse<ResponseModel<AddressData>>>(
                    "http://shop.example/weex/member/receiver/list_v2.jhtml"
            )
                .isMultipart(true)
                .params(getParams(
                    "keyword" to keyWord,
                    "pageStart" to page * 10,
                    "pageSize" to 10
                ))
                .converter(object : JsonConvert<BaseResponse<ResponseModel<AddressData>>>() {})
                .adapt(FlowableBody<BaseResponse<ResponseModel<AddressData>>>())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    /**
     * Uses a page size of 20, so page 3 sends pageStart 60. This is a GET, unlike memberList's
     * multipart POST, and its list sits at the same nested data.data level.
     */
    fun callList(
        page: Int,
        onSuccess: (ArrayList<RecordData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<RecordData>>>(
                    "http://shop.example/weex/member/callRecord/list.jhtml"
            )
                .params(getParams(
                    "pageStart" to page * 20,
                    "pageSize" to 20
                ))
                .converter(object : JsonConvert<BaseResponse<ResponseModel<RecordData>>>() {})
                .adapt(FlowableBody<BaseResponse<ResponseModel<RecordData>>>())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    /**
     * Here the response data is the list itself, so only one data level is unwrapped, not two as
     * in the paged calls.
     */
    fun findMobile(
        phone: String,
        onSuccess: (ArrayList<RecordFindData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
            OkGo.get<BaseResponse<ArrayList<RecordFindData>>>(
                "http://shop.example/weex/member/callRecord/findByMobile.jhtml"
            )
                .params(
                    getParams(
                        "mobile" to phone
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ArrayList<RecordFindData>>>() {})
                .adapt(FlowableBody<BaseResponse<ArrayList<RecordFindData>>>())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    /**
     * Nothing runs until the caller subscribes to the returned Single, which yields the raw
     * response string. Loading is shown on subscribe, and doFinally dismisses it after success,
     * error or disposal. ticketEnable is sent under the key exchangeEnable.
     */
    fun manualInfo(
        receiverId: String,
        memberId: String,
        ticketEnable: Boolean
    ) = RxSingleHelper.requestString(
        params = getParams(
            "receiverId" to receiverId,
            "memberId" to memberId,
            "exchangeEnable" to ticketEnable
        ),
        url = "http://shop.example/weex/member/order/info.jhtml"
    ).compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

    /**
     * The caller supplies both the endpoint and the raw parameter pairs, which are sent as a
     * multipart request. The result is the unparsed response string.
     */
    fun goodsEdit(
        url: String,
        vararg params: Pair<String, Any>
    ) = RxSingleHelper.requestString(
        params = getParams(*params),
        url = url,
        isMultipart = true
    ).compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

    /**
     * A parameterless GET that returns the raw cart response string for the caller to parse.
     */
    fun cartList() =
        RxSingleHelper.requestString(
            url = "http://shop.example/weex/cart/list.jhtml",
            method = HttpMethod.GET
        ).compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * Shows loading and publishes the parsed CommonData list to mPayEvent. Observers of mPayEvent
     * are the consumers, not the return value.
     */
    fun getPayment() =
        requestCommon(
            isLoading = true,
            requestUrl = "http://shop.example/weex/member/order/method.jhtml",
            requestMethod = HttpMethod.GET,
            onSuccess = { mPayEvent.value = it }
        )

    /**
     * Sums the stock of every returned coupon, counting null or non-numeric stock as 0. For
     * example, stocks "3", null, "x" and "2" give mTicketEvent 5.
     */
    fun ticketCount(
        cardId: String
    ) =
        requestCommon(
            requestUrl = "http://shop.example/weex/member/couponCode/list.jhtml",
            params = arrayOf(
                "cardId" to cardId,
                "subType" to "water"
            ),
            requestMethod = HttpMethod.GET,
            onSuccess = {
                mTicketEvent.value = it.sumBy { data -> data.stock?.toIntOrNull() ?: 0 }
            }
        )

    /**
     * pledge and pledgeQuantity are always sent as "0". The response body is parsed with
     * JSONObject, which throws JSONException if the body is not a JSON object. This variant is the
     * only calculate call that sends useBalance.
     */
    fun cartCount(
        receiverId: String,
        memberId: String,
        ticketEnable: Boolean,
        useBalance: Boolean,
        binding: ActivityManualEditBinding
    ) =
        request(
            requestUrl = "http://shop.example/weex/member/order/calculate.jhtml",
            params = arrayOf(
                "receiverId" to receiverId,
                "memberId" to memberId,
                "pledge" to "0",
                "pledgeQuantity" to "0",
                "exchangeEnable" to ticketEnable,
                "useBalance" to useBalance
            ),
            onSuccess = {
                updatePrice(binding, JSONObject(it))
            }
        )

    /**
     * Each price row follows one rule. A missing or JSON-null field becomes "", and the row is
     * shown only if the value parses to a number greater than 0. Its text is set either way, from
     * the raw string. For example, couponDiscount "5.5" shows the coupon row with "–" plus the
     * formatted 5.5, while "0", "" or "abc" hides it.
     */
    fun updatePrice(binding: ActivityManualEditBinding, obj: JSONObject) {
        //会员余额
        binding.llbalance.visibility =
            if (obj.optBoolean("balanceFlag")) View.VISIBLE else View.GONE

        // Testing isNull first keeps a JSON null from coming back as the text "null".
        val exchangeDiscount =
            if (obj.isNull("exchangeDiscount")) "" else obj.optString("exchangeDiscount", "")
        binding.manualTicketLl.visibility =
            if ((exchangeDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        // The text is written even when the row is hidden, and formatDecimal may therefore receive
        // "".
        binding.manualTicket.text = "–" + FormatExtend.formatDecimal(exchangeDiscount)

        val couponDiscount =
            if (obj.isNull("couponDiscount")) "" else obj.optString("couponDiscount", "")
        binding.manualCouponLl.visibility =
            if ((couponDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualCoupon.text = "–" + FormatExtend.formatDecimal(couponDiscount)

        val pointDiscount =
            if (obj.isNull("pointDiscount")) "" else obj.optString("pointDiscount", "")
        binding.manualCoinLl.visibility =
            if ((pointDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualCoin.text = "–" + FormatExtend.formatDecimal(pointDiscount)

        val vipDiscount =
            if (obj.isNull("vipDiscount")) "" else obj.optString("vipDiscount", "")
        binding.manualVipLl.visibility =
            if ((vipDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualVip.text = "–" + FormatExtend.formatDecimal(vipDiscount)

        // Freight is the one charge added to the total, so it gets "+" rather than the "–" used
        // for discounts.
        val freight = if (obj.isNull("freight")) "" else obj.optString("freight", "")
        binding.manualFeeLl.visibility =
            if ((freight.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualFee.text = "+" + FormatExtend.formatDecimal(freight)

        val amountPayable =
            if (obj.isNull("amountPayable")) "" else obj.optString("amountPayable", "")
        // The total is published to mTotalEvent even when it falls back to 0.0. The label, by
        // contrast, shows the formatted raw string.
        mTotalEvent.value = amountPayable.toDoubleOrNull()
            ?: 0.0
        binding.manualTotal.text = FormatExtend.formatDecimal(amountPayable)

        // Arrears are shown only when positive, and unlike the discounts they carry no sign
        // prefix.
        val arrears = if (obj.isNull("arrears")) "" else obj.optString("arrears", "")
        binding.manualBeforeLl.visibility =
            if ((arrears.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualBefore.text =
            FormatExtend.formatDecimal(arrears)

        // ticket is parsed as an integer, so a value like "2.0" fails toIntOrNull and hides the
        // row. The label shows the raw string without formatting.
        val ticket = if (obj.isNull("ticket")) "" else obj.optString("ticket", "")
        binding.manualBeforeLl1.visibility =
            if ((ticket.toIntOrNull()
                    ?: 0) > 0
            ) View.VISIBLE else View.GONE
        binding.manualBefore1.text =
            ticket
    }

    /**
     * Calls the same calculate endpoint as cartCount but sends no useBalance, and it renders into
     * the repair screen's binding.
     */
    fun cartCountFill(
        receiverId: String,
        memberId: String,
        ticketEnable: Boolean,
        binding: ActivityManualRepairBinding
    ) =
        request(
            requestUrl = "http://shop.example/weex/member/order/calculate.jhtml",
            params = arrayOf(
                "receiverId" to receiverId,
                "memberId" to memberId,
                "pledge" to "0",
                "pledgeQuantity" to "0",
                "exchangeEnable" to ticketEnable
            ),
            onSuccess = {
                updatePriceFill(binding, JSONObject(it))
            }
        )

    /**
     * Applies the same field rules as updatePrice, minus the member balance row, because this
     * binding is filled without one.
     */
    fun updatePriceFill(binding: ActivityManualRepairBinding, obj: JSONObject) {

        val exchangeDiscount =
            if (obj.isNull("exchangeDiscount")) "" else obj.optString("exchangeDiscount", "")
        binding.manualTicketLl.visibility =
            if ((exchangeDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualTicket.text = "–" + FormatExtend.formatDecimal(exchangeDiscount)

        val couponDiscount =
            if (obj.isNull("couponDiscount")) "" else obj.optString("couponDiscount", "")
        binding.manualCouponLl.visibility =
            if ((couponDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualCoupon.text = "–" + FormatExtend.formatDecimal(couponDiscount)

        val pointDiscount =
            if (obj.isNull("pointDiscount")) "" else obj.optString("pointDiscount", "")
        binding.manualCoinLl.visibility =
            if ((pointDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualCoin.text = "–" + FormatExtend.formatDecimal(pointDiscount)

        val vipDiscount =
            if (obj.isNull("vipDiscount")) "" else obj.optString("vipDiscount", "")
        binding.manualVipLl.visibility =
            if ((vipDiscount.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualVip.text = "–" + FormatExtend.formatDecimal(vipDiscount)

        val freight = if (obj.isNull("freight")) "" else obj.optString("freight", "")
        binding.manualFeeLl.visibility =
            if ((freight.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualFee.text = "+" + FormatExtend.formatDecimal(freight)

        // Writes the same mTotalEvent as updatePrice, so the value left there comes from whichever
        // calculation finished last.
        val amountPayable =
            if (obj.isNull("amountPayable")) "" else obj.optString("amountPayable", "")
        mTotalEvent.value = amountPayable.toDoubleOrNull()
            ?: 0.0
        binding.manualTotal.text = FormatExtend.formatDecimal(amountPayable)

        val arrears = if (obj.isNull("arrears")) "" else obj.optString("arrears", "")
        binding.manualBeforeLl.visibility =
            if ((arrears.toDoubleOrNull()
                    ?: 0.0) > 0.0
            ) View.VISIBLE else View.GONE
        binding.manualBefore.text =
            FormatExtend.formatDecimal(arrears)

        // As in updatePrice, a non-integer ticket string hides the row while the raw string stays
        // as its text.
        val ticket = if (obj.isNull("ticket")) "" else obj.optString("ticket", "")
        binding.manualBeforeLl1.visibility =
            if ((ticket.toIntOrNull()
                    ?: 0) > 0
            ) View.VISIBLE else View.GONE
        binding.manualBefore1.text =
            ticket
    }

}
