/*
 * Shows one delivery order, loaded by the order number passed in the intent, and lets the user
 * write it off (核销) with an optional memo. initData reads the stored permission string, sets up
 * the goods list and the photo grid, then calls getData, which requests offDetail and copies
 * fields of the returned JSON into member fields and views. The goods row binder reads
 * mOrderMethod, mHopeDate and mEstimateDate each time a row is bound, so getData assigns them
 * before handing the goods to mAdapter. initListener wires throttled clicks for calling the
 * receiver, copying the order number and submitting offOrder, which on success posts refresh
 * events and closes the screen.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common.extend.IntendExtend
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderCancelBinding
import com.bravetec.sbl.model.OrderBarrelData
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ClipboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.glideExt.loadRoundedImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showBottomPhoneDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import net.mikaelzero.mojito.ext.mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The layout id goes to BaseActivity, and mBinding binds to that base class's rootView.
 */
class OrderCancelActivity:BaseActivity(R.layout.activity_order_cancel) {

    /**
     * Lazy, so the binding is created on first use rather than when the activity is constructed.
     */
    private val mBinding by lazy { ActivityOrderCancelBinding.bind(rootView) }

    /**
     * ViewModelProvider(this) hands back the same OrderViewModel for this activity on every call,
     * so the repeated getViewModel() calls below all share one instance.
     */
    override fun getViewModel(): OrderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)

    private var mShopId = ""
    /**
     * Filled from the detail response. Until it arrives it stays empty, and the copy button does
     * nothing.
     */
    var mOrderSn = ""
    private var mAdminId = ""
    private var mAdminName = ""
    var mOrderMethod = ""
    /**
     * Receiver phone from the response. The call dialog uses it, and so does the name line, either
     * in full or masked.
     */
    var mReceivePhone = ""
    /**
     * hopeDate and estimateDate are kept as raw strings. The row binder compares them as numbers
     * to pick the status icon.
     */
    var mHopeDate = ""
    var mEstimateDate = ""

    /**
     * Comma-free permission string from preferences. It is tested with contains(), so any stored
     * text holding "memberPhone" or "lookMemberDetail" as a substring grants that feature.
     */
    private var permissions = ""
    /**
     * getData clears and refills this same list object instead of replacing it. The photo preview
     * reads it when a photo is clicked.
     */
    var mPhotoList = ArrayList<String>()

    /**
     * initLayout must run before getData, because the response handler calls setDataList on the
     * mAdapter that initLayout creates.
     */
    override fun initData() {
        initTitle("商品核销")
        // With the "" default, no permission substring matches. The call button then stays hidden
        // and the phone is masked unless privacy status is "off".
        permissions = PreferencesHelper.get(this,"permissions","")

        initLayout()
        initPhotoLayout()
        getData()
    }

    /** 初始化 */
    private fun initLayout() {
        mBinding.cancelList.run {
            isNestedScrollingEnabled = false
            layoutManager =
                FullyLinearLayoutManager(iContext)
            // Adds 5F of white spacing between goods rows, with no extra space before the first
            // row or after the last.
            addItemDecoration(
                SpaceTBDecoration(5F, hasHeader = false, hasFooter = false, spaceColor = R.color.white)
            )
            // Each OrderGoods row shows name, spec, quantity and three icons. The icons depend on
            // the bean and on activity fields, not on the row position.
            mAdapter = SlimAdapter.creator()
                .register<OrderGoods>(R.layout.item_order_detail_list){ injector, bean, _ ->
                    injector.run {
                        text(R.id.item_order_name, bean.name)
                        text(R.id.item_order_type, "规格：${bean.spec.orEmpty()}")
                        // The price text is always cleared on this screen.
                        text(R.id.item_order_price, "")
                        text(R.id.item_order_num, "x${bean.quantity}")
                        // bean.first holds the order's isFirst flag, which getData copies onto
                        // every item, so this label shows on all rows or on none.
                        visibility(R.id.item_order_img_label,if (bean.first) VISIBLE else GONE)

                        with<ImageView>(R.id.item_order_img) { view ->
                            view.loadImage(bean.thumbnail)
                        }

                        // Picks the channel icon from mOrderMethod. "eleme" and "elemengc" share
                        // one drawable. Any other value, including "online" and "history", hides
                        // the icon.
                        with<ImageView>(R.id.item_order_img_type) { img ->
                            when(mOrderMethod){
                                "meituan"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order05)
                                }
                                "eleme"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order04)
                                }
                                "dummy"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order22)
                                }
                                "pinduoduo"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order12)
                                }
                                "taobao"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order11)
                                }
                                "douyin"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order29)
                                }
                                "nongfu"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order06)
                                }
                                "ali"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order26)
                                }
                                "elemengc"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order04)
                                }
                                "jd"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order10)
                                }
                                "offline"-> {
                                    img.visibility = VISIBLE
                                    img.setImageResource(R.mipmap.icon_order03)
                                }
                                else->  img.visibility = GONE
                            }
                        }

                        // The status icon appears only when hopeDate is present. Both dates are
                        // parsed as Long and non-numeric text counts as 0. For example, hope "100"
                        // and estimate "200" give icon_order07. Hope "200" and estimate "200" give
                        // icon_order02. An empty estimate becomes 0, so any positive hope gives
                        // icon_order02.
                        with<ImageView>(R.id.item_order_img_status) { img ->
                            img.visibility = if (mHopeDate.isNotEmpty()) VISIBLE else GONE
                            if (mHopeDate.isNotEmpty()){
                                if (mHopeDate.toLongOrNull()?:0L < mEstimateDate.toLongOrNull()?:0L){
                                    img.setImageResource(R.mipmap.icon_order07)
                                }else{
                                    img.setImageResource(R.mipmap.icon_order02)
                                }
                            }
                        }
                    }
                }
                .attachTo(this)
        }
    }

    /** 初始化 */
    private fun initPhotoLayout() {
        // Read-only grid of the proof photos, three per row.
        mBinding.cancelPhoto.run {
            this.isNestedScrollingEnabled = false
            layoutManager = FullyGridLayoutManager(baseContext, 3)
            adapter = SlimAdapter.creator()
                .register<String>(R.layout.item_photo_grid){ injector, bean, index ->
                    injector.run {
                        // The delete button of the shared photo item layout is hidden because
                        // photos cannot be removed here.
                        gone(R.id.item_photo_del)

                        with<ImageView>(R.id.item_photo_img){ img->
                            img.loadRoundedImage(bean,10F)
                        }

                        clicked{
                            // Opens the full-screen viewer over every URL in mPhotoList, starting
                            // at the tapped index, with a percentage progress view and a number
                            // indicator.
                            mojito(R.id.item_photo_img) {
                                urls(mPhotoList)
                                position(index, 1, 1)
                                autoLoadTarget(false)
                                setProgressLoader(object : InstanceLoader<IProgress> {
                                    override fun providerInstance(): IProgress = DefaultPercentProgress()
                                })
                                progressLoader {
                                    DefaultPercentProgress()
                                }
                                setIndicator(NumIndicator())
                            }
                        }
                    }
                }
                .attachTo(this)

            (adapter as SlimAdapter)
                .setDataList(mPhotoList)
        }
    }

    /**
     * Each button takes only the first click in any 1000 ms window, so a double tap triggers one
     * action. Stream errors are only printed.
     */
    override fun initListener() {
        mBinding.run {
            cancelCall.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The bottom phone dialog opens only once a phone has been loaded. This does
                    // not check lookMemberDetail, which only controls whether the button is
                    // visible.
                    if (mReceivePhone.isNotEmpty()) showBottomPhoneDialog(mReceivePhone)
                },{it.printStackTrace()})

            cancelNumCopy.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (mOrderSn.isNotEmpty()){
                        // Copies the order number from the response, not the intent extra.
                        ClipboardUtil.copyStringToClip(this@OrderCancelActivity,mOrderSn)
                        showToast("订单编号复制成功！")
                    }
                },{it.printStackTrace()})

            btCancel.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The write-off is sent with the intent's "shippingSn" extra, which differs
                    // from the "orderSn" used to load the detail. The memo is trimmed, so a memo
                    // of only spaces is sent as "".
                    getViewModel()
                        .offOrder(
                            IntendExtend.getExtra(intent, "shippingSn"),
                            if (cancelMemo.text.isNullOrEmpty()) "" else cancelMemo.text.trim().toString()
                        )
                        .bindLifeCycle(lifecycleOwner)
                        .subscribeBySuccess(getViewModel(), onSuccess = {
                            showToast("核销成功！")
                            if (intent.getIntExtra("index",-1) > -1)
                                LiveEventBus
                                    .get<String>("orderList")
                                    .post("refresh")
                            LiveEventBus
                                .get<String>("orderDetail")
                                .post("refresh")
                            finishView()
                        })
                },{it.printStackTrace()})
        }
    }

    /**
     * index and isLoading are not used. Every call reloads the whole detail and rebuilds all views
     * from it.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel()
            .offDetail(IntendExtend.getExtra(intent, "orderSn"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                JSONObject(it).run {
                    mShopId = if (isNull("shopId")) "" else optString("shopId")
                    mOrderSn = if (isNull("orderSn")) "" else optString("orderSn")
                    mAdminId = if (isNull("adminId")) "" else optString("adminId")
                    mAdminName = if (isNull("adminName")) "" else optString("adminName")
                    mOrderMethod = if (isNull("orderMethod")) "" else optString("orderMethod")
                    mHopeDate = if (isNull("hopeDate")) "" else optString("hopeDate")
                    // A missing receiver object becomes an empty one, so every receiver field
                    // below resolves to "".
                    val receiver = optJSONObject("receiver")?:JSONObject()
                    mReceivePhone = if (receiver.isNull("phone")) "" else receiver.optString("phone")

                    mBinding.run {
                        // Money fields go through formatDecimal. paperPayable and ticket are shown
                        // as raw text.
                        cancelAmount.text = (if (isNull("amount")) "" else optString("amount")).formatDecimal()
                        cancelShou.text = (if (isNull("amountPayable")) "" else optString("amountPayable")).formatDecimal()
                        cancelShou1.text = (if (isNull("arrears")) "" else optString("arrears")).formatDecimal()
                        cancelShui.text = if (isNull("paperPayable")) "" else optString("paperPayable")
                        cancelShui1.text = if (isNull("ticket")) "" else optString("ticket")
                        cancelFee.text = (if (isNull("freight")) "" else optString("freight")).formatDecimal()
                        cancelYa.text = (if (isNull("pledgePayable")) "" else optString("pledgePayable")).formatDecimal()
                        val level = if (receiver.isNull("level")) "" else receiver.optString("level")
                        // Level "0" means the building has a lift (有电梯). Otherwise the floor
                        // number gets the 楼 suffix, e.g. "3" becomes "3楼". A missing level shows
                        // just "楼".
                        cancelCeng.text = if (level == "0") "有电梯" else "${level}楼"
                        cancelJie.text = (if (isNull("cost")) "" else optString("cost")).formatDecimal()
                        cancelPei.text = (if (isNull("shippingFreight")) "" else optString("shippingFreight")).formatDecimal()
                        cancelSong.text = (if (isNull("adminFreight")) "" else optString("adminFreight")).formatDecimal()
                        cancelSong1.text = (if (isNull("levelFreight")) "" else optString("levelFreight")).formatDecimal()
                        // Consignee, two spaces, then the phone. The phone is shown in full when
                        // permissions contain "memberPhone" or privacy status is "off", and
                        // otherwise it is masked by RegexUtil.
                        cancelName.text = (if (receiver.isNull("consignee")) "" else receiver.optString("consignee")) +"  ${
                        if (permissions.contains("memberPhone")||getPrivacyStatus(this@OrderCancelActivity) == "off"){
                            mReceivePhone
                        }else {
                            RegexUtil.phoneReplaceWithStar(mReceivePhone)
                        }
                        }"
                        cancelCall.visibility = if(permissions.contains("lookMemberDetail"))VISIBLE else GONE
                        cancelAdress.text = if (receiver.isNull("address")) "" else receiver.optString("address")

                        val orderMemo = if (isNull("orderMemo")) "" else optString("orderMemo")
                        // These optional sections are only made visible here, when their value is
                        // non-empty. Their text is set either way.
                        if (orderMemo.isNotEmpty()) {
                            cancelMaiLl.visibility = VISIBLE
                        }
                        cancelMai.text = orderMemo

                        val cardMemo = if (isNull("cardMemo")) "" else optString("cardMemo")
                        if (cardMemo.isNotEmpty()) {
                            cancelCmemoLl.visibility = VISIBLE
                        }
                        cancelCmemo.text = cardMemo

                        cancelStatus.text = if (isNull("statusDescr")) "" else optString("statusDescr")
                        cancelNum.text = mOrderSn
                        mOrderMethod = if (isNull("orderMethod")) "" else optString("orderMethod")
                        if (mOrderMethod.isNotEmpty()) {
                            cancelTypeLl.visibility = VISIBLE
                        }
                        // Maps the channel code to a label. For "ali" and "online",
                        // paymentPluginId "ticketPayPlugin" overrides the label with 货到付款. Unknown
                        // codes show 其他.
                        cancelType.text = when (mOrderMethod) {
                            "ali" -> {
                                val payMethodId = if (isNull("paymentPluginId")) "" else optString("paymentPluginId")
                                if (payMethodId == "ticketPayPlugin") "货到付款" else "支付宝"
                            }
                            "eleme" -> "饿了么"
                            "meituan" -> "美团"
                            "jd" -> "京东"
                            "pinduoduo" -> "拼多多"
                            "taobao" -> "淘宝"
                            "online" -> {
                                val payMethodId = if (isNull("paymentPluginId")) "" else optString("paymentPluginId")
                                if (payMethodId == "ticketPayPlugin") "货到付款" else "线上订单"
                            }
                            "elemengc" -> "饿了么"
                            "douyin" -> "抖音"
                            "nongfu" -> "农夫APP"
                            "offline" -> "人工报单"
                            "history" -> "人工补单"
                            else -> "其他"
                        }
                        val payMethodName = if (isNull("payMethodName")) "" else optString("payMethodName")
                        // Unlike the other rows, the pay row is set both ways: hidden when the
                        // name is empty, visible otherwise.
                        cancelPayLl.visibility = if (payMethodName.isEmpty()) GONE else VISIBLE
                        cancelPay.text = payMethodName
                        val signature = if (isNull("signature")) "" else optString("signature")
                        if (signature.isNotEmpty()) {
                            cancelSignLl.visibility = VISIBLE
                            // The signature value is passed straight to Glide as the image source.
                            Glide.with(iContext).load(signature).into(cancelSign)
                        }

                        cancelCreate.text = (if (isNull("createDate")) "" else optString("createDate")).getTimeString()

                        // Must be assigned before mAdapter.setDataList below, so rows bound from
                        // this response compare against the new estimate.
                        mEstimateDate = if (isNull("estimateDate")) "" else optString("estimateDate")

                        if (mEstimateDate.isNotEmpty()) cancelYueLl.visibility = VISIBLE
                        cancelYue.text = mEstimateDate.getTimeString()

                        val deliveryDate = if (isNull("deliveryDate")) "" else optString("deliveryDate")
                        if (deliveryDate.isNotEmpty()) cancelDaLl.visibility = VISIBLE
                        cancelDa.text = deliveryDate.getTimeString()
                        // Trailing newlines are dropped, e.g. "note\n\n" becomes "note". Newlines
                        // inside the text are kept.
                        val memo = (if (isNull("memo")) "" else optString("memo")).dropLastWhile { it == '\n' }
                        if (memo.isNotEmpty()) cancelPaiLl.visibility = VISIBLE
                        cancelPai.text = memo

                        val shippingMethod = if (isNull("shippingMethod")) "" else optString("shippingMethod")
                        if (shippingMethod.isNotEmpty()) cancelDeliverLl.visibility = VISIBLE
                        cancelDeliver.text = shippingMethod
                        val shopName = if (isNull("shopName")) "" else optString("shopName")
                        if (shopName.isNotEmpty()) cancelZhanLl.visibility = VISIBLE
                        cancelZhan.text = shopName
                        val adminName = if (isNull("adminName")) "" else optString("adminName")
                        if (adminName.isNotEmpty()) cancelRenLl.visibility = VISIBLE
                        cancelRen.text = adminName

                        //派发
                        val dataDispatchOrders = optJSONArray("shippingBarrels")?: JSONArray()
                        val mListDispatch = ArrayList<OrderBarrelData>().apply {
                            addItems(JsonUtil.toList(dataDispatchOrders.toString(), OrderBarrelData::class.java))
                        }
                        if (mListDispatch.isNotEmpty()){
                            cancelDispatchLl.visibility = VISIBLE
                        }
                        cancelDispatch.text = mListDispatch.joinToString ( "\n" ) {
                            "${it.name} | 送出${it.quantity}桶 | 收回${it.returnQuantity}桶"
                        }

                        // mList is the base class's item list. It is cleared before refilling, so
                        // a reload does not duplicate goods.
                        val dataOrder = optJSONArray("shippingItems")?: JSONArray()
                        mList.run {
                            clear()
                            addItems(JsonUtil.toList(dataOrder.toString(), OrderGoods::class.java))
                        }

                        // optBoolean gives false when isFirst is missing. The one order-level flag
                        // is copied onto every item.
                        val first = optBoolean("isFirst")
                        mList.forEach { (it as OrderGoods).first = first }
                        // Rows are bound from here on. mOrderMethod, mHopeDate and mEstimateDate
                        // are already set, so the icons reflect this response.
                        mAdapter.setDataList(mList)

                        //凭证图
                        val dataShippingPhotos = optJSONArray("shippingPhotos")?: JSONArray()
                        // Refilled in place so the grid adapter and the viewer both read the new
                        // URLs. The grid is notified only when photos exist.
                        mPhotoList.run {
                            clear()
                            addItems(JsonUtil.toList(dataShippingPhotos.toString(), String::class.java))
                        }
                        if (mPhotoList.isNotEmpty()) {
                            cancelPhotoLl.visibility = VISIBLE
                            cancelPhoto.adapter!!.notifyDataSetChanged()
                        }

                        // Sums the item quantities, counting null or non-numeric values as 0. For
                        // example, "2", "3" and null give 5.
                        var num = 0
                        mList.forEach { num += (it as OrderGoods).quantity?.toIntOrNull()?:0 }
                        cancelTotal.text = num.toString()
                    }
                }
            })
    }

}
