/*
 * Context extension functions that build and show dialogs: a loading indicator forwarded to
 * DialogHelper, flyco action sheets, hint dialogs with one or two buttons, a bottom sheet for
 * phone number actions, and a single-column picker. Each custom dialog is an anonymous BaseDialog
 * or BottomDialog subclass whose onCreateView inflates a layout and reads the captured function
 * parameters. Button clicks go through RxBinding with throttleFirst(1000 ms), and each handler
 * dismisses the dialog before running the caller's callback. Bottom dialogs have their window
 * width set to the screen width after show().
 */
package com.zenmevel.common_ui.utils

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.flyco.dialog.entity.DialogMenuItem
import com.flyco.dialog.widget.ActionSheetDialog
import com.jakewharton.rxbinding4.view.clicks
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.extend.ResourceExtend
import com.zenmevel.common.helper.ClipboardUtil
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common_ui.R
import com.zenmevel.common_ui.base.BaseDialog
import com.zenmevel.common_ui.base.BottomDialog
import com.zenmevel.loopview.LoopView
import java.util.concurrent.TimeUnit

/**[hint] 加载提示文字
 */
fun Context.showLoadingDialog(hint: String = "加载中...") {
    // Loading state is kept in DialogHelper; this function only forwards the receiver and the hint
    // text.
    DialogHelper.showDialog(this, hint)
}

/**
 * 取消Loading对话框
 */
fun Context.cancelLoadingDialog() {
    // The receiver Context is not passed on, so this dismisses whatever dialog DialogHelper
    // currently holds.
    DialogHelper.dismissDialog()
}

/**
 * Shows the strings as an action sheet without a title; the listener receives the tapped index and
 * the string at that index.
 */
fun Context.showActionDialog(
    items: Array<String>,
    listener: (position: Int, data: String) -> Unit,
) {
    val dialog = ActionSheetDialog(this, items, null)
    dialog.isTitleShow(false)
    dialog.lvBgColor(ResourceExtend.getColorEx(this, R.color.white))
    dialog.itemTextColor(ResourceExtend.getColorEx(this, R.color.black))
    dialog.itemHeight(45f)
    dialog.itemTextSize(14f)
    dialog.dividerHeight(0.5f)
    dialog.dividerColor(ResourceExtend.getColorEx(this, R.color.divider))
    dialog.cancelText(ResourceExtend.getColorEx(this, R.color.light))
    dialog.cancelTextSize(15f)
    dialog.layoutAnimation(null)
    dialog.show()
    // The dialog is dismissed first, then position is used to index the same array given to the
    // constructor, so it always matches an entry of items.
    dialog.setOnOperItemClickL { _, _, position, _ ->
        dialog.dismiss()
        listener(position, items[position])
    }
}

/**
 * Styled like the array version except for a 15f item text size; the listener receives the
 * DialogMenuItem object at the tapped position instead of an index.
 */
fun Context.showActionDialog(
    list: ArrayList<DialogMenuItem>,
    listener: (DialogMenuItem) -> Unit,
) {
    val dialog = ActionSheetDialog(this, list, null)
    dialog.isTitleShow(false)
    dialog.lvBgColor(ResourceExtend.getColorEx(this, R.color.white))
    dialog.itemTextColor(ResourceExtend.getColorEx(this, R.color.black))
    dialog.itemHeight(45f)
    dialog.itemTextSize(15f)
    dialog.dividerHeight(0.5f)
    dialog.dividerColor(ResourceExtend.getColorEx(this, R.color.divider))
    dialog.cancelText(ResourceExtend.getColorEx(this, R.color.light))
    dialog.cancelTextSize(15f)
    dialog.layoutAnimation(null)
    dialog.show()
    dialog.setOnOperItemClickL { _, _, position, _ ->
        dialog.dismiss()
        listener(list[position])
    }
}

/**[showTitle] 是否显示标题
 * [isForced] 是否强制点击
 * [onCancel] 回调取消操作
 * [onSure] 回调确认操作
 */
