/*
 * Shows delivery orders on a map, sorts them into a route starting from the courier's current
 * position, and draws a riding route between consecutive stops. initData reads goods from the
 * intent, prepares the route searcher, registers the settings launcher and asks for location
 * permission. Once permission is granted, initAmap configures the map and waits for a location
 * fix. The first fix triggers setdata, which totals the orders in mList, has DeliverViewModel sort
 * their coordinates off the main thread and hands the result to drawIcons. drawIcons places
 * numbered markers and fires one ride query per leg, and the listener from initRouteSearch draws
 * each answer as an overlay.
 */
package com.bravetec.sbl.ui.order

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.animation.BounceInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.convertToLatLng
import com.amap.api.setAnimateCamera
import com.amap.api.setCameraChangeListener
import com.amap.api.setOnRouteSearchListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearchV2
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.request.PermissionRequest
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.utils.OkLogger
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverRouteBinding
import com.bravetec.sbl.model.LatLngBean
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.DeliverRouteOverlay
import com.bravetec.sbl.other.showRouteDialog
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.extend.getByteFromAssets
import com.zenmevel.common.extend.plusAssign
import com.zenmevel.common.extend.requestForResult
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showHintDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The map view's lifecycle is forwarded by hand in the overrides at the end, because the map view
 * needs its own create, resume, pause, destroy and state-saving calls.
 */
class DeliverRouteActivity : BaseActivity(R.layout.activity_deliver_route) {

    /**
     * Lazy, so the binding is created on first use, after rootView exists; every map access goes
     * through routeMap here.
     */
    val mBinding by lazy { ActivityDeliverRouteBinding.bind(rootView) }

    /**
     * ViewModelProvider returns the same DeliverViewModel for this activity on each call, so
     * repeated getViewModel calls share one instance.
     */
    override fun getViewModel(): DeliverViewModel =
        ViewModelProvider(this).get(DeliverViewModel::class.java)

    /**
     * Assigned in initData before the permission request, because showPermissionDialog launches
     * the settings screen through it.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>

    /**
     * lateinit: initRouteSearch must run before drawIcons issues queries.
     */
    private lateinit var mRouteSearch: RouteSearchV2
    /**
     * Null until the first location callback; being null is what makes that callback schedule
     * setdata, and drawIcons dereferences it with !!.
     */
    var mStartPoint: LatLonPoint? = null
    /**
     * Stops in visiting order that drawIcons marks and connects; setdata adds only points whose
     * latitude and longitude are both above zero.
     */
    val mSortPoints = ArrayList<LatLngBean>()
    /**
     * The full sorted list from setdata, including points parsed as 0.0; it is passed to
     * showRouteDialog.
     */
    val orderDatalist = ArrayList<LatLngBean>()
    /**
     * Goods read from the "goods" extra; they are only forwarded to showRouteDialog.
     */
    val goodslist = ArrayList<OrderGoods>()

    override fun initData() {
        initTitle("路径规划")

        goodslist.addItems(intent.getParcelableArrayListExtra("goods"))
        initRouteSearch()
        // The result callback runs initAmap again when the app-details settings screen opened by
        // showPermissionDialog returns.
        mLauncher = requestForResult {
            initAmap()
        }
        requestPermission()
    }

    private fun requestPermission() {
        val permissionRequest = permissionsBuilder(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).build()
        // Index 0 is coarse and index 1 is fine location, matching the builder's order. When both
        // are already granted the request is still sent, so initAmap is reached through the same
        // listener.
        if (permissionRequest.checkStatus()[0].isGranted() && permissionRequest.checkStatus()[1].isGranted()) {
            setpermission(permissionRequest)
        } else {
            if ("arm32_64".contains("huawei")) {
                showHintDialog("权限使用说明", "需要申请定位权限,用于获取实时位置",
                    onCancel = {
                        finishView()
                    }, onSure = {
                        setpermission(permissionRequest)
                    })
            } else {
                setpermission(permissionRequest)
            }
        }
    }

