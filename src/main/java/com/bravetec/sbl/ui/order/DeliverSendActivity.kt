/*
 * Shows one order's details and lets the user dispatch it to a shop and a delivery person, or
 * reassign it when the "mode" extra is "shipped". The flow is as follows. initData reads the saved
 * permissions and the mode, then builds the goods list. getData then fetches the order through
 * DeliverViewModel.orderInfo and copies its JSON into the m-prefixed fields and the bound views.
 * initListener wires throttled clicks to consumer objects that receive this activity. It also
 * listens on the "orderShip" event bus, where shop and delivery-person selections arrive. Both
 * paths write the same shared fields, which optionSettlePrice, the list adapter and those
 * consumers then read.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common.extend.IntendExtend
import android.text.InputFilter
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverSendBinding
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.OrderService
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.helper.phoneReplaceWithStar
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Screen for dispatching or reassigning an order; mSendMode decides which of the two it is and is
 * checked in the adapter, in optionSettlePrice and while filling the detail views.
 */
class DeliverSendActivity : BaseActivity(
    R.layout.activity_deliver_send
) {

    /**
     * Bound lazily to rootView from the base class, so it must not be touched before that view
     * exists; every later access reuses the same binding.
     */
    private val mBinding: ActivityDeliverSendBinding by lazy {
        ActivityDeliverSendBinding.bind(rootView)
    }

    /**
     * Holds the "mode" intent extra; only the exact value "shipped" switches on reassignment
     * behaviour, and any other value, empty included, means a normal dispatch.
     */
    var mSendMode = ""
    /**
     * Compared with mShopOwnerId to decide whether a delivery person and a settlement price are
     * required or optional; both start empty, so they count as equal until getData fills them.
     */
    var mSellerId = ""
    var mShopOwnerId = ""
    var mShopId = ""
    var mOrderSn = ""
    var mShippingSn = ""
    var mAdminId = ""
    private var mAdminName = ""
    private var mAdminPhone = ""
    /**
     * Raw orderMethod from the server, such as "meituan" or "offline", which chooses the visible
     * amount rows and the payment-status wording.
     */
    var mOrderMethod = ""
    var mHopeDate = ""
    var mEstimateDate = ""
    /**
     * Receiver phone, address and coordinates are kept unmasked here; only the text shown on
     * screen masks the phone.
     */
    var mReceivePhone = ""
    /**
     * Built by joining areaName and address with no separator, so area "X" and address "Y" give
     * "XY".
     */
    var mReceiveAdress = ""
    var mReceiveLat = ""
    var mReceiveLng = ""

    /**
     * Raw permissions string from preferences; the checks below use substring containment, not
     * exact matching of separate entries.
     */
    private var permissions = ""

    /**
     * ViewModelProvider returns the same activity-scoped instance on each call, so getData's two
     * calls share one view model.
     */
    override fun getViewModel(): DeliverViewModel =
        ViewModelProvider(this)[DeliverViewModel::class.java]

    /**
     * Order matters here: permissions must be loaded before getData fills the phone and
     * call-button views, and the adapter must be attached before the data arrives.
     */
    override fun initData() {
        initTitle(
            "商品派单"
        )

        // Defaults to an empty string, in which case every permissions.contains check below is
        // false.
        permissions = PreferencesHelper.get(this, "permissions", "")

        initLayout()

        mSendMode = IntendExtend.getExtra(intent, "mode")

        // Only the title and button label change at this point; the price and settlement
        // differences for reassignment are applied later, when rows are bound and data is loaded.
        if (mSendMode == "shipped") {
            tvTitle?.text = "商品转派"
            mBinding.btSend.text = "转派"
        }

        // Fetches the order using mOrderSn, which initListener reads from the "orderSn" intent
        // extra.
        getData()
    }

    /**
     * Sets up the goods RecyclerView. Nested scrolling is turned off and FullyLinearLayoutManager
     * is used, and each row is separated by a 5f white space with no header or footer gap.
     */
    private fun initLayout() {
        val mList = mBinding.sendList
        mList.isNestedScrollingEnabled = false
        mList.layoutManager = FullyLinearLayoutManager(iContext)
        mList.addItemDecoration(
            SpaceTBDecoration(
                5f,
                hasHeader = false,
                hasFooter = false,
                spaceColor = R.color.white
            )
        )

        // Each OrderGoods row shows name, spec and quantity. The unit price value appears only in
        // shipped mode; otherwise just the label prefix is shown. The label image is visible only
        // when the item's first flag is set, and getData sets that flag on every item from the
        // order-level isFirst. The three image views are handed to the helper objects passed in,
        // two of which receive this activity.
        mAdapter = SlimAdapter.creator()
            .register<OrderGoods>(R.layout.item_order_detail_list) { injector, obj, _ ->
                injector.text(
                    R.id.item_order_name,
                    obj.name
                ).text(
                    R.id.item_order_type,
                    "规格：${obj.spec.orEmpty()}"
                ).text(
                    R.id.item_order_price,
                    if (mSendMode == "shipped") "单价：${obj.price.formatDecimal()}元" else "单价："
                ).text(
                    R.id.item_order_num,
                    "x" + obj.quantity
                ).visibility(
                    R.id.item_order_img_label, if (obj.first) VISIBLE else GONE
                ).with<ImageView>(R.id.item_order_img, ProductThumbnailLoader(obj)
                ).with<ImageView>(R.id.item_order_img_type, OrderImgTypeHandler(this@DeliverSendActivity)
                ).with<ImageView>(R.id.item_order_img_status, OrderImgStatusHandler(this@DeliverSendActivity))
            }
            .attachTo(mList)
    }

    /**
     * Reads the order and shipping numbers from the intent, attaches input filters, subscribes
     * each control to its own consumer and error handler, and listens for shop or delivery-person
     * selections.
     */
    override fun initListener() {
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")

        val mSendSettle = mBinding.sendSettle
        // Filters run in array order, so text accepted by DecimalNumberFilter is then checked by
        // NameLengthFilter(8).
        mSendSettle.filters =
            arrayOf<InputFilter>(DecimalNumberFilter(), NameLengthFilter(8))

        val sendCall = mBinding.sendCall
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens one action.
        sendCall.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OneClickConsumer(sendCall, this), OneClickErrorConsumer)

        val sendAdress = mBinding.sendAdress
        // The address long-press uses a wider three-second window than the one-second windows on
        // the plain clicks.
        sendAdress.longClicks()
            .throttleFirst(3000, TimeUnit.MILLISECONDS)
            .subscribe(LongClickConsumer(sendAdress, this), ReceiveAddressErrorConsumer)

        val sendWhereLl = mBinding.sendWhereLl
        sendWhereLl.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(WhereClickConsumer(sendWhereLl, this), ErrorPrintConsumer)

        val sendWhoLl = mBinding.sendWhoLl
        sendWhoLl.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(WhoClickConsumer(sendWhoLl, this), StackTracePrinter)

        val sendNumCopy = mBinding.sendNumCopy
        sendNumCopy.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(NumCopyClickConsumer(sendNumCopy, this), OrderSnErrorConsumer)

        val btSend = mBinding.btSend
        // The submit consumer also receives mBinding, so it can read the entered values from the
        // bound views.
        btSend.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(DeliverSendSubmitConsumer(btSend, this, mBinding), OneTouchErrorConsumer)

        // Payload is comma separated: "shop,id,name,...,ownerId" or "admin,id,name,phone"
        LiveEventBus.get(
            "orderShip", String::class.java
        ).observe(this) {
            // The shop branch reads list[1], list[2] and list[4], so it needs at least five parts;
            // the admin branch needs four. Any other first token is ignored.
            val list = it.split(",")
            if (list[0] == "shop") {
                mShopId = list[1]
                mShopOwnerId = list[4]
                // Picking a shop clears the chosen delivery person, so one has to be selected
                // again for the new shop.
                mAdminId = ""
                mAdminName = ""
                mAdminPhone = ""
                mBinding.run {
                    sendWhere.text = list[2]
                    sendWho.text = ""
                    // Example: sellerId "7" and shopOwnerId "7" give the required hint; a shop
                    // owned by "9" gives the optional one.
                    sendWho.hint = if (mSellerId == mShopOwnerId) {
                        "请选择配送人员"
                    } else {
                        "请选择配送人员(选填)"
                    }
                }

                // Rechecks the settlement row, because mShopOwnerId has just changed.
                optionSettlePrice()
            } else if (list[0] == "admin") {
                mAdminId = list[1]
                mAdminName = list[2]
                mAdminPhone = list[3]
                mBinding.run {
                    // With admin name N and phone P this shows "N - P"; when the phone is empty
                    // only "N" is shown.
                    sendWho.text = "$mAdminName${
                        if (mAdminPhone.isEmpty()) "" else " - $mAdminPhone"
                    }"
                }
            }
        }

    }

    /**
     * Shows the editable settlement row only in shipped mode when the seller is not the shop
     * owner. The hint marks the field as required only if that row is visible and the current
     * service id is in OrderService.UNION_CONTROL. Call it after mSellerId and mShopOwnerId are
     * set.
     */
    private fun optionSettlePrice() {
        mBinding.run {
            sendSettleLl.visibility =
                if (mSendMode == "shipped" && mSellerId != mShopOwnerId) VISIBLE else GONE
            sendSettle.hint =
                if (sendSettleLl.visibility == VISIBLE && OrderService.UNION_CONTROL.contains(
                        getServiceId(this@DeliverSendActivity)
                    )
                ) {
                    "请输入结算金额"
                } else {
                    "请输入结算金额(选填)"
                }
        }
    }

    /**
     * Loads the order and fills every detail view from the JSON string passed to onSuccess. Each
     * field uses an isNull check before optString, because org.json's optString turns an explicit
     * JSON null into the text "null". With the check, both a missing key and a null value become
     * "".
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel()
            .orderInfo(mOrderSn)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    val obj = JSONObject(it)

                    mShopId = if (obj.isNull("shopId")) "" else obj.optString("shopId", "")
                    mOrderSn = if (obj.isNull("sn")) "" else obj.optString("sn", "")
                    mOrderMethod = if (obj.isNull("orderMethod")) "" else obj.optString("orderMethod", "")
                    mAdminId = if (obj.isNull("adminId")) "" else obj.optString("adminId", "")
                    mAdminName = if (obj.isNull("adminName")) "" else obj.optString("adminName", "")
                    mAdminPhone = if (obj.isNull("adminPhone")) "" else obj.optString("adminPhone", "")
                    mHopeDate = if (obj.isNull("hopeDate")) "" else obj.optString("hopeDate", "")

                    mSellerId = if (obj.isNull("sellerId")) "" else obj.optString("sellerId", "")
                    mShopOwnerId = if (obj.isNull("shopOwnerId")) "" else obj.optString("shopOwnerId", "")

                    mBinding.run {
                        // Meituan orders show the received/paid pair of rows; other order methods
                        // show the paid-amount row.
                        sendShiLl.visibility = if (mOrderMethod != "meituan") VISIBLE else GONE
                        sendMeiLl.visibility = if (mOrderMethod == "meituan") VISIBLE else GONE

                        sendTotal.text = if (obj.isNull("quantity")) "" else obj.optString("quantity", "")

                        val total = if (obj.isNull("price")) "" else obj.optString("price", "")
                        sendAmount.text = total.formatDecimal()

                        sendWhere.text = if (obj.isNull("shopName")) "" else obj.optString("shopName", "")
                        sendWho.text = "$mAdminName${
                            if (mAdminPhone.isEmpty()) "" else " - $mAdminPhone"
                        }"
                        sendWho.hint = if (mSellerId == mShopOwnerId) {
                            "请选择配送人员"
                        } else {
                            "请选择配送人员(选填)"
                        }

                        // The discount, pledge and freight breakdown is filled only in shipped
                        // mode; in normal dispatch those rows keep their layout visibility.
                        val isShipped = mSendMode == "shipped"
                        sendAmountLl.visibility = if (isShipped) VISIBLE else GONE
                        sendShiLl.visibility = if (isShipped) VISIBLE else GONE
                        if (isShipped) {
                            val exchangeDiscount =
                                if (obj.isNull("exchangeDiscount")) "" else obj.optString(
                                    "exchangeDiscount",
                                    ""
                                )
                            // Each discount row is shown only when its value parses to more than
                            // zero; empty or non-numeric text counts as 0.0 and hides the row. For
                            // example, "3.5" shows the row with a leading dash, while "" or "abc"
                            // hides it.
                            sendShuiLl.visibility = if ((exchangeDiscount.toDoubleOrNull()
                                    ?: 0.0) > 0.0
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendShui.text = "–" + exchangeDiscount.formatDecimal() + " 元"

                            val pointDiscount =
                                if (obj.isNull("pointDiscount")) "" else obj.optString("pointDiscount", "")
                            sendCoinLl.visibility = if ((pointDiscount.toDoubleOrNull()
                                    ?: 0.0) > 0.0
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendCoin.text = "–" + pointDiscount.formatDecimal() + " 元"

                            val couponDiscount =
                                if (obj.isNull("couponDiscount")) "" else obj.optString(
                                    "couponDiscount",
                                    ""
                                )
                            sendYouLl.visibility = if ((couponDiscount.toDoubleOrNull()
                                    ?: 0.0) > 0.0
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendYou.text = "–" + couponDiscount.formatDecimal() + " 元"

                            val activityDiscount =
                                if (obj.isNull("activityDiscount")) "" else obj.optString(
                                    "activityDiscount",
                                    ""
                                )
                            sendHuoLl.visibility = if ((activityDiscount.toDoubleOrNull()
                                    ?: 0.0) > 0.0
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendHuo.text = "–" + activityDiscount.formatDecimal() + " 元"

                            val dragonDiscount =
                                if (obj.isNull("dragonDiscount")) "" else obj.optString(
                                    "dragonDiscount",
                                    ""
                                )
                            sendDanLl.visibility = if ((dragonDiscount.toDoubleOrNull()
                                    ?: 0.0) > 0.0
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendDan.text = "–" + dragonDiscount.formatDecimal() + " 元"

                            val vipDiscount =
                                if (obj.isNull("vipDiscount")) "" else obj.optString(
                                    "vipDiscount",
                                    ""
                                )
                            sendHuiLl.visibility = if ((vipDiscount.toDoubleOrNull()
                                    ?: 0.0) > 0.0
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendHui.text = "–" + vipDiscount.formatDecimal() + " 元"

                            val offsetAmount =
                                if (obj.isNull("offsetAmount")) "" else obj.optString(
                                    "offsetAmount",
                                    ""
                                )
                            // Unlike the discounts, this row is shown for any non-zero value,
                            // either sign. The minus is stripped and a dash is prefixed, so
                            // "-2.00" and "2.00" both display "–2.00 元".
                            sendTiaoLl.visibility = if ((offsetAmount.toDoubleOrNull() ?: 0.0) != 0.0) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendTiao.text = "–" + offsetAmount.replace("-", "") + " 元"

                            val pledgePayable =
                                if (obj.isNull("pledgePayable")) "" else obj.optString(
                                    "pledgePayable",
                                    ""
                                )
                            sendBucketLl.visibility = if ((pledgePayable.toDoubleOrNull() ?: 0.0) > 0.0) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            // Shows the pledge amount with a plus sign, followed by the raw
                            // pledgeQuantity in brackets; the quantity is not formatted and may be
                            // empty.
                            sendBucket.text = "+${pledgePayable.formatDecimal()} 元(数量: ${
                                if (obj.isNull("pledgeQuantity")) "" else obj.optString(
                                    "pledgeQuantity",
                                    ""
                                )
                            })"

                            val freight = if (obj.isNull("freight")) "" else obj.optString("freight", "")
                            sendFeeLl.visibility = if ((freight.toDoubleOrNull() ?: 0.0) > 0.0) {
                                VISIBLE
                            } else {
                                GONE
                            }
                            sendFee.text = "+${freight.formatDecimal()} 元"
                        }

                        // The same amountPaid fills both the paid-amount row and the received row,
                        // so whichever row is visible shows it.
                        val amountPaid =
                            if (obj.isNull("amountPaid")) "" else obj.optString("amountPaid", "")
                        sendShi.text = amountPaid.formatDecimal()
                        sendMeiShou.text = amountPaid.formatDecimal()

                        val amountPayable =
                            if (obj.isNull("amountPayable")) "" else obj.optString(
                                "amountPayable",
                                ""
                            )
                        sendMeiFu.text = amountPayable.formatDecimal()

                        val settlementPrice =
                            if (obj.isNull("settlementPrice")) "" else obj.optString(
                                "settlementPrice",
                                ""
                            )
                        // A settlement price that is missing or unparsable becomes 0.0. Only a
                        // positive value pre-fills the editable field, and then only through
                        // setText, which still runs the input filters.
                        val sp = settlementPrice.toDoubleOrNull() ?: 0.0
                        if (sp > 0.0) {
                            sendSettle.setText(settlementPrice.formatDecimal())
                        }
                        // The read-only settlement row shows only outside shipped mode, while
                        // optionSettlePrice shows the editable row only in shipped mode, so at
                        // most one of them is visible at a time.
                        sendJieLl.visibility = if (mSendMode != "shipped" && sp > 0.0) {
                            VISIBLE
                        } else {
                            GONE
                        }
                        optionSettlePrice()
                        sendJie.text = settlementPrice.formatDecimal()

                        // A missing receiver object is replaced by an empty one, so every receiver
                        // field below becomes "".
                        val receiver = obj.optJSONObject("receiver") ?: JSONObject()
                        mReceivePhone =
                            if (receiver.isNull("phone")) "" else receiver.optString("phone", "")
                        mReceiveAdress =
                            if (receiver.isNull("areaName")) "" else receiver.optString("areaName", "")
                        mReceiveAdress +=
                            if (receiver.isNull("address")) "" else receiver.optString("address", "")
                        mReceiveLat = if (receiver.isNull("lat")) "" else receiver.optString("lat", "")
                        mReceiveLng = if (receiver.isNull("lng")) "" else receiver.optString("lng", "")
                        // The phone is masked unless the permissions string contains "memberPhone"
                        // or the privacy status is "off". Consignee and phone are separated by two
                        // spaces.
                        sendName.text =
                            "${if (receiver.isNull("consignee")) "" else receiver.optString("consignee", "")}  ${
                                if (!permissions.contains("memberPhone") && getPrivacyStatus(this@DeliverSendActivity) != "off") {
                                    mReceivePhone.phoneReplaceWithStar()
                                } else {
                                    mReceivePhone
                                }
                            }"
                        sendCall.visibility = if (permissions.contains("lookMemberDetail")) {
                            VISIBLE
                        } else {
                            GONE
                        }
                        sendAdress.text = mReceiveAdress

                        val memo = if (obj.isNull("memo")) "" else obj.optString("memo", "")
                        // These optional rows are only ever switched on here; when the text is
                        // empty, they keep whatever visibility they already had.
                        if (memo.isNotEmpty()) sendMaiLl.visibility = VISIBLE
                        sendMai.text = memo

                        val cardMemo =
                            if (obj.isNull("cardMemo")) "" else obj.optString("cardMemo", "")
                        if (cardMemo.isNotEmpty()) sendCmemoLl.visibility = VISIBLE
                        sendCmemo.text = cardMemo
                        sendStatus.text =
                                if (obj.isNull("statusDescr")) "" else obj.optString("statusDescr", "")
                        sendNum.text = mOrderSn

                        val orderMethod =
                            if (obj.isNull("orderMethod")) "" else obj.optString("orderMethod", "")
                        if (orderMethod.isNotEmpty()) sendTypeLl.visibility = VISIBLE
                        val paymentPluginId =
                            if (obj.isNull("paymentPluginId")) "" else obj.optString(
                                "paymentPluginId",
                                ""
                            )
                        // Maps orderMethod to a display label, and any unlisted value falls back
                        // to the last label. For "online" and "ali", a paymentPluginId of
                        // "ticketPayPlugin" picks the cash-on-delivery label instead.
                        sendType.text = when (orderMethod) {
                            "offline" -> "人工报单"
                            "online" -> if (paymentPluginId == "ticketPayPlugin") {
                                "货到付款"
                            } else {
                                "线上订单"
                            }
                            "history" -> "人工补单"
                            "jd" -> "京东"
                            "taobao" -> "淘宝"
                            "elemengc" -> "饿了么"
                            "meituan" -> "美团"
                            "pinduoduo" -> "拼多多"
                            "douyin" -> "抖音"
                            "nongfu" -> "农夫APP"
                            "ali" -> if (paymentPluginId == "ticketPayPlugin") {
                                "货到付款"
                            } else {
                                "支付宝"
                            }
                            "eleme" -> "饿了么"
                            else -> "其他"
                        }

                        // Each branch returns the status text and, as a side effect, shows the row
                        // only for the unpaid case. Example: an offline order with payStatus
                        // "unpaid" and an empty payMethod is shown as unpaid; if payMethod is
                        // non-empty it is shown as paid.
                        sendMethod.text = when (mOrderMethod) {
                            "online", "ali" -> {
                                val payStatus =
                                    if (obj.isNull("payStatus")) "" else obj.optString(
                                        "payStatus",
                                        ""
                                    )
                                if (payStatus == "unpaid") {
                                    sendMethodLl.visibility = VISIBLE
                                    "未支付"
                                } else {
                                    "已支付"
                                }
                            }

                            "offline" -> {
                                val payStatus =
                                    if (obj.isNull("payStatus")) "" else obj.optString(
                                        "payStatus",
                                        ""
                                    )
                                if (payStatus == "unpaid") {
                                    val payMethod =
                                        if (obj.isNull("payMethod")) "" else obj.optString(
                                            "payMethod",
                                            ""
                                        )
                                    if (payMethod.isEmpty()) {
                                        sendMethodLl.visibility = VISIBLE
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

                        val payMethodName =
                            if (obj.isNull("payMethodName")) "" else obj.optString(
                                "payMethodName",
                                ""
                            )
                        sendPayLl.visibility = if (payMethodName.isEmpty()) GONE else VISIBLE
                        sendPay.text = payMethodName

                        // The raw createDate string, "" when absent, is passed to
                        // TimeHelperExtend.getTimeString for display.
                        sendCreate.text = TimeHelperExtend.getTimeString(
                            if (obj.isNull("createDate")) "" else obj.optString(
                                "createDate",
                                ""
                            )
                        )

                        mEstimateDate = if (obj.isNull("estimateDate")) "" else obj.optString(
                            "estimateDate",
                            ""
                        )
                        if (mEstimateDate.isNotEmpty()) sendYueLl.visibility = VISIBLE
                        sendYue.text = TimeHelperExtend.getTimeString(mEstimateDate)

                        // Only trailing newlines are removed; leading whitespace and inner line
                        // breaks stay in the displayed memo.
                        val shippingMemo =
                            (if (obj.isNull("shippingMemo")) "" else obj.optString(
                                "shippingMemo",
                                ""
                            )).trimEnd('\n')
                        if (shippingMemo.isNotEmpty()) sendPaiLl.visibility = VISIBLE
                        sendPai.text = shippingMemo

                        val shippingMethod =
                            if (obj.isNull("shippingMethod")) "" else obj.optString(
                                "shippingMethod",
                                ""
                            )
                        if (shippingMethod.isNotEmpty()) sendDeliverLl.visibility = VISIBLE
                        sendDeliver.text = shippingMethod
                    }

                    val orderItems = obj.optJSONArray("orderItems") ?: JSONArray()
                    mList.addItems(JsonUtil.toList(orderItems.toString(), OrderGoods::class.java))
                    val any = obj.optBoolean("isFirst")
                    mList.forEach {
                        (it as OrderGoods).first = any
                    }
                    mAdapter.setDataList(mList)
                }
            )
    }

}
