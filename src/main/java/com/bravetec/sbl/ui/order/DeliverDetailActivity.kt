/*
 * Shows one delivery waybill and lets staff act on it. initListener reads the order number,
 * waybill number and list status from the launching intent and wires the click handlers. getData
 * fetches the waybill JSON through DeliverViewModel. It fills the views and the mutable fields
 * that those handlers read later: phone, address, coordinates, card and member ids, dates and
 * order source. The bottom buttons' text and visibility come from the passed status combined with
 * the server status, and detailBtn1's handler branches on that same text. A "deliverDetail" event
 * on LiveEventBus clears the passed status and reloads.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common.extend.makeCall
import com.zenmevel.common.helper.copyStringToClip
import com.zenmevel.common.helper.TimeHelperExtend
import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.ui.member.MemberTicketActivity
import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverDetailBinding
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.model.OrderBarrelData
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.OrderService
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.longClick
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import net.mikaelzero.mojito.ext.mojito
import org.json.JSONArray
import org.json.JSONObject

class DeliverDetailActivity : BaseActivity(R.layout.activity_deliver_detail) {

    /**
     * Bound lazily to rootView, so the first access must come after the layout is inflated; every
     * later access reuses this one binding.
     */
    private val mBinding by lazy { ActivityDeliverDetailBinding.bind(rootView) }

    /**
     * ViewModelProvider keeps one instance per class in the activity's ViewModelStore, so every
     * call returns the same DeliverViewModel and mTicketEvent is shared.
     */
    override fun getViewModel(): DeliverViewModel =
        ViewModelProvider(this).get(DeliverViewModel::class.java)

    /**
     * Filled from the response's "cardId"; it is passed to the member and ticket screens and gates
     * the ticket count request, so it stays "" until the first load succeeds.
     */
    var mCardId = ""
    var mMemberId = ""
    /**
     * Status from the launching intent, which picks the bottom-button set in getData; the refresh
     * event sets it to "", so after a reload the else branch hides the bottom bar.
     */
    var mStatus = ""
    var mOrderSn = ""
    var mShippingSn = ""
    /**
     * Order source such as "meituan" or "offline"; several click handlers branch on it, so they
     * act as non-meituan until data has loaded.
     */
    var mOrderMethod = ""
    /**
     * Read inside the goods row binder at bind time, so it must be assigned before setDataList
     * runs in getData.
     */
    var isZhima = false
    /**
     * Both dates are handed to EditTimeDialogFragment; mEstimateDate keeps the raw server string
     * rather than the formatted one.
     */
    var mHopeDate = ""
    var mEstimateDate = ""  //预约送达
    /**
     * The receiver fields are filled from the response's "receiver" object; empty coordinates turn
     * off the navigation button.
     */
    var mReceivePhone = ""
    var mReceiveAdress = ""
    var mReceiveLat = ""
    var mReceiveLng = ""
    /**
     * Sum of the goods rows' couponQuantity, which decides whether the e-ticket row is shown.
     */
    private var couponQuantity = 0
    /**
     * Stored permission string that is checked with contains(), so any permission name that occurs
     * as a substring of it passes.
     */
    private var permissions = ""
    var sellerId = ""
    var shopOwnerId = ""
    private var yewuname = ""
    /**
     * The photo adapter holds this same list instance, so getData clears and refills it in place
     * instead of replacing it.
     */
    var mPhotoList = ArrayList<String>()

    /**
     * Permissions are loaded before getData because the response handler uses them for the call,
     * member, phone-mask and bottom-button decisions.
     */
    override fun initData() {
        initTitle("运单详情", "打印")

        permissions = PreferencesHelper.get(this, "permissions", "")

        initLayout()
        initPhotoLayout()

        getData()
    }

    /**
     * Sets up the goods list and its adapter; mAdapter assigned here is the adapter that getData
     * later feeds with mList.
     */
    private fun initLayout() {
        mBinding.detailList.run {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(
                SpaceTBDecoration(
                    5f, 0f, false, false, spaceColor = R.color.white
                )
            )

            mAdapter = SlimAdapter.creator()
                .register<OrderGoods>(R.layout.item_order_detail_list) { jector, bean, _ ->
                    jector.apply {
                        text(R.id.item_order_name, bean.name)
                        text(R.id.item_order_type, "规格：${bean.spec.orEmpty()}")
                        // The price text is always cleared, so rows show name, spec and quantity
                        // but no price.
                        text(R.id.item_order_price, "")
                        text(R.id.item_order_num, "x${bean.quantity}")

                        // bean.first is not read from each item; getData copies the response's
                        // single "isFirst" flag onto every row before binding.
                        visibility(
                            R.id.item_order_img_label,
                            if (bean.first) View.VISIBLE else View.GONE
                        )

                        with<ImageView>(R.id.item_order_img) {
                            Glide.with(it).load(bean.thumbnail).into(it)
                        }

                        with<ImageView>(R.id.item_order_img_type) {
                            // The type and status icons follow the waybill-wide isZhima flag, so
                            // either every row shows them or none does.
                            it.visibility = if (isZhima) View.VISIBLE else View.GONE
                        }

                        with<ImageView>(R.id.item_order_img_status) {
                            it.visibility = if (isZhima) View.VISIBLE else View.GONE
                        }
                    }
                }
                .attachTo(this)
        }

        // tvRight may be null, and the safe call then simply skips the print action.
        tvRight?.oneClick {
            printDeliver(mShippingSn)
        }
    }

    /**
     * A read-only three-column photo grid: the delete icon is hidden and a tap opens the mojito
     * viewer over all of mPhotoList.
     */
    private fun initPhotoLayout() {
        mBinding.detailPhoto.run {
            isNestedScrollingEnabled = false
            layoutManager = FullyGridLayoutManager(baseContext, 3)
            adapter = SlimAdapter.creator()
                .register<String>(R.layout.item_photo_grid) { jector, bean, index ->
                    jector.apply {
                        with<ImageView>(R.id.item_photo_img) {
                            Glide.with(context)
                                .load(bean)
                                .placeholder(R.mipmap.icon_default)
                                .error(R.mipmap.icon_default)
                                .into(it)
                        }
                        visibility(R.id.item_photo_del, View.GONE)
                        clicked(R.id.item_photo_img) {
                            mBinding.detailPhoto.mojito(R.id.item_photo_img) {
                                urls(mPhotoList)
                                // The viewer starts at the tapped photo's adapter index within
                                // mPhotoList.
                                position(index, 0, 0)
                            }
                        }
                    }
                }
                .attachTo(this)
        }

        (mBinding.detailPhoto.adapter as SlimAdapter).setDataList(mPhotoList)
    }

    override fun initListener() {

        // getData requests by mShippingSn, so these extras must be read before the first fetch; a
        // missing extra leaves the value as returned by getExtra.
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")
        mStatus = IntendExtend.getExtra(intent, "status")

        mBinding.run {

            detailCall.oneClick {
                // Uses the phone from the last loaded response, so before a load completes it
                // dials with an empty string.
                makeCall(mReceivePhone)
            }

            detailAdress.longClick {
                // Long press opens the map with the stored coordinates and address, without the
                // empty check that detailBtn2 makes.
                showMap(this@DeliverDetailActivity, mReceiveLat, mReceiveLng, mReceiveAdress)
            }

            detailAdressCopy.oneClick {
                // Copies the text shown on screen, which is areaName and address joined with no
                // separator.
                copyStringToClip(detailAdress.text.toString())
            }

            reviewBarrelLl.oneClick {
                RemakeActivity.newIntent(this@DeliverDetailActivity, mOrderSn, "reBarrel", false)
            }

            detailTicketLl.oneClick {
                // The ticket screen gets the same card and member ids as the member detail screen.
                startActivity(
                    Intent(this@DeliverDetailActivity, MemberTicketActivity::class.java)
                        .putExtra("cardId", mCardId).putExtra("memberId", mMemberId))
            }

            detailNum.longClick {
                copyStringToClip(mOrderSn)
            }

            detailNumCopy.oneClick {
                copyStringToClip(mOrderSn)
            }

            detailMember.oneClick {
                startActivity(
                    Intent(this@DeliverDetailActivity, MemberDetailActivity::class.java)
                        .putExtra("cardId", mCardId).putExtra("memberId", mMemberId)
                )
            }

            detailYueEdit.oneClick {
                EditTimeDialogFragment
                    .getInstance(mHopeDate, mEstimateDate)
                    .setOnSelectDateListener { time: String ->
                        modifyDeliveryDate(time)
                    }
                    .show(supportFragmentManager)
            }

            // Branches on the label that getData's status switch wrote, so any label change there
            // must also change here or the tap does nothing.
            detailBtn1.oneClick {
                when (detailBtn1.text.toString()) {
                    "派单" -> {
                        // Meituan dispatch runs in place: both buttons are disabled and the label
                        // changes, so another tap can't send the request again because the label
                        // no longer matches.
                        if (mOrderMethod == "meituan") {
                            detailBtn1.isEnabled = false
                            detailBtn1.text = "派单中..."
                            detailBtn2.isEnabled = false
                            getViewModel().meituanDispatch(mShippingSn)
                        } else {
                            // Non-meituan orders are dispatched on DeliverSendActivity, which gets
                            // both the waybill and order numbers.
                            startActivity(Intent(this@DeliverDetailActivity, DeliverSendActivity::class.java)
                                .putExtra("shippingSn", mShippingSn).putExtra("orderSn", mOrderSn))
                        }
                    }
                    "确认配送" -> {
                        // Confirming delivery posts to BaseUrl.deliveryCfm through discard.
                        discard(mShippingSn)
                    }
                    "送达" -> {
                        // Other orders are delivered on the dispatch screen, as from the list.
                        if (mOrderMethod == "meituan") {
                            getViewModel().meituanDispatchCheck(mShippingSn)
                        } else startActivity(Intent(this@DeliverDetailActivity, DeliverDispatchActivity::class.java)
                            .putExtra("shipId", IntendExtend.getExtra(intent, "shipId")).putExtra("shippingSn", mShippingSn))
                    }
                    "审核" -> {
                        if (mOrderMethod == "meituan") {
                            // Meituan waybills skip the review dialog and call meituanDispatchOut
                            // with an empty second argument.
                            getViewModel().meituanDispatchOut(mShippingSn, "")
                        } else {
                            // The dialog returns the chosen status, which reviewDeliver sends
                            // together with mShippingSn.
                            ReviewDialogFragment()
                                .setOnSelectTypeListener { status ->
                                    reviewDeliver(status)
                                }
                                .show(supportFragmentManager)
                        }
                    }
                }
            }

            // detailBtn2 is labelled and shown only in the "dispatch" state; for meituan it
            // cancels with a fixed reason, and for other orders it navigates only when both
            // coordinates exist.
            detailBtn2.oneClick {
                if (mOrderMethod == "meituan") {
                    getViewModel().meituanDispatchCancel(mShippingSn, "运力不足，取消调度")
                } else {
                    if (mReceiveLat.isNotEmpty() && mReceiveLng.isNotEmpty()) {
                        showMap(this@DeliverDetailActivity, mReceiveLat, mReceiveLng, mReceiveAdress)
                    }
                }
            }
        }

        // Receives the result of ticketCount, which getData requests only for own-shop orders that
        // have a card id.
        getViewModel().mTicketEvent.observe(this) {
            mBinding.detailTicket.text = it.toString()
        }

        // Any post on this channel triggers a full reload; clearing mStatus first means the bottom
        // buttons stay hidden afterwards.
        LiveEventBus.get("deliverDetail", String::class.java).observe(this) {
            mStatus = ""
            getData()
        }
    }

    /**
     * Parses the response string with org.json. Each field is read as "isNull ? "" : optString"
     * because optString turns JSON null into the text "null"; with the check, missing or null
     * fields become "". Rows are mostly switched on when a value is present, so a reload can show
     * a row but not hide one that the layout or an earlier load made visible.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().deliverDet(mShippingSn).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = { response ->
                    val jsonResponse = JSONObject(response)

                    mCardId = if (jsonResponse.isNull("cardId")) "" else jsonResponse.optString("cardId", "")
                    mMemberId = if (jsonResponse.isNull("memberId")) "" else jsonResponse.optString("memberId", "")
                    mHopeDate = if (jsonResponse.isNull("hopeDate")) "" else jsonResponse.optString("hopeDate", "")
                    mOrderMethod = if (jsonResponse.isNull("orderMethod")) "" else jsonResponse.optString("orderMethod", "")
                    isZhima = jsonResponse.optBoolean("isZhima", false)
                    sellerId = if (jsonResponse.isNull("sellerId")) "" else jsonResponse.optString("sellerId", "")
                    shopOwnerId = if (jsonResponse.isNull("shopOwnerId")) "" else jsonResponse.optString("shopOwnerId", "")
                    yewuname = if (jsonResponse.isNull("business")) "" else jsonResponse.optString("business", "")

                    val adminMember = if (jsonResponse.isNull("adminMember")) "" else jsonResponse.optString("adminMember", "")

                    mBinding.run {
                        // The business row is only ever made visible here; an empty name leaves
                        // its existing visibility unchanged.
                        detailYewu.text = yewuname
                        if (yewuname.isNotEmpty()) {
                            detailYewuLl.visibility = View.VISIBLE
                        }

                        // 美团订单不显示实付
                        detailShiLl.visibility = if (mOrderMethod != "meituan") View.VISIBLE else View.GONE
                        detailMeiLl.visibility = if (mOrderMethod == "meituan") View.VISIBLE else View.GONE

                        // 纸票数量
                        val paperPaidNum = if (jsonResponse.isNull("paperPaid")) "" else jsonResponse.optString("paperPaid", "")
                        // A missing or non-integer paperPaid counts as 0; for example "2" shows
                        // the paper-ticket row and "" hides it.
                        zzspLl.visibility = if ((paperPaidNum.orEmpty("0").toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
                        zzspNum.text = if (jsonResponse.isNull("paperPaid")) "" else jsonResponse.optString("paperPaid", "")

                        // 订单金额
                        var paid = if (jsonResponse.isNull("price")) "" else jsonResponse.optString("price", "")
                        detailAmount.text = paid.formatDecimal()
                        // If both sellerId and shopOwnerId are missing, both become "", so isOwn
                        // is true and the price breakdown is shown.
                        val isOwn = sellerId == shopOwnerId
                        detailAmountLl.visibility = if (isOwn) View.VISIBLE else View.GONE
                        detailShiLl.visibility = if (isOwn) View.VISIBLE else View.GONE
                        detailTicketLl.visibility = if (isOwn) View.VISIBLE else View.GONE
                        if (isOwn) {
                            // 抵扣
                            paid = if (jsonResponse.isNull("exchangeDiscount")) "" else jsonResponse.optString("exchangeDiscount", "")
                            // Each discount row appears only when its value parses to more than 0,
                            // so "", "0" and "0.00" hide the row even though its text is still
                            // set.
                            detailShuiLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            detailShui.text = "–${paid.formatDecimal()} 元"

                            // 积分
                            paid = if (jsonResponse.isNull("pointDiscount")) "" else jsonResponse.optString("pointDiscount", "")
                            detailCoinLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            detailCoin.text = "–${paid.formatDecimal()} 元"

                            // 活动
                            paid = if (jsonResponse.isNull("activityDiscount")) "" else jsonResponse.optString("activityDiscount", "")
                            detailHuoLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            detailHuo.text = "–${paid.formatDecimal()} 元"

                            // 优惠券
                            paid = if (jsonResponse.isNull("couponDiscount")) "" else jsonResponse.optString("couponDiscount", "")
                            detailYouLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            detailYou.text = "–${paid.formatDecimal()} 元"

                            paid = if (jsonResponse.isNull("dragonDiscount")) "" else jsonResponse.optString("dragonDiscount", "")
                            detailDanLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            detailDan.text = "–${paid.formatDecimal()} 元"

                            // 会员折扣
                            paid = if (jsonResponse.isNull("vipDiscount")) "" else jsonResponse.optString("vipDiscount", "")
                            detailHuiLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            detailHui.text = "–${paid.formatDecimal()} 元"

                            // 调费
                            paid = if (jsonResponse.isNull("offsetAmount")) "" else jsonResponse.optString("offsetAmount", "")
                            // The adjustment row shows for any non-zero value of either sign; the
                            // minus signs are stripped and a fixed "–" is added, so "-5" and "5"
                            // both read "–5 元".
                            detailTiaoLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) != 0.0) View.VISIBLE else View.GONE
                            detailTiao.text = "–${paid.replace("-", "")} 元"

                            // 押金
                            paid = if (jsonResponse.isNull("pledgePayable")) "" else jsonResponse.optString("pledgePayable", "")
                            detailBucketLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            val bucketNum = if (jsonResponse.isNull("pledgeQuantity")) "" else jsonResponse.optString("pledgeQuantity", "")
                            // The deposit line adds the raw pledgeQuantity, which is shown even
                            // when it is empty.
                            detailBucket.text = "+${paid.formatDecimal()} 元(数量: $bucketNum)"

                            // 运费
                            paid = if (jsonResponse.isNull("freight")) "" else jsonResponse.optString("freight", "")
                            detailFeeLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                            detailFee.text = "+${paid.formatDecimal()} 元"

                            // 获取票券数量
                            if (mCardId.isNotEmpty()) {
                                // Ticket count is requested only for own-shop orders with a card;
                                // the answer arrives asynchronously through mTicketEvent.
                                getViewModel().ticketCount(mCardId)
                            }
                        }

                        // 美团付款
                        val meituanPay = if (jsonResponse.isNull("amountPayable")) "" else jsonResponse.optString("amountPayable", "")
                        detailMeiFu.text = meituanPay.formatDecimal()

                        // 实付
                        paid = if (jsonResponse.isNull("amountPaid")) "" else jsonResponse.optString("amountPaid", "")
                        // Both the paid amount and the meituan received amount are taken from the
                        // same "amountPaid" field.
                        detailShi.text = paid.formatDecimal()

                        // 实收
                        paid = if (jsonResponse.isNull("amountPaid")) "" else jsonResponse.optString("amountPaid", "")
                        detailMeiShou.text = paid.formatDecimal()

                        // 结算价
                        val settlement = if (jsonResponse.isNull("settlementPrice")) "" else jsonResponse.optString("settlementPrice", "")
                        detailJieLl.visibility = if ((settlement.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                        if ((settlement.toDoubleOrNull() ?: 0.0) > 0) {
                            detailMeiLl.visibility = View.GONE
                        }
                        detailJie.text = settlement.formatDecimal()

                        // 会员详情入口
                        if (permissions.contains("lookMemberDetail") && mCardId.isNotEmpty() && mMemberId.isNotEmpty()) {
                            detailMember.visibility = View.VISIBLE
                        } else {
                            detailMember.visibility = View.GONE
                        }

                        // 借桶
                        reviewBarrel.text = if (jsonResponse.isNull("borrow") || jsonResponse.optString("borrow").isEmpty()) "0" else jsonResponse.optString("borrow", "0")

                        // 下单备注
                        val orderMemo = if (jsonResponse.isNull("orderMemo")) "" else jsonResponse.optString("orderMemo", "")
                        if (orderMemo.isNotEmpty()) {
                            detailMaiLl.visibility = View.VISIBLE
                        }
                        detailMai.text = orderMemo

                        // 会员备注
                        val cardMemo = if (jsonResponse.isNull("cardMemo")) "" else jsonResponse.optString("cardMemo", "")
                        if (cardMemo.isNotEmpty()) {
                            detailCmemoLl.visibility = View.VISIBLE
                        }
                        detailCmemo.text = cardMemo

                        // 运单状态
                        val deliverStatus = if (jsonResponse.isNull("statusDescr")) "" else jsonResponse.optString("statusDescr", "")
                        detailStatus.text = deliverStatus

                        // 订单号
                        detailNum.text = mOrderSn

                        // 运单来源
                        mOrderMethod = if (jsonResponse.isNull("orderMethod")) "" else jsonResponse.optString("orderMethod", "")
                        if (mOrderMethod.isNotEmpty()) {
                            detailTypeLl.visibility = View.VISIBLE
                        }
                        // For online and Alipay orders, the ticketPayPlugin payment id switches
                        // the label to cash on delivery; any unlisted source shows "其他".
                        detailType.text = when (mOrderMethod) {
                            "offline" -> "人工报单"
                            "online" -> {
                                val paymentPluginId = if (jsonResponse.isNull("paymentPluginId")) "" else jsonResponse.optString("paymentPluginId", "")
                                if (paymentPluginId == "ticketPayPlugin") "货到付款" else "线上订单"
                            }
                            "ali" -> {
                                val paymentPluginId = if (jsonResponse.isNull("paymentPluginId")) "" else jsonResponse.optString("paymentPluginId", "")
                                if (paymentPluginId == "ticketPayPlugin") "货到付款" else "支付宝"
                            }
                            "eleme" -> "饿了么"
                            "elemengc" -> "饿了么"
                            "meituan" -> "美团"
                            "pinduoduo" -> "拼多多"
                            "jd" -> "京东"
                            "taobao" -> "淘宝"
                            "nongfu" -> "农夫APP"
                            "douyin" -> "抖音"
                            "history" -> "人工补单"
                            else -> "其他"
                        }

                        // 支付状态
                        detailMethod.text = when (mOrderMethod) {
                            "offline" -> {
                                val payStatus = if (jsonResponse.isNull("payStatus")) "" else jsonResponse.optString("payStatus", "")
                                if (payStatus == "unpaid") {
                                    val payMethod = if (jsonResponse.isNull("payMethod")) "" else jsonResponse.optString("payMethod", "")
                                    if (payMethod.isEmpty()) {
                                        // The payment-status row is made visible only in the
                                        // unpaid branches, so paid orders keep its prior
                                        // visibility.
                                        detailMethodLl.visibility = View.VISIBLE
                                        "未支付"
                                    } else "已支付"
                                } else "已支付"
                            }

                            "online", "ali" -> {
                                val payStatus = if (jsonResponse.isNull("payStatus")) "" else jsonResponse.optString("payStatus", "")
                                if (payStatus == "unpaid") {
                                    detailMethodLl.visibility = View.VISIBLE
                                    "未支付"
                                } else "已支付"
                            }
                            else -> "已支付"
                        }

                        detailPay.text = if (jsonResponse.isNull("payMethodName")) "" else jsonResponse.optString("payMethodName", "")
                        // Hidden whenever the payment method name came back empty or null.
                        detailPayLl.visibility = if (detailPay.text.isNullOrEmpty()) View.GONE else View.VISIBLE

                        // 商家名称
                        val sellerName = if (mOrderMethod == "meituan") {
                            if (jsonResponse.isNull("meituanShopName")) "" else jsonResponse.optString("meituanShopName", "")
                        } else {
                            if (jsonResponse.isNull("sellerName")) "" else jsonResponse.optString("sellerName", "")
                        }
                        if (sellerName.isNotEmpty()) {
                            detailShouLl.visibility = View.VISIBLE
                        }
                        detailShou.text = sellerName

                        // 获取签名
                        val sign = if (jsonResponse.isNull("signature")) "" else jsonResponse.optString("signature", "")
                        if (sign.isNotEmpty()) {
                            detailSignLl.visibility = View.VISIBLE
                            // The signature image is loaded only when a URL is present; otherwise
                            // its row keeps its earlier state.
                            Glide.with(iContext).load(sign).into(detailSign)
                        }

                        // 收货人
                        val receiver = if (jsonResponse.isNull("receiver")) JSONObject() else jsonResponse.optJSONObject("receiver") ?: JSONObject()
                        mReceivePhone = if (receiver.isNull("phone")) "" else receiver.optString("phone", "")
                        mReceiveAdress = if (receiver.isNull("areaName")) "" else receiver.optString("areaName", "")
                        // areaName and address are joined with no separator, and this joined text
                        // is what is displayed, copied and passed to the map.
                        mReceiveAdress += if (receiver.isNull("address")) "" else receiver.optString("address", "")
                        mReceiveLat = if (receiver.isNull("lat")) "" else receiver.optString("lat", "")
                        mReceiveLng = if (receiver.isNull("lng")) "" else receiver.optString("lng", "")

                        // The phone is masked unless the memberPhone permission is present or the
                        // privacy status is "off"; the consignee and phone are separated by two
                        // spaces.
                        detailName.text = "${if (receiver.isNull("consignee")) "" else receiver.optString("consignee", "")}  ${if (!permissions.contains("memberPhone") && getPrivacyStatus(this@DeliverDetailActivity) != "off") RegexUtil.phoneReplaceWithStar(mReceivePhone) else mReceivePhone}"
                        detailAdress.text = mReceiveAdress

                        // 创建时间
                        detailCreate.text = TimeHelperExtend.getTimeString(if (jsonResponse.isNull("orderDate")) "" else jsonResponse.optString("orderDate", ""))

                        // 期望时段
                        if ((if (jsonResponse.isNull("hopeRange")) "" else jsonResponse.optString("hopeRange", "")).isNotEmpty()) {
                            detailYue.text = if (jsonResponse.isNull("hopeRange")) "" else jsonResponse.optString("hopeRange", "")
                        } else {
                            detailYue.text = TimeHelperExtend.getTimeString(if (jsonResponse.isNull("estimateDate")) "" else jsonResponse.optString("estimateDate", ""))
                        }
                        // The row visibility depends on estimateDate alone, so a waybill with only
                        // hopeRange still keeps the row hidden.
                        mEstimateDate = if (jsonResponse.isNull("estimateDate")) "" else jsonResponse.optString("estimateDate", "")
                        if (mEstimateDate.isNotEmpty()) {
                            detailYueLl.visibility = View.VISIBLE
                        }

                        TimeHelperExtend.getTimeString(mEstimateDate)

                        // 开始配送
                        detailFa.text = TimeHelperExtend.getTimeString(if (jsonResponse.isNull("shippingDate")) "" else jsonResponse.optString("shippingDate", ""))
                        if ((if (jsonResponse.isNull("shippingDate")) "" else jsonResponse.optString("shippingDate", "")).isNotEmpty()) {
                            detailFaLl.visibility = View.VISIBLE
                        }

                        // 配送完成
                        detailDa.text = TimeHelperExtend.getTimeString(if (jsonResponse.isNull("deliveryDate")) "" else jsonResponse.optString("deliveryDate", ""))
                        if ((if (jsonResponse.isNull("deliveryDate")) "" else jsonResponse.optString("deliveryDate", "")).isNotEmpty()) {
                            detailDaLl.visibility = View.VISIBLE
                        }

                        // 订单完成
                        detailWan.text = TimeHelperExtend.getTimeString(if (jsonResponse.isNull("completeDate")) "" else jsonResponse.optString("completeDate", ""))
                        if ((if (jsonResponse.isNull("completeDate")) "" else jsonResponse.optString("completeDate", "")).isNotEmpty()) {
                            detailWanLl.visibility = View.VISIBLE
                        }

                        //运单备注
                        detailPai.text = (if (jsonResponse.isNull("memo")) "" else jsonResponse.optString("memo", "")).trimEnd('\n')
                        if ((if (jsonResponse.isNull("memo")) "" else jsonResponse.optString("memo", "")).trimEnd('\n').isNotEmpty()) {
                            detailPaiLl.visibility = View.VISIBLE
                        }

                        // 配送方式
                        detailDeliver.text = if (jsonResponse.isNull("shippingMethod")) "" else jsonResponse.optString("shippingMethod", "")
                        if ((if (jsonResponse.isNull("shippingMethod")) "" else jsonResponse.optString("shippingMethod", "")).isNotEmpty()) {
                            detailDeliverLl.visibility = View.VISIBLE
                        }

                        // 配送站
                        detailZhan.text = if (jsonResponse.isNull("shopName")) "" else jsonResponse.optString("shopName", "")
                        if ((if (jsonResponse.isNull("shopName")) "" else jsonResponse.optString("shopName", "")).isNotEmpty()) {
                            detailZhanLl.visibility = View.VISIBLE
                        }

                        // 配送人
                        val factNameStr = (if (jsonResponse.isNull("adminName")) "" else jsonResponse.optString("adminName", "")) +
                                (if (jsonResponse.isNull("adminPhone")) "" else jsonResponse.optString("adminPhone", "")).let {
                                    if (it.isEmpty()) "" else " - $it"
                                }
                        detailRen.text = factNameStr
                        if (factNameStr.isNotEmpty()) {
                            detailRenLl.visibility = View.VISIBLE
                        }

                        // 运单运费
                        paid = if (jsonResponse.isNull("shippingFreight")) "" else jsonResponse.optString("shippingFreight", "")
                        detailPeiLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                        detailPei.text = paid.formatDecimal()

                        // 配送费
                        paid = if (jsonResponse.isNull("adminFreight")) "" else jsonResponse.optString("adminFreight", "")
                        detailSongLl.visibility = if ((paid.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                        detailSong.text = paid.formatDecimal()

                        // 桶信息
                        val barrelsJson = jsonResponse.optJSONArray("shippingBarrels") ?: JSONArray()
                        val barrels = ArrayList<OrderBarrelData>()
                        barrels.addItems(JsonUtil.toList(barrelsJson.toString(), OrderBarrelData::class.java))
                        detailDispatchLl.visibility = if (barrels.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        detailDispatch.text = barrels.joinToString(separator = "\n") {
                            "${it.name}：${it.quantity}"
                        }

                        // 获取商品列表
                        val itemsJson = jsonResponse.optJSONArray("shippingItems") ?: JSONArray()
                        // mList is cleared and refilled, then every item gets the response's
                        // isFirst flag before setDataList, so the label binder sees the new value.
                        mList.clear()
                        mList.addItems(JsonUtil.toList(itemsJson.toString(), OrderGoods::class.java))

                        val isFirst = jsonResponse.optBoolean("isFirst", false)
                        for (item in mList) {
                            (item as OrderGoods).first = isFirst
                        }
                        mAdapter.setDataList(mList)

                        // Non-numeric or null coupon quantities count as 0; for example "2", null
                        // and "3" add up to 5.
                        var couponTotal = 0
                        for (item in mList) {
                            couponTotal += (item as OrderGoods).couponQuantity?.toIntOrNull() ?: 0
                        }
                        couponQuantity = couponTotal

                        // 获取照片列表
                        val photosJson = jsonResponse.optJSONArray("shippingPhotos") ?: JSONArray()
                        // The photo list is refilled in place, so notifyDataSetChanged on the
                        // adapter that already holds it is enough to redraw the grid.
                        mPhotoList.clear()
                        mPhotoList.addItems(JsonUtil.toList(photosJson.toString(), String::class.java))
                        if (mPhotoList.isNotEmpty()) {
                            mBinding.detailPhotoLl.visibility = View.VISIBLE
                            (mBinding.detailPhoto.adapter as SlimAdapter).notifyDataSetChanged()
                        }

                        // 运单产品合计
                        var total = 0
                        // The product total adds up each row's quantity, with unparsable values
                        // counted as 0.
                        for (item in mList) {
                            total += (item as OrderGoods).quantity?.toIntOrNull() ?: 0
                        }
                        mBinding.detailTotal.text = total.toString()

                        // 显示电话按钮
                        val status = if (jsonResponse.isNull("status")) "" else jsonResponse.optString("status", "")
                        // The call button shows with the lookMemberDetail permission, or when the
                        // server status is "shipped" and no barrel rows are listed.
                        detailCall.visibility = if (permissions.contains("lookMemberDetail") || (status == "shipped" && detailDispatchLl.visibility == View.GONE)) View.VISIBLE else View.GONE

                        // Based on couponQuantity, the coupon sum computed just above from the
                        // goods rows.
                        dzspLl.visibility = if (couponQuantity > 0) View.VISIBLE else View.GONE
                        dzspNum.text = couponQuantity.toString()

                        // 显示底部按钮
                        when (mStatus) {
                            "unconfirmed" -> {
                                // Unconfirmed waybills show the dispatch button only to users with
                                // the deliverSend permission.
                                detailBottom.visibility = if (permissions.contains("deliverSend")) View.VISIBLE else View.GONE
                                detailBtn1.text = "派单"
                                detailBtn1.visibility = View.VISIBLE
                                detailBtn2.visibility = View.GONE
                                detailBtn3.visibility = View.GONE
                            }
                            "dispatch" -> {
                                val shipped = status == "shipped"
                                detailBtn1.text = "送达"
                                detailBtn2.text = "一键导航"
                                detailBtn3.visibility = View.GONE

                                // Only the stored uid equal to adminMember, the assigned courier,
                                // sees the deliver button; detailBtn2 needs both coordinates.
                                detailBtn1.visibility = if (PreferencesHelper.get(this@DeliverDetailActivity, "uid", "") == adminMember) View.VISIBLE else View.GONE
                                detailBtn2.visibility = if (mReceiveLat.isNotEmpty() && mReceiveLng.isNotEmpty()) View.VISIBLE else View.GONE
                                // The date can be edited only while the waybill is shipped and the
                                // current service id is listed in OrderService.MODIFY_TIME.
                                detailYueEdit.visibility = if (shipped && OrderService.MODIFY_TIME.contains(getServiceId(this@DeliverDetailActivity))) View.VISIBLE else View.GONE
                                detailBottom.visibility = if (shipped) View.VISIBLE else View.GONE
                            }
                            "delivery" -> {
                                val delivery = status == "delivery"
                                // The review button needs the server status "delivery" as well as
                                // the deliverReview permission.
                                detailBottom.visibility = if (delivery && permissions.contains("deliverReview")) View.VISIBLE else View.GONE
                                detailBtn1.text = "审核"
                                detailBtn1.visibility = View.VISIBLE
                                detailBtn2.visibility = View.GONE
                                detailBtn3.visibility = View.GONE
                            }
                            "undispatch" -> {
                                // Undispatched waybills act only when the server already reports
                                // "shipped"; otherwise the bottom bar and date edit are hidden.
                                val undispatch = status == "shipped"
                                detailBtn1.text = "确认配送"
                                detailBtn2.visibility = View.GONE
                                detailBtn3.visibility = View.GONE

                                detailBtn1.visibility = if (PreferencesHelper.get(this@DeliverDetailActivity, "uid", "") == adminMember) View.VISIBLE else View.GONE
                                detailYueEdit.visibility = if (undispatch && OrderService.MODIFY_TIME.contains(getServiceId(this@DeliverDetailActivity))) View.VISIBLE else View.GONE
                                detailBottom.visibility = if (undispatch) View.VISIBLE else View.GONE
                            }
                            else -> {
                                // Any other status, including the "" set by the refresh event,
                                // hides the bottom bar.
                                detailBottom.visibility = View.GONE
                            }
                        }
                    }
                }
            )
    }


    // 打印运单
    private fun printDeliver(shippingSn: String) =
        PrintShippingClickConsumer<Unit>(mBinding.root, this).accept(Unit)

    // 确认配送
    private fun discard(shippingSn: String) =
        getViewModel().operateOrder(BaseUrl.deliveryCfm, shippingSn).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(event = getViewModel(), onSuccess = OperateSuccessHandler(this))

    // 审核: status is "pass" or "reject"
    private fun reviewDeliver(status: String) =
        getViewModel().deliveryReview("sn" to mShippingSn, "status" to status).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(event = getViewModel(), onSuccess = OperateSuccessHandler(this))

    // 修改预计送达时间 (time: yyyy-MM-dd HH:mm)
    private fun modifyDeliveryDate(time: String) =
        OrderDateChangeHandler(TimeHelperExtend.getTimeString(mEstimateDate), this, mBinding)(0, 0, 0, 0, 0, time)
}
