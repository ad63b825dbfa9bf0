/*
 * Shows one order loaded through ReportViewModel.orderDetail, using the "orderSn" intent extra,
 * and wires the screen's buttons to dialing, clipboard, dialog and consumer actions. initData sets
 * the title, builds the goods list with its adapter, and then calls getData, while initListener
 * subscribes throttled click streams. getData parses the response as a JSON object and stores the
 * order and receiver values in the activity's fields. It then shows or hides each optional row by
 * whether its value is non-empty or non-zero, and refills both the log list and the goods list.
 * The listeners read those fields when a click arrives, so clicks before the first response act on
 * empty strings.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common.extend.IntendExtend
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderDetailBinding
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderLogData
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.other.getServiceStep
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.other.showMemoDialog
import com.bravetec.sbl.ui.report.other.ReportService
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class ReportOrderDetailActivity : BaseActivity(R.layout.activity_report_order_detail) {

    /**
     * Created on first access and reused by every later view lookup, so all reads and writes in
     * this class go through one binding of rootView.
     */
    private val mBinding by lazy { ActivityReportOrderDetailBinding.bind(rootView) }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so getData's
     * two getViewModel() calls, one for the request and one as the event target, reach one
     * ReportViewModel.
     */
    override fun getViewModel() = ViewModelProvider(this).get(ReportViewModel::class.java)

    /**
     * Holds the order's log entries in the reverse of their received order; getData clears and
     * refills it on every response, and its first entry feeds the summary row.
     */
    val mLogList = arrayListOf<OrderLogData>()

    /**
     * These fields stay "" until the first response, and getData overwrites each one on every
     * successful load; a missing or null JSON key also yields "", never null.
     */
    var mEnterpriseId: String = ""
    var mOrderSn: String = ""
    /**
     * Only the status drives visibility. With confirm mode, "unpaid" or "rejected" shows the
     * bottom panel; with role "5", "unpaid" shows the reject button; on service steps 2 and 3,
     * "completed" shows dispatch.
     */
    private var mOrderStatus: String = ""
    var mOrderAmount: String = ""
    var mCreateDate: String = ""
    var mShipId: String = ""
    var mShippingSn: String = ""
    /**
     * The dial and copy listeners read this at click time, so they always use the latest
     * response's value.
     */
    var mReceivePhone: String = ""
    var mReceiveAdress: String = ""

    override fun initData() {
        // Only whether the "title" extra is empty matters: any non-empty value selects the waybill
        // title, and an absent or empty one selects the order title; the extra's own text is never
        // displayed.
        initTitle(if (IntendExtend.getExtra(intent, "title").isEmpty()) "订单详情" else "运单详情")

        // Runs before getData so that mAdapter is already assigned when the success handler calls
        // setDataList on it.
        initLayout()
        getData()
    }

    /**
     * 绑定布局
     */
    private fun initLayout() {
        mBinding.detailList.run {
            // With nested scrolling off, the list does not take part in nested scroll dispatch
            // with its scrolling parent.
            setNestedScrollingEnabled(false)
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(
                SpaceTBDecoration(
                    5f, 0f, false, false,
                    R.color.white
                )
            )

            // OrderGoodsItemRegister fills each OrderGoods row, inflated from
            // item_order_detail_list; the adapter starts empty and gets data only at the end of
            // getData.
            mAdapter = SlimAdapter.creator()
                .register<OrderGoods>(R.layout.item_order_detail_list, OrderGoodsItemRegister)
                .attachTo(this)
        }
    }

    override fun initListener() {
        // Every stream uses throttleFirst: the first click passes, and further clicks inside the
        // window (1 s for clicks, 3 s for long clicks) are dropped. For example, taps at 0 ms and
        // 400 ms fire once, and a tap at 1200 ms fires again.
        mBinding.run {
            // 操作记录
            detailLogLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(ShowOrderLogConsumer(detailLogLl, this@ReportOrderDetailActivity), { })

            // 欠款
            detailMoneyLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ }, { })

            // 借桶
            detailBarrelLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ }, { })

            // 电话
            detailCall.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mReceivePhone")))
                }, { })

            // 地址
            detailAdress.longClicks().throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("address", mReceiveAdress))
                }, { })

            // 复制地址
            detailAdressCopy.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("address", mReceiveAdress))
                }, { })

            // 费用明细
            detailFeeAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(ExpandDetailFeeConsumer(detailFeeAll, this), { })

            // 派车
            detailDispatch.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(GoToDispatchLookConsumer(detailDispatch, this@ReportOrderDetailActivity), { })

            // 订单编号
            detailNum.longClicks().throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("orderSn", mOrderSn))
                }, { })

            // 复制订单编号
            detailNumCopy.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("orderSn", mOrderSn))
                }, { })

            // 审核
            detailBtn1.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ showHintDialog("确认订单", "确定要审核订单吗？", onSure = ConfirmOrderRequest(this@ReportOrderDetailActivity, mOrderSn)) }, { })

            // 驳回
            detailBtn2.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The order number passed to RejectOrderRequest is mOrderSn at the moment of
                    // the click, not at the moment the listener was subscribed.
                    showMemoDialog(title = "订单驳回", hint = "请输入驳回原因", inputType = "longText", canEmpty = false,
                        onSure = RejectOrderRequest(this@ReportOrderDetailActivity, mOrderSn))
                }, { })
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The order number comes from the intent extra, not mOrderSn, so every reload asks for the
        // same order; data must be JSON object text for the JSONObject constructor.
        getViewModel().orderDetail(IntendExtend.getExtra(intent, "orderSn"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(event = getViewModel(), onSuccess = { data ->
                val json = JSONObject(data)

                mEnterpriseId = json.optNotNull("enterpriseId")
                mOrderSn = json.optNotNull("sn")
                mOrderStatus = json.optNotNull("status")
                mOrderAmount = json.optNotNull("amountPayable")
                mCreateDate = json.optNotNull("createDate")
                mShipId = json.optNotNull("shippingId")
                mShippingSn = json.optNotNull("shippingSn")

                val freightMemo = json.optNotNull("freightMemo")
                val freightPaid = json.optNotNull("freightPaid")
                val freightPayable = json.optNotNull("freightPayable")

                // 是否显示操作面板
                mBinding.detailBottom.isVisible = "confirm" == IntendExtend.getExtra(intent, "mode") &&
                        mOrderStatus in listOf("unpaid", "rejected")

                mBinding.detailBtn2.isVisible = getUserRole() == "5" && mOrderStatus == "unpaid"

                mBinding.detailTotal.text = json.optNotNull("quantity")
                mBinding.detailAmount.text = formatDecimal(json.optNotNull("price"))
                json.optNotNull("memo").split("|").apply {
                    // Normalises separators so each ";" is followed by exactly one newline:
                    // "a;\nb;c" becomes "a;b;c" and then "a;\nb;\nc". split always returns at
                    // least one element, so get(0) exists even for an empty memo.
                    mBinding.detailHint.text = get(0).replace(";\n", ";").replace(";", ";\n")
                    // The text between the first and second "|" goes to the second row, and
                    // anything after a second "|" is ignored: "x|y|z" shows "y".
                    if (size > 1) {
                        get(1).also { mark ->
                            if (mark.isNotEmpty()) mBinding.detailMaiLl.isVisible = true
                            mBinding.detailMai.text = mark
                        }
                    }
                }

                json.optNotNull("ngcSqDiscount").also {
                    // Parsed as a double and shown only if positive, so "0", "", "abc" and
                    // negative values keep the row hidden; the shown amount is the raw value
                    // formatted, not scaled.
                    val discount = it.toDoubleOrNull() ?: 0.0
                    if (discount > 0.0) {
                        mBinding.detailCoupon4Ll.isVisible = true
                        mBinding.detailCoupon4.text = "–${formatDecimal(it)} 元"
                    }
                }

                json.optNotNull("hdSqDiscount").also {
                    val discount = it.toDoubleOrNull() ?: 0.0
                    if (discount > 0.0) {
                        mBinding.detailCoupon5Ll.isVisible = true
                        mBinding.detailCoupon5.text = "–${formatDecimal(it)} 元"
                    }
                }

                json.optNotNull("couponDiscount").also {
                    // Unlike the two discounts above, this value must be an integer string and is
                    // scaled: "10" shows 10 * 0.3 = 3.0 formatted, followed by "(10 * 0.3)". "2.5"
                    // fails toIntOrNull and leaves the row hidden, while a negative integer still
                    // shows because the test is != 0.
                    val discount = it.toIntOrNull() ?: 0
                    if (discount != 0) {
                        mBinding.detailCoupon1Ll.isVisible = true
                        mBinding.detailCoupon1.text = "–${formatDecimal(discount * 0.3)}元 ($it * 0.3)"
                    }
                }

                json.optNotNull("vipDiscount").also {
                    // Uses the same integer rule and 0.3 factor as couponDiscount, so "5" gives
                    // 1.5.
                    val discount = it.toIntOrNull() ?: 0
                    if (discount != 0) {
                        mBinding.detailCoupon2Ll.isVisible = true
                        mBinding.detailCoupon2.text = "–${formatDecimal(discount * 0.3)}元 ($it * 0.3)"
                    }
                }

                json.optNotNull("exchangeDiscount").also {
                    // Uses the same integer rule with a factor of 0.1, so "20" gives 2.0 and the
                    // suffix "(20 * 0.1)".
                    val discount = it.toIntOrNull() ?: 0
                    if (discount != 0) {
                        mBinding.detailCoupon3Ll.isVisible = true
                        mBinding.detailCoupon3.text = "–${formatDecimal(discount * 0.1)}元 ($it * 0.1)"
                    }
                }

                val freight = json.optNotNull("freight")
                val showFee = (freightPaid.toDoubleOrNull() ?: 0.0) == 0.0 &&
                        (freightPayable.toDoubleOrNull() ?: 0.0) == 0.0 &&
                        (freight.toDoubleOrNull() ?: 0.0) > 0.0
                if (showFee) {
                    // Reached only when paid and payable freight both parse to 0 and freight is
                    // positive. This branch and the showUnpaidFee branch below exclude each other,
                    // because that one needs paid or payable above 0; when neither holds, both fee
                    // rows keep their layout state.
                    mBinding.detailFee1Ll.isGone = true
                    mBinding.detailFeeLl.isVisible = true
                    mBinding.detailFee.text = "+${formatDecimal(freight)} 元"
                }

                json.optNotNull("weight").also {
                    // The text is set even when the row is hidden, so an empty weight writes " kg"
                    // into a hidden row.
                    mBinding.detailWeightLl.isVisible = (it.toDoubleOrNull() ?: 0.0) > 0.0
                    mBinding.detailWeight.text = "$it kg"
                }

                mBinding.detailPrice.text = formatDecimal(json.optNotNull("amountPayable")) + " 元"

                if (ReportService.MODE_FINANCE.contains(getServiceId())) {
                    // Read only when getServiceId() is in ReportService.MODE_FINANCE; other
                    // services leave this row as the layout defines it.
                    val amountPaid = json.optNotNull("amountPaid").toDoubleOrNull() ?: 0.0
                    val arrears = json.optNotNull("arrears").toDoubleOrNull() ?: 0.0
                    // Paid "0" with arrears "12.5" still shows the row, with the paid amount
                    // formatted from 0.0.
                    mBinding.detailPaidLl.isVisible = amountPaid > 0.0 || arrears > 0.0
                    mBinding.detailPaid.text = formatDecimal(amountPaid)
                    mBinding.detailOwe.text = formatDecimal(arrears)
                }

                val showUnpaidFee = freightPaid.toDoubleOrNull() ?: 0.0 > 0.0
                        || freightPayable.toDoubleOrNull() ?: 0.0 > 0.0
                if (showUnpaidFee) {
                    // Shown when paid or payable freight is above 0, as with paid "0" and payable
                    // "8". The memo gets the same ";" line-break normalisation as the order memo.
                    mBinding.detailFee1Ll.isVisible = true
                    mBinding.detailFeeLl.isGone = true
                    mBinding.detailFee1Hint.text = freightMemo.replace(";\n", ";").replace(";", ";\n")
                    mBinding.detailFeePaid.text = "${formatDecimal(freightPaid)} 元"
                    mBinding.detailFeeUnpaid.text = "${formatDecimal(freightPayable)} 元"
                }

                (json.optJSONObject("receiver") ?: JSONObject()).also { json1 ->
                    mReceivePhone = json1.optNotNull("phone")
                    // A missing or null "receiver" becomes an empty JSONObject, so phone, address
                    // and consignee fall back to "" instead of failing.
                    mReceiveAdress = json1.optNotNull("address")

                    mBinding.detailName.text = json1.optNotNull("consignee")
                    mBinding.detailPhone.text = mReceivePhone
                    mBinding.detailAdress.text = mReceiveAdress
                }

                json.optNotNull("arrearsSum").also {
                    // The test is != 0, so a negative sum shows the row just as a positive one
                    // does.
                    mBinding.detailMoneyLl.isVisible = (it.toDoubleOrNull() ?: 0.0) != 0.0
                    mBinding.detailMoney.text = formatDecimal(it)
                }

                json.optNotNull("borrowSum").also {
                    // An empty value is displayed as "0". A non-integer such as "1.5" fails
                    // toIntOrNull and hides the row, though its text still reads "1.5".
                    val show = it.ifEmpty { "0" }
                    mBinding.detailBarrelLl.isVisible = show.toIntOrNull() ?: 0 != 0
                    mBinding.detailBarrel.text = show
                }

                json.optNotNull("adAdvanceStock").also {
                    // Only integers above 0 show the row; "", "0" and non-integers hide it, but
                    // the raw string is still written to the text.
                    mBinding.detailStoreLl.isVisible = it.toIntOrNull() ?: 0 > 0
                    mBinding.detailStore.text = it
                }

                mBinding.detailStatus.text = json.optNotNull("statusDescr")
                mBinding.detailNum.text = mOrderSn
                json.optNotNull("paymentMethod").also { method ->
                    if (method.isNotEmpty()) mBinding.detailPayLl.isVisible = true
                    // As in the rows that follow, the text is written even when empty, but the row
                    // becomes visible only for a non-empty value.
                    mBinding.detailPay.text = method
                }
                json.optNotNull("sellerName").also { seller ->
                    if (seller.isNotEmpty()) mBinding.detailShouLl.isVisible = true
                    mBinding.detailShou.text = seller
                }
                mBinding.detailCreate.text = TimeHelperExtend.getTimeString(json.optNotNull("createDate"))
                json.optNotNull("hopeDate").also {
                    if (it.isNotEmpty()) mBinding.detailYueLl.isVisible = true
                    // getTimeString is called even for an empty date; only a non-empty string
                    // makes the row visible.
                    mBinding.detailYue.text = TimeHelperExtend.getTimeString(it)
                }
                json.optNotNull("shippingDate").also {
                    if (it.isNotEmpty()) mBinding.detailFaLl.isVisible = true
                    mBinding.detailFa.text = TimeHelperExtend.getTimeString(it)
                }
                json.optNotNull("deliveryDate").also {
                    if (it.isNotEmpty()) mBinding.detailDaLl.isVisible = true
                    mBinding.detailDa.text = TimeHelperExtend.getTimeString(it)
                }
                json.optNotNull("completeDate").also {
                    if (it.isNotEmpty()) mBinding.detailWanLl.isVisible = true
                    mBinding.detailWan.text = TimeHelperExtend.getTimeString(it)
                }

                if (getServiceStep() in listOf("2", "3")) {
                    // 是否显示派车按钮
                    mBinding.detailDispatch.isVisible = mOrderStatus == "completed"
                }

                json.optNotNull("shippingMemo").trimEnd('\n').also { memo ->
                    if (memo.isNotEmpty()) mBinding.detailPaiLl.isVisible = true
                    // The trimEnd above strips only trailing newlines, so "note\n\n" shows as
                    // "note", and a memo made only of newlines leaves the row hidden.
                    mBinding.detailPai.text = memo
                }
                json.optNotNull("shippingMethod").also { method ->
                    if (method.isNotEmpty()) mBinding.detailDeliverLl.isVisible = true
                    mBinding.detailDeliver.text = method
                }
                json.optNotNull("shopName").also { shop ->
                    if (shop.isNotEmpty()) mBinding.detailZhanLl.isVisible = true
                    mBinding.detailZhan.text = shop
                }
                json.optNotNull("adminName").also { admin ->
                    if (admin.isNotEmpty()) mBinding.detailRenLl.isVisible = true
                    mBinding.detailRen.text = admin
                }

                mLogList.apply {
                    // Clearing first makes a reload replace the previous entries instead of
                    // appending to them.
                    clear()
                    addItems(
                        JsonUtil.toList(
                            (json.optJSONArray("orderLogs") ?: JSONArray()).toString(),
                            OrderLogData::class.java
                        ).reversed()
                    )

                    // After reversal, index 0 is the last entry of "orderLogs" as received. An
                    // empty or missing array leaves the summary row as it is.
                    if (isNotEmpty()) {
                        mBinding.detailLog1.text = TimeHelperExtend.getTimeString(get(0).createDate)
                        mBinding.detailLog2.text = get(0).content
                    }
                }

                mList.apply {
                    // Unlike the log list, goods keep the order of "orderItems" as received;
                    // clearing first makes a reload replace them.
                    clear()
                    addItems(
                        JsonUtil.toList(
                            (json.optJSONArray("orderItems") ?: JSONArray()).toString(),
                            OrderGoods::class.java
                        )
                    )
                    // This is the only place goods data reaches the adapter created in initLayout.
                    mAdapter.setDataList(mList)
                }
            })
    }

    /**
     * 字段为 null 时返回空字符串
     */
    private fun JSONObject.optNotNull(name: String) =
        if (isNull(name)) "" else optString(name, "")

}
