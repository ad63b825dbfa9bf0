/*
 * Shows one order's details and lets staff act on it. initListener reads the order and shipping
 * serial numbers from the intent. getData fetches the order as a JSON string through
 * OrderViewModel and copies key values into the activity's fields. It then fills the goods list,
 * photo grid and many label rows, and sets the text and visibility of three bottom buttons from
 * the order status and a stored permission string. Each button handler reads those same fields to
 * pick an action, asks for confirmation, calls the view model, then posts the order's list index
 * on the "orderList" bus and reloads. A String event on the "orderDetail" bus also triggers a
 * reload.
 */
package com.bravetec.sbl.ui.order

import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.ui.member.MemberTicketActivity
import com.zenmevel.common.extend.IntendExtend
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderDetailBinding
import com.bravetec.sbl.model.OrderBarrelData
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderLogData
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.other.showPriceDialog
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class OrderDetailActivity : BaseActivity(R.layout.activity_order_detail) {

    /**
     * ViewModelProvider scoped to this activity returns the same OrderViewModel on every call, so
     * the many getViewModel() calls below all share one instance and its mTicketEvent.
     */
    override fun getViewModel(): OrderViewModel =
        ViewModelProvider(this)[OrderViewModel::class.java]

    /**
     * Bound lazily from rootView, so the first access must come after the base class has inflated
     * the layout; after that the same binding object is reused.
     */
    private val mBinding: ActivityOrderDetailBinding by lazy {
        ActivityOrderDetailBinding.bind(rootView)
    }

    /**
     * Assigned from the intent in initListener and overwritten with the server's "sn" on each
     * load; getData reads it, so calling getData before initListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOrderSn: String
    /**
     * Only forwarded to DeliverSendActivity when the second button is pressed on a "shipped"
     * order.
     */
    lateinit var mShippingSn: String

    /**
     * Position of this order in the calling list, -1 when the extra is absent; it is posted on the
     * "orderList" bus after every successful action and passed on to the confirm, ship and
     * transfer screens.
     */
    var mOrderIndex = -1
    var mCardId = ""
    var mMemberId = ""
    /**
     * Server status string ("unpaid", "unshipped", "shipped", "completed", "refunding",
     * "returning" or anything else); the three button handlers and the button setup in getData
     * both switch on it, so they must stay in step.
     */
    var mStatus = ""
    var mOrderMethod = ""
    /**
     * Read by the goods row binder each time a row is bound, so it must be set before the
     * adapter's data is replaced.
     */
    var isZhima = false
    var mAmount = ""
    var mCreateDate = ""
    var mHopeDate = ""
    var mEstimateDate = ""
    /**
     * Both shows the status icon on goods rows and decides whether the first button on a "shipped"
     * order verifies the order or starts a return and refund.
     */
    var isShipping = false

    /**
     * Kept as a field because the "shipped" branch hides the transfer button once a delivery date
     * exists.
     */
    private var mDeliveryDate = ""
    var mReceivePhone = ""
    var mReceiveAdress = ""
    /**
     * Comma-free raw preference string; every permission check below is a String.contains
     * substring test against it, and an empty string hides every permission-gated control.
     */
    private var permissions = ""

    /**
     * Backing list of the photo grid adapter; getData clears and refills it, then only notifies
     * the adapter.
     */
    var mPhotoList = arrayListOf<String>()
    /**
     * Refilled on every load with the server's log array in reversed order, so index 0 is the last
     * entry the server sent.
     */
    val mLogList = arrayListOf<OrderLogData>()

    /**
     * Sum of all goods rows' couponQuantity, reset to zero at the start of each sum so reloads do
     * not accumulate.
     */
    private var couponQuantity = 0

    /**
     * Reads a string field, treating missing and JSON null values as empty.
     */
    private fun JSONObject.optNotNull(name: String): String =
        if (isNull(name)) "" else optString(name, "")

    /**
     * Runs the list setup before getData so the goods adapter (mAdapter) and the photo adapter
     * exist when the first response arrives.
     */
    override fun initData() {
        initTitle("订单详情", "打印")

        // Loaded once per activity instance; permission changes made elsewhere take effect only
        // when the screen is reopened.
        permissions = PreferencesHelper.get(this, "permissions", "")

        initLayout()
        initPhotoLayout()

        getData()
    }

    /**
     * Sets up the goods list and the title bar's right-hand print action.
     */
    private fun initLayout() {
        mBinding.run {
            detailList.apply {
                // Nested scrolling is turned off and a "fully" linear manager is used so the list
                // sizes to its content inside the outer scrolling page.
                isNestedScrollingEnabled = false
                layoutManager = FullyLinearLayoutManager(iContext)
                addItemDecoration(
                    SpaceTBDecoration(5f, 0f, false, false, R.color.white)
                )

                // The binder reads data.first plus the activity fields isZhima and isShipping at
                // bind time; getData sets all three before calling setDataList, so rows show the
                // current order's values.
                mAdapter = SlimAdapter.creator()
                    .register<OrderGoods>(R.layout.item_order_detail_list) { item, data, _ ->
                        item.run {
                            text(R.id.item_order_name, data.name)
                            text(R.id.item_order_type, "规格：${data.spec.orEmpty()}")
                            // formatDecimal receives the raw price; the label is the unit price
                            // followed by the currency word.
                            text(R.id.item_order_price, "单价：${formatDecimal(data.price)}元")
                            text(R.id.item_order_num, "x${data.quantity}")
                            visibility(R.id.item_order_img_label, if (data.first) View.VISIBLE else View.GONE)

                            with<ImageView>(R.id.item_order_img) {
                                Glide.with(iContext).load(data.thumbnail).into(it)
                            }
                            with<ImageView>(R.id.item_order_img_type) {
                                it.visibility = if (isZhima) View.VISIBLE else View.GONE
                            }
                            with<ImageView>(R.id.item_order_img_status) {
                                it.visibility = if (isShipping) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    .attachTo(this)
            }

            // tvRight may be null, in which case the safe calls skip the print subscription
            // entirely; throttleFirst lets only the first click in each one-second window through.
            tvRight?.clicks()
                ?.throttleFirst(1, TimeUnit.SECONDS)
                ?.subscribe(PrintOrderClick(tvRight, this@OrderDetailActivity), PrintErrorLogger)
        }
    }

    /**
     * Three-column photo grid fed by mPhotoList; the photo section stays hidden until getData
     * finds at least one photo.
     */
    private fun initPhotoLayout() {
        mBinding.run {
            detailPhoto.apply {
                isNestedScrollingEnabled = false
                // baseContext is used here while other views use iContext; the grid only needs it
                // to build the layout manager.
                layoutManager = FullyGridLayoutManager(baseContext, 3)
                adapter = SlimAdapter.creator()
                    .register<String>(R.layout.item_photo_grid) { item, data, _ ->
                        item.with<ImageView>(R.id.item_photo_img) {
                            Glide.with(iContext).load(data).into(it)
                        }
                    }
                    .attachTo(this)
            }

            (detailPhoto.adapter as SlimAdapter).setDataList(mPhotoList)
        }
    }

    /**
     * Reads the intent extras first, because every handler below and getData rely on mOrderSn,
     * mShippingSn and mOrderIndex.
     */
    override fun initListener() {
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")
        // Missing "index" extra falls back to -1, which is still posted on the bus after actions.
        mOrderIndex = intent.getIntExtra("index", -1)

        mBinding.run {
            // Every click stream below uses throttleFirst, so a double tap within one second fires
            // the action once; long presses use a three-second window.
            detailLogLl.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ShowOrderLogClick(detailLogLl, this@OrderDetailActivity), ShowOrderLogErrorLogger)

            detailCall.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // ACTION_DIAL only opens the dialer with the number filled in; it passes the
                    // unmasked receiver phone even when the label shows a masked one.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mReceivePhone")))
                }, { it.printStackTrace() })

            // Long press on the address copies mReceiveAdress, the area name joined directly to
            // the street address with no separator.
            detailAdress.longClicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(
                    {
                        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("address", mReceiveAdress))
                        Toast.makeText(this@OrderDetailActivity, "已复制", Toast.LENGTH_SHORT).show()
                    },
                    { it.printStackTrace() }
                )

            // The copy button takes the text currently shown in detailAdress, which getData sets
            // to the same value as mReceiveAdress.
            detailAdressCopy.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                    {
                        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("address", detailAdress.text))
                        Toast.makeText(this@OrderDetailActivity, "已复制", Toast.LENGTH_SHORT).show()
                    },
                    { it.printStackTrace() }
                )

            detailTicketLl.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Opens the member's ticket list; mCardId and mMemberId are empty until the
                    // first load completes.
                    startActivity(
                        Intent(this@OrderDetailActivity, MemberTicketActivity::class.java)
                            .putExtra("cardId", mCardId)
                            .putExtra("memberId", mMemberId)
                    )
                }, { it.printStackTrace() })

            detailBarrelLl.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    startActivity(
                        Intent(this@OrderDetailActivity, OrderBarrelActivity::class.java)
                            .putExtra("orderSn", mOrderSn)
                    )
                }, { it.printStackTrace() })

            // Copies the order serial number; the long press and the copy button below do the same
            // thing with different throttle windows.
            detailNum.longClicks()
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(
                    {
                        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("orderSn", mOrderSn))
                        Toast.makeText(this@OrderDetailActivity, "已复制", Toast.LENGTH_SHORT).show()
                    },
                    { it.printStackTrace() }
                )

            detailNumCopy.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("orderSn", mOrderSn))
                    Toast.makeText(this@OrderDetailActivity, "已复制", Toast.LENGTH_SHORT).show()
                }, { it.printStackTrace() })

            detailMember.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    startActivity(
                        Intent(this@OrderDetailActivity, MemberDetailActivity::class.java)
                            .putExtra("cardId", mCardId)
                            .putExtra("memberId", mMemberId)
                    )
                }, { it.printStackTrace() })

            detailBtn1.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                    {
                        // Button 1 by status: unpaid opens confirmation, unshipped opens shipping,
                        // shipped verifies when isShipping is true and otherwise starts return and
                        // refund, completed verifies, refunding or returning approves the refund.
                        // Any other status does nothing.
                        when (mStatus) {
                            "unpaid" -> startActivity(
                                Intent(this@OrderDetailActivity, OrderConfirmActivity::class.java)
                                    .putExtra("orderSn", mOrderSn)
                                    .putExtra("index", mOrderIndex)
                            )
                            "unshipped" -> startActivity(
                                Intent(this@OrderDetailActivity, OrderShipActivity::class.java)
                                    .putExtra("orderSn", mOrderSn)
                                    .putExtra("index", mOrderIndex)
                            )
                            "shipped" ->
                                if (isShipping) dummyOrder(mOrderSn, mOrderIndex)
                                else refuseOrder(mOrderSn, mOrderIndex)
                            "completed" -> dummyOrder(mOrderSn, mOrderIndex)
                            "refunding", "returning" -> refundConfirm(mOrderSn, mOrderIndex)
                        }
                    },
                    { it.printStackTrace() }
                )

            detailBtn2.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                    {
                        // Button 2 by status: unpaid edits the price, unshipped or completed
                        // refunds, shipped opens DeliverSendActivity in "shipped" mode for
                        // transfer, refunding or returning revokes the refund.
                        when (mStatus) {
                            "unpaid" -> updatePrice(mOrderSn, mAmount, mOrderIndex)
                            "unshipped", "completed" -> refundOrder(mOrderSn, mOrderIndex)
                            "shipped" -> startActivity(
                                Intent(this@OrderDetailActivity, DeliverSendActivity::class.java)
                                    .putExtra("mode", "shipped")
                                    .putExtra("orderSn", mOrderSn)
                                    .putExtra("shippingSn", mShippingSn)
                                    .putExtra("index", mOrderIndex)
                            )
                            "refunding", "returning" -> revokeOrder(mOrderSn, mOrderIndex)
                        }
                    },
                    { it.printStackTrace() }
                )

            detailBtn3.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                    {
                        // Button 3 only acts for unpaid (cancel) and unshipped (throw); getData
                        // hides it in every other status.
                        when (mStatus) {
                            "unpaid" -> cancelOrder(mOrderSn, mOrderIndex)
                            "unshipped" -> throwOrder(mOrderSn, mOrderIndex)
                        }
                    },
                    { it.printStackTrace() }
                )
        }

        // Only path that writes the ticket count label; the ticketCount call in getData does not
        // set it directly.
        getViewModel().mTicketEvent.observe(this) {
            mBinding.detailTicket.text = it.toString()
        }

        // The event's String payload is ignored; any post on "orderDetail" re-fetches the whole
        // order.
        LiveEventBus.get("orderDetail", String::class.java).observe(this) {
            getData()
        }
    }

    /**
     * The price dialog starts with the current amount; the value entered goes to updateOrder as
     * is, and on success the list is told which row changed and this screen reloads.
     */
    fun updatePrice(orderSN: String, amount: String, index: Int) {
        showPriceDialog("订单改价", default = amount) {
            getViewModel().updateOrder(orderSN, it)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * Like the other operate actions, nothing is sent until the user confirms, and the request is
     * tied to the lifecycle owner so it is bound to this screen's lifecycle.
     */
    fun cancelOrder(orderSN: String, index: Int) {
        showHintDialog("取消订单", "确定要取消订单吗？") {
            getViewModel().operateOrder("http://shop.example/weex/member/order/cancel.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * Same confirm, operateOrder, post index, reload sequence as cancelOrder, against the throw
     * endpoint.
     */
    fun throwOrder(orderSN: String, index: Int) {
        showHintDialog("抛单", "确定要抛出订单吗？") {
            getViewModel().operateOrder("http://shop.example/weex/member/order/throw.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * Used by button 2 for unshipped and completed orders; it calls the same endpoint as
     * refundConfirm, with different dialog text.
     */
    fun refundOrder(orderSN: String, index: Int) {
        showHintDialog("确认退款", "确定要退款吗？") {
            getViewModel().operateOrder("http://shop.example/weex/member/order/refunds.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * Reached from button 1 on a "shipped" order when isShipping is false; calls the returns
     * endpoint.
     */
    fun refuseOrder(orderSN: String, index: Int) {
        showHintDialog("退货退款", "确定要退货退款吗？") {
            getViewModel().operateOrder("http://shop.example/weex/member/order/returns.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * Reached from button 1 while refunding or returning; sends the same request as refundOrder.
     */
    fun refundConfirm(orderSN: String, index: Int) {
        showHintDialog("确认退款", "确定要同意退款吗？") {
            getViewModel().operateOrder("http://shop.example/weex/member/order/refunds.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * Reached from button 2 while refunding or returning; calls the unReturns endpoint.
     */
    fun revokeOrder(orderSN: String, index: Int) {
        showHintDialog("撤销退款", "确定要撤销退款吗？") {
            getViewModel().operateOrder("http://shop.example/weex/member/order/unReturns.jhtml", orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * 核销
     */
    fun dummyOrder(orderSN: String, index: Int) {
        // Unlike the other actions it calls the view model's own dummyOrder method instead of
        // operateOrder with an endpoint.
        showHintDialog("核销订单", "确定要核销订单吗？") {
            getViewModel().dummyOrder(orderSN)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    LiveEventBus.get<Any>("orderList").post(index)
                    getData()
                })
        }
    }

    /**
     * Both parameters are ignored; every call fetches the order by mOrderSn and redraws the whole
     * screen from the response.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // The success value is parsed with the JSONObject constructor, which throws JSONException
        // if the text is not a JSON object.
        getViewModel().orderInfo(mOrderSn)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val data = JSONObject(it)

                mCardId = data.optNotNull("cardId")
                mMemberId = data.optNotNull("memberId")
                mStatus = data.optNotNull("status")
                mOrderSn = data.optNotNull("sn")
                mOrderMethod = data.optNotNull("orderMethod")
                isZhima = data.optBoolean("isZhima")
                mAmount = data.optNotNull("amount")
                mCreateDate = data.optNotNull("createDate")
                mHopeDate = data.optNotNull("hopeDate")
                mDeliveryDate = data.optNotNull("deliveryDate")
                isShipping = data.optBoolean("isShipping")

                if (mCardId.isNotEmpty()) {
                    // Asked only when the order has a card; the count is shown later through the
                    // mTicketEvent observer.
                    getViewModel().ticketCount(mCardId)
                }

                mBinding.run {
                    // Meituan orders show their own totals block and hide the standard one; every
                    // other method does the reverse.
                    detailShiLl.visibility = if (mOrderMethod != "meituan") View.VISIBLE else View.GONE
                    detailMeiLl.visibility = if (mOrderMethod == "meituan") View.VISIBLE else View.GONE

                    val paperPaid = data.optNotNull("paperPaid").orEmpty("0")
                    // The paper row shows only for a positive whole number: "3" shows it, while ""
                    // or "2.5" give null from toIntOrNull, become 0 and hide it.
                    zzspLl.visibility = if ((paperPaid.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
                    zzspNum.text = data.optNotNull("paperPaid")

                    detailTotal.text = data.optNotNull("quantity")
                    detailAmount.text = formatDecimal(data.optNotNull("price"))

                    val exchangeDiscount = data.optNotNull("exchangeDiscount")
                    // Each discount row below follows one rule: visible only when the field parses
                    // as a number greater than zero. Blank or non-numeric values hide it, but its
                    // text is still set.
                    detailShuiLl.visibility = if ((exchangeDiscount.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailShui.text = "–${formatDecimal(exchangeDiscount)} 元"

                    val pointDiscount = data.optNotNull("pointDiscount")
                    detailCoinLl.visibility = if ((pointDiscount.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailCoin.text = "–${formatDecimal(pointDiscount)} 元"

                    val couponDiscount = data.optNotNull("couponDiscount")
                    detailYouLl.visibility = if ((couponDiscount.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailYou.text = "–${formatDecimal(couponDiscount)} 元"

                    val activityDiscount = data.optNotNull("activityDiscount")
                    detailHuoLl.visibility = if ((activityDiscount.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailHuo.text = "–${formatDecimal(activityDiscount)} 元"

                    val danDiscount = data.optNotNull("dragonDiscount")
                    detailDanLl.visibility = if ((danDiscount.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailDan.text = "–${formatDecimal(danDiscount)} 元"

                    val vipDiscount = data.optNotNull("vipDiscount")
                    detailHuiLl.visibility = if ((vipDiscount.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailHui.text = "–${formatDecimal(vipDiscount)} 元"

                    val offsetAmount = data.optNotNull("offsetAmount")
                    // Unlike the discounts, this row shows for any non-zero value; every "-" is
                    // stripped and one en dash is prefixed, so both "-3.5" and "3.5" display as
                    // "–3.5 元", without formatDecimal.
                    detailTiaoLl.visibility = if ((offsetAmount.toDoubleOrNull() ?: 0.0) != 0.0) View.VISIBLE else View.GONE
                    detailTiao.text = "–${offsetAmount.replace("-","")} 元"

                    val pledgePayable = data.optNotNull("pledgePayable")
                    detailBucketLl.visibility = if ((pledgePayable.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    // Deposit row adds the pledge amount and appends the pledge quantity in
                    // parentheses; a missing quantity prints as empty.
                    detailBucket.text = "+${formatDecimal(pledgePayable)} 元(数量: ${data.optNotNull("pledgeQuantity")})"

                    val freight = data.optNotNull("freight")
                    detailFeeLl.visibility = if ((freight.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailFee.text = "+${formatDecimal(freight)} 元"

                    val amountPaid = data.optNotNull("amountPaid")
                    // The paid amount fills both the standard and the Meituan total; the Meituan
                    // block also shows amountPayable.
                    detailShi.text = formatDecimal(amountPaid)
                    detailMeiShou.text = formatDecimal(amountPaid)

                    val amountPayable = data.optNotNull("amountPayable")
                    detailMeiFu.text = formatDecimal(amountPayable)

                    val settlementPrice = data.optNotNull("settlementPrice")
                    detailJieLl.visibility = if ((settlementPrice.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailJie.text = formatDecimal(settlementPrice)

                    // A missing receiver becomes an empty object, so phone, address and consignee
                    // all read as "".
                    val receiver = data.optJSONObject("receiver") ?: JSONObject()
                    mReceivePhone = receiver.optNotNull("phone")
                    mReceiveAdress = receiver.optNotNull("areaName") + receiver.optNotNull("address")

                    // The phone is masked unless the permission string contains "memberPhone" or
                    // getPrivacyStatus() returns "off"; the name and phone are separated by two
                    // spaces.
                    detailName.text = "${receiver.optNotNull("consignee")}  " +
                            if (!permissions.contains("memberPhone") &&
                                getPrivacyStatus() != "off"
                            ) RegexUtil.phoneReplaceWithStar(mReceivePhone) else mReceivePhone
                    // The dial button needs the "lookMemberDetail" permission; the member link
                    // also needs both card and member ids.
                    detailCall.visibility = if (permissions.contains("lookMemberDetail")) View.VISIBLE else View.GONE
                    detailAdress.text = mReceiveAdress
                    detailMember.visibility =
                        if (
                            permissions.contains("lookMemberDetail")
                            && mCardId.isNotEmpty()
                            && mMemberId.isNotEmpty()
                        ) View.VISIBLE else View.GONE

                    // optInt returns 0 when "borrow" is missing or not numeric.
                    detailBarrel.text = data.optInt("borrow").toString()

                    val memo = data.optNotNull("memo")
                    // For memo, card memo, promoter and the similar rows below, this code only
                    // ever sets VISIBLE, so the hidden state comes from the layout.
                    if (memo.isNotEmpty()) detailMaiLl.visibility = View.VISIBLE
                    detailMai.text = memo

                    val cmemo = data.optNotNull("cardMemo")
                    if (cmemo.isNotEmpty()) detailCmemoLl.visibility = View.VISIBLE
                    detailCmemo.text = cmemo

                    val uper = data.optNotNull("promoter")
                    if (uper.isNotEmpty()) detailUperLl.visibility = View.VISIBLE
                    detailUper.text = uper

                    detailStatus.text = data.optNotNull("statusDescr")
                    detailNum.text = mOrderSn
                    if (mOrderMethod.isNotEmpty()) detailTypeLl.visibility = View.VISIBLE

                    // Maps the order source to a display label; "online" and "ali" orders paid
                    // through "ticketPayPlugin" get the cash-on-delivery label instead, both
                    // "elemengc" and "eleme" share one label, and unknown values fall to the last
                    // label.
                    detailType.text = when (mOrderMethod) {
                        "offline" -> "人工报单"
                        "douyin" -> "抖音"
                        "nongfu" -> "农夫APP"
                        "online" -> {
                            val paymentPluginId = data.optNotNull("paymentPluginId")
                            if (paymentPluginId == "ticketPayPlugin") "货到付款" else "线上订单"
                        }
                        "taobao" -> "淘宝"
                        "pinduoduo" -> "拼多多"
                        "elemengc" -> "饿了么"
                        "jd" -> "京东"
                        "ali" -> {
                            val paymentPluginId = data.optNotNull("paymentPluginId")
                            if (paymentPluginId == "ticketPayPlugin") "货到付款" else "支付宝"
                        }
                        "dummy" -> "自提点"
                        "eleme" -> "饿了么"
                        "history" -> "人工补单"
                        "meituan" -> "美团"
                        else -> "其他"
                    }

                    // Payment state: online and ali orders are unpaid when payStatus is "unpaid".
                    // Offline orders are unpaid only if, in addition, payMethod is empty. Every
                    // other method counts as paid, and the row is made visible only in the unpaid
                    // branches.
                    detailMethod.text = when (mOrderMethod) {
                        "online", "ali" -> {
                            val payStatus = data.optNotNull("payStatus")
                            if (payStatus == "unpaid") {
                                detailMethodLl.visibility = View.VISIBLE
                                "未支付"
                            } else {
                                "已支付"
                            }
                        }
                        "offline" -> {
                            val payStatus = data.optNotNull("payStatus")
                            if (payStatus == "unpaid") {
                                val payMethod = data.optNotNull("payMethod")
                                if (payMethod.isEmpty()) {
                                    detailMethodLl.visibility = View.VISIBLE
                                    "未支付"
                                } else {
                                    "已支付"
                                }
                            } else {
                                "已支付"
                            }
                        }
                        else -> "已支付"
                    }

                    val payName = data.optNotNull("payMethodName")
                    detailPayLl.visibility = if (payName.isEmpty()) View.GONE else View.VISIBLE
                    detailPay.text = payName

                    val sign = data.optNotNull("signature")
                    // The signature value is handed to Glide as an image source, and the row
                    // appears only when it is non-empty.
                    if (sign.isNotEmpty()) {
                        detailSignLl.visibility = View.VISIBLE
                        Glide.with(iContext)
                            .load(sign)
                            .into(detailSign)
                    }

                    // Meituan orders show the Meituan shop name in the seller row; others show
                    // sellerName.
                    if (mOrderMethod == "meituan") {
                        val shopName = data.optNotNull("meituanShopName")
                        if (shopName.isNotEmpty()) detailShouLl.visibility = View.VISIBLE
                        detailShou.text = shopName
                    }else {
                        val sellerName = data.optNotNull("sellerName")
                        if (sellerName.isNotEmpty()) detailShouLl.visibility = View.VISIBLE
                        detailShou.text = sellerName
                    }
                    detailCreate.text = mCreateDate.getTimeString()

                    val hopeRange = data.optNotNull("hopeRange")
                    // A non-empty hopeRange is shown verbatim; otherwise the formatted
                    // estimateDate is shown. The row's visibility below depends only on
                    // estimateDate being non-empty.
                    if (hopeRange.isNotEmpty()) {
                        detailYue.text = data.optNotNull("hopeRange")
                    } else {
                        val estimateDate = data.optNotNull("estimateDate")
                        detailYue.text = estimateDate.getTimeString()
                    }

                    mEstimateDate = data.optNotNull("estimateDate")
                    if (mEstimateDate.isNotEmpty()) detailYueLl.visibility = View.VISIBLE
                    mEstimateDate.getTimeString()

                    val shippingDate = data.optNotNull("shippingDate")
                    if (shippingDate.isNotEmpty()) detailFaLl.visibility = View.VISIBLE
                    detailFa.text = shippingDate.getTimeString()

                    if (mDeliveryDate.isNotEmpty()) detailDaLl.visibility = View.VISIBLE
                    detailDa.text = mDeliveryDate.getTimeString()

                    val completeDate = data.optNotNull("completeDate")
                    if (completeDate.isNotEmpty()) detailWanLl.visibility = View.VISIBLE
                    detailWan.text = completeDate.getTimeString()

                    // Trailing newlines are trimmed so a memo of only newlines counts as empty and
                    // keeps its row hidden.
                    val shippingMemo = data.optNotNull("shippingMemo").trimEnd('\n')
                    if (shippingMemo.isNotEmpty()) detailPaiLl.visibility = View.VISIBLE
                    detailPai.text = shippingMemo

                    // Self-pickup orders always show the pickup label, whatever shippingMethod
                    // holds.
                    if (mOrderMethod == "dummy") {
                        detailDeliverLl.visibility = View.VISIBLE
                        detailDeliver.text = "自提"
                    } else {
                        val shippingMethod = data.optNotNull("shippingMethod")
                        if (shippingMethod.isNotEmpty()) detailDeliverLl.visibility = View.VISIBLE
                        detailDeliver.text = shippingMethod
                    }

                    val shopName = data.optNotNull("shopName")
                    if (shopName.isNotEmpty()) detailZhanLl.visibility = View.VISIBLE
                    detailZhan.text = shopName

                    val cabinetName = data.optNotNull("cabinetName")
                    if (cabinetName.isNotEmpty()) detailCupboardLl.visibility = View.VISIBLE
                    val cabinetCellNo = data.optNotNull("cabinetCellNo")
                    // Cabinet text appends "-<cell>号柜" only when a cell number exists: cabinet "A"
                    // with cell "12" gives "A-12号柜", and with no cell just "A".
                    detailCupboard.text = "$cabinetName${if (cabinetCellNo.isEmpty()) "" else "-${cabinetCellNo}号柜"}"

                    val adminName = data.optNotNull("adminName")
                    val adminPhone = data.optNotNull("adminPhone")
                    // Name and phone are joined with " - " only when a phone exists, so a phone
                    // without a name gives " - <phone>". The row stays hidden only when both are
                    // empty.
                    val ren = "$adminName${if (adminPhone.isEmpty()) "" else " - $adminPhone"}"
                    if (ren.isNotEmpty()) detailRenLl.visibility = View.VISIBLE
                    detailRen.text = ren

                    val shippingFreight = data.optNotNull("shippingFreight")
                    detailPeiLl.visibility = if ((shippingFreight.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailPei.text = formatDecimal(shippingFreight)

                    val adminFreight = data.optNotNull("adminFreight")
                    detailSongLl.visibility = if ((adminFreight.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                    detailSong.text = formatDecimal(adminFreight)

                    // Each dispatched barrel becomes one line "name - quantity"; an empty or
                    // missing array hides the row.
                    val barrels = data.optJSONArray("shippingBarrels") ?: JSONArray()
                    val barrelList = arrayListOf<OrderBarrelData>()
                    barrelList.addItems(JsonUtil.toList(barrels.toString(), OrderBarrelData::class.java))
                    detailDispatchLl.visibility = if (barrelList.isEmpty()) View.GONE else View.VISIBLE
                    detailDispatch.text = barrelList.joinToString("\n") { "${it.name} - ${it.quantity}" }

                    val logs = data.optJSONArray("orderLogs") ?: JSONArray()
                    mLogList.clear()
                    // Reversed so the summary lines below show the last log entry in the server's
                    // array; ShowOrderLogClick receives the activity and this list stays filled
                    // for it.
                    mLogList.addItems(JsonUtil.toList(logs.toString(), OrderLogData::class.java).reversed())

                    if (mLogList.isNotEmpty()) {
                        detailLog1.text = mLogList[0].createDate.getTimeString()
                        detailLog2.text = mLogList[0].content
                    }

                    val list = data.optJSONArray("orderItems") ?: JSONArray()
                    // mList (from the base activity) is cleared before refilling, so a reload
                    // replaces rows instead of appending.
                    mList.clear()
                    mList.addItems(JsonUtil.toList(list.toString(), OrderGoods::class.java))

                    couponQuantity = 0
                    // Non-numeric or null couponQuantity counts as 0: items with "2", null and "x"
                    // sum to 2. The cast assumes mList holds only OrderGoods.
                    mList.forEach { couponQuantity += (it as OrderGoods).couponQuantity?.toIntOrNull() ?: 0 }

                    val isFirst = data.optBoolean("isFirst")
                    // One order-level isFirst flag is copied onto every goods row, driving each
                    // row's label.
                    mList.forEach { (it as OrderGoods).first = isFirst }

                    // Set after isZhima, isShipping and first are updated, so the binder sees this
                    // response's values.
                    mAdapter.setDataList(mList)

                    val photos = data.optJSONArray("shippingPhotos") ?: JSONArray()
                    mPhotoList.clear()
                    mPhotoList.addItems(JsonUtil.toList(photos.toString(), String::class.java))

                    // notifyDataSetChanged runs only when photos exist; an empty list leaves the
                    // section's earlier visibility and rows untouched.
                    if (mPhotoList.isNotEmpty()) {
                        detailPhotoLl.visibility = View.VISIBLE
                        (detailPhoto.adapter as SlimAdapter).notifyDataSetChanged()
                    }

                    mBinding.run {
                        dzspLl.visibility = if (couponQuantity > 0) View.VISIBLE else View.GONE
                        dzspNum.text = couponQuantity.toString()
                    }

                    // Sets button texts and visibility to match the handlers in initListener. The
                    // bottom bar is visible only if at least one button could be, and button texts
                    // not set here keep their previous values.
                    when (mStatus) {
                        "unpaid" -> {
                            detailBtn1.text = "确认订单"
                            detailBtn2.text = "改价"
                            detailBtn3.text = "取消订单"

                            detailBtn1.visibility = if (permissions.contains("orderConfirm")) View.VISIBLE else View.GONE
                            detailBtn2.visibility =
                                if (permissions.contains("orderselectPrice")) View.VISIBLE else View.GONE
                            detailBtn3.visibility = if (permissions.contains("orderCancel")) View.VISIBLE else View.GONE

                            detailBottom.visibility =
                                if (
                                    permissions.contains("orderConfirm") ||
                                    permissions.contains("orderselectPrice") ||
                                    permissions.contains("orderCancel")
                                ) View.VISIBLE else View.GONE
                        }
                        "unshipped" -> {
                            detailBtn1.text = "发货"
                            detailBtn2.text = "退款"
                            detailBtn3.text = "抛单"

                            detailBtn1.visibility = if (permissions.contains("orderShip")) View.VISIBLE else View.GONE
                            detailBtn2.visibility = if (permissions.contains("orderRefund")) View.VISIBLE else View.GONE
                            // The throw button depends on the "canRob" boolean preference rather
                            // than the permission string, and the bottom bar check repeats that
                            // lookup.
                            detailBtn3.visibility = if (PreferencesHelper.get(this@OrderDetailActivity, "canRob", false)) View.VISIBLE else View.GONE

                            detailBottom.visibility =
                                if (
                                    permissions.contains("orderShip") ||
                                    permissions.contains("orderRefund") ||
                                    PreferencesHelper.get(
                                        this@OrderDetailActivity,
                                        "canRob",
                                        false
                                    )
                                ) View.VISIBLE else View.GONE
                        }
                        "shipped" -> {
                            // Without isShipping and without "orderReturn" the label becomes empty
                            // and the button is hidden.
                            detailBtn1.text = if (isShipping) "核销" else if (permissions.contains("orderReturn")) "退货退款" else ""
                            detailBtn2.text = "转派"

                            detailBtn1.visibility = if (isShipping || permissions.contains("orderReturn")) View.VISIBLE else View.GONE
                            // The transfer button disappears once a delivery date exists.
                            detailBtn2.visibility =
                                if (mDeliveryDate.isEmpty() && permissions.contains("orderRedeploy")) View.VISIBLE else View.GONE
                            detailBtn3.visibility = View.GONE

                            // Derived from the button visibilities, so it must run after both are
                            // set above.
                            detailBottom.visibility =
                                if (detailBtn2.visibility == View.VISIBLE || detailBtn1.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        }
                        "completed" -> {
                            val method = data.optNotNull("shippingMethodId")
                            val dummy = data.optNotNull("dummyStatus")

                            val completeTime = data.optNotNull("completeDate")
                            // completeDate must be epoch milliseconds as digits; anything else
                            // becomes 0 and leaves the refund window closed.
                            val mCompleteDate = completeTime.toLongOrNull() ?: 0L

                            detailBtn1.text = "核销"
                            detailBtn2.text = "退款"
                            // Verification needs dummyStatus "unconfirmed" plus the "orderScan"
                            // permission.
                            detailBtn1.visibility = if (dummy == "unconfirmed" && permissions.contains("orderScan")) View.VISIBLE else View.GONE
                            // Refund on a completed order needs "orderRefund", shipping method id
                            // "pickup" and a completion time less than three days ago: 24 * 3600 *
                            // 1000 * 3 = 259,200,000 ms, which fits in an Int before being added
                            // to the Long.
                            detailBtn2.visibility =
                                if (
                                    permissions.contains("orderRefund") &&
                                    method == "pickup" &&
                                    mCompleteDate + 24 * 3600 * 1000 * 3 > System.currentTimeMillis()
                                ) View.VISIBLE else View.GONE
                            detailBtn3.visibility = View.GONE

                            detailBottom.visibility =
                                if (detailBtn1.visibility == View.VISIBLE || detailBtn2.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        }
                        "refunding", "returning" -> {
                            detailBtn1.text = "确认退款"
                            detailBtn2.text = "撤销"

                            detailBtn1.visibility = if (permissions.contains("orderReturn")) View.VISIBLE else View.GONE
                            // The revoke button and the bottom bar show regardless of permissions;
                            // only the approve button needs "orderReturn".
                            detailBtn2.visibility = View.VISIBLE
                            detailBtn3.visibility = View.GONE

                            detailBottom.visibility = View.VISIBLE
                        }
                        else -> {
                            // Other statuses hide the whole bar and leave each button's own
                            // visibility as it was.
                            detailBottom.visibility = View.GONE
                        }
                    }
                }
            })
    }

}
