/*
 * Runs the delivery-confirmation step of a dispatch: it loads the shipment's amounts and receiver
 * details through ReportDispatchViewModel.dispatchPay, shows them, and keeps derived amount fields
 * current as the user types. The three payment fields feed totalReal, which writes thirdReal.
 * Changes to thirdReal, and to the total, ticket, old-debt and out fields, feed totalDebt, which
 * writes thirdNew and thirdBack. The send button posts every field through dispatchThird after a
 * confirmation dialog. On success it broadcasts a "deliverModify" refresh and pops this activity
 * together with the earlier dispatch activities.
 */
package com.bravetec.sbl.ui.report.dispatch

import com.zenmevel.common.extend.IntendExtend
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchThirdBinding
import com.bravetec.sbl.other.getServiceStep
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess

import com.jeremyliao.liveeventbus.LiveEventBus

import org.json.JSONObject

import java.util.concurrent.TimeUnit

class ReportDispatchThirdActivity : BaseActivity(R.layout.activity_report_dispatch_third) {
    /**
     * Bound lazily from rootView on first access, so every use goes through the same binding
     * instance.
     */
    private val mBinding: ActivityReportDispatchThirdBinding by lazy { ActivityReportDispatchThirdBinding.bind(rootView) }
    /**
     * Stays empty until dispatchPay succeeds with a non-null "sn". btSend uses it only as a loaded
     * check and refuses to submit while it is empty; the submitted "sn" is read from the intent
     * instead.
     */
    private var mShippingSn = ""

    /**
     * ViewModelProvider(this) returns the activity-scoped instance, so repeated calls share one
     * ViewModel and its state survives configuration changes.
     */
    override fun getViewModel(): ReportDispatchViewModel =
        ViewModelProvider(this).get(ReportDispatchViewModel::class.java)

    override fun initData() {
        initTitle("送达")
        getData()
    }

    override fun initListener() {
        mBinding.apply {
            // Each manually entered amount gets the decimal filter plus an 8-character cap.
            // thirdTotal and thirdReal get no filters here because this class fills them
            // programmatically.
            thirdTicket.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdOld.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdOut.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdWechat.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdAlipay.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            thirdCash.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))

