/*
 * Runs the last step of a delivery dispatch. It loads the amounts owed for the shippingSn passed
 * in the intent and shows them with the recipient's details. The user then enters exchange
 * tickets, prior debt, transfers and per-channel payments before confirming. getData fills the
 * fields from the dispatchPay response, and text watchers keep the derived fields current: a
 * WeChat, Alipay or cash edit recomputes the paid total, whose own watcher then recomputes new
 * debt and repayment. The confirm button does nothing until a response has set mShippingSn; it
 * then sends the amounts through dispatchThird, and on success posts a refresh and pops this
 * screen together with the earlier dispatch screens.
 */
package com.bravetec.sbl.ui.report_0537

import com.zenmevel.common.extend.IntendExtend
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchThirdBinding
import com.bravetec.sbl.other.getServiceStep
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchFirstActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchRottenActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchSecondActivity
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class QFReportDispatchThirdActivity : BaseActivity(R.layout.activity_report_dispatch_third) {

    /**
     * ViewModelProvider scoped to this activity returns the same instance on every call, so the
     * load in getData and the submit in the send handler share one ViewModel, which is also passed
     * to subscribeBySuccess.
     */
    override fun getViewModel(): ReportDispatchViewModel =
        ViewModelProvider(this)[ReportDispatchViewModel::class.java]

    /**
     * Holds the sn from the load response and stays empty until getData succeeds; the send handler
     * only checks it for emptiness, while the submitted sn is read from the intent's shippingSn
     * extra.
     */
    private var mShippingSn = ""

    /**
     * Bound on first access, so every use in this class shares one binding of rootView.
     */
    private val mBinding: ActivityReportDispatchThirdBinding by lazy {
        ActivityReportDispatchThirdBinding.bind(
            rootView
        )
    }

    override fun initData() {
        initTitle("送达")
        getData()
    }

    override fun initListener() {
        mBinding.apply {
            // The editable amount fields take input only through DecimalNumberFilter and are
            // capped at 8 characters, so 12345.67 fits but 123456.78 does not; thirdTotal and
            // thirdReal get no filter here because their text is written by code.
            thirdTicket.filters =
                arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdOld.filters =
                arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdOut.filters =
                arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdWechat.filters =
                arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdAlipay.filters =
                arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdCash.filters =
                arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            // The total, ticket, prior-debt, transfer-out and paid fields each rerun totalDebt, so
            // new debt and repayment follow any of their inputs, including the setText calls made
            // in getData.
            thirdTotal.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // totalDebt sets new debt = (total − ticket) + prior debt − paid + transferred
                    // out; e.g. total 67, ticket 10, prior 20, paid 60, out 0 gives 57 + 20 − 60 +
                    // 0 = 17.00, and paid 90 gives −13.00.
                    totalDebt()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            thirdTicket.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    totalDebt()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            thirdOld.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    totalDebt()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            thirdOut.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    totalDebt()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            // thirdReal is also written by totalReal, so an edit to any payment channel reaches
            // totalDebt through this watcher.
            thirdReal.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    totalDebt()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            // WeChat, Alipay and cash edits rerun totalReal, which writes their sum into
            // thirdReal, e.g. 30 + 20 + 10 = 60.00; thirdNew and thirdBack have no watchers, so
            // the chain ends after totalDebt.
            thirdWechat.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    totalReal()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            thirdAlipay.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    totalReal()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
            thirdCash.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    totalReal()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })

            // throttleFirst drops further taps within one second, so a quick double tap opens at
            // most one detail screen; the order detail opens only in step "2", where the arrow is
            // shown, and any other step ignores the tap.
            thirdPayLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (getServiceStep() == "2")
                        goToOrderDetail(
                            "title" to "运单详情",
                            "orderSn" to intent.getExtra("orderSn")
                        )
                }, { it.printStackTrace() })

            // Throttled the same way, so a double tap shows only one confirmation dialog; errors
            // from the click stream are only printed.
            btSend.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // An empty mShippingSn means no successful load has set it, so the user is
                    // told to go back and retry instead of submitting.
                    if (mShippingSn.isEmpty()) {
                        showToast("获取信息失败，请返回重试")
                    } else {
                        showHintDialog(title = "确认送达", hint = "确定要完成送达吗？") {
                            // The editable amounts go through orEmpty with a "0.00" argument,
                            // while amountPaid, arrears and memo use plain orEmpty; repayment,
                            // amountPaid and arrears come from the computed thirdBack, thirdReal
                            // and thirdNew fields. On success "refresh" is posted on the
                            // deliverModify bus and this screen and the three earlier dispatch
                            // screens are popped from ActivityStack together.
                            getViewModel().dispatchThird(
                                "sn" to intent.getExtra("shippingSn"),
                                "exchangePrice" to thirdTicket.text.toString().orEmpty().orEmpty("0.00"),
                                "weixinPay" to thirdWechat.text.toString().orEmpty().orEmpty("0.00"),
                                "aliPay" to thirdAlipay.text.toString().orEmpty().orEmpty("0.00"),
                                "cashPay" to thirdCash.text.toString().orEmpty().orEmpty("0.00"),
                                "repayment" to thirdBack.text.toString().orEmpty().orEmpty("0.00"),
                                "payAmount" to thirdOut.text.toString().orEmpty().orEmpty("0.00"),
                                "amountPaid" to thirdReal.text.toString().orEmpty(),
                                "arrears" to thirdNew.text.toString().orEmpty(),
                                "memo" to thirdMemo.text.toString().orEmpty()
                            )
                                .bindLifeCycle(lifecycleOwner)
                                .subscribeBySuccess(getViewModel(), onSuccess = {
                                    showToast("确认送达成功！")
                                    LiveEventBus.get<String>("deliverModify").post("refresh")
                                    ActivityStack.screenManager.popActivities(
                                        QFReportDispatchThirdActivity::class.java,
                                        ReportDispatchSecondActivity::class.java,
                                        ReportDispatchRottenActivity::class.java,
                                        ReportDispatchFirstActivity::class.java
                                    )
                                })
                        }
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * Loads the payable details for the shippingSn extra; index and isLoading are not used, and
     * the fields are only filled in the success callback.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().dispatchPay(IntendExtend.getExtra(intent, "shippingSn"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                JSONObject(it).apply {
                    // Setting sn here is what lets the confirm button submit.
                    mShippingSn = optNotNull("sn")
                    mBinding.apply {
                        val bucket = optNotNull("barrelPrice").toDoubleValue()
                        val rotten = optNotNull("swapPrice").toDoubleValue()
                        var payment = 0.00
                        // Step "2" shows the exchange-ticket row and the detail arrow and bills
                        // amountPayable; any other step hides both and bills subPrice, e.g.
                        // amountPayable 50 and subPrice 40 give a payment of 50 in step "2" and 40
                        // otherwise.
                        if (getServiceStep() == "2") {
                            thirdTicketLl.visibility = View.VISIBLE
                            thirdPayArrow.visibility = View.VISIBLE
                            payment = optNotNull("amountPayable").toDoubleValue()
                        } else {
                            thirdTicketLl.visibility = View.GONE
                            thirdPayArrow.visibility = View.GONE
                            payment = optNotNull("subPrice").toDoubleValue()
                        }
                        // only a positive payment is kept
                        payment = if (payment > 0) payment else 0.00

                        // Total = bucket + payment − rotten, e.g. 20 + 50 − 3 = 67.00. Setting
                        // it runs totalDebt.
                        thirdTotal.setText((bucket + payment - rotten).formatDecimal())
                        // Bucket and payment have no watchers, so writing them after thirdTotal
                        // does not change the computed fields.
                        thirdBucket.setText(bucket.formatDecimal())
                        thirdPay.setText(payment.formatDecimal())

                        // The rotten row is only made visible when there is a deduction; its text,
                        // prefixed with a minus sign, is set either way.
                        if (rotten > 0)
                            thirdRottenLl.visibility = View.VISIBLE
                        thirdRotten.setText("-${rotten.formatDecimal()}")

                        // Ticket and prior debt are filled only when positive, otherwise the field
                        // keeps its current text; filling either reruns totalDebt, so e.g. a debt
                        // of 20 raises new debt by 20.
                        val ticket = optNotNull("exchangePrice").toDoubleValue()
                        if (ticket > 0)
                            thirdTicket.setText(optNotNull("exchangePrice").formatDecimal())
                        val debt = optNotNull("debt").toDoubleValue()
                        if (debt > 0)
                            thirdOld.setText(optNotNull("debt").formatDecimal())

                        (optJSONObject("receiver") ?: JSONObject()).let { recipient ->
                            thirdName.setText(recipient.optNotNull("consignee"))
                            // A missing receiver object falls back to an empty JSONObject, so
                            // name, phone and address show as empty text instead of failing.
                            thirdPhone.setText(recipient.optNotNull("phone"))
                            thirdAdress.setText(recipient.optNotNull("address"))
                        }
                    }
                }
            })
    }

    //计算新增欠款
    private fun totalDebt() {
        //需支付
        val totalNum = mBinding.thirdTotal.text.toString().toDoubleValue()
        //交换券
        val ticketNum = mBinding.thirdTicket.text.toString().toDoubleValue()
        //未交换券
        val unTicketNum = totalNum - ticketNum
        //原欠款
        val debtNum = mBinding.thirdOld.text.toString().toDoubleValue()
        //转出
        val outNum = mBinding.thirdOut.text.toString().toDoubleValue()
        //实付
        val realNum = mBinding.thirdReal.text.toString().toDoubleValue()
        //计算新增欠款
        mBinding.thirdNew.setText((unTicketNum + debtNum - realNum + outNum).formatDecimal())
        //计算还款
        if (debtNum > 0 && realNum > unTicketNum) {
            // Repayment applies only when there is prior debt and the paid amount exceeds what the
            // order needs after tickets; the excess goes to the old debt, capped at it. E.g. with
            // 57 due after tickets and debt 20, paid 60 repays 3.00, paid 90 repays min(33, 20) =
            // 20.00, and paid 50 repays 0.00.
            mBinding.thirdBack.setText(
                (realNum - unTicketNum).coerceAtMost(debtNum).formatDecimal()
            )
        } else
            mBinding.thirdBack.setText("0.00")
    }

    //计算实付
    private fun totalReal() {
        //微信
        val wechatNum = mBinding.thirdWechat.text.toString().toDoubleValue()
        //支付宝
        val alipayNum = mBinding.thirdAlipay.text.toString().toDoubleValue()
        //现金
        val cashNum = mBinding.thirdCash.text.toString().toDoubleValue()
        //实付
        mBinding.thirdReal.setText((wechatNum + alipayNum + cashNum).formatDecimal())
    }

}

// empty string for missing or JSON null values
private fun JSONObject.optNotNull(name: String): String =
    if (isNull(name)) "" else optString(name, "")

// 0.0 for empty or unparsable text
private fun String.toDoubleValue(): Double =
    if (isEmpty()) 0.0 else toDoubleOrNull() ?: 0.0
