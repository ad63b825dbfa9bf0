/*
 * Shows shops and orders waiting for shipment as markers on an AMap map and builds a popup for
 * whichever marker is tapped. Once the map has loaded, shops are fetched, then orders, and the
 * camera is then fitted around both sets of markers. Each marker carries a snippet of the form
 * "type,id": 0 means a shop and 1 means an order. The popup code splits that snippet and looks the
 * record up in mShopList or mShipList by id. The send button in an order popup posts an
 * "orderShipMap" event, and the activity observes that event to reload the orders; MapView
 * lifecycle calls are passed through from the activity.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.setCameraChangeListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.Projection
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderShipMapBinding
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.model.OrderMapData
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.extend.contact
import com.zenmevel.common.extend.getByteFromAssets
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 待发货订单地图
 */
class OrderShipMapActivity : BaseActivity(R.layout.activity_order_ship_map), AMap.InfoWindowAdapter {

    /**
     * Created lazily from rootView on first use, so it must not be read before the layout has been
     * set up; onCreate first reads it only after super.onCreate.
     */
    val mBinding: ActivityOrderShipMapBinding by lazy {
        ActivityOrderShipMapBinding.bind(rootView)
    }

    /**
     * Shop records from the last successful masterShop call. getInfoWindow looks a shop up here by
     * the id taken from a "0,id" snippet.
     */
    private val mShopList: ArrayList<MasterDatas> = arrayListOf()
    /**
     * Order records from the last successful orderShipList call. Popups look an order up here by
     * the id taken from a "1,id" snippet.
     */
    val mShipList: ArrayList<OrderMapData> = arrayListOf()
    /** Markers of the orders in mShipList; removed before each reload adds the new ones. */
    private val mShipMarkers: ArrayList<Marker> = arrayListOf()
    lateinit var mSendMarker: Marker

    /**
     * ViewModelProvider(this) hands back the same activity-scoped instance on every call, so every
     * getViewModel() call in this file shares one OrderViewModel.
     */
    override fun getViewModel(): OrderViewModel =
        ViewModelProvider(this).get(OrderViewModel::class.java)

    override fun initData() {
        initTitle("待发货订单")
        initAmap()
    }

