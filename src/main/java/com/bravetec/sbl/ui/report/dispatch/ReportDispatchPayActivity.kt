/*
 * Edits one dispatch payment item received as the "data" intent extra, then sends it back over the
 * event bus. initListener fills the form from mItemData and wires the save button, so mItemData is
 * set before any click can read it. On save, the ticket count and ticket amount are checked as a
 * pair, and the entered values are copied into the item. A new subtotal and a readable formula
 * memo are then computed, the item is tagged with the "index" position, posted on
 * "dispatchSecond", and the screen closes.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.text.InputFilter
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchPayBinding
import com.bravetec.sbl.model.DispatchPay
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.toDoubleOrDefault
import com.zenmevel.common.extend.toIntOrDefault
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit

class ReportDispatchPayActivity : BaseActivity(R.layout.activity_report_dispatch_pay) {

    private val mBinding by lazy { ActivityReportDispatchPayBinding.bind(rootView) }
    /**
     * Set only in initListener; reading it earlier throws because it is lateinit.
     */
    lateinit var mItemData: DispatchPay

    override fun initData() {
        initTitle("收款编辑")
    }

    override fun initListener() {
        // The !! makes the screen throw at start if no "data" extra was passed.
        mItemData = intent.getParcelableExtra("data")!!

        // 页面初始化
        mBinding.payOut.setText(mItemData.quantity)
        mBinding.payPrice.setText(formatDecimal(mItemData.price))
        mBinding.payMemo.setText(mItemData.memo1)
        // Free, omit, coupon and ticket fields are filled only when the stored value is positive,
        // so zero counts leave the field blank.
        if (mItemData.free.toIntOrDefault() > 0)
            mBinding.payFree.setText(mItemData.free)
        if (mItemData.swap.toIntOrDefault() > 0)
            mBinding.payOmit.setText(mItemData.swap)
        if (mItemData.coupon.toDoubleOrDefault() > 0)
            mBinding.payCoupon.setText(mItemData.coupon)
        if (mItemData.exchange.toIntOrDefault() > 0) {
            mBinding.payTicket.setText(mItemData.exchange)
            mBinding.payAmount.setText(formatDecimal(mItemData.exchangePrice))
        }
        // Price-like fields accept at most 8 characters, with DecimalNumberFilter applied first.
        mBinding.payPrice.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
        mBinding.payAmount.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
        mBinding.payCoupon.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))

        // throttleFirst keeps the first tap and drops further taps within one second, so a quick
        // double tap posts the item only once.
        mBinding.btSave.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // 收款编辑保存

                if (mBinding.payTicket.text.isNotEmpty()) {
                    // Ticket count and ticket amount must be entered together; an empty partner
                    // field gets a toast and focus, and the save is aborted.
                    if (mBinding.payAmount.text.isEmpty()) {
                        showToast("请输入水票抵扣金额")
                        mBinding.payAmount.requestFocus()
                        return@subscribe
                    }
                }

                if (mBinding.payTicket.text.isEmpty()) {
                    if (mBinding.payAmount.text.isNotEmpty()) {
                        showToast("请输入水票抵扣张数")
                        mBinding.payTicket.requestFocus()
                        return@subscribe
                    }
                }

                // 收款页面保存
                mItemData.quantity = mBinding.payOut.text.toString().orEmpty()
                mItemData.price = formatDecimal(mBinding.payPrice.text.toString().orEmpty())
                mItemData.memo1 = mBinding.payMemo.text.toString().orEmpty()
                // Optional fields are reset first so a cleared field saves as zero instead of
                // keeping its old value. Example: quantity 10, free 1, swap 2, price 5.00, ticket
                // amount 3.00 and coupon 2.00 give a subtotal of (10-1-2)*5-3-2 = 30.
                mItemData.free = "0"
                mItemData.swap = "0"
                mItemData.coupon = "0.00"
                mItemData.exchange = "0"
                mItemData.exchangePrice = "0.00"

                if (mBinding.payFree.text.toString().toIntOrDefault() > 0)
                    mItemData.free = mBinding.payFree.text.toString().orEmpty()
                if (mBinding.payOmit.text.toString().toIntOrDefault() > 0)
                    mItemData.swap = mBinding.payOmit.text.toString().orEmpty()
                if (mBinding.payCoupon.text.toString().toDoubleOrDefault() > 0)
                    mItemData.coupon = formatDecimal(mBinding.payCoupon.text.toString().orEmpty())
                // The ticket amount is stored only when the ticket count is positive; otherwise it
                // stays "0.00".
                if (mBinding.payTicket.text.toString().toIntOrDefault() > 0) {
                    mItemData.exchange = mBinding.payTicket.text.toString().orEmpty()
                    mItemData.exchangePrice = formatDecimal(mBinding.payAmount.text.toString().orEmpty())
                }

                // 新小计
                mItemData.subPrice =
                    ((mItemData.quantity.toIntOrDefault() - mItemData.free.toIntOrDefault() - mItemData.swap.toIntOrDefault())
                        .times(mItemData.price.toDoubleOrDefault()) - mItemData.exchangePrice.toDoubleOrDefault() - mItemData.coupon.toDoubleOrDefault())
                        .formatDecimal()
                // 新公式备注
                mItemData.memo =
                    "(${mItemData.quantity.toIntOrDefault()} - ${mItemData.free.toIntOrDefault()} - ${mItemData.swap.toIntOrDefault()}) * ${mItemData.price} - ${
                        mItemData.exchangePrice.toDoubleOrDefault()
                    } - ${mItemData.coupon.toDoubleOrDefault()} = ${mItemData.subPrice}"
                // The receiver gets back the "index" extra, or -1 if it is absent.
                mItemData.position = intent.getIntExtra("index", -1)
                LiveEventBus.get<Any>("dispatchSecond").post(mItemData)
                finishView()
            }, {
                // Stream errors are only printed, and the screen stays open.
                it.printStackTrace()
            })

    }

}
