/*
 * Shows a confirm-shipment screen for one order: it loads the order by its sn, fills the form and
 * an AMap view from the returned JSON, then lets the user choose a delivery method, a shipping
 * shop and a courier before submitting. Shop and courier picks made on other screens come back as
 * comma-separated strings on the "orderShip" LiveEventBus channel and overwrite the shop and
 * courier fields held here. Each method or shop change runs optionLocation and optionSettlePrice,
 * which recompute visibility and hints from those shared fields. mOrderSn must be assigned in
 * initListener before getData runs, since the load reads it.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.extend.IntendExtend
import android.os.Bundle
import android.os.PersistableBundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.setAnimateCamera
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderShipBinding
import com.bravetec.sbl.other.OrderService
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getByteFromAssets
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject

class OrderShipActivity : BaseActivity(R.layout.activity_order_ship) {

    /**
     * Bound lazily from rootView, so it is only usable once the base class has inflated the
     * layout.
     */
    private val mBinding: ActivityOrderShipBinding by lazy { ActivityOrderShipBinding.bind(rootView) }

    /**
     * Builds the provider on each call; every use in this class goes through this method rather
     * than a stored field.
     */
    override fun getViewModel(): OrderViewModel =
        ViewModelProvider(this).get(OrderViewModel::class.java)

    /**
     * Assigned only in initListener from the "orderSn" extra; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var mOrderSn: String

    /**
     * Empty when the order has no card; an empty value blocks the change-address action in
     * initListener.
     */
    var mCardId = ""
    var mMemberId = ""
    /**
     * One of "warehouse", "pickup" or "shipping" once the user picks a method; the loaded value
     * may be any string the server sends.
     */
    var mShipMethodId = ""
    var mSellerId = ""
    private var mEnterpriseId = ""
    /**
     * Compared against mSellerId to decide whether the courier is required and whether the
     * settlement price row appears; starts equal to mSellerId and changes only when a shop from
     * another owner is picked.
     */
    var mSellerOwnerId = ""
    var mReceiveName = ""
    var mReceivePhone = ""
    /**
     * Kept as raw strings; empty means no coordinates, which hides the map and the change-address
     * row.
     */
    var mReceiveLat = ""
    var mReceiveLng = ""
    var mReceiveAdress = ""

    // 当前发货门店
    var mShopId = ""
    var mShopLat = ""
    var mShopLng = ""

    // 当前选择的送货员
    var mAdminId = ""
    private var mAdminName = ""
    private var mAdminPhone = ""

    /**
     * Runs the map setup before getData so the map exists when optionLocation later shows and
     * animates it.
     */
    override fun initData() {
        initTitle("确认发货")
        initAmap()
        getData()
    }

    private fun initAmap() {
        mBinding.shipMap.map.run map@{
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isScaleControlsEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            uiSettings.isZoomGesturesEnabled = true
            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_RIGHT
            mapType = 4
            isTrafficEnabled = true
            showBuildings(false)
            showMapText(true)
            showIndoorMap(false)
            isMyLocationEnabled = false
            // Style bytes come from the two asset files and are applied through a custom style
            // object.
            CustomMapStyleOptions()
                .apply {
                    setEnable(true)
                    setStyleData(getByteFromAssets(this@OrderShipActivity, "style.data"))
                    setStyleExtraData(getByteFromAssets(this@OrderShipActivity, "style_extra.data"))
                }
                .let { setCustomMapStyle(it) }
            // 拖动地图时禁止外层滚动
            setOnMapTouchListener {
                mBinding.shipScroll.requestDisallowInterceptTouchEvent(
                    it.action != MotionEvent.ACTION_UP
                )
            }
            // Initial camera position, used until the order data draws its own bounds.
            moveCamera(CameraUpdateFactory.newLatLng(LatLng(34.7466, 113.625367)))
        }
    }

    /**
     * AMap's MapView needs each activity lifecycle call forwarded to it; this and the following
     * overrides do only that forwarding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.shipMap.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.shipMap.onSaveInstanceState(outState)
    }

    /**
     * Forwards only outState to the map; the persistent bundle is handled by the superclass alone.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mBinding.shipMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.shipMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.shipMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.shipMap.onDestroy()
    }

    override fun initListener() {
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")

        // Input filters for the settlement amount field, applied in array order.
        mBinding.shipSettle.filters = arrayOf<InputFilter>(
            DecimalNumberFilter(),
            NameLengthFilter(8)
        )

        mBinding.shipMemberLl.oneClick {
            showToast("点击了客户")
        }

        // Changing the method resets the chosen shop and courier, since a shop picked for one
        // method is not kept for another.
        mBinding.shipWay.oneClick {
            val ways = listOf(
                    "同城配送",
                    "到店自提",
                    "普通快递"
                )
            // The preselected index is the position of the current label, or -1 when that label is
            // not one of the three.
            showListDialog(
                "选择配送方式",
                ways.indexOf(mBinding.shipWay.getRightString()),
                ways
            ) { _, it ->
                mBinding.shipWay.setRightString(it)
                // Maps the label back to the method id the server uses, e.g. "到店自提" gives
                // "pickup"; any other label gives "shipping".
                when (it) {
                    "同城配送" -> {
                        mShipMethodId = "warehouse"
                    }
                    "到店自提" -> {
                        mShipMethodId = "pickup"
                    }
                    else -> {
                        mShipMethodId = "shipping"
                    }
                }
                // Pickup needs no shop or courier, so both rows are hidden for it.
                mBinding.shipWhere.visibility =
                    if (mShipMethodId != "pickup") View.VISIBLE
                    else View.GONE
                mBinding.setssg.visibility = mBinding.shipWhere.visibility
                // Resetting the owner to the order's seller makes the courier hint the required
                // form and hides the settlement price row in optionSettlePrice.
                mSellerOwnerId = mSellerId
                optionLocation()
                mShopId = ""
                mShopLat = ""
                mShopLng = ""
                mAdminId = ""
                mAdminName = ""
                mAdminPhone = ""
                mBinding.shipWhere.setRightString("")
                mBinding.ssgname.setHint(
                    if (mSellerId == mSellerOwnerId) "请选择送货人员"
                    else "请选择送货人员(选填)"
                )
                mBinding.ssgname.setText("")
                optionSettlePrice()
            }
        }

        // Only the enterprise id is passed; the chosen shop arrives later as a "shop" event.
        mBinding.shipWhere.oneClick {
            startActivity<OrderShipWhereActivity>(
                "where" to "ship",
                "enterpriseId" to mEnterpriseId
            )
        }

        mBinding.shipLocation.oneClick {
            // Without a card id the address cannot be changed here; otherwise the address screen
            // opens with the current receiver details and fixed zero or empty values for the rest.
            mCardId.let {
                if (it.isEmpty()) {
                    showToast("当前不支持改变收货地址")
                } else {
                    startActivity<UserAddressActivity>(
                        "type" to "order",
                        "sellerId" to mSellerId,
                        "orderAmount" to 0.0,
                        "methodStr" to "",
                        "willPay" to 0.0,
                        "addressId" to "",
                        "orderSn" to mOrderSn,
                        "consignee" to mReceiveName,
                        "phone" to mReceivePhone,
                        "area" to "",
                        "address" to mReceiveAdress,
                        "lat" to mReceiveLat,
                        "lng" to mReceiveLng
                    )
                }
            }
        }

        // Both courier rows open the same picker with the same shop and owner context; the result
        // returns as an "admin" event.
        mBinding.setssg.oneClick {
            startActivity<OrderShipWhoActivity>(
                "shopId" to mShopId,
                "enterpriseId" to mEnterpriseId,
                "shopLat" to mShopLat,
                "shopLng" to mShopLng,
                "sellerOwnerId" to mSellerOwnerId
            )
        }

        mBinding.bindssg.oneClick {
            startActivity<OrderShipWhoActivity>(
                "shopId" to mShopId,
                "enterpriseId" to mEnterpriseId,
                "shopLat" to mShopLat,
                "shopLng" to mShopLng,
                "sellerOwnerId" to mSellerOwnerId
            )
        }

        // Sends the current method, shop, courier, settlement text and memo; on success it shows a
        // toast and closes the screen.
        mBinding.btShip.oneClick {
            getViewModel().shipOrder(
                mOrderSn,
                mShipMethodId,
                mShopId,
                mAdminId,
                false,
                mBinding.shipSettle.text.toString(),
                mBinding.shipMemo.text.toString()
            ).bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                    event = getViewModel(),
                    onSuccess = {
                        showToast("确认配送成功")
                        finish()
                    }
                )
        }

        // Messages are comma-separated: "shop,id,name,enterpriseId,ownerId,lat,lng" or
        // "admin,id,name,phone". For example "admin,7,Li,138" sets courier id 7 and shows "Li -
        // 138"; any other first field is ignored.
        LiveEventBus.get("orderShip", String::class.java).observe(this) {
            val arr = it.split(",")
            when (arr[0]) {
                "shop" -> {
                    // Repeating the same shop is ignored, so a chosen courier survives
                    // re-selecting the current shop.
                    if (mShopId != arr[1]) {
                        mShopId = arr[1]
                        mEnterpriseId = arr[3]
                        mSellerOwnerId = arr[4]
                        mShopLat = arr[5]
                        mShopLng = arr[6]
                        // A new shop clears the courier, since couriers are picked per shop.
                        mAdminId = ""
                        mAdminName = ""
                        mAdminPhone = ""
                        mBinding.shipWhere.setRightString(arr[2])
                        mBinding.ssgname.setHint(
                            if (mSellerId == mSellerOwnerId) "请选择送货人员"
                            else "请选择送货人员(选填)"
                        )
                        mBinding.ssgname.setText("")
                        optionLocation()
                        optionSettlePrice()
                    }
                }
                "admin" -> {
                    mAdminId = arr[1]
                    mAdminName = arr[2]
                    mAdminPhone = arr[3]
                    // Shows the name alone when the phone is empty, otherwise "name - phone".
                    mBinding.ssgname.setText("$mAdminName${if (mAdminPhone.isEmpty()) "" else " - $mAdminPhone"}")
                }
            }
        }
    }

    /**
     * Called after loading, after a method change and after a shop change, so it reads whatever
     * the shared fields hold at that moment.
     */
    fun optionLocation() {
        // 修改收货地址
        mBinding.shipLocation.visibility =
            if (mShipMethodId == "warehouse" &&
                mSellerId == mSellerOwnerId &&
                mReceiveLat.isNotEmpty() &&
                mReceiveLng.isNotEmpty()
            ) View.VISIBLE
            else View.GONE
        // 地图组件
        val isShow =
            mShipMethodId == "warehouse" &&
                    mReceiveLat.isNotEmpty() &&
                    mReceiveLng.isNotEmpty()
        // The map appears only for same-city delivery with receiver coordinates, whoever owns the
        // shop.
        mBinding.shipMapRl.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            // The marker animation is handed to the view model's delay helper rather than run
            // inline.
            getViewModel().delay {
                animateMapMarker()
            }
        }
    }

    /**
     * Also clears any typed amount, so a shop or method change always starts with an empty
     * settlement field.
     */
    private fun optionSettlePrice() {
        // 结算价
        val isShow = mSellerId != mSellerOwnerId
        mBinding.shipSettleLl.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.shipSettle.setHint(
            if (isShow && OrderService.UNION_CONTROL.contains(getServiceId())) "请输入结算金额"
            else "请输入结算金额(选填)"
        )
        mBinding.shipSettle.setText("")
    }

    /**
     * Only reached from optionLocation when receiver coordinates are non-empty, so the bounds
     * always contain at least the receiver point.
     */
    private fun animateMapMarker() {
        mBinding.shipMap.map.apply {
            // Clears earlier overlays before framing the new points.
            clear()
            val builder = LatLngBounds.Builder()
            // The shop point is added only when both its coordinates are present; a value that
            // fails to parse becomes 0.0.
            if (mShopLat.isNotEmpty() && mShopLng.isNotEmpty()) {
                builder.include(
                    LatLng(
                        mShopLat.toDoubleOrNull() ?: 0.0,
                        mShopLng.toDoubleOrNull() ?: 0.0
                    )
                )
            }
            if (mReceiveLat.isNotEmpty() && mReceiveLng.isNotEmpty()) {
                builder.include(
                    LatLng(
                        mReceiveLat.toDoubleOrNull() ?: 0.0,
                        mReceiveLng.toDoubleOrNull() ?: 0.0
                    )
                )
            }
            // Frames every included point with 100 pixels of padding; the finish callback does
            // nothing.
            setAnimateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    100
                )
            ) {
                onFinish { }
            }
        }
    }

    /**
     * Fills all fields from the order JSON, then updates the form rows and calls optionLocation
     * once at the end.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().viewOrder(mOrderSn)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    val jsonObject = JSONObject(it)
                    /******************** 基础信息 ********************/
                    mCardId = if (jsonObject.isNull("cardId")) "" else jsonObject.optString("cardId", "")
                    mMemberId = if (jsonObject.isNull("memberId")) "" else jsonObject.optString("memberId", "")
                    mShipMethodId = if (jsonObject.isNull("shippingMethodId")) "" else jsonObject.optString("shippingMethodId", "")
                    mSellerId = if (jsonObject.isNull("sellerId")) "" else jsonObject.optString("sellerId", "")
                    mEnterpriseId = if (jsonObject.isNull("enterpriseId")) "" else jsonObject.optString("enterpriseId", "")
                    mSellerOwnerId = mSellerId
                    if (mShipMethodId != "pickup") {
                        // Shop and courier are read only for non-pickup orders; for pickup they
                        // keep their empty defaults.
                        mShopId = if (jsonObject.isNull("shopId")) "" else jsonObject.optString("shopId", "")
                        mShopLat = if (jsonObject.isNull("shopLat")) "" else jsonObject.optString("shopLat", "")
                        mShopLng = if (jsonObject.isNull("shopLng")) "" else jsonObject.optString("shopLng", "")
                        mAdminId = if (jsonObject.isNull("adminId")) "" else jsonObject.optString("adminId", "")
                        mAdminName = if (jsonObject.isNull("adminName")) "" else jsonObject.optString("adminName", "")
                        mAdminPhone = if (jsonObject.isNull("adminPhone")) "" else jsonObject.optString("adminPhone", "")
                    }
                    /******************** 客户信息 ********************/
                    (jsonObject.optJSONObject("receiver") ?: JSONObject()).let {
                        mReceiveName = if (it.isNull("consignee")) "" else it.optString("consignee", "")
                        mReceivePhone = if (it.isNull("phone")) "" else it.optString("phone", "")
                        mReceiveLat = if (it.isNull("lat")) "" else it.optString("lat", "")
                        mReceiveLng = if (it.isNull("lng")) "" else it.optString("lng", "")
                        mReceiveAdress = if (it.isNull("address")) "" else it.optString("address", "")
                    }
                    /********** 订单来源 **********/
                    val orderMethod = if (jsonObject.isNull("orderMethod")) "" else jsonObject.optString("orderMethod", "")
                    mBinding.shipType.setText(
                        when (orderMethod) {
                            "ali" -> {
                                // An "ali" order paid through "ticketPayPlugin" is labeled cash on
                                // delivery; with the plugin missing or anything else it stays
                                // Alipay. "online" follows the same rule below.
                                if (jsonObject.isNull("paymentPluginId")) "支付宝"
                                else jsonObject.optString("paymentPluginId", "").let { paymentPluginId ->
                                    if (paymentPluginId == "ticketPayPlugin") "货到付款"
                                    else "支付宝"
                                }
                            }
                            "dummy" -> "自提点"
                            "eleme" -> "饿了么"
                            "elemengc" -> "饿了么"
                            "history" -> "人工补单"
                            "meituan" -> "美团"
                            "nongfu" -> "农夫APP"
                            "offline" -> "人工报单"
                            "online" -> {
                                if (jsonObject.isNull("paymentPluginId")) "线上订单"
                                else jsonObject.optString("paymentPluginId", "").let { paymentPluginId ->
                                    if (paymentPluginId == "ticketPayPlugin") "货到付款"
                                    else "线上订单"
                                }
                            }
                            "taobao" -> "淘宝"
                            "pinduoduo" -> "拼多多"
                            "jd" -> "京东"
                            "douyin" -> "抖音"
                            else -> "其他"
                        }
                    )
                    if (orderMethod.isNotEmpty()) mBinding.shipTypeLl.visibility = View.VISIBLE
                    /********** 支付方式和状态 **********/
                    mBinding.shipMethod.setText(
                        when (orderMethod) {
                            "offline" -> {
                                // For offline orders, only status "unpaid" with an empty payMethod
                                // counts as unpaid and reveals the payment row; a missing status
                                // counts as paid.
                                if (jsonObject.isNull("payStatus")) "已支付"
                                else jsonObject.optString("payStatus", "").let { payStatus ->
                                    if (payStatus == "unpaid") {
                                        (if (jsonObject.isNull("payMethod")) "" else jsonObject.optString("payMethod", "")).let {
                                            if (it.isEmpty()) {
                                                // The payment row is only ever made visible here and
                                                // never hidden again in this class.
                                                mBinding.shipMethodLl.visibility = View.VISIBLE
                                                "未支付"
                                            } else "已支付"
                                        }
                                    } else "已支付"
                                }
                            }
                            "online", "ali" -> {
                                // Online and Alipay orders count as unpaid only on status
                                // "unpaid"; every other order source always reads as paid.
                                if (jsonObject.isNull("payStatus")) "已支付"
                                else jsonObject.optString("payStatus", "").let { payStatus ->
                                    if (payStatus == "unpaid") {
                                        mBinding.shipMethodLl.visibility = View.VISIBLE
                                        "未支付"
                                    } else "已支付"
                                }
                            }
                            else -> "已支付"
                        }
                    )
                    /********** 借用单和欠款单 **********/
                    mBinding.shipBorrow.setText(
                        if (jsonObject.isNull("borrow")) "0"
                        else jsonObject.optString("borrow").let {
                            // An empty borrow value is shown as "0".
                            if (it.isEmpty()) "0" else it
                        }
                    )
                    mBinding.shipArrear.setText(
                        formatDecimal(
                            if (jsonObject.isNull("arrears")) ""
                            else jsonObject.optString("arrears", "")
                        )
                    )
                    mBinding.shipWay.setRightString(
                        when (mShipMethodId) {
                            "pickup" -> "到店自提"
                            "warehouse" -> "同城配送"
                            "shipping" -> "普通快递"
                            else -> ""
                        }
                    )
                    mBinding.shipWhere.visibility =
                        if (mShipMethodId != "pickup") View.VISIBLE
                        else View.GONE
                    mBinding.setssg.visibility = mBinding.shipWhere.visibility
                    if (mShopId.isNotEmpty()) {
                        // The shop name is shown only when a shop id was read, so pickup orders
                        // leave this label unchanged.
                        mBinding.shipWhere.setRightString(
                            if (jsonObject.isNull("shopName")) ""
                            else jsonObject.optString("shopName", "")
                        )
                    }
                    if (mAdminId.isNotEmpty()) {
                        // Uses the same name and phone format as the "admin" event handler.
                        mBinding.ssgname.setText("$mAdminName${if (mAdminPhone.isEmpty()) "" else " - $mAdminPhone"}")
                    }
                    optionLocation()
                }
            )
    }

}
