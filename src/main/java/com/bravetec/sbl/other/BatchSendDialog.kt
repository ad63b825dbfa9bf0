/*
 * Builds a dialog for choosing a shop and an admin, entering an optional remark, and confirming.
 * The shop and admin click consumers get the one-element arrays shopIds and adminIds. When Sure is
 * tapped, the handler reads those arrays to validate the choice and then passes the chosen values
 * to onSure. Cancel closes the dialog and calls onCancel.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.base.BaseDialog

import java.util.concurrent.TimeUnit

class BatchSendDialog(
    private val context: Context,
    private val title: String,
    private val shopId: String,
    private val shopName: String?,
    private val onShop: (TextView, Array<String>) -> Unit,
    private val onAdmin: (TextView, Array<String>, Array<String>) -> Unit,
    private val onCancel: () -> Unit,
    private val onSure: (ids: String, userId: String, remark: String) -> Unit
) : BaseDialog(context, true) {

    /**
     * Width is set to 80% of the screen before the layout is inflated. Each view is looked up with
     * requireViewById, so a missing id in the layout throws at creation instead of failing later.
     */
    override fun onCreateView(): View {
        widthScale(0.8f)
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_batch_send, null)
        val whereLayout = ViewCompat.requireViewById<LinearLayout>(dialogLayout, R.id.dialog_where_ll)
        val whoLayout = ViewCompat.requireViewById<LinearLayout>(dialogLayout, R.id.dialog_who_ll)

        val dialogTitle = ViewCompat.requireViewById<TextView>(dialogLayout, R.id.dialog_title)
        val dialogWhere = ViewCompat.requireViewById<TextView>(dialogLayout, R.id.dialog_where)
        val dialogWho = ViewCompat.requireViewById<TextView>(dialogLayout, R.id.dialog_who)
        val dialogMemo = ViewCompat.requireViewById<EditText>(dialogLayout, R.id.dialog_memo)
        val dialogCancel = ViewCompat.requireViewById<TextView>(dialogLayout, R.id.dialog_cancel)
        val dialogSure = ViewCompat.requireViewById<TextView>(dialogLayout, R.id.dialog_sure)

        dialogTitle.text = title
        // Single-element holders that the selection callbacks fill in
        val shopIds = arrayOf(shopId)
        // Starts empty, so Sure keeps failing validation until something writes a non-empty id
        // into index 0.
        val adminIds = arrayOf("")
        // If shopName is null or empty, the layout's own default text stays in the field.
        if (!shopName.isNullOrEmpty()) {
            dialogWhere.text = shopName
        }
        // throttleFirst passes the first click and drops any further click within the next second,
        // so a fast double tap opens the picker once.
        whereLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(BatchSendShopClickConsumer(whereLayout, onShop, dialogWhere, shopIds), BatchSendShopErrorConsumer)
        // This consumer gets the same shopIds array as the shop consumer, so it sees the current
        // shop at the moment of the click.
        whoLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(BatchSendAdminClickConsumer(whoLayout, shopIds, onAdmin, dialogWho, adminIds, context), BatchSendAdminErrorConsumer)
        dialogCancel.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                dismiss()
                onCancel.invoke()
            },{it.printStackTrace()})
        dialogSure.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                // Checks run in order, shop first. If both ids are empty, only the shop toast
                // shows. On either failure the dialog stays open.
                when {
                    shopIds[0].isEmpty() -> {
                        ToastUtil.shortToast(context, "请选择配送仓库")
                    }
                    adminIds[0].isEmpty() -> {
                        ToastUtil.shortToast(context, "请选择送货人员")
                    }
                    else -> {
                        dismiss()
                        // Builds the remark: null text or empty text gives "", anything else is
                        // trimmed, so "  note " becomes "note". The dialog is dismissed before
                        // onSure runs.
                        onSure.invoke(shopIds[0], adminIds[0], dialogMemo.text?.run {
                            if (isEmpty()) {
                                ""
                            } else {
                                this.trim().toString()
                            }
                        } ?: "")
                    }
                }
            },{it.printStackTrace()})

        return dialogLayout
    }

}
