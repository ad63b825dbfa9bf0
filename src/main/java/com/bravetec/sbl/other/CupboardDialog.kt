/*
 * Builds a form dialog, pre-filled from the constructor's def values, for a device's name, code,
 * type, count, num and status. onCreateView inflates the layout and looks up each view. It wires
 * throttled clicks: the scan icon, type row and status row pass their views and two small mutable
 * arrays to the onScan, onSelect and onStatus lambdas. The sure button validates the fields and
 * arrays and passes them to onSure. Cancel and a successful sure both dismiss before calling back.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.shortToast
import com.zenmevel.common_ui.base.BaseDialog

import java.util.concurrent.TimeUnit

class CupboardDialog(
    private val ownerContext: Context,
    private val defName: String?, private val defCode: String?,
    private val defCount: String?, private val defNum: String?,
    private val defStatus: String, private val defTypeId: String,
    private val defTypeName: String, private val onScan: EditText.() -> Unit,
    private val onSelect: TextView.(View, View, Array<String>) -> Unit,
    private val onStatus: TextView.(Array<String>) -> Unit,
    private val onCancel: () -> Unit, private val onSure: (name: String, code: String, typeId: String, count: String, num: String, status: String) -> Unit
) : BaseDialog(ownerContext, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)
        val contentView = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_pickup_cupboard, null)
        val name: EditText = ViewCompat.requireViewById(contentView, R.id.dialog_name)
        val code: EditText = ViewCompat.requireViewById(contentView, R.id.dialog_code)
        val count: EditText = ViewCompat.requireViewById(contentView, R.id.dialog_total)
        val num: EditText = ViewCompat.requireViewById(contentView, R.id.dialog_screen)
        val scan: ImageView = ViewCompat.requireViewById(contentView, R.id.dialog_scan)
        val type: TextView = ViewCompat.requireViewById(contentView, R.id.dialog_type)
        val typeLl: LinearLayout = ViewCompat.requireViewById(contentView, R.id.dialog_type_ll)
        val status: TextView = ViewCompat.requireViewById(contentView, R.id.dialog_status)
        val countLl: LinearLayout = ViewCompat.requireViewById(contentView, R.id.dialog_total_ll)
        val numLl: LinearLayout = ViewCompat.requireViewById(contentView, R.id.dialog_screen_ll)
        val statusLl: LinearLayout = ViewCompat.requireViewById(contentView, R.id.dialog_status_ll)
        val cancel: TextView = ViewCompat.requireViewById(contentView, R.id.dialog_cancel)
        val sure: TextView = ViewCompat.requireViewById(contentView, R.id.dialog_sure)
        if (!defName.isNullOrEmpty()) {
            name.setText(defName)
            // Puts the cursor after the pre-filled name so typing appends to it.
            name.setSelection(name.text.length)
        }
        if (!defCode.isNullOrEmpty()) {
            code.setText(defCode)
        }
        if (!defCount.isNullOrEmpty()) {
            count.setText(defCount)
        }
        if (!defNum.isNullOrEmpty()) {
            num.setText(defNum)
        }
        // [0] status key, [1] status label
        val data = arrayOf(
            defStatus,
            when (defStatus) {
                "online" -> "在线"
                "stop" -> "停用"
                else -> "离线"
            }
        )
        // Any key other than online or stop, including an empty one, gets the third label, e.g.
        // "offline" gives 离线.
        status.text = data[1]
        // With no status key the row is hidden, and sure then skips the status check.
        statusLl.isVisible = data[0].isNotEmpty()
        // [0] type id, [1] type name
        val types = arrayOf(defTypeId, defTypeName)
        // The count row shows only for type ids containing _EXTEND, e.g. "X_EXTEND" shows it and
        // "X" hides it.
        countLl.isVisible = defTypeId.contains("_EXTEND")
        // Here the literal is searched for the type id, so the row shows for any id that is a
        // substring of the literal.
        numLl.isVisible = "AIR_TOUCh_EXTEND".contains(types[0])
        type.text = types[1]
        // throttleFirst passes the first click and drops further clicks within 1000 ms, so a
        // double tap fires once; every button below works the same way.
        scan.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            code.onScan()
        }, {
            it.printStackTrace()
        })
        typeLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // onSelect gets the count and num rows and the types array, so it can write the chosen
            // id and name into types and toggle the rows that sure checks later.
            type.onSelect(countLl, numLl, types)
        }, {
            it.printStackTrace()
        })
        statusLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // data is passed by reference, so a key written into data[0] here is what sure
            // validates and submits.
            status.onStatus(data)
        }, {
            it.printStackTrace()
        })
        cancel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            dismiss()
            onCancel()
        }, {
            it.printStackTrace()
        })
        sure.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // Name and code are trimmed, so whitespace-only input counts as empty.
            val sName = name.text.toString().trim()
            val sCode = code.text.toString().trim()
            val sCount = count.text.toString().orEmpty()
            val sNum = num.text.toString().orEmpty()
            // Checks run in this order; only the first failing one shows a toast, and the dialog
            // stays open.
            if (sName.isEmpty()) {
                ownerContext.shortToast("请输入设备名称")
            } else if (sCode.isEmpty()) {
                ownerContext.shortToast("请输入设备编号")
            } else if (types[0].isEmpty()){
                ownerContext.shortToast("请选择设备类型")
            } else if (countLl.isVisible && sCount.isEmpty()){
                ownerContext.shortToast("请输入主副柜总数")
            } else if (statusLl.isVisible && data[0].isEmpty()){
                ownerContext.shortToast("请选择设备状态")
            } else {
                // E.g. type X_EXTEND with count 3 submits "3", while a type without _EXTEND
                // submits "1" whatever the hidden field holds.
                dismiss()
                // hidden fields submit fixed values
                onSure(sName, sCode, types[0],
                    if (countLl.isGone) "1" else sCount,
                    if (numLl.isGone) "" else sNum,
                    data[0]
                )
            }
        }, {
            it.printStackTrace()
        })
        return contentView
    }

}