    /**
     * Sets up the gestures, layers and custom style once, then registers the listeners that start
     * data loading and handle marker clicks.
     */
    private fun initAmap() {
        val aMap = mBinding.orderMap.map
        val settings = aMap.uiSettings
        settings.isZoomControlsEnabled = false
        settings.isCompassEnabled = false
        settings.isMyLocationButtonEnabled = false
        settings.isScaleControlsEnabled = true
        settings.isScrollGesturesEnabled = true //滑动手势
        settings.isZoomGesturesEnabled = true //缩放手势
        settings.isRotateGesturesEnabled = true //转动手势
        settings.isTiltGesturesEnabled = true //倾斜手势
        settings.logoBottomMargin = -100
        aMap.mapType = AMap.MAP_TYPE_NAVI // 导航地图

        aMap.isTrafficEnabled = true
        aMap.showBuildings(true)
        aMap.showMapText(true)
        aMap.showIndoorMap(true)
        aMap.isMyLocationEnabled = false

        // 载入自定义样式地图
        aMap.setCustomMapStyle(
            CustomMapStyleOptions().apply {
                isEnable = true
                // Both style byte arrays are read from the assets files with these names.
                styleData = getByteFromAssets("style.data")
                styleExtraData = getByteFromAssets("style_extra.data")
            }
        )

        // 地图加载完成监听
        aMap.setOnMapLoadedListener {
            // Loading waits for the map to finish loading, so addMarker and animateCamera run
            // against a ready map.
            getShopList()
        }

        // 地图移动监听
        aMap.setCameraChangeListener {

        }

        // 地图标点击监听
        aMap.setOnMarkerClickListener {
            // Each tap toggles the popup: a tap on a marker whose popup is open closes it, and any
            // other tap opens it.
            if (it.isInfoWindowShown)
                it.hideInfoWindow()
            else
                it.showInfoWindow()

            // Every tap also replays the drop animation, whether the popup opened or closed.
            it.startDropAnimation()

            // Returning true marks the click as handled by this listener.
            true
        }

        // 设置自定义InfoWindow样式
        aMap.setInfoWindowAdapter(this)

        // 设置点击InfoWindow事件监听器
        aMap.setOnInfoWindowClickListener {

        }

        // 设置地图初始中心点
        aMap.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    34.7466,
                    113.625367
                )
            )
        )
    }

    /**
     * Any "orderShipMap" event triggers an order reload; the String payload is ignored, and
     * pointSendClick posts an empty one.
     */
    override fun initListener() {
        // 监听刷新事件
        LiveEventBus.get("orderShipMap", String::class.java)
            .observe(this) {
                // getShipList is handed to the view model's delay rather than being called
                // directly.
                getViewModel().delay {
                    getShipList()
                }
            }
    }

    /**
     * 获取店铺列表
     */
    fun getShopList() {
        // onSuccess replaces the shop list and adds one marker per shop. onFinally then calls
        // getShipList, so orders are loaded after the shop request whether or not it succeeded.
        getViewModel().masterShop()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(),
                onSuccess = {
                    mShopList.clear()
                    mShopList.contact(it)

                    mShopList.forEach {
                        // Unlike orders, shops are not filtered by coordinates. A lat of "abc" or
                        // null parses to 0.0 and the marker is still placed at that 0.0
                        // coordinate. Shop markers are not tracked in a list, so earlier shop
                        // markers are not removed here.
                        mBinding.orderMap.map.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_manager22))
                                .snippet("0,${it.id}")
                                .position(
                                    LatLng(
                                        it.lat.orEmpty().toDoubleOrNull() ?: 0.0,
                                        it.lng.orEmpty().toDoubleOrNull() ?: 0.0
                                    )
                                )
                        )
                    }
                }, onFinally = {
                    getShipList()
                })
    }

    /**
     * 获取配送单列表
     */
    private fun getShipList() {
        // onSuccess replaces the order list and its markers. onFinally calls animateCenter, so the
        // camera is refitted after each order request.
        getViewModel().orderShipList()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(),
                onSuccess = {
                    mShipList.clear()
                    mShipList.contact(it)
                    mShipMarkers.forEach { marker -> marker.remove() }
                    mShipMarkers.clear()

                    mShipList.forEach {
                        // A missing or unparsable coordinate becomes 0.0, and the check below then
                        // skips that order.
                        val lat = it.lat.orEmpty().toDoubleOrNull() ?: 0.0
                        val lng = it.lng.orEmpty().toDoubleOrNull() ?: 0.0
                        // Both values must be strictly positive. For example, lat "" gives 0.0, so
                        // no marker is added; a negative longitude is skipped as well.
                        if (lat > 0 && lng > 0) {
                            // The icon is a TextView inflated from layout_marker and rendered to a
                            // bitmap. The anchor 0.5, 0.9 puts the point horizontally centered and
                            // 90% of the way down the icon.
                            mShipMarkers += mBinding.orderMap.map.addMarker(
                                MarkerOptions()
                                    .icon(
                                        BitmapDescriptorFactory.fromView(
                                            (LayoutInflater.from(this)
                                                .inflate(R.layout.layout_marker, null) as TextView)
                                                .apply {
                                                    // The label is the consignee's first character;
                                                    // an empty consignee gives an empty label.
                                                    text = it.consignee.take(1)
                                                }
                                        )
                                    )
                                    .snippet("1,${it.id}")
                                    .anchor(0.5f, 0.9f)
                                    .position(
                                        LatLng(
                                            it.lat.orEmpty().toDoubleOrNull() ?: 0.0,
                                            it.lng.orEmpty().toDoubleOrNull() ?: 0.0
                                        )
                                    )
                            )
                        }
                    }
                }, onFinally = {
                    animateCenter()
                })
    }

    /**
     * 居中显示
     */
    fun animateCenter() {
        // Fits the camera to every shop, including any placed at 0.0, and to the orders that pass
        // the same positive-coordinate check used for their markers. The camera keeps 150 px of
        // padding around those points.
        val boundsBuilder =
            LatLngBounds.Builder() //构建包含所有标点的矩形区域
        mShopList.forEach {
            boundsBuilder.include(
                LatLng(
                    it.lat.orEmpty().toDoubleOrNull() ?: 0.0,
                    it.lng.orEmpty().toDoubleOrNull() ?: 0.0
                )
            )
        }

        mShipList.forEach {
            val lat = it.lat.orEmpty().toDoubleOrNull() ?: 0.0
            val lng = it.lng.orEmpty().toDoubleOrNull() ?: 0.0
            if (lat > 0 && lng > 0) {
                boundsBuilder.include(
                    LatLng(
                        it.lat.orEmpty().toDoubleOrNull() ?: 0.0,
                        it.lng.orEmpty().toDoubleOrNull() ?: 0.0
                    )
                )
            }
        }
        val latLngBounds = boundsBuilder.build()
        mBinding.orderMap.map
            .animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150))
    }

    /**
     * 掉落动画
     */
    private fun Marker.startDropAnimation(duration: Long = 1500) {
        // Moves the marker's position from a point 100 screen pixels above it back down to where
        // it was, using a bounce curve over duration ms.
        val startTime = SystemClock.uptimeMillis()

        val projection: Projection = mBinding.orderMap.map.projection
        // The target position is captured when the animation starts and is the position the marker
        // holds when it was tapped.
        val markerPosition = position
        val startingPoint: Point = projection.toScreenLocation(markerPosition)
        startingPoint.offset(0, -100)
        // The raised screen point is turned back into a LatLng so the position can be interpolated
        // in map coordinates.
        val startLatLng: LatLng = projection.fromScreenLocation(startingPoint)
        val interpolator: Interpolator = BounceInterpolator()

        // The loop runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                val elapsed = SystemClock.uptimeMillis() - startTime

                // At elapsed 0 the input is 0, so t is 0 and the marker sits at startLatLng. Once
                // elapsed reaches duration, for example 1500 of 1500 ms, the bounce value reaches
                // 1, which places the marker at markerPosition and ends the loop.
                val t: Float = interpolator.getInterpolation(elapsed.toFloat() / duration)

                val lng = t * markerPosition.longitude + (1 - t) * startLatLng.longitude
                val lat = t * markerPosition.latitude + (1 - t) * startLatLng.latitude
                position = LatLng(lat, lng)

                if (t < 1.0) {
                    // A 16 ms pause between steps gives roughly 60 position updates per second.
                    delay(16)
                } else {
                    break
                }
            }
        }
    }

    /**
     * Builds the popup from pop_ship_map. For a "0" snippet it shows only the shop name section.
     * For a "1" snippet it shows the order section and binds the send and detail buttons to that
     * order. The first call throws NoSuchElementException if the id is no longer in the matching
     * list, for example after a reload has replaced it.
     */
    override fun getInfoWindow(marker: Marker): View {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_ship_map, null)
        val info = marker.snippet.split(",")
        if (info[0] == "0") {
            val li = mShopList.first {
                it.id == info[1]
            }
            ViewCompat.requireViewById<View>(view, R.id.pop_order_ll).visibility = View.GONE
            ViewCompat.requireViewById<View>(view, R.id.pop_shop_ll).visibility = View.VISIBLE
            ViewCompat.requireViewById<TextView>(view, R.id.pop_shop).text = li.shopName
        } else if (info[0] == "1") {
            val detail = mShipList.first {
                it.id == info[1]
            }
            ViewCompat.requireViewById<View>(view, R.id.pop_order_ll).visibility = View.VISIBLE
            ViewCompat.requireViewById<View>(view, R.id.pop_shop_ll).visibility = View.GONE
            ViewCompat.requireViewById<TextView>(view, R.id.pop_name).text = detail.consignee
            ViewCompat.requireViewById<TextView>(view, R.id.pop_phone).text = detail.phone
            ViewCompat.requireViewById<TextView>(view, R.id.pop_time1).text =
                detail.createDate.getTimeString()
            ViewCompat.requireViewById<TextView>(view, R.id.pop_time2).text =
                detail.estimateDate.getTimeString()
            // The send and detail clicks are bound each time a popup view is built for an order
            // marker.
            ViewCompat.requireViewById<View>(view, R.id.pop_send).pointSendClick(
                this,
                marker,
                detail
            )
            ViewCompat.requireViewById<View>(view, R.id.pop_detail).pointDetailClick(
                this,
                detail
            )
        }
        return view
    }

    /**
     * Builds the same view as getInfoWindow, using the same snippet parsing and lookups.
     */
    override fun getInfoContents(marker: Marker): View {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_ship_map, null)
        val info = marker.snippet.split(",")
        if (info[0] == "0") {
            val li = mShopList.first {
                it.id == info[1]
            }
            ViewCompat.requireViewById<View>(view, R.id.pop_order_ll).visibility = View.GONE
            ViewCompat.requireViewById<View>(view, R.id.pop_shop_ll).visibility = View.VISIBLE
            ViewCompat.requireViewById<TextView>(view, R.id.pop_shop).text = li.shopName
        } else if (info[0] == "1") {
            val detail = mShipList.first {
                it.id == info[1]
            }
            ViewCompat.requireViewById<View>(view, R.id.pop_order_ll).visibility = View.VISIBLE
            ViewCompat.requireViewById<View>(view, R.id.pop_shop_ll).visibility = View.GONE
            ViewCompat.requireViewById<TextView>(view, R.id.pop_name).text = detail.consignee
            ViewCompat.requireViewById<TextView>(view, R.id.pop_phone).text = detail.phone
            ViewCompat.requireViewById<TextView>(view, R.id.pop_time1).text =
                detail.createDate.getTimeString()
            ViewCompat.requireViewById<TextView>(view, R.id.pop_time2).text =
                detail.estimateDate.getTimeString()
            ViewCompat.requireViewById<View>(view, R.id.pop_send).pointSendClick(
                this,
                marker,
                detail
            )
            ViewCompat.requireViewById<View>(view, R.id.pop_detail).pointDetailClick(
                this,
                detail
            )
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs its own onCreate with the saved state before the map is used.
        mBinding.orderMap.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.orderMap.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Only the regular Bundle is passed to the MapView; the persistable bundle is not.
        mBinding.orderMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.orderMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.orderMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.orderMap.onDestroy()
    }

}

