/*
 * Builds and shows the app's dialogs, bottom sheets and popups as Context extension functions, so
 * any screen can open one with a single call. Most functions construct a dialog class, set its
 * back-key, outside-touch and dismiss behaviour (usually from the isForced flag), show it, and
 * return it so the caller can dismiss it later. The bottom-sheet functions instead inflate a
 * layout, bind lists with SlimAdapter, debounce taps with RxBinding throttleFirst, and look up the
 * sheet behaviour only after setContentView. Results go back to the caller only through the
 * lambdas passed in, and no function keeps state between calls.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.flyco.animation.FadeEnter.FadeEnter
import com.flyco.animation.FadeExit.FadeExit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.model.CupboardCodeData
import com.bravetec.sbl.model.LatLngBean
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderLogData
import com.bravetec.sbl.model.QRMode
import com.bravetec.sbl.model.RegionBean
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.formatDistance
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.dp2px
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseDialog
import com.zenmevel.common_ui.base.BasePopup
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.slimadapter.SlimAdapter
import io.reactivex.Flowable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 普通选择商品数量弹框
 */
fun Context.showTicketDialog(
    name: String,
    title: String = "赠送水票",
    price: Double = 0.0,
    minCount: Int = 1,
    maxCount: Int = 0,
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onSelect: (TextView, Array<Int>) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (String, String) -> Unit = { _, _ -> }
): BaseDialog {
    // TicketDialog receives the price and onSelect callback besides the shared values. With
    // isForced false, both the back key and outside taps close the dialog. With isForced true, the
    // back key is consumed and outside taps are ignored.
    val dialog = TicketDialog(this, title, name, price, maxCount, onSelect, onCancel, minCount, onSure)
    // Returning true consumes the key event, so back only fails to close the dialog when isForced
    // is set. Every other key returns false and keeps its default handling.
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    // onDismiss runs on every dismissal, whatever triggered it, so it suits cleanup rather than
    // reporting a result.
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 选择商品数量弹框
 */
fun Context.hsTicketDialog(
    name: String,
    title: String = "赠送水票",
    minCount: Int = 1,
    maxCount: Int = 0,
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onSelect: (TextView, Array<Int>) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (String, String) -> Unit = { _, _ -> }
): BaseDialog {
    // Same wiring as showTicketDialog, but HsTicketDialog takes no price. Values go in its own
    // constructor order: title, name, maxCount, callbacks, then minCount.
    val dialog = HsTicketDialog(this, title, name, maxCount, onSelect, onCancel, minCount, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 周转箱赠送弹框
 */
fun Context.showzzTicketDialog(
    name: String,
    title: String = "赠送水票",
    minCount: Int = 1,
    maxCount: Int = 0,
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onSelect: (TextView, Array<Int>) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (String, String) -> Unit = { _, _ -> }
): BaseDialog {
    val dialog = ZzTicketDialog(this, title, name, maxCount, onCancel, minCount, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 商品配送选择数量弹框
 */
fun Context.showBucketDialog(
    name: String,
    type: Int = 1,
    defaultPrice: String = "",
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onSelect: (TextView, Array<Double>) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (String, String, String) -> Unit = { _, _, _ -> }
): BaseDialog {
    // type and defaultPrice go straight to BucketDialog. onSelect receives an Array<Double> here,
    // unlike the Int arrays of the ticket dialogs, and onSure receives three strings.
    val dialog = BucketDialog(this, type, defaultPrice, name, onSelect, onCancel, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 手动录入弹框
 */
fun Context.showManualDialog(
    name: String,
    price: String,
    defaultNum: String = "",
    priceEnable: Boolean = true,
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
    onSure: (String, String) -> Unit = { _, _ -> }
): BaseDialog {
    // priceEnable, the preset number and the price are handed to ManualDialog. onSure receives two
    // strings back.
    val dialog = ManualDialog(this, name, priceEnable, defaultNum, price, onCancel, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 地址搜索-切换店铺弹框
 */
fun Context.showShopDialog(
    items: MutableList<MasterDatas>,
    onResult: (Int) -> Unit = {}
) {
    // The shop list is shown as a bottom sheet, so it gets no isForced handling. Swiping down or
    // tapping outside follows the sheet's own defaults.
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
    val layout = LayoutInflater.from(this).inflate(R.layout.dialog_record_show, null)
    ViewCompat.requireViewById<TextView>(layout, R.id.dialog_title).text = "请选择店铺"
    val close = ViewCompat.requireViewById<View>(layout, R.id.dialog_cancle)
    // throttleFirst lets the first tap through and drops further taps for one second, so a double
    // tap cannot dismiss twice. Errors are only printed.
    close.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe({ dialog.dismiss() }, { it.printStackTrace() })

    val list = ViewCompat.requireViewById<RecyclerView>(layout, R.id.dialog_list).also {
        it.loadLinear()
        it.addItemDecoration(DividerLRDecoration())
    }

    SlimAdapter.creator()
        .register<MasterDatas>(R.layout.item_master_shop) { injector, data, position ->
            injector.text(R.id.item_shop_name, data.name)
                .text(R.id.item_shop_adress, data.address)
                .text(R.id.item_shop_leader, data.linkman)
                .visibility(R.id.item_shop_right, if (data.check) View.VISIBLE else View.GONE)
                .clicked {
                    // Tapping the shop that is already checked does nothing: no callback fires and
                    // the sheet stays open.
                    if (data.check) return@clicked

                    // Marks only the tapped row as checked and clears every other row, changing
                    // the caller's list in place. For example, tapping position 2 of 4 items
                    // leaves check true only at index 2.
                    items.forEachIndexed { index, bean ->
                        bean.check = index == position
                    }

                    // position is the row index in items, which is the list the adapter shows, so
                    // the caller can index items with it directly.
                    onResult(position)
                    dialog.dismiss()
                }
        }
        .attachTo(list)
        .setDataList(items)

    dialog.setContentView(layout)
    // setContentView wraps layout in the sheet's container, so layout.parent only exists after
    // that call. Casting it earlier would fail on null.
    val parent = layout.parent as View
    val behaviour = BottomSheetBehavior.from(parent)
    // Opens at the collapsed peek height; the user can drag the sheet open further.
    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED

    dialog.show()
}

/**
 * 二维码弹框
 */
fun Context.showQrcodeDialog(
    name: String,
    logo: String,
    scale: Float = 0.75f,
    isForced: Boolean = false
): BaseDialog {
    val dialog = object : BaseDialog(this, true) {
        override fun onCreateView(): View? {
            widthScale(scale)
            val mView =
                LayoutInflater.from(this@showQrcodeDialog).inflate(R.layout.dialog_qrcode_hint, null)
            val imageView = ViewCompat.requireViewById<ImageView>(mView, R.id.dialog_img)
            val qrcode = ViewCompat.requireViewById<ImageView>(mView, R.id.dialog_qrcode)
            ViewCompat.requireViewById<TextView>(mView, R.id.dialog_name).text = name
            imageView.loadCircleImage(logo, R.mipmap.default_user)
            // The encoded text is this prefix, then QRMode.MODE_01.model, then the offset user id,
            // then ".jhtml".
            val builder = StringBuilder().append("http://qrcode.example/q/")
                .append(QRMode.MODE_01.model)
            // The stored uid is turned into a string and parsed. A missing or non-numeric value
            // becomes 0.
            val uid = "${PreferencesHelper.get(this@showQrcodeDialog, "uid", "")}".toIntOrNull() ?: 0
            // The id is offset before encoding: uid 57 gives 10257, and a missing uid gives 10200.
            builder.append(uid + 10200).append(".jhtml")
            // The QR code is encoded black, 180 dp square, through applyFlowableSchedulers. The
            // bitmap is set when it arrives, after onCreateView has already returned the view, so
            // the image starts empty.
            Flowable.just(builder.toString())
                .map { QRCodeEncoder.syncEncodeQRCode(it, dp2px(180f), Color.BLACK) }
                .compose(applyFlowableSchedulers())
                .subscribe { qrcode.setImageBitmap(it) }
            return mView
        }
    }
    // The back key is consumed only when isForced is true. This dialog sets no dismiss listener.
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.show()
    return dialog
}

/**
 * 商品配送修改金额弹框
 */
fun Context.showPriceDialog(
    title: String = "温馨提示",
    hint: String = "",
    default: String = "",
    scale: Float = 0.75f,
    onCancel: () -> Unit = {},
    onSure: (String) -> Unit = {}
): BaseDialog {
    val dialog = PriceDialog(this, scale, title, default, hint, onCancel, onSure)
    // Always modal: the back key is consumed and outside taps are ignored, so only the dialog's
    // own buttons can close it.
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}

/**
 * 提示弹框
 */
fun Context.showMemoDialog(
    title: String = "温馨提示",
    hint: String = "请输入内容",
    default: String = "",
    inputType: String,
    isForced: Boolean = false,
    canEmpty: Boolean = true,
    scale: Float = 0.75f,
    onCancel: () -> Unit = {},
    onSure: (String) -> Unit = {}
): BaseDialog {
    // inputType has no default, so every caller must choose it. canEmpty is passed on to
    // MemoDialog along with the texts.
    val dialog =
        MemoDialog(this, scale, title, hint, inputType, default, onCancel, canEmpty, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.show()
    return dialog
}

/**
 * 商品配送生成对账弹框
 */
fun Context.showBillDialog(
    amount: Double = 0.0,
    onSure: (String) -> Unit = {}
) {
    // Uses the input sheet style and a layout with an amount field, a close button and a sure
    // button.
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogInput)
    val layout = LayoutInflater.from(this).inflate(R.layout.dialog_bill_input, null)

    val input = ViewCompat.requireViewById<EditText>(layout, R.id.dialog_input)
    // Assigning filters replaces any filters the layout set, leaving only DecimalNumberFilter on
    // the field.
    input.filters = arrayOf(DecimalNumberFilter())
    val close = ViewCompat.requireViewById<View>(layout, R.id.dialog_close)
    close.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe({ dialog.dismiss() }, { it.printStackTrace() })

    val sure = ViewCompat.requireViewById<View>(layout, R.id.dialog_sure)
    sure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe({
            when {
                // Only emptiness is checked here. Any other content the filter let through is
                // passed on as typed.
                input.text.isEmpty() -> ToastUtil.shortToast(this, "请输入还款金额")
                else -> {
                    // The sheet is dismissed before onSure runs, so the callback sees the sheet
                    // already closing.
                    dialog.dismiss()
                    onSure(input.text.toString().orEmpty())
                }
            }
        }, { it.printStackTrace() })

    input.requestFocus()

    // Only a positive amount is prefilled; zero or a negative amount leaves the field empty.
    // setSelection then places the cursor after the prefilled text.
    if (amount > 0) {
        input.setText(amount.formatDecimal())
        input.setSelection(input.text.length)
    }

    dialog.setContentView(layout)
    val parent = layout.parent as View
    val behaviour = BottomSheetBehavior.from(parent)
    // Opens fully expanded instead of at peek height, unlike the list sheets in this file.
    behaviour.state = BottomSheetBehavior.STATE_EXPANDED

    dialog.show()
}

/**
 * 首次安装提示对话框
 */
fun Context.showFirstDialog(
    onCancel: () -> Unit = {},
    onSure: () -> Unit = {}
) {
    // Always modal, like showPriceDialog. Nothing is returned, so the caller cannot dismiss it
    // from outside.
    val dialog = FirstDialog(this, onCancel, onSure)
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * 一键送货路线详情对话框
 */
fun Context.showRouteDialog(
    orders: List<Any>,
    points: MutableList<LatLngBean>,
    goods: MutableList<OrderGoods>,
    action: (Int) -> Unit = {}
) {
    // Route sheet: the top section lists goods totals, and the list below shows one row per route
    // point in the order of points.
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
    val layout = LayoutInflater.from(this).inflate(R.layout.dialog_deliver_detail, null)

    val goodsView = ViewCompat.requireViewById<LinearLayout>(layout, R.id.allgoods)
    // Cleared first, then one inflated row per goods entry is added, showing its name and
    // quantity.
    goodsView.removeAllViews()
    goods.forEach {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.content_deliver_route_hint, null)
        ViewCompat.requireViewById<TextView>(contentView, R.id.conent_title).text = it.name
        ViewCompat.requireViewById<TextView>(contentView, R.id.conent_num).text = it.quantity
        goodsView.addView(contentView)
    }

    val list = ViewCompat.requireViewById<RecyclerView>(layout, R.id.dialog_list).also {
        it.loadLinear()
        it.addItemDecoration(SpaceTBDecoration(hasHeader = false))
    }

    SlimAdapter.creator()
        .register<LatLngBean>(R.layout.item_route_list) { injector, data, position ->
            val order = orders[data.orderIndex] as OrderData
            // Each point's orderIndex must refer to an OrderData in orders, because the entry is
            // cast before use. The row number is position plus one. The phone is masked when the
            // stored "permissions" string lacks "memberPhone" and getPrivacyStatus is not "off";
            // otherwise it is shown in full.
            injector.text(R.id.item_route_code, "${position + 1}")
                .text(R.id.item_route_name, order.consignee.orEmpty())
                .text(
                    R.id.item_route_phone,
                    if ("memberPhone" !in PreferencesHelper.get(
                            this@showRouteDialog,
                            "permissions",
                            ""
                        ) as String && getPrivacyStatus(
                            this@showRouteDialog
                        ) != "off"
                    ) RegexUtil.phoneReplaceWithStar(order.phone) else order.phone.orEmpty()
                ).text(
                    R.id.item_route_distance,
                    data.distance.formatDistance()
                ).with<LinearLayout>(R.id.item_route_goods) {
                    // The goods cell is rebuilt on every bind because rows are recycled: old
                    // children are removed before the quantity label is added.
                    it.removeAllViews(); it.addView(TextView(it.context).apply { text = "x${order.goodsQuantity}" })
                    // The right margin is a sum of offsets. bulkNum non-zero adds 30,
                    // emptyBucketNum adds 20 and sealNum subtracts 30. For example, bulk and empty
                    // buckets only give 50.
                    var right = if (order.bulkNum == 0) 0f else 30f
                    right += if (order.emptyBucketNum == 0) 0f else 20f
                    right -= if (order.sealNum == 0) 0f else 30f
                    // The transaction way changes the margin further. For BUY, retail goods add 15
                    // and stored goods subtract 15. For STOCKING and ADD, stored goods subtract
                    // 30. Any other way adds nothing.
                    when (order.transactionWay) {
                        //送水
                        OrderType.BUY.type -> {
                            right += if (order.goodsRetailNum == 0) 0f else 15f
                            right -= if (order.storedNum == 0) 0f else 15f
                        }
                        //补仓
                        OrderType.STOCKING.type,
                        //拉新
                        OrderType.ADD.type -> {
                            right -= if (order.storedNum == 0) 0f else 30f
                        }
                    }

                    // Negative totals clamp to 0 before conversion. For example, a sealed order
                    // with nothing else gives -30, which becomes 0 dp.
                    val dp = dp2px(if (right >= 0) right else 0f)
                    it.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = dp }
                }
                .clicked {
                    // Reports orderIndex, the index into orders, not the row position in the route
                    // list.
                    action(data.orderIndex)
                }
        }
        .attachTo(list)
        .setDataList(points)

    dialog.setContentView(layout)
    val parent = layout.parent as View
    val behaviour = BottomSheetBehavior.from(parent)
    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED

    dialog.show()
}

/**
 * 底部弹框，宽度铺满屏幕
 */
fun Context.showBottomAreaDialog(
    hint: String = "",
    isForced: Boolean = false,
    onSelect: (Int) -> Unit
) {
    // No key listener is set here, so the back key keeps its default behaviour even when isForced
    // is true. Only outside taps are controlled.
    val dialog = BottomAreaDialog(this, hint, onSelect)
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.show()

    // Runs after show(). Reassigning attributes pushes the change to the window, stretching it to
    // the full screen width. The window is null-checked.
    dialog.window?.apply {
        attributes = attributes?.apply {
            width = DensityUtil.getScreenWidth(this@showBottomAreaDialog)
        }
    }
}

/**
 * 发货方式对话框
 */
fun Context.showPickupWindow(
    anchor: View,
    onSelect: (Int) -> Unit = {}
): BasePopup {
    // PickupPopup receives only the selection callback, which gets an Int choice.
    val popup = PickupPopup(this, onSelect)
    // Anchored below the anchor view, with 250 ms fades, no dimming and a -10, -10 offset. The
    // popup is returned so the caller can dismiss it.
    popup.anchorView(anchor)
        .gravity(Gravity.BOTTOM)
        .showAnim(FadeEnter().duration(250))
        .dismissAnim(FadeExit().duration(250))
        .dimEnabled(false)
        .offset(-10f, -10f)
        .show()

    return popup
}

/**
 * 状态操作对话框
 */
fun Context.showOfflineWindow(
    anchor: View,
    isEdit: Boolean,
    onSelect: (Int) -> Unit = {}
): BasePopup {
    // Same placement and animation as showPickupWindow. isEdit is passed through to OfflinePopup.
    val popup = OfflinePopup(this, isEdit, onSelect)
    popup.anchorView(anchor)
        .gravity(Gravity.BOTTOM)
        .showAnim(FadeEnter().duration(250))
        .dismissAnim(FadeExit().duration(250))
        .dimEnabled(false)
        .offset(-10f, -10f)
        .show()

    return popup
}

/**
 * 状态记录对话框
 */
fun Context.showOrderLogDialog(items: MutableList<OrderLogData>) {
    // Timeline sheet: each log row shows the formatted creation time and the content.
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
    val layout = LayoutInflater.from(this).inflate(R.layout.dialog_order_detail_log, null)

    val list = ViewCompat.requireViewById<RecyclerView>(layout, R.id.dialog_log_list).also {
        it.loadLinear()
    }

    // The first entry gets the accent dot and no upper connector. The last entry gets no lower
    // connector, so a single entry hides both connectors.
    SlimAdapter.creator()
        .register<OrderLogData>(R.layout.item_order_log) { injector, data, position ->
            injector.text(R.id.item_log_hint1, data.createDate.getTimeString())
                .text(R.id.item_log_hint2, data.content)
                .image(
                    R.id.item_log_ova,
                    if (position == 0) R.drawable.ova_coloraccent else R.drawable.ova_light
                )
                .visibility(R.id.item_log_divider1, if (position == 0) View.INVISIBLE else View.VISIBLE)
                .visibility(R.id.item_log_divider2, if (position == items.size - 1) View.INVISIBLE else View.VISIBLE)
        }
        .attachTo(list)
        .setDataList(items)

    // Close taps are throttled to one per second, as in the other sheets.
    val close = ViewCompat.requireViewById<View>(layout, R.id.dialog_log_close)
    close.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe({ dialog.dismiss() }, { it.printStackTrace() })

    dialog.setContentView(layout)
    val parent = layout.parent as View
    val behaviour = BottomSheetBehavior.from(parent)
    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED

    dialog.show()
}

/**
 * 功能描述：设备绑定
 *
 * @param defName 默认名称
 * @param defCode 默认型号
 * @param defCount 默认台架数、层数、楼层数
 * @param defNum 默认数量、机位
 *
 * @return 弹框对象
 */
fun Context.showCupboardDialog(
    defName: String = "",
    defCode: String = "",
    defStatus: String = "",
    defCount: String = "",
    defNum: String = "",
    defTypeId: String = "AIR_BASIC",
    defTypeName: String = "云柜-普通版",
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onScan: (EditText) -> Unit = {},
    onSelect: (TextView, View, View, Array<String>) -> Unit = { _, _, _, _ -> },
    onStatus: (TextView, Array<String>) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (
        cupboardName: String,
        cupboardModelId: String,
        cupboardModelName: String,
        cupboardShelfCount: String,
        cupboardFoorCount: String,
        status: String
    ) -> Unit = { _, _, _, _, _, _ -> }
): BaseDialog {
    // The constructor order differs from the parameter order: defCount and defNum come before
    // defStatus, and the type id and name follow. Keep this order when changing either side.
    val dialog = CupboardDialog(
        this,
        defName,
        defCode,
        defCount,
        defNum,
        defStatus,
        defTypeId,
        defTypeName,
        onScan,
        onSelect,
        onStatus,
        onCancel,
        onSure
    )
    // With isForced the back key is consumed and outside taps are ignored. onSure receives six
    // strings, from the cupboard name through to the status.
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && isForced }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 功能描述：设备编辑
 *
 * @param item 设备信息
 *
 * @return 弹框对象
 */
fun Context.showCupboardItemDialog(
    item: CupboardCodeData,
    index: Int,
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
    onSelect: (TextView, TextView, text: ArrayList<String>) -> Unit = { _, _, _ -> },
    onSure: (text: ArrayList<String>) -> Unit = {}
): BaseDialog {
    // The device item and its index go to CupboardItemDialog. onSelect and onSure exchange an
    // ArrayList of strings rather than separate values.
    val dialog = CupboardItemDialog(this, item, index, onSelect, onCancel, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 功能描述：压力金和押桶金修改
 *
 * @param name 店铺名称
 * @param type 请求类型 1：压力金，2：押桶金
 *
 * @return 弹框对象
 */
fun Context.showStockDialog(
    name: String,
    type: Int = 1,
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onSelect: (TextView, Array<String>) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (String, String, String) -> Unit = { _, _, _ -> }
): BaseDialog {
    // type is passed through unchanged, and StockDialog decides how 1 and 2 differ. onSure
    // receives three strings.
    val dialog = StockDialog(this, type, name, onSelect, onCancel, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 功能描述：供货金额修改
 *
 * @param name 店铺名称
 *
 * @return 弹框对象
 */
fun Context.showSupplyMoneyDialog(
    name: String,
    type: Int = 1,
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
    onSure: (String, String) -> Unit = { _, _ -> }
): BaseDialog {
    val dialog = SupplyMoneyDialog(this, type, name, onCancel, onSure)
    // Always modal, yet onDismiss still runs once the dialog closes through its own buttons or
    // code.
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 功能描述：桶
 *
 * @param name 店铺名称
 * @param type 类型，1：扫码，2：手动
 *
 * @return 弹框对象
 */
fun Context.showSupplyBarrelDialog(
    name: String,
    type: Int = 1,
    onDismiss: () -> Unit = {},
    onSelect: (TextView, Array<String>) -> Unit = { _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (String, String, String) -> Unit = { _, _, _ -> }
): BaseDialog {
    val dialog = SupplyBarrelDialog(this, type, name, onSelect, onCancel, onSure)
    // Same always-modal wiring as showSupplyMoneyDialog. The type and name are passed to
    // SupplyBarrelDialog.
    dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 功能描述：批量发货弹框
 *
 * @return 弹框对象
 */
fun Context.showBatchSendDialog(
    title: String = "批量发货",
    shopId: String = "",
    shopName: String = "",
    isForced: Boolean = false,
    onDismiss: () -> Unit = {},
    onShop: (TextView, Array<String>) -> Unit = { _, _ -> },
    onAdmin: (TextView, select: Array<String>, rows: Array<String>) -> Unit = { _, _, _ -> },
    onCancel: () -> Unit = {},
    onSure: (String, adminId: String, adminName: String) -> Unit = { _, _, _ -> }
): BaseDialog {
    // shopId and shopName preset the shop. onShop and onAdmin receive the text view to fill and
    // the arrays to choose from. onSure returns a first string plus the admin id and name.
    val dialog = BatchSendDialog(this, title, shopId, shopName, onShop, onAdmin, onCancel, onSure)
    dialog.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK && isForced
    }
    dialog.setCanceledOnTouchOutside(!isForced)
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
    return dialog
}

/**
 * 功能描述：修改地址
 *
 * @return 弹框对象
 */
fun Context.showAreaDialog(
    title: String = "请选择",
    list: MutableList<RegionBean> = mutableListOf(),
    listener: (
        provinceId: String,
        provinceName: String,
        cityId: String,
        cityName: String,
        districtId: String,
        districtName: String
    ) -> Unit =
        { _, _, _, _, _, _ -> }
) {
    // No key, outside-touch or dismiss listener is set, so AreaDialog's own defaults apply. The
    // listener gets ids and names for the province, city and district.
    val dialog = AreaDialog(this, title, list, listener)

    dialog.show()
}
