/*
 * Builds the input dialog for a bucket operation picked by type. It inflates a layout, sets the
 * title and row visibility from type, and seeds a one-element price array from defaultPrice. It
 * then connects click streams, each throttled, to handler objects. The price array is shared by
 * the number watcher, the select handler and onSelect, and the cancel and confirm handlers receive
 * this dialog instance.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseDialog
import java.util.concurrent.TimeUnit

class BucketDialog(
    private val hostContext: Context,
    private val type: Int,
    private val defaultPrice: String?,
    private val name: String,
    private val onSelect: (
        tvName: TextView,
        priceArr: Array<Double>
    ) -> Unit,
    private val onCancel: () -> Unit,
    private val onSure: (
        number: String,
        memo: String,
        remark: String
    ) -> Unit
) : BaseDialog(hostContext, true) {

    override fun onCreateView(): View? {
        widthScale(0.8f)

        val inflate = LayoutInflater.from(hostContext)
            .inflate(R.layout.dialog_bucket_input, null)
        val llSelect = ViewCompat.requireViewById<LinearLayout>(inflate, R.id.dialog_select)

        val llType = ViewCompat.requireViewById<LinearLayout>(inflate, R.id.dialog_type)
        val tvTitle = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_title)
        val tvName = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_name)

        val etNumber = ViewCompat.requireViewById<EditText>(inflate, R.id.dialog_num)
        val etMemo = ViewCompat.requireViewById<EditText>(inflate, R.id.dialog_memo)
        val etRemark = ViewCompat.requireViewById<EditText>(inflate, R.id.dialog_remark)

        val tvCancel = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_cancel)
        val tvSure = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_sure)

        // Types 2 and 4 hide the type row. Any value outside 1 to 4 matches no branch, so the
        // layout's own title stays and the row stays visible.
        when (type) {
            1 -> tvTitle.text = "押桶"
            2 -> {
                tvTitle.text = "借桶"
                llType.visibility = View.GONE
            }
            3 -> tvTitle.text = "退桶"
            4 -> {
                tvTitle.text = "还桶"
                llType.visibility = View.GONE
            }
        }

        // A single-cell array lets the watcher, the select handler and onSelect share one mutable
        // price. For example, "12.5" gives 12.5, while null, "" or "abc" give 0.0.
        val priceArr = arrayOf(
            when {
                defaultPrice.isNullOrEmpty() -> 0.0
                else -> defaultPrice.toDoubleOrNull() ?: 0.0
            }
        )
        tvName.text = name

        etMemo.filters = arrayOf<InputFilter>(DecimalNumberFilter())
        // Each edit of the number field runs the watcher with the shared price and the memo field.
        etNumber.addTextChangedListener(BucketPriceWatcher(priceArr, etMemo))

        // throttleFirst lets only the first click in each 1000 ms window through, so a fast double
        // tap acts once.
        llSelect.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                BucketResetNumClick(
                    llSelect,
                    etNumber,
                    onSelect,
                    tvName,
                    priceArr
                ), BucketResetError
            )

        tvCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(BucketCancelClick(tvCancel, this, onCancel), BucketCancelError)

        // The confirm handler gets all three fields, the type and this dialog, and hands the
        // strings on to onSure.
        tvSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
            BucketSureClick(tvSure, etNumber, etMemo, etRemark, hostContext, type, this, onSure)
            , BucketSureError)
        return inflate
    }
}