/**
 * 取单
 */
private fun View.pointSendClick(
    activity: OrderShipMapActivity,
    marker: Marker,
    infoDetail: OrderMapData
) {
    // throttleFirst lets the first click through and drops any others within the next 1000 ms. For
    // example, clicks at 0, 400 and 1200 ms fire at 0 and 1200. Each click that passes shows a
    // loading message and calls callSender with the order id, or an empty string if the id is
    // null. On success it closes the popup, shows a toast and posts "orderShipMap" so the order
    // list is reloaded. Errors in the click stream reach the empty handler.
    activity.apply {
        this@pointSendClick.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    showLoading("通知送单")

                    getViewModel().callSender(infoDetail.id.orEmpty())
                        .bindLifeCycle(lifecycleOwner)
                        .subscribeBySuccess(getViewModel(), onSuccess = {
                            marker.hideInfoWindow()
                            showToast("您已通知取单员")
                            LiveEventBus.get<String>("orderShipMap").post("")
                        })
                },
                { }
            )
    }
}

/**
 * 查看订单详情
 */
private fun View.pointDetailClick(
    activity: OrderShipMapActivity,
    infoDetail: OrderMapData
) {
    // Detail clicks are throttled the same way, and each click that passes opens
    // OrderDetailActivity for this order.
    activity.apply {
        this@pointDetailClick.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    startActivity(Intent(this@apply, OrderDetailActivity::class.java).apply {
                        // OrderDetailActivity reads the order sn from the "orderSn" extra.
                        putExtra("orderSn", infoDetail.sn)
                    })
                },
                { }
            )
    }
}
