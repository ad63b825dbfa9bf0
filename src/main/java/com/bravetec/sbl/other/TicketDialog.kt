/*
 * Builds a dialog for entering a ticket count and a memo, showing the unit price and a live total.
 * onCreateView inflates the layout, fills the text views, then wires three click streams, each
 * throttled to one tap per second, plus a watcher on the count field. A one-element array holds
 * the upper limit: onSelect may rewrite it, and confirm reads it again. Cancel and confirm both
 * dismiss the dialog before calling their callback.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.base.BaseDialog

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * onSure comes last, so callers can pass it as a trailing lambda and leave minCount at its default
 * of 1.
 */
class TicketDialog(
    private val context: Context,
    private val title: String,
    private val name: String,
    private val price: Double,
    private val maxCount: Int,      // <=0 不限制
    private val onSelect: (TextView, Array<Int>) -> Unit,
    private val onCancel: () -> Unit,
    private val minCount: Int = 1,
    private val onSure: (String, String) -> Unit
) : BaseDialog(context, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ticket_input, null)

        // requireViewById throws IllegalArgumentException when the layout lacks the id, so a
        // missing view fails here at creation.
        val ll_select = ViewCompat.requireViewById<LinearLayout>(view, R.id.dialog_select)
        val tv_title = ViewCompat.requireViewById<TextView>(view, R.id.dialog_title)
        val tv_price = ViewCompat.requireViewById<TextView>(view, R.id.dialog_price)
        val tv_allprice = ViewCompat.requireViewById<TextView>(view, R.id.dialog_allprice)
        val tv_name = ViewCompat.requireViewById<TextView>(view, R.id.dialog_name)
        val et_num = ViewCompat.requireViewById<EditText>(view, R.id.dialog_num)
        val et_memo = ViewCompat.requireViewById<EditText>(view, R.id.dialog_memo)
        val tv_cancel = ViewCompat.requireViewById<TextView>(view, R.id.dialog_cancel)
        val tv_sure = ViewCompat.requireViewById<TextView>(view, R.id.dialog_sure)
        tv_title.text = title
        tv_name.text = name
        // The price is printed with Double.toString, so a price of 5.0 shows as "5.0元", while the
        // total for a count of 2 shows "10元".
        tv_price.text = "${price}元"
        // 上限放在数组里，onSelect 可以修改
        val myRange = arrayOf(maxCount)
        // 选择
        ll_select.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Whatever onSelect stores in myRange[0] becomes the limit checked on confirm.
                onSelect.invoke(tv_name, myRange)
            }, {
                // If a callback throws, RxJava routes the error here and ends the subscription, so
                // later taps are ignored.
                it.printStackTrace()
            })

        // 取消
        tv_cancel.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                onCancel.invoke()
            }, {
                it.printStackTrace()
            })


        et_num.addTextChangedListener(object : TextWatcher {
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
                s?.toString()
            }

            // The total is the count times the price, rounded half-up to two places with trailing
            // zeros stripped. For example, "3" at 2.5 gives 7.50, which shows as "7.5元". Text that
            // is not a number counts as zero and shows "0元".
            override fun afterTextChanged(s: Editable?) {
                Log.e("afterTextChanged: ","ssssss")
                val inputValue = s?.trim()
                if (TextUtils.isEmpty(inputValue)) {
                    tv_allprice.text = ""
                } else {
                    // BigDecimal.valueOf uses the price's decimal string, so 2.1 stays exactly
                    // 2.1. toPlainString keeps 10 from printing as 1E+1 after stripping.
                    val result = (inputValue.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO)
                        .multiply(BigDecimal.valueOf(price))
                        .setScale(2, RoundingMode.HALF_UP)
                        .stripTrailingZeros()
                    tv_allprice.text = "${result.toPlainString()}元"
                }
            }
        })
        // 确定
        tv_sure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                val num = et_num.text.toString().orEmpty()
                if (num.isEmpty()) {
                    ToastUtil.shortToast(context, "请输入水票数量")
                    return@subscribe
                }
                // Text that is not a whole number, such as "1.5", counts as 0 here and fails
                // whenever minCount is at least 1, even though the watcher shows a total for it.
                if ((num.toIntOrNull() ?: 0) < minCount) {
                    ToastUtil.shortToast(context, "水票数量不能小于${minCount}张")
                    return@subscribe
                }
                // The limit is read at tap time, so a change made by onSelect applies; with a
                // limit of 10, a count of 12 is rejected.
                if (myRange[0] > 0) {
                    if ((num.toIntOrNull() ?: 0) > myRange[0]) {
                        ToastUtil.shortToast(context, "水票数量不能超过${myRange[0]}张")
                        return@subscribe
                    }
                }
                dismiss()
                // The count is passed as typed; the memo is trimmed, or passed as "" when empty.
                onSure.invoke(num, if (et_memo.text.isNullOrEmpty()) "" else et_memo.text.trim().toString())
            }, {
                it.printStackTrace()
            })

        return view
    }

}