fun Context.showHintDialog(
    title: String = "温馨提示",
    hint: String = "",
    cancel: String = "取消",
    sure: String = "确定",
    scale: Float = 0.75f,
    showTitle: Boolean = true,
    isForced: Boolean = false,
    onCancel: () -> Unit = {},
    onSure: () -> Unit = {},
): BaseDialog {
    // Content is built in the onCreateView override, which closes over all the parameters of this
    // function.
    val dialog = object : BaseDialog(this) {
        override fun onCreateView(): View {
            widthScale(scale)

            val inflate = LayoutInflater.from(this@showHintDialog)
                .inflate(R.layout.dialog_remind_hint, null)
            // requireViewById throws IllegalArgumentException if the layout lacks the id, so a
            // mismatched layout fails with a clear error.
            val dialogTitle = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_title)
            val dialogHint = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_hint)
            val dialogCancel = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_cancel)
            val dialogSure = ViewCompat.requireViewById<TextView>(inflate, R.id.dialog_sure)

            // GONE removes the title's space as well; its text is still assigned below.
            dialogTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            dialogTitle.text = title
            dialogHint.text = hint
            dialogCancel.text = cancel
            dialogSure.text = sure

            // throttleFirst passes the first click and drops any others within the next 1000 ms,
            // so a double tap runs onCancel once. Errors are printed rather than sent to the
            // RxJava global error handler.
            dialogCancel.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    onCancel()
                }, { it.printStackTrace() })
            dialogSure.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    onSure()
                }, { it.printStackTrace() })

            return inflate
        }
    }
    // Returns true, consuming the event, only for the back key when isForced is set; with isForced
    // false it always returns false and back keeps its default behaviour.
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && isForced }
    // With isForced set, outside taps are ignored too, so only the two buttons can close the
    // dialog.
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.show()
    // The dialog is returned so the caller can dismiss it or check whether it is showing.
    return dialog
}

fun Context.showOneHintDialog(
    title: String = "温馨提示",
    hint: String = "",
    sure: String = "我知道了",
    scale: Float = 0.75f,
    showTitle: Boolean = true,
    isForced: Boolean = false,
    onResult: () -> Unit = {},
) {
    // Single-button variant. It uses findViewById, so a missing id shows up as a
    // NullPointerException on first use rather than a named error.
    val dialog = object : BaseDialog(this) {
        override fun onCreateView(): View {
            widthScale(scale)

            val inflate = LayoutInflater.from(this@showOneHintDialog)
                .inflate(R.layout.dialog_remind_hint_one, null)
            val dialogTitle = inflate.findViewById<TextView>(R.id.dialog_title)
            val dialogHint = inflate.findViewById<TextView>(R.id.dialog_hint)
            val dialogOk = inflate.findViewById<TextView>(R.id.dialog_ok)

            dialogTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            dialogTitle.text = title
            dialogHint.text = hint
            dialogOk.text = sure

            dialogOk.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    onResult()
                }, { it.printStackTrace() })

            return inflate
        }
    }
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && isForced }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.show()
}

/**
 * 展示 电话号码的底部弹窗
 * [isForced] 是否强制点击
 */