            // getData's setText on thirdTotal also fires this watcher, so the debt figures are
            // recomputed as soon as the loaded total arrives.
            thirdTotal.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalDebt()
                }
            })
            thirdTicket.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalDebt()
                }
            })
            thirdOld.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalDebt()
                }
            })
            thirdOut.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalDebt()
                }
            })
            // totalReal writes into thirdReal, so an edit to any payment field cascades through
            // this watcher into totalDebt.
            thirdReal.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalDebt()
                }
            })

            // Payment fields only refresh the paid sum; the debt update comes from the thirdReal
            // watcher, not from here.
            thirdWechat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalReal()
                }
            })
            thirdAlipay.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalReal()
                }
            })
            thirdCash.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before:Int,  count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    totalReal()
                }
            })

            // throttleFirst ignores further taps within 1000 ms of an accepted one. Navigation
            // happens only in service step "2", the same step in which getData shows
            // thirdPayArrow.
            thirdPayLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                if (getServiceStep() == "2")
                    goToOrderDetail(
                        "title" to "运单详情",
                        "orderSn" to IntendExtend.getExtra(intent, "orderSn")
                    )
            }, {
                it.printStackTrace()
            })

            // Throttled like thirdPayLl. Without a loaded shipment it only shows a toast;
            // otherwise it asks for confirmation before calling dispatchThird.
            btSend.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                if (mShippingSn.isEmpty())
                    showToast("获取信息失败，请返回重试")
                else
                    showHintDialog("确认送达", "确定要完成送达吗？") {
                        // Most amount fields go through orEmpty with a "0.00" fallback, while
                        // amountPaid, arrears and memo pass only through orEmpty(). bindLifeCycle
                        // ties the request to this screen's lifecycle. On success, the listed
                        // activities are popped so the whole dispatch flow closes at once.
                        viewModel.dispatchThird(
                            "sn" to IntendExtend.getExtra(intent, "shippingSn"),
                            "exchangePrice" to thirdTicket.text.toString().orEmpty().orEmpty("0.00"),
                            "weixinPay" to thirdWechat.text.toString().orEmpty().orEmpty("0.00"),
                            "aliPay" to thirdAlipay.text.toString().orEmpty().orEmpty("0.00"),
                            "cashPay" to thirdCash.text.toString().orEmpty().orEmpty("0.00"),
                            "repayment" to thirdBack.text.toString().orEmpty().orEmpty("0.00"),
                            "payAmount" to thirdOut.text.toString().orEmpty().orEmpty("0.00"),
                            "amountPaid" to thirdReal.text.toString().orEmpty(),
                            "arrears" to thirdNew.text.toString().orEmpty(),
                            "memo" to thirdMemo.text.toString().orEmpty()
                        ).bindLifeCycle(lifecycleOwner)
                            .subscribeBySuccess(event = viewModel, onSuccess = {
                                showToast("确认送达成功！")
                                LiveEventBus.get<Any>("deliverModify").post("refresh")
                                ActivityStack.screenManager.popActivities(
                                    ReportDispatchThirdActivity::class.java,
                                    ReportDispatchSecondActivity::class.java,
                                    ReportDispatchRottenActivity::class.java,
                                    ReportDispatchFirstActivity::class.java
                                )
                            })
                    }
            }, {
                it.printStackTrace()
            })
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.dispatchPay(IntendExtend.getExtra(intent, "shippingSn")).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(event = viewModel, onSuccess = {
                val shipping = JSONObject(it)
                mShippingSn = if (shipping.isNull("sn")) "" else shipping.optString("sn", "")

                val bucket = (if (shipping.isNull("barrelPrice")) "" else shipping.optString("barrelPrice", ""))
                    .toDoubleOrNull() ?: 0.0
                val rotten = (if (shipping.isNull("swapPrice")) "" else shipping.optString("swapPrice", ""))
                    .toDoubleOrNull() ?: 0.0
                val money = if (getServiceStep() == "2") {
                    // In step "2" the payable amount comes from amountPayable and the ticket row
                    // and detail arrow are shown. In any other step it comes from subPrice and
                    // both are hidden.
                    mBinding.thirdTicketLl.visibility = View.VISIBLE
                    mBinding.thirdPayArrow.visibility = View.VISIBLE
                    (if (shipping.isNull("amountPayable")) "" else shipping.optString("amountPayable", ""))
                        .toDoubleOrNull() ?: 0.0
                } else {
                    mBinding.thirdTicketLl.visibility = View.GONE
                    mBinding.thirdPayArrow.visibility = View.GONE
                    (if (shipping.isNull("subPrice")) "" else shipping.optString("subPrice", ""))
                        .toDoubleOrNull() ?: 0.0
                }

                mBinding.apply {
                    // Example: barrelPrice 20, amountPayable 100 and swapPrice 5 give 20 + 100 - 5
                    // = 115, shown as the total. Setting it triggers totalDebt through the
                    // thirdTotal watcher.
                    val total = bucket + money - rotten
                    thirdTotal.setText(total.formatDecimal())
                    thirdBucket.setText(bucket.formatDecimal())
                    thirdPay.setText(money.formatDecimal())
                    // The row is hidden when rotten is 0 or less, but the text is still set, so it
                    // reads "-0.00" or similar if it is shown later.
                    thirdRottenLl.visibility = if (rotten > 0.0) View.VISIBLE else View.GONE
                    thirdRotten.setText("-${rotten.formatDecimal()}")
                    val fee = if (shipping.isNull("freightPayable")) "" else shipping.optString("freightPayable", "")
                    // The fee only controls its own row and display; totalDebt never reads
                    // thirdFee.
                    thirdFeeLl.visibility = if ((fee.toDoubleOrNull() ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                    thirdFee.setText(fee.formatDecimal())
                    val ticket = if (shipping.isNull("exchangePrice")) "" else shipping.optString("exchangePrice", "")
                    // Ticket and old debt are prefilled only when positive. Otherwise the field
                    // keeps whatever it held, and totalDebt treats an empty field as 0.
                    if ((ticket.toDoubleOrNull() ?: 0.0) > 0.0) thirdTicket.setText(ticket.formatDecimal())
                    val debt = if (shipping.isNull("debt")) "" else shipping.optString("debt", "")
                    if ((debt.toDoubleOrNull() ?: 0.0) > 0.0) thirdOld.setText(debt.formatDecimal())
                }
                val receiver = shipping.optJSONObject("receiver") ?: JSONObject()
                mBinding.thirdName.setText(if (receiver.isNull("consignee")) "" else receiver.optString("consignee", ""))
                mBinding.thirdPhone.setText(if (receiver.isNull("phone")) "" else receiver.optString("phone", ""))
                mBinding.thirdAdress.setText(if (receiver.isNull("address")) "" else receiver.optString("address", ""))
            })
    }

    /**
     * Outstanding amount = (total - ticket) + old debt - paid + out. Example: total 115 and ticket
     * 15 give money 100; with old 30, out 0 and real 120, thirdNew becomes 100 + 30 - 120 + 0 =
     * 10.00. The result can be negative when more is paid than owed.
     */
    private fun totalDebt() {
        mBinding.apply {
            val total = thirdTotal.text.toString().toDoubleOrNull() ?: 0.0
            val ticket = thirdTicket.text.toString().toDoubleOrNull() ?: 0.0
            val money = total - ticket
            val old = thirdOld.text.toString().toDoubleOrNull() ?: 0.0
            val out = thirdOut.text.toString().toDoubleOrNull() ?: 0.0
            val real = thirdReal.text.toString().toDoubleOrNull() ?: 0.0
            thirdNew.setText((money + old - real + out).formatDecimal())
            // A repayment exists only when there is old debt and the payment exceeds the current
            // charge. The excess is capped at the old debt. With money 100 and old 30, real 120
            // gives repay 20. Real 150 gives an excess of 50, capped to 30.
            if (old > 0.0 && real > money) {
                val repay = real - money
                thirdBack.setText((if (repay < old) repay else old).formatDecimal())
            } else thirdBack.setText("0.00")
        }
    }

    /**
     * Sums the three payment fields into thirdReal, counting each empty or unparsable field as 0.
     * For example, 10, 20 and 70.5 give 100.50. The write then triggers totalDebt through the
     * thirdReal watcher.
     */
    private fun totalReal() {
        mBinding.apply {
            val wechat = thirdWechat.text.toString().toDoubleOrNull() ?: 0.0
            val alipay = thirdAlipay.text.toString().toDoubleOrNull() ?: 0.0
            val cash = thirdCash.text.toString().toDoubleOrNull() ?: 0.0
            thirdReal.setText((wechat + alipay + cash).formatDecimal())
        }
    }
}
