/*
 * Confirms payment for a report order: the amount due, order number and time come from the
 * launching intent, the user picks a payment method, and the entries are checked and then sent
 * through the view model's confirmOrder. The picker callback sets mPayAmount-based prefills and
 * mPayMethod, which the confirm handler then reads, so the picker must be used before a submit can
 * pass. On success it shows a toast, posts "confirm" on the "orderModify" LiveEventBus channel and
 * pops ReportOrderDetailActivity and this activity through ActivityStack.
 */
package com.bravetec.sbl.ui.report_0537

import com.zenmevel.common.extend.IntendExtend
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderConfirmQfBinding
import com.bravetec.sbl.ui.report.ReportOrderDetailActivity
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.util.concurrent.TimeUnit

class QFOrderConfirmActivity : BaseActivity(R.layout.activity_report_order_confirm_qf) {
    /**
     * Bound lazily to the root view, so it must first be touched after the layout is set, which
     * happens here inside initListener.
     */
    private val mBinding by lazy { ActivityReportOrderConfirmQfBinding.bind(getRootView()) }

    private var mPayAmount = ""
    /**
     * Holds one of "weixin", "alipay", "cash" or "monthly" once a method is picked. While empty,
     * the confirm handler refuses to submit.
     */
    private var mPayMethod = ""

    /**
     * ViewModelProvider(this) returns the same activity-scoped instance on every call, so the
     * repeated getViewModel() calls in the confirm handler share one view model.
     */
    override fun getViewModel(): QFReportOrderViewModel =
        ViewModelProvider(this)[QFReportOrderViewModel::class.java]

    override fun initData() {
        initTitle("确认订单")
    }

    override fun initListener() {
        mBinding.apply {
            mPayAmount = IntendExtend.getExtra(intent, "amount")
            confirmTotal.text = mPayAmount
            confirmNum.setRightString(IntendExtend.getExtra(intent, "orderSn"))
            confirmTime.setRightString(IntendExtend.getExtra(intent, "time"))

            // Both amount fields accept decimal input capped by NameLengthFilter(8).
            confirmReal.filters = arrayOf(DecimalNumberFilter(), NameLengthFilter(8))
            confirmOwe.filters = arrayOf(DecimalNumberFilter(), NameLengthFilter(8))

            // throttleFirst keeps only the first tap in each one-second window, so a double tap
            // opens one dialog.
            confirmPay
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    showListDialog(
                        "请选择付款方式",
                        items = listOf("微信", "支付宝", "现金", "记账")
                    ) { _, hint ->
                        mPayMethod = when (hint) {
                            "微信" -> {
                                // Each of the three direct-payment options clears the owed field
                                // and puts the full amount due into the paid field.
                                confirmOwe.setText("")
                                confirmReal.setText(mPayAmount.formatDecimal())
                                "weixin"
                            }
                            "支付宝" -> {
                                confirmOwe.setText("")
                                confirmReal.setText(mPayAmount.formatDecimal())
                                "alipay"
                            }
                            "现金" -> {
                                confirmOwe.setText("")
                                confirmReal.setText(mPayAmount.formatDecimal())
                                "cash"
                            }
                            "记账" -> {
                                // The on-account option does the reverse: the paid field is
                                // emptied and the full amount due goes into the owed field.
                                confirmReal.setText("")
                                confirmOwe.setText(mPayAmount.formatDecimal())
                                "monthly"
                            }
                            else -> ""
                        }
                        // The isVisible checks in the confirm handler depend on this row. With
                        // "monthly", the row is hidden, so only the owed checks apply.
                        confirmRealLl.isGone = mPayMethod.isEmpty() || mPayMethod == "monthly"
                        confirmPay.setRightString(hint)
                    }
                }) { it.printStackTrace() }

            btConfirm
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Branches are tested in order, and only the first failing check shows its
                    // toast.
                    when {
                        mPayMethod.isEmpty() -> showToast("请选择付款方式")
                        confirmRealLl.isVisible
                                && confirmReal.text.toString().orEmpty().isEmpty() -> showToast("请输入实付金额")
                        mPayMethod == "monthly"
                                && confirmOwe.text.toString().orEmpty().isEmpty() -> showToast("请输入记账金额")
                        // For a visible paid row, paid plus owed may not exceed the amount due.
                        // For example, with an amount due of "100", paid 60 and owed 50 give 110 >
                        // 100, so the toast is shown. Blank fields count as 0.0.
                        confirmRealLl.isVisible
                                && (confirmReal.text.toString().toDoubleOrNull() ?: 0.0) +
                                (confirmOwe.text.toString().toDoubleOrNull() ?: 0.0) >
                                (mPayAmount.toDoubleOrNull() ?: 0.0) -> showToast("实付、记账总金额不能大于应收金额")
                        mPayMethod == "monthly"
                                && (confirmOwe.text.toString().toDoubleOrNull() ?: 0.0) >
                                (mPayAmount.toDoubleOrNull() ?: 0.0) -> showToast("记账金额不能大于应收金额")
                        else -> getViewModel().confirmOrder(
                            IntendExtend.getExtra(intent, "orderSn"),
                            mPayMethod,
                            confirmReal.text.toString().orEmpty(),
                            confirmOwe.text.toString().orEmpty(),
                            confirmMemo.text.run {
                                // The memo is trimmed, and a null or empty memo is sent as "".
                                if (isNullOrEmpty())
                                    ""
                                else
                                    trim().toString()
                            }
                        )
                            .bindLifeCycle(lifecycleOwner)
                            .subscribeBySuccess(
                                getViewModel(),
                                onSuccess = {
                                    showToast("订单确认成功！")

                                    LiveEventBus.get<Any>("orderModify").post("confirm")

                                    ActivityStack.screenManager.popActivities(
                                        ReportOrderDetailActivity::class.java,
                                        QFOrderConfirmActivity::class.java
                                    )
                                }
                            )
                    }
                }) { it.printStackTrace() }
        }
    }
}