fun Context.showBottomPhoneDialog(hint: String = "", isForced: Boolean = false) {
    // Unlike the hint dialogs, there is no widthScale call; the width is set on the window after
    // show().
    val dlg = object : BottomDialog(this) {
        override fun onCreateView(): View {
            val inflate = LayoutInflater.from(this@showBottomPhoneDialog)
                .inflate(R.layout.dialog_remind_phone_hint, null)
            val dialogCall = inflate.findViewById<LinearLayout>(R.id.dialog_call)
            val dialogHint = inflate.findViewById<TextView>(R.id.dialog_hint)
            val dialogCopy = inflate.findViewById<TextView>(R.id.dialog_copy)
            val dialogCancel = inflate.findViewById<TextView>(R.id.dialog_cancel)

            // The same hint string is displayed, dialed and copied, so it must be the phone number
            // itself.
            dialogHint.text = hint;            //电话号码
            dialogCall.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    // Dismisses first, then hands the hint text to IntendExtend.makeCall.
                    IntendExtend.makeCall(this@showBottomPhoneDialog, hint)
                }, { it.printStackTrace() })
            dialogCopy.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    ClipboardUtil.copyStringToClip(this@showBottomPhoneDialog, hint)
                    ToastUtil.shortToast(this@showBottomPhoneDialog, "电话复制成功！")
                }, { it.printStackTrace() })
            dialogCancel.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ dismiss() }, { it.printStackTrace() })

            return inflate
        }
    }
    // No key listener is set here, so isForced controls only whether outside taps cancel the
    // sheet.
    dlg.setCanceledOnTouchOutside(!isForced)
    dlg.show()
    // Window attributes are read after show(); the width is set to DensityUtil's screen width and
    // written back with setAttributes.
    val window: Window? = dlg.window
    if (window != null) {
        val lp: WindowManager.LayoutParams? = dlg.window?.attributes
        if (lp != null) lp.width = DensityUtil.getScreenWidth(this)
        window.setAttributes(lp)
    }
}

fun Context.showListDialog(
    title: String = "请选择",
    index: Int = -1,
    items: List<String>,
    listener: (position: Int, data: String) -> Unit = { _, _ -> },
) {
    // Assigned in onCreateView and read in setUiBeforShow and in the OK handler, so setUiBeforShow
    // must not run before onCreateView or access throws UninitializedPropertyAccessException.
    lateinit var loopView: LoopView

    val dlg = object : BottomDialog(this) {
        override fun onCreateView(): View {
            val inflater = LayoutInflater.from(this@showListDialog)
            val v = inflater.inflate(R.layout.dialog_select_more, null)
            val dialogTitle = v.findViewById<TextView>(R.id.tv_dialog_select_title)
            val dialogCancel = v.findViewById<TextView>(R.id.tv_dialog_select_cancle)
            val dialogOk = v.findViewById<TextView>(R.id.tv_dialog_select_ok)
            // The layout holds five wheels; only the year wheel is used as the list and the other
            // four are hidden.
            loopView = ViewCompat.requireViewById(v, R.id.lv_dialog_select_year)
            ViewCompat.requireViewById<View>(v, R.id.lv_dialog_select_month).visibility = View.GONE
            ViewCompat.requireViewById<View>(v, R.id.lv_dialog_select_day).visibility = View.GONE
            ViewCompat.requireViewById<View>(v, R.id.lv_dialog_select_hour).visibility = View.GONE
            ViewCompat.requireViewById<View>(v, R.id.lv_dialog_select_minute).visibility = View.GONE

            dialogTitle.text = title
            loopView.setTextSize(15f)
            loopView.setDividerColor(ResourceExtend.getColorEx(this@showListDialog, R.color.divider))
            loopView.setNotLoop()
            dialogCancel.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ dismiss() }, { it.printStackTrace() })
            dialogOk.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    dismiss()
                    // selectedItem is used directly as an index into items; for example, with
                    // index 2 and no scrolling the listener receives 2 and items[2].
                    listener(loopView.selectedItem, items[loopView.selectedItem])
                }, { it.printStackTrace() })

            return v
        }

        override fun setUiBeforShow() {
            loopView.setItems(items)
            // A negative index, including the default -1, becomes 0 so the first item starts
            // selected; other values are passed through unchanged.
            loopView.setInitPosition(if (index < 0) 0 else index)
        }
    }
    // No setCanceledOnTouchOutside call is made, so outside taps follow the BottomDialog default;
    // the width is then widened as in showBottomPhoneDialog.
    dlg.show()
    val window: Window? = dlg.window
    if (window != null) {
        val lp: WindowManager.LayoutParams? = dlg.window?.attributes
        if (lp != null) lp.width = DensityUtil.getScreenWidth(this)
        window.setAttributes(lp)
    }
}