    private fun setpermission(permissionRequest: PermissionRequest) {
        // All granted configures the map; any permanently denied offers the settings dialog; a
        // plain denial closes the screen.
        permissionRequest.addListener(object : PermissionRequest.Listener {
            @SuppressLint("MissingPermission")
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    initAmap()
                } else if (result.anyPermanentlyDenied()) {
                    showPermissionDialog()
                } else {
                    finishView()
                }
                // The listener removes itself after one result, so callbacks do not stack on the
                // request.
                permissionRequest.removeListener(this)
            }
        })
        permissionRequest.send()
    }

    fun showPermissionDialog() {
        // isForced is passed as true. Cancelling closes the screen, and confirming opens this
        // app's details page in system settings through mLauncher.
        showHintDialog("提示", "位置权限被禁止开启，请打开权限设置页面手动开启", "再想想", "去设置",
            isForced = true,
            onCancel = {
                finishView()
            }, onSure = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + packageName)
                mLauncher.launch(intent)
            })
    }

    @SuppressLint("MissingPermission")
    fun initAmap() {
        val map = mBinding.routeMap.map
        map.uiSettings.run {
            setZoomControlsEnabled(false)//缩放按钮
            setCompassEnabled(false)//指南针
            setMyLocationButtonEnabled(false)//我的位置
            setScaleControlsEnabled(true)//比例尺
            setScrollGesturesEnabled(true)//滑动手势
            setZoomGesturesEnabled(true)//缩放手势
            setRotateGesturesEnabled(true)//旋转手势
            setTiltGesturesEnabled(true)//倾斜手势
            setLogoBottomMargin(-100)
        }
        map.mapType = AMap.MAP_TYPE_NAVI//底图图层
        map.isTrafficEnabled = false//交通图层
        map.showBuildings(true)//楼块图层
        map.showMapText(true)//底图注记图层
        map.showIndoorMap(true)//室内地图
        // The location layer drives setOnMyLocationChangeListener below.
        map.isMyLocationEnabled = true
        val style = MyLocationStyle()
        style.myLocationType(6)
        style.strokeColor(Color.TRANSPARENT)//设置自定义定位蓝点精度圆圈的边框颜色的方法
        style.radiusFillColor(Color.TRANSPARENT)//自定义定位蓝点精度圈的填充颜色的方法
        style.showMyLocation(true)
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_point))
        map.myLocationStyle = style
        val option = CustomMapStyleOptions()
        option.isEnable = true
        // Style bytes come from the style.data and style_extra.data assets and are applied as a
        // custom map style.
        option.setStyleData(getByteFromAssets(this,"style.data"))//设置style文件
        option.setStyleExtraData(getByteFromAssets(this,"style_extra.data"))//设置extra样式文件
        map.setCustomMapStyle(option)//设置自定义地图样式

        // Only the first fix schedules setdata, because mStartPoint is still null then. The
        // assignment below runs for each fix, so when the one-second delay ends mStartPoint holds
        // the latest position.
        map.setOnMyLocationChangeListener { location ->
            if (mStartPoint == null) {
                lifecycleScope.launch {//防止定位太快
                    delay(1000)
                    setdata()
                }
            }
            mStartPoint = LatLonPoint(location.latitude, location.longitude)
        }
        map.setOnMapLoadedListener {//地图加载
        }
        map.setCameraChangeListener {
            //缩放
        }
        // Returning true consumes marker taps, so the map's default marker handling is skipped.
        map.setOnMarkerClickListener {
            //marker点击
            true
        }
        // Fixed initial camera position, shown until drawIcons fits the camera to the route.
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(34.7466, 113.625367)))
    }

    private fun initRouteSearch() {
        mRouteSearch = RouteSearchV2(this)
        mRouteSearch.setOnRouteSearchListener {
            // Only ride results are handled; each one answers a single leg query from drawIcons.
            onRideRouteSearched { result, code ->
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.paths != null && result.paths.isNotEmpty()) {
                        // Only the first path of each result is drawn; its overlay is kept in
                        // mOverlayList and added to the map.
                        val ridePath = result.paths[0]
                        val rideRouteOverlay = DeliverRouteOverlay(
                            baseContext,
                            mBinding.routeMap.map,
                            ridePath,
                            result.startPos,
                            result.targetPos
                        )
                        mOverlayList.add(rideRouteOverlay)
                        rideRouteOverlay.addToMap()
                    } else {
                        OkLogger.e("暂无可规划路线！")
                    }
                } else if (code == 3000) {
                    showToast("规划点超出服务范围！")
                } else if (code == 3001) {
                    showToast("规划点暂无可规划路线！")
                } else if (code == 3002) {
                    showToast("由于道路原因，路线计算失败！")
                } else if (code == 3003) {
                    showToast("起点终点距离过长，路径规划失败！")
                } else {
                    showToast("规划点暂无适合路线！")
                }
            }
        }
    }

    override fun initListener() {
        // throttleFirst handles the first tap in each one-second window and drops the rest; the
        // dialog opens only once mList has orders.
        mBinding.routeTotal.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                if (mList.isNotEmpty())
                    showRouteDialog(mList, orderDatalist, goodslist)
            }, {
                it.printStackTrace()
            })

    }

    fun setdata() {
        // mList is appended to, not replaced, with the orders from the "selectlist" extra.
        mList.addItems(intent.getParcelableArrayListExtra("selectlist"))
        var num = 0
        mList.forEach { order ->
            var skuNum = 0
            (order as OrderData).shippingItems.forEach {
                skuNum += it.quantity?.toIntOrNull() ?: 0
            }
            num += skuNum
        }
        mBinding.routeTotalHint.text = "合计配送${mList.size}个订单，共${num}件商品"
        if (mStartPoint != null) {
            // 配送点
            val deliverList = mList.mapIndexedTo(ArrayList()) { index, item ->
                val order = item as OrderData
                // Missing, empty or unparsable coordinates become 0.0. orderIndex keeps each
                // point's position in mList so a sorted point can be traced back to its order.
                LatLngBean(
                    LatLonPoint(
                        if (order.lat.isNullOrEmpty()) 0.0 else order.lat?.toDoubleOrNull() ?: 0.0,
                        if (order.lng.isNullOrEmpty()) 0.0 else order.lng?.toDoubleOrNull() ?: 0.0
                    ),
                    orderIndex = index
                )
            }
            if (mList.isNotEmpty()) {
                // 经纬度排序
                lifecycleScope.launch(Dispatchers.IO) {
                    // Sorting runs on the IO dispatcher; the result is applied on the main thread
                    // because these lists feed map drawing.
                    val sorted = getViewModel().sortPoints(
                        mStartPoint!!,
                        deliverList
                    )
                    withContext(Dispatchers.Main) {
                        // orderDatalist keeps every sorted point, but the filter below keeps only
                        // points with both coordinates above zero. An order with an empty lat
                        // (0.0) is therefore listed in the dialog but gets no marker or leg.
                        orderDatalist += sorted
                        // 在地图上展示的经纬度
                        mSortPoints += orderDatalist.filter {
                            it.point.latitude > 0 && it.point.longitude > 0
                        }
                        drawIcons()
                    }
                }
            }
        } else {
            showToast("获取位置信息失败，请返回重试！")
        }
    }

    /**
     * Loads orders through routeList, appends them to mList, then repeats the quantity total and
     * the sort. Unlike setdata, it adds the sorted points to mSortPoints unfiltered and leaves
     * orderDatalist unchanged.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().routeList(onSuccess = {
            mList.addItems(it)
            var num = 0
            mList.forEach { order ->
                var skuNum = 0
                (order as OrderData).shippingItems.forEach {
                    skuNum += it.quantity?.toIntOrNull() ?: 0
                }
                num += skuNum
            }
            mBinding.routeTotalHint.text = "合计配送${mList.size}个订单，共${num}件商品"

            if (mStartPoint != null) {
                // 配送点
                val deliverList = mList.mapIndexedTo(ArrayList()) { index, item ->
                    val order = item as OrderData
                    LatLngBean(
                        LatLonPoint(
                            if (order.lat.isNullOrEmpty()) 0.0 else order.lat?.toDoubleOrNull()
                                ?: 0.0,
                            if (order.lng.isNullOrEmpty()) 0.0 else order.lng?.toDoubleOrNull()
                                ?: 0.0
                        ),
                        orderIndex = index
                    )
                }
                if (mList.isNotEmpty()) {
                    // 经纬度排序
                    lifecycleScope.launch(Dispatchers.IO) {
                        val sorted = getViewModel().sortPoints(
                            mStartPoint!!,
                            deliverList
                        )
                        withContext(Dispatchers.Main) {
                            mSortPoints += sorted
                            drawIcons()
                        }
                    }
                }
            } else {
                showToast("获取位置信息失败，请返回重试！")
            }
        })
    }

    // 骑行路线覆盖物
    val mOverlayList = ArrayList<DeliverRouteOverlay>()

    @SuppressLint("MissingPermission", "InflateParams")
    fun drawIcons() {
        val aMap = mBinding.routeMap.map
        val boundsBuilder = LatLngBounds.Builder()
        // The bounds cover the current position and each stop, so the camera frames the whole
        // route.
        boundsBuilder.include(mStartPoint!!.convertToLatLng())//当前定位的点
        // 配送点
        for (bean in mSortPoints) {
            boundsBuilder.include(bean.point.convertToLatLng())
        }
        val bounds = boundsBuilder.build()
        // 100 is the padding in pixels around the bounds; after the move finishes, the camera
        // tilts to 60 degrees.
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 100)
        aMap.setAnimateCamera(update) {
            onFinish {
                aMap.animateCamera(CameraUpdateFactory.changeTilt(60f))
            }
        }
        val opt = MarkerOptions()
        val textView = LayoutInflater.from(this)
            .inflate(R.layout.layout_marker, null) as TextView
        // The start marker uses the icon_order14 background with no text; an anchor of 0.9 puts
        // the point near the bottom of the view.
        textView.setBackgroundResource(R.mipmap.icon_order14)
        aMap.addMarker(
            opt.icon(BitmapDescriptorFactory.fromView(textView))
                .anchor(0.5f, 0.9f)
                .position(mStartPoint!!.convertToLatLng())
        )
        // onPoint1 walks the route, so each leg runs from the previous stop to this one. With
        // stops A, B and C, the queries are start→A, A→B and B→C, and the markers read 1, 2 and 3.
        var onPoint1 = mStartPoint
        // 排序的路线展示layout
        for ((index, bean) in mSortPoints.withIndex()) {
            val options = MarkerOptions()
            val textView = LayoutInflater.from(this)
                .inflate(R.layout.layout_marker, null) as TextView
            textView.text = (index + 1).toString()
            // The snippet carries orderIndex, the stop's position in mList, as text.
            aMap.addMarker(
                options.icon(BitmapDescriptorFactory.fromView(textView))
                    .snippet(bean.orderIndex.toString())
                    .anchor(0.5f, 0.9f).position(bean.point.convertToLatLng())
            )
            val query = RouteSearchV2.RideRouteQuery(
                RouteSearchV2.FromAndTo(
                    onPoint1,
                    bean.point
                )
            )
            query.showFields = 16
            // Queries run asynchronously, and each answer arrives in the initRouteSearch listener,
            // which draws that leg.
            mRouteSearch.calculateRideRouteAsyn(query)
            onPoint1 = bean.point
        }
    }

    /**
     * 开始下落动画
     */
    private fun startDropAnimation(
        marker: Marker,
        duration: Long = 1500L
    ) {
        val startMillis = SystemClock.uptimeMillis()
        val projection = mBinding.routeMap.map.projection
        val markerLatLng = marker.position
        // The start position is the marker's screen point moved 100 pixels up and converted back
        // to map coordinates, so the drop height is fixed on screen at any zoom.
        val startLatLng = projection.fromScreenLocation(
            projection.toScreenLocation(markerLatLng).apply {
                offset(0, -100)
            }
        )
        val interpolator = BounceInterpolator()

        lifecycleScope.launch(Dispatchers.IO) {
            // fraction is the bounce-eased share of elapsed time over duration. The position is
            // target*fraction + start*(1-fraction), so 0 is the raised point and 1 is the marker's
            // real position.
            var fraction = interpolator.getInterpolation(
                (SystemClock.uptimeMillis() - startMillis) / duration.toFloat()
            )
            while (fraction < 1f) {
                // Marker updates are posted to the main thread, while timing and delays run on IO;
                // the loop ticks about every 16 ms.
                withContext(Dispatchers.Main) {
                    //修改marker中心点的位置
                    marker.setPosition(
                        LatLng(
                            markerLatLng.latitude * fraction + startLatLng.latitude * (1 - fraction),
                            markerLatLng.longitude * fraction + startLatLng.longitude * (1 - fraction)
                        )
                    )
                }

                delay(16)

                fraction = interpolator.getInterpolation(
                    (SystemClock.uptimeMillis() - startMillis) / duration.toFloat()
                )
            }
            // The last position set inside the loop used a fraction below 1, so this snaps the
            // marker to its exact target.
            withContext(Dispatchers.Main) {
                marker.setPosition(markerLatLng)
            }
        }
    }

    /**
     * 方法必须重写
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The map view receives onCreate with the saved bundle before any use.
        mBinding.routeMap.onCreate(bundle)
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mBinding.routeMap.onSaveInstanceState(outState)
    }

    /**
     * Both overloads forward, so the map state is saved whichever one the system calls.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.routeMap.onSaveInstanceState(outState)
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        mBinding.routeMap.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        mBinding.routeMap.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.routeMap.onDestroy()
    }

}
