/*
 * Lets the user draw a closed area on an AMap map by tapping points, then saves it through the
 * view model. The points live in mPointList, with a matching marker at the same index in
 * mMakerList. Tapped or dragged vertices ("big" points) alternate with "small" midpoint handles,
 * so the list reads B S B S … B while drawing. Closing adds one more small point, giving an even
 * size. Map and marker listeners build the list, and dispatchTouchEvent drives dragging of points.
 * drawLine shows the open outline, drawPolygon the closed one, and checkPolygon rejects
 * self-crossing shapes before submit. initAmap runs only after location permission is granted or
 * the user returns from the settings screen.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.centerLatlng
import com.amap.api.intersection
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.screenDistance
import com.amap.api.setCameraChangeListener
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.request.PermissionRequest
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMasterAreaEditBinding
import com.bravetec.sbl.model.DrawLatLng
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.extend.getByteFromAssets
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.requestForResult
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * @desc ： 区域 地图
 */
class MasterAreaEditActivity :
    BaseActivity(R.layout.activity_master_area_edit) {

    private val mBinding by lazy { ActivityMasterAreaEditBinding.bind(rootView) }
    /**
     * Hit-test radius in pixels (20 dp), used to decide whether a touch or tap is on an existing
     * point.
     */
    private val mDefaultArea by lazy { DensityUtil.dp2px(20f) }

    /**
     * Measured toolbar height. Touch y values are shifted by this amount before they are converted
     * with the map projection, and touches that start above it are not treated as drags.
     */
    private var mToolbarHeight = 0

    /**
     * Ordered outline points, with big and small points alternating and starting with a big point.
     * Every index here must stay in step with mMakerList, so each insert or remove is done on both
     * lists at the same index.
     */
    val mPointList = ArrayList<DrawLatLng>()
    /**
     * Scratch map from point index to its screen distance from the touch, rebuilt on each drag
     * start.
     */
    private val mPointLengthMap = HashMap<Int, Double>()
    private var hasMarkerTouched = false  // 判断是否有点被点击
    /**
     * Markers drawn on the map, index-aligned with mPointList. Removing an entry must also call
     * Marker.remove() so it leaves the map.
     */
    private val mMakerList = ArrayList<Marker>()
    private var mMoveBigMarker = false  // 是否是大红点
    private var hasDrawFinish = false  // 是否绘制完成，绘制完成多边形封闭
    private var mMapClickEnable = true  // 是否可点击地图和Marker
    /**
     * Index in mPointList of the point being dragged; -1 when no drag is active.
     */
    private var mMovePosition = -1  // 当前移动的marker的位置

    /**
     * Launcher for the app settings screen. Its callback calls initAmap when the user returns.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>

    private var mDownX = 0   // ACTION_DOWN 事件中的点x坐标
    private var mDownY = 0   // ACTION_DOWN 事件中的点y坐标

    private var mMoveX = 0   // move事件中的点x坐标
    private var mMoveY = 0   // move事件中的点y坐标

    private var mPolygon: Polygon? = null
    private var mPolyline: Polyline? = null

    override fun getViewModel(): MasterViewModel =
        ViewModelProvider(this).get(MasterViewModel::class.java)

    override fun initData() {
        initTitle("绘制区域")
        // The launcher is created here, during setup and before any call to showPermissionDialog
        // can use it.
        mLauncher = requestForResult {
            initAmap()
        }

        // measuredHeight is only valid after layout, so it is read in a posted runnable. Until
        // then it stays 0.
        toolbar.post {
            mToolbarHeight = toolbar.measuredHeight
        }
        // The map is set up only from the permission result or the settings callback, never
        // directly here.
        requestPermission()
    }

    private fun requestPermission() {
        val permissionRequest = permissionsBuilder(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ).build()

        // Both permissions already granted still go through setpermission, so initAmap is reached
        // from the request listener.
        if (permissionRequest.checkStatus()[0].isGranted() && permissionRequest.checkStatus()[1].isGranted()) {
            setpermission(permissionRequest)
        } else {
            if ("arm32_64".contains("huawei")) {
                showHintDialog(
                    "权限使用说明",
                    "需要申请定位权限,用于获取实时位置",
                    onCancel = { finishView() },
                    onSure = { setpermission(permissionRequest) })
            } else {
                setpermission(permissionRequest)
            }
        }
    }

    /**
     * 权限被禁止显示的Dialog
     */
    fun showPermissionDialog() {
        // Forced dialog: cancelling closes the screen, and confirming opens this app's system
        // settings page through mLauncher.
        showHintDialog(
            "提示",
            "位置权限被禁止开启，请打开权限设置页面手动开启",
            "再想想",
            "去设置",
            isForced = true,
            onCancel = { finishView() },
            onSure = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                mLauncher.launch(intent)
            }
        )
    }

    /**
     * 初始化高德地图控件
     */
    fun initAmap(){
        // Rotation and tilt stay off so the screen-space maths in the drag and crossing checks
        // line up with the map's plain projection.
        mBinding.areaMap.map.apply {
            uiSettings.apply {
                setZoomControlsEnabled(false)  // 缩放按钮(+、-)
                isCompassEnabled = false      // 指南针
                isMyLocationButtonEnabled = false  // 定位按钮
                isScaleControlsEnabled = true  // 比例尺
                isScrollGesturesEnabled = true   //地图是否可通过手势移动
                isZoomGesturesEnabled = true     //地图是否可通过手势缩放
                isRotateGesturesEnabled = false  //地图是否可通过手势旋转
                isTiltGesturesEnabled = false    //地图是否可通过手势倾斜
                setLogoBottomMargin(-100)    // 隐藏Logo
            }
            mapType = AMap.MAP_TYPE_NAVI
            isTrafficEnabled = false   // 路况
            showBuildings(true)  // 楼块显示
            showMapText(true)    // 地图文字显示
            showIndoorMap(true)  // 室内地图
            // The my-location layer is shown only when the "mode" extra is "add". In edit mode the
            // camera is fitted to the saved points instead.
            setMyLocationEnabled(IntendExtend.getExtra(intent, "mode") == "add") // 是否启用定位图层
            setMyLocationStyle(MyLocationStyle().apply {
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                strokeColor(Color.TRANSPARENT)
                radiusFillColor(Color.TRANSPARENT)
                showMyLocation(true)
                myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_point))
            })
            setCustomMapStyle(CustomMapStyleOptions().apply {
                isEnable = true
                setStyleData(this@MasterAreaEditActivity.getByteFromAssets("style.data"))
                setStyleExtraData(this@MasterAreaEditActivity.getByteFromAssets("style_extra.data"))
            })//设置个性化地图

            setOnMyLocationChangeListener { }
            // Saved points can only be restored after the map has loaded, because markers and
            // shapes are added to the map.
            setOnMapLoadedListener { //地图加载成功
                if (IntendExtend.getExtra(intent, "mode") == "edit"){
                    // In edit mode the passed list is treated as an already closed outline. A
                    // marker kind is chosen per point from isBigDot, and hasDrawFinish is set so
                    // later edits use the closed-shape paths.
                    mPointList.addItems(intent.getParcelableArrayListExtra<DrawLatLng>("points"))
                    mPointList.forEach {
                        mMakerList.add(if (it.isBigDot)drawBigMarker(it.latLng) else drawSmallMarker(it.latLng))
                    }
                    // drawPolygon removes the polyline that drawLine just added, so only the
                    // filled shape remains.
                    drawLine()
                    drawPolygon()
                    hasDrawFinish = true
                    // After a short wait the camera is fitted to all points with 150 px padding.
                    // The bounds are built on the main thread, where the list is changed, and the
                    // camera call is made on Main.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // 使camera对准所有覆盖物
                        delay(100)
                        val builder = LatLngBounds.Builder()

                        mPointList.forEach { point ->
                            builder.include(point.latLng)
                        }
                        val llb = builder.build()
                        withContext(Dispatchers.Main) {
                            mBinding.areaMap.map.animateCamera(CameraUpdateFactory.newLatLngBounds(llb, 150))
                        }
                    }
                }

            }

            setCameraChangeListener { }

            setOnMapClickListener {  // 点击地图中其他位置
                // hasMarkerTouched blocks taps that end a drag from also adding a point.
                if (!mMapClickEnable || hasMarkerTouched) return@setOnMapClickListener
                if (!hasDrawFinish) {
                    // The first tap always becomes a big point at index 0. Every later tap adds a
                    // small midpoint and then a big point, keeping the alternating pattern.
                    if (mPointList.isEmpty()) {
                        val drawLat = DrawLatLng(it, true)
                        mMakerList.add(drawBigMarker(drawLat.latLng))
                        mPointList.add(drawLat)  // 第一个被标记
                    } else {
                        // 所点击的位置在已有Marker附近时触发该点的点击事件，否则添加新点
                        if (!checkMarker(it)) {
                            // The small marker is created before anything is added to mPointList,
                            // so mPointList.last() on both this line and the next is still the
                            // previous big point.
                            mMakerList.add(drawSmallMarker(centerLatlng(this, mPointList.last().latLng, it)))
                            mPointList.add(DrawLatLng(centerLatlng(this, mPointList.last().latLng, it), false))   // 小点
                            mMakerList.add(drawBigMarker(it))
                            mPointList.add(DrawLatLng(it, true))
                            // 添加线
                            drawLine()
                        }
                    }
                }
                // After closing, taps can only promote small points; nothing new is appended.
                if (hasDrawFinish) checkMarker(it)
            }

            setOnMarkerClickListener {  // 点击地图中绘制的点
                // Needs at least B S B before the outline can be closed. Returning false for fewer
                // points leaves the click to the map's default handling.
                if (!mMapClickEnable || mPointList.size < 3) return@setOnMarkerClickListener false
                // Tapping the first point while drawing closes the shape. A small point between
                // the last and first vertex is appended, so for example [B S B S B] of size 5
                // becomes size 6.
                if (!hasDrawFinish && (it.position.latitude == mPointList[0].latLng.latitude && it.position.longitude == mPointList[0].latLng.longitude)) {
                    val latLng = centerLatlng(this, mPointList.last().latLng, mPointList.first().latLng)
                    mMakerList.add(drawSmallMarker(latLng)) // 中间点
                    mPointList.add(DrawLatLng(latLng, false))
                    drawPolygon()
                    hasDrawFinish = true
                }
                // A tap on a small marker, matched by exact coordinates, promotes it to a vertex.
                mPointList.find { p -> p.isBigDot == false && it.position.latitude == p.latLng.latitude && it.position.longitude == p.latLng.longitude }
                    ?.let { pos ->  // 点击了中间点
                        drawBigAndSmallMarker(mPointList.indexOf(pos), pos.latLng)
                    }
                // Returning true marks the marker click as handled.
                return@setOnMarkerClickListener true
            }

            setOnPOIClickListener {
                // POI taps only add points while drawing. Unlike map taps, they never close the
                // shape or promote a small point.
                if (mMapClickEnable.not() || hasDrawFinish) return@setOnPOIClickListener
                if (mPointList.isEmpty()) {
                    val drawLat = DrawLatLng(it.coordinate, true)
                    mMakerList.add(drawBigMarker(drawLat.latLng))
                    mPointList.add(drawLat)  // 第一个被标记
                } else {
                    // A POI with exactly the same coordinates as an existing point is ignored, so
                    // the same place is not added twice.
                    if (mPointList.any { p ->
                            p.latLng.latitude == it.coordinate.latitude && p.latLng.longitude == it.coordinate.longitude
                        }) {
                        return@setOnPOIClickListener
                    } else {
                        mMakerList.add(
                            drawSmallMarker(
                                centerLatlng(
                                    this,
                                    mPointList.last().latLng,
                                    it.coordinate
                                )
                            )
                        )
                        mPointList.add(
                            DrawLatLng(
                                centerLatlng(
                                    this,
                                    mPointList.last().latLng,
                                    it.coordinate
                                ), false
                            )
                        )   // 小点
                        // The big point is added after the small one, so the previous big point
                        // was used as the midpoint's other end.
                        mMakerList.add(drawBigMarker(it.coordinate))
                        mPointList.add(DrawLatLng(it.coordinate, true))
                        // 添加线
                        drawLine()
                    }

                }
            }

        }
        // Initial zoom and centre. In edit mode the bounds animation started on map load replaces
        // these.
        mBinding.areaMap.apply {
            this.map.moveCamera(CameraUpdateFactory.zoomTo(14f)) //移动地图比例
        }
        mBinding.areaMap.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(34.7466, 113.625367)))
    }

    override fun initListener() {
        mBinding.apply {
            areaBack.setOnClickListener { // 取消当前绘制点
                drawCancel()
            }

            areaDelete.setOnClickListener {
                drawDelete()
            }

            // throttleFirst drops repeat taps within one second, so a double tap sends only one
            // save request.
            areaSure.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Only a closed outline may be saved.
                    if (hasDrawFinish.not()) {
                        showToast("请先标记并绘制区域")
                        return@subscribe
                    } else {
                        // A self-crossing outline is refused, using the same check that colours
                        // the polygon red.
                        if (checkPolygon()) {
                            showToast("请检查标记点是否交叉")
                            return@subscribe
                        }
                        // Every point is sent, small midpoints included, each with "big" set to
                        // "1" or "0". This lets the outline be rebuilt with the same point kinds
                        // in edit mode.
                        val jsonArray = JSONArray()
                        mPointList.forEach {point->
                            val jsonObject = JSONObject()
                            jsonObject.put("lat", point.latLng.latitude)
                            jsonObject.put("lng", point.latLng.longitude)
                            jsonObject.put("big",if (point.isBigDot)"1" else "0")
                            jsonArray.put(jsonObject)
                        }

                        getViewModel().requestBind(requestUrl = "http://api.example/weex/member/admin/fence.jhtml",
                            params = arrayOf("id" to IntendExtend.getExtra(intent, "areaId"),"adminId" to IntendExtend.getExtra(intent, "memberId"),"points" to jsonArray.toString()))
                            .bindLifeCycle(lifecycleOwner)
                            .subscribeBySuccess(getViewModel(), onSuccess = {
                                showToast("绘制区域成功！")
                                LiveEventBus.get<Any>("areaEdit").post(mPointList)
                                finishView()  // 返回上一页
                            })


                    }
                }, { it.printStackTrace() })

            // Shows the drawing instructions from R.string.hint_area, throttled like the save
            // button.
            areaHint.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    val content = getString(R.string.hint_area)
                    showOneHintDialog(title = "绘制方法",hint= content)
                }, { it.printStackTrace() })


        }
    }

    /**
     * Dragging is detected at activity level so every gesture can be seen before the map handles
     * it. It is enabled only when editing is allowed and there are at least 3 points.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!mMapClickEnable || mPointList.size <= 2) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            // A new gesture starts by resetting both the down and move positions to the touch
            // point.
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x.toInt()
                mDownY = ev.y.toInt()
                mMoveX = ev.x.toInt()
                mMoveY = ev.y.toInt()
            }

            // Every finger lift ends any drag and restores map gestures, even when nothing was
            // being dragged.
            MotionEvent.ACTION_UP -> handleMoveEndEvent()

            MotionEvent.ACTION_MOVE -> {
                // Gestures that start above mToolbarHeight never start or continue a drag.
                if (mDownY < mToolbarHeight) return super.dispatchTouchEvent(ev)
                // Once a point is grabbed, each move re-places it and updates its neighbours.
                if (hasMarkerTouched) {
                    handleMovingEvent(ev)
                } else {
                    mMoveX = ev.x.toInt()
                    mMoveY = ev.y.toInt()
                    // 此时手指离开屏幕可能是想使界面滑动而不是拖动Marker,所以此范围内的位移不予理会
                    val p_2_p = sqrt((mDownX - mMoveX).toDouble().pow(2.0) + (mDownY - mMoveY).toDouble().pow(2.0))
                    // Only movement beyond 10 dp tries to grab a point. A short move is left to
                    // the map as a pan, and each later move retries until a point is found or the
                    // finger lifts.
                    if (p_2_p > DensityUtil.dp2px(10f)) handleMoveStartEvent(ev)

                }
            }
        }
        // The event is always passed on, so the map still gets it. While a point is grabbed, the
        // map's gestures are turned off instead.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Open and closed outlines need different neighbour updates, because only the closed one wraps
     * from the last point back to index 0.
     */
    private fun handleMovingEvent(ev: MotionEvent) {
        if (hasDrawFinish) {
            handleDoneEvent(ev)
        } else {
            handleNotEvent(ev)
        }
    }

    /**
     * Moves the dragged point while the outline is still open, list shape B S B … B. Each update
     * replaces the marker and point at a fixed index and recomputes the small midpoints next to
     * it, then redraws the polyline.
     */
    private fun handleNotEvent(ev: MotionEvent) {
        mBinding.areaMap.map.apply {
            // The y value is shifted by mToolbarHeight before projecting, matching how
            // handleMoveStartEvent measures distances.
            val latLng = projection.fromScreenLocation(Point(ev.x.toInt(), ev.y.toInt() - mToolbarHeight))
            if (mMoveBigMarker) {  // 大点
                // The first vertex has only one neighbour: the small point at 1, between it and
                // the vertex at 2.
                if (mMovePosition == 0) {
                    mMakerList.removeAt(0).remove()
                    mPointList.removeAt(0)
                    mMakerList.add(0, drawBigMarker(latLng))
                    mPointList.add(0, DrawLatLng(latLng, true))
                    val latLng_middle = centerLatlng(this, mPointList[2].latLng, latLng)
                    mMakerList.removeAt(1).remove()
                    mPointList.removeAt(1)
                    mMakerList.add(1, drawSmallMarker(latLng_middle))
                    mPointList.add(1, DrawLatLng(latLng_middle, false))
                    drawLine()
                } else {  // 中间点或最后一个点
                    // The last vertex (size-1) has only the small point before it, which lies
                    // between it and the vertex at size-3.
                    if (mMovePosition == mPointList.size - 1) {  // 最后一个点

                        val latLng_middle = centerLatlng(this, mPointList[mMovePosition - 2].latLng, latLng)
                        mMakerList.removeAt(mMovePosition - 1).remove()
                        mPointList.removeAt(mMovePosition - 1)
                        mMakerList.add(mMovePosition - 1, drawSmallMarker(latLng_middle))
                        mPointList.add(mMovePosition - 1, DrawLatLng(latLng_middle, false))

                        mMakerList.removeAt(mMovePosition).remove()
                        mPointList.removeAt(mMovePosition)
                        mMakerList.add(mMovePosition, drawBigMarker(latLng))
                        mPointList.add(mMovePosition, DrawLatLng(latLng, true))
                        drawLine()
                    } else {  // 中间点
                        // An inner vertex updates both small points, at mMovePosition±1, using the
                        // vertices two steps away on each side.
                        val latLng_middle_1 = centerLatlng(this, mPointList[mMovePosition - 2].latLng, latLng)
                        mMakerList.removeAt(mMovePosition - 1).remove()
                        mPointList.removeAt(mMovePosition - 1)
                        mMakerList.add(mMovePosition - 1, drawSmallMarker(latLng_middle_1))
                        mPointList.add(mMovePosition - 1, DrawLatLng(latLng_middle_1, false))

                        mMakerList.removeAt(mMovePosition).remove()
                        mPointList.removeAt(mMovePosition)
                        mMakerList.add(mMovePosition, drawBigMarker(latLng))
                        mPointList.add(mMovePosition, DrawLatLng(latLng, true))

                        val latLng_middle_2 = centerLatlng(this, mPointList[mMovePosition + 2].latLng, latLng)
                        mMakerList.removeAt(mMovePosition + 1).remove()
                        mPointList.removeAt(mMovePosition + 1)
                        mMakerList.add(mMovePosition + 1, drawSmallMarker(latLng_middle_2))
                        mPointList.add(mMovePosition + 1, DrawLatLng(latLng_middle_2, false))
                        drawLine()
                    }
                }
            } else {  // 中间点

                // Dragging a small point splits its edge. The small point becomes the midpoint of
                // the previous vertex and the finger, a new vertex is inserted after it, and then
                // a new midpoint toward the next vertex. For example, with [B0 S1 B2] and S1
                // dragged, the list becomes [B0 S B S B2].
                val latLng_middle_0 = centerLatlng(this, mPointList[mMovePosition - 1].latLng, latLng)
                mMakerList.removeAt(mMovePosition).remove()
                mPointList.removeAt(mMovePosition)
                mMakerList.add(mMovePosition, drawSmallMarker(latLng_middle_0))
                mPointList.add(mMovePosition, DrawLatLng(latLng_middle_0, false))

                // 将中间点改为 大点 ，并添加 大点和两个紧邻的小点

                mMakerList.add(mMovePosition + 1, drawBigMarker(latLng))
                mPointList.add(mMovePosition + 1, DrawLatLng(latLng, true))

                val latLng_middle_1 = centerLatlng(
                    this,
                    mPointList[mMovePosition + 1].latLng,
                    mPointList[mMovePosition + 2].latLng
                )
                mMakerList.add(mMovePosition + 2, drawSmallMarker(latLng_middle_1))
                mPointList.add(mMovePosition + 2, DrawLatLng(latLng_middle_1, false))
                drawLine()
                // mMovePosition now points at the new vertex, so later move events in this drag
                // take the vertex branch above.
                mMovePosition += 1
                mMoveBigMarker = true
            }

        }
    }

    /**
     * Moves the dragged point once the outline is closed, list shape B S … B S. The last small
     * point joins the last vertex to index 0, so the end vertices also update that wrap-around
     * point. The polygon is redrawn, which recolours it if the edges now cross.
     */
    private fun handleDoneEvent(ev: MotionEvent) {
        mBinding.areaMap.map.apply {
            val latLng = projection.fromScreenLocation(Point(ev.x.toInt(), ev.y.toInt() - mToolbarHeight))
            if (mMoveBigMarker) {  // 大点
                // Vertex 0 touches two small points: the closing one at the end (between size-2
                // and 0) and the one at index 1.
                if (mMovePosition == 0) {
                    // 删除移动后，最后一个点的小点
                    val latLng_0 = centerLatlng(this, mPointList[mPointList.size - 2].latLng, latLng)
                    mMakerList.removeLast().remove()
                    mPointList.removeLast()
                    mMakerList.add(drawSmallMarker(latLng_0))
                    mPointList.add(DrawLatLng(latLng_0, false))

                    mMakerList.removeAt(0).remove()
                    mPointList.removeAt(0)
                    mMakerList.add(0, drawBigMarker(latLng))
                    mPointList.add(0, DrawLatLng(latLng, true))

                    val latLng_middle_0 = centerLatlng(this, mPointList[2].latLng, latLng)
                    mMakerList.removeAt(1).remove()
                    mPointList.removeAt(1)
                    mMakerList.add(1, drawSmallMarker(latLng_middle_0))
                    mPointList.add(1, DrawLatLng(latLng_middle_0, false))
                    drawPolygon()
                } else {  // 中间点或最后一个点
                    // In a closed list the last vertex sits at size-2, because the closing small
                    // point follows it.
                    if (mMovePosition == mPointList.size - 2) {  // 最后一个点

                        val latLng_middle_0 = centerLatlng(this, mPointList[mMovePosition - 2].latLng, latLng)
                        mMakerList.removeAt(mMovePosition - 1).remove()
                        mPointList.removeAt(mMovePosition - 1)
                        mMakerList.add(mMovePosition - 1, drawSmallMarker(latLng_middle_0))
                        mPointList.add(mMovePosition - 1, DrawLatLng(latLng_middle_0, false))

                        mMakerList.removeAt(mMovePosition).remove()
                        mPointList.removeAt(mMovePosition)
                        mMakerList.add(mMovePosition, drawBigMarker(latLng))
                        mPointList.add(mMovePosition, DrawLatLng(latLng, true))

                        // 删除移动后，第一个点的小点
                        val latLng_middle = centerLatlng(this, mPointList[0].latLng, latLng)
                        mMakerList.removeLast().remove()
                        mPointList.removeLast()
                        mMakerList.add(drawSmallMarker(latLng_middle))
                        mPointList.add(DrawLatLng(latLng_middle, false))
                        drawPolygon()
                    } else {  // 中间点
                        // An inner vertex only updates the small points on either side of it.
                        val latLng_middle_1 = centerLatlng(this, mPointList[mMovePosition - 2].latLng, latLng)
                        mMakerList.removeAt(mMovePosition - 1).remove()
                        mPointList.removeAt(mMovePosition - 1)
                        mMakerList.add(mMovePosition - 1, drawSmallMarker(latLng_middle_1))
                        mPointList.add(mMovePosition - 1, DrawLatLng(latLng_middle_1, false))

                        mMakerList.removeAt(mMovePosition).remove()
                        mPointList.removeAt(mMovePosition)
                        mMakerList.add(mMovePosition, drawBigMarker(latLng))
                        mPointList.add(mMovePosition, DrawLatLng(latLng, true))

                        val latLng_middle_2 = centerLatlng(this, mPointList[mMovePosition + 2].latLng, latLng)
                        mMakerList.removeAt(mMovePosition + 1).remove()
                        mPointList.removeAt(mMovePosition + 1)
                        mMakerList.add(mMovePosition + 1, drawSmallMarker(latLng_middle_2))
                        mPointList.add(mMovePosition + 1, DrawLatLng(latLng_middle_2, false))
                        drawPolygon()
                    }
                }
            } else {  // 中间点 如果是中间点则要将与之相邻的中间点多生成两个小点，并将此变为大点

                // Dragging the closing small point (size-1) splits the wrap-around edge. The new
                // vertex and a new midpoint toward vertex 0 are appended, so the list stays
                // even-sized.
                if (mMovePosition == mPointList.size - 1) {  // 最后一个小点
                    val latLng_middle_0 = centerLatlng(this, mPointList[mMovePosition - 1].latLng, latLng)
                    mMakerList.removeAt(mMovePosition).remove()
                    mPointList.removeAt(mMovePosition)
                    mMakerList.add(mMovePosition, drawSmallMarker(latLng_middle_0))
                    mPointList.add(mMovePosition, DrawLatLng(latLng_middle_0, false))

                    // 将中间点改为 大点 ，并添加 大点和两个紧邻的小点

                    mMakerList.add(drawBigMarker(latLng))
                    mPointList.add(DrawLatLng(latLng, true))

                    // Index 0 is the vertex on the far side of the wrap-around edge.
                    val latLng_middle_1 = centerLatlng(this, mPointList[0].latLng, latLng)
                    mMakerList.add(drawSmallMarker(latLng_middle_1))
                    mPointList.add(DrawLatLng(latLng_middle_1, false))

                    // 更新移动位置为新的大点，之后按大点移动处理
                    mMovePosition += 1
                    mMoveBigMarker = true
                    drawPolygon()
                } else {  // 如果不是最后一个小点
                    // Any other small point is split between its neighbouring vertices, the same
                    // way as in the open case.
                    val latLng_middle_0 = centerLatlng(this, mPointList[mMovePosition - 1].latLng, latLng)
                    mMakerList.removeAt(mMovePosition).remove()
                    mPointList.removeAt(mMovePosition)
                    mMakerList.add(mMovePosition, drawSmallMarker(latLng_middle_0))
                    mPointList.add(mMovePosition, DrawLatLng(latLng_middle_0, false))

                    // 将中间点改为 大点 ，并添加 大点和两个紧邻的小点
                    mMakerList.add(mMovePosition + 1, drawBigMarker(latLng))
                    mPointList.add(mMovePosition + 1, DrawLatLng(latLng, true))

                    val latLng_middle_1 = centerLatlng(
                        this,
                        mPointList[mMovePosition + 1].latLng,
                        mPointList[mMovePosition + 2].latLng
                    )
                    mMakerList.add(mMovePosition + 2, drawSmallMarker(latLng_middle_1))
                    mPointList.add(mMovePosition + 2, DrawLatLng(latLng_middle_1, false))

                    // 更新移动位置为新的大点，之后按大点移动处理
                    mMovePosition += 1
                    mMoveBigMarker = true
                    drawPolygon()
                }

            }
        }
    }

    /**
     * Picks the point nearest to the current touch, in screen pixels, as the drag target. Map
     * gestures are turned off only when that point is closer than mDefaultArea. Otherwise nothing
     * is grabbed.
     */
    private fun handleMoveStartEvent(ev: MotionEvent) {
        mPointLengthMap.clear()
        mPointList.forEachIndexed { index, point ->
            val screenLocation_p = mBinding.areaMap.map.projection.toScreenLocation(point.latLng)
            // Each point's screen position is compared with the touch, with y shifted by
            // mToolbarHeight in the same way as the drag updates.
            mPointLengthMap.put(
                index,
                sqrt((ev.x - screenLocation_p.x).toDouble().pow(2.0) + (ev.y - screenLocation_p.y - mToolbarHeight).toDouble().pow(2.0))
            )
        }
        // Map中提取value的最小值,并将其key赋值给minEntry
        if (mPointLengthMap.isNotEmpty()) {
            // If two points are the same distance away, minByOrNull keeps the first one it meets
            // while iterating the map's entries.
            val minEntry = mPointLengthMap.entries.minByOrNull { entry -> entry.value }
            // 如果最小值还是大于默认值，则表示点击位置太过于离谱
            if (minEntry != null && minEntry.value < mDefaultArea) {
                hasMarkerTouched = true
                mBinding.areaMap.map.uiSettings.apply {
                    // Map panning and zooming are stopped so the map does not move while a point
                    // is dragged. handleMoveEndEvent turns them back on.
                    setAllGesturesEnabled(false)
                }
                mMovePosition = minEntry.key
                // The kind of point that was grabbed chooses between the vertex and the split-edge
                // branches in the drag handlers.
                mMoveBigMarker = mPointList[mMovePosition].isBigDot
            }
        }
    }

    /**
     * Resets the drag state. Turning all gestures back on would also re-enable rotate and tilt, so
     * those two are turned off again to match initAmap.
     */
    private fun handleMoveEndEvent() {
        hasMarkerTouched = false
        mMovePosition = -1
        mMoveBigMarker = false
        mBinding.areaMap.map.uiSettings.apply {
            setAllGesturesEnabled(true)
            isRotateGesturesEnabled = false    //地图是否可通过手势旋转
            isTiltGesturesEnabled = false      //地图是否可通过手势倾斜
        }
    }

    /**
     * 点击地图任一点是否在已有标记点附近
     * @param latLng LatLng
     * @return Boolean
     */
    private fun checkMarker(latLng: LatLng): Boolean {
        // Only small points are tested, and the first one found within mDefaultArea is promoted,
        // ending the search.
        mPointList.forEachIndexed { index, point ->
            if (point.isBigDot.not()) {  // 剔除掉大点
                // The distance is measured in screen space, so the same tap may hit or miss
                // depending on the zoom level.
                if (screenDistance(mBinding.areaMap.map, point.latLng, latLng) < mDefaultArea) {
                    drawBigAndSmallMarker(index, point.latLng)
                    return true
                }
            }
        }
        return false
    }


    /**
     * 设置红点，并返回marker
     * @param latLng LatLng
     * @return Marker
     */
    private fun drawBigMarker(latLng: LatLng): Marker = with(mBinding.areaMap.map) {
        // Each call inflates a fresh view for the icon. The marker is centred on the point by the
        // 0.5 anchor.
        addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromView(
                    LayoutInflater.from(this@MasterAreaEditActivity).inflate(R.layout.layout_marker_area, null)
                )
            ).anchor(0.5f, 0.5f).position(latLng)
        )
    }

    /**
     * 设置小圆点，并返回marker
     * @param latLng LatLng
     * @return Marker
     */
    private fun drawSmallMarker(latLng: LatLng): Marker = with(mBinding.areaMap.map) {
        // Same as drawBigMarker but with the small-point layout. Callers add the result to
        // mMakerList at the matching index.
        addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromView(
                        LayoutInflater.from(this@MasterAreaEditActivity).inflate(R.layout.layout_marker_area_small, null)
                    )
                ).anchor(0.5f, 0.5f)
                .position(latLng)
        )
    }

    /**
     * 将小圆点变大点，计算小圆点的 上一个位置和下一个位置 到 该点距离的中间位置，并添加 大点和两个小点
     * @param markPosition Int
     * @param latLng LatLng
     */
    private fun drawBigAndSmallMarker(markPosition: Int, latLng: LatLng) {
        // Turns the small point at markPosition into a vertex and adds two new midpoints, growing
        // both lists by 2 and keeping the alternating pattern. It does not redraw the polyline or
        // polygon; callers do that if needed.
        mBinding.areaMap.map.apply {
            // The last small point in a closed list is the wrap-around one, so its second new
            // midpoint goes toward index 0 and is appended.
            if (markPosition == mPointList.size - 1) {
                // A midpoint is inserted first, which shifts the old small point to
                // markPosition+1.
                val latLng_1 = centerLatlng(this, mPointList[markPosition - 1].latLng, mPointList[markPosition].latLng)
                mMakerList.add(markPosition, drawSmallMarker(latLng_1))
                mPointList.add(markPosition, DrawLatLng(latLng_1, false))

                mMakerList.removeAt(markPosition + 1).remove()
                mPointList.removeAt((markPosition + 1))
                mMakerList.add(markPosition + 1, drawBigMarker(latLng))
                mPointList.add(markPosition + 1, DrawLatLng(latLng, true))

                // The new vertex is now at markPosition+1, and index 0 is the vertex it joins to
                // across the wrap-around edge.
                val latLng_2 = centerLatlng(this, mPointList[markPosition + 1].latLng, mPointList[0].latLng)
                mMakerList.add(drawSmallMarker(latLng_2))
                mPointList.add(DrawLatLng(latLng_2, false))
            } else {
                // Inner case, traced on [B0 S1 B2 S3 B4 S5] with markPosition 3: a midpoint is
                // inserted at 3, the old S3 moves to 4 and is replaced by a vertex, then a
                // midpoint is inserted at 5. The result is [B0 S1 B2 S B S B4 S5].
                val latLng_1 = centerLatlng(this, mPointList[markPosition - 1].latLng, mPointList[markPosition].latLng)
                mMakerList.add(markPosition, drawSmallMarker(latLng_1))
                mPointList.add(markPosition, DrawLatLng(latLng_1, false))

                // The old small marker, now at markPosition+1, is removed from the map before the
                // vertex takes its place.
                mMakerList.removeAt(markPosition + 1).remove()
                mPointList.removeAt((markPosition + 1))
                mMakerList.add(markPosition + 1, drawBigMarker(latLng))
                mPointList.add(markPosition + 1, DrawLatLng(latLng, true))

                // markPosition+2 is the next vertex at this point, before the new midpoint is
                // inserted.
                val latLng_2 = centerLatlng(this, mPointList[markPosition + 1].latLng, mPointList[markPosition + 2].latLng)
                mMakerList.add(markPosition + 2, drawSmallMarker(latLng_2))
                mPointList.add(markPosition + 2, DrawLatLng(latLng_2, false))
            }
        }
    }

    /**
     * 绘制直线
     */
    private fun drawLine() {
        // The polygon is removed too, so after reopening or cancelling only the open line is
        // shown.
        mPolygon?.remove()
        mPolyline?.remove()
        // With an empty list, both shapes stay removed and nothing is drawn.
        if (mPointList.isNotEmpty()) {
            with(mBinding.areaMap.map) {
                // The polyline runs through every point, small ones included, and its z-index of
                // 999 keeps it above the polygon.
                mPolyline = addPolyline(
                    PolylineOptions().addAll(mPointList.map { it.latLng })
                        .width(8f).color(Color.parseColor("#2486F8")).zIndex(999f)
                )
            }
        }
    }

    /**
     * 绘制多边形
     */
    private fun drawPolygon() {
        // Replaces whatever outline was shown with a single filled polygon over all points.
        mPolyline?.remove()
        mPolygon?.remove()
        // The stroke is transparent, so only the fill shows. The fill is red50 when checkPolygon
        // finds crossing edges and black60 otherwise.
        mPolygon = mBinding.areaMap.map.addPolygon(
            PolygonOptions().addAll(mPointList.map { it.latLng }).strokeWidth(2F)
                .strokeColor(getColorEx(R.color.transparent))
                .fillColor(
                    getColorEx(
                        if (checkPolygon()) R.color.red50 else R.color.black60
                    )
                ).zIndex(100f)
        )
    }

    /**
     * 取消当前动作
     */
    private fun drawCancel() {
        // On a closed shape, undo removes only the closing small point, which reopens the outline.
        if (hasDrawFinish) {
            mMakerList.removeLast().remove()
            mPointList.removeLast()
            hasDrawFinish = false
        } else {
            // While drawing, undo removes the last vertex and the small point before it. For
            // example, [B S B] becomes [B], and [B] becomes empty.
            if (mMakerList.isNotEmpty()) {
                mMakerList.removeLast().remove()
                mPointList.removeLast()
                // The size is checked after the first removal. A single remaining point means only
                // the first vertex was left, so nothing more is removed.
                if (mMakerList.size > 1) {
                    mMakerList.removeLast().remove()
                    mPointList.removeLast()
                }
            }
        }
        // The open outline is redrawn from what is left, or cleared if nothing is left.
        drawLine()
    }

    /**
     * 删除全部标记和绘制
     */
    private fun drawDelete() {
        // Markers are removed from the map before the list is cleared, so none are left on screen.
        mMakerList.forEach { it.remove() }
        mMakerList.clear()
        mPointList.clear()
        mPolyline?.remove()
        mPolygon?.remove()
        // Returns to the initial state, so the next tap starts a new first vertex.
        hasDrawFinish = false
    }

    /**
     * 判断图形是否交叉
     * @return Boolean
     */
    fun checkPolygon(): Boolean {
        // Treats mPointList as a closed ring of screen points, edge i from point i to point i+1
        // and the last edge back to 0. Each edge is tested against every later edge that does not
        // share an endpoint. Fewer than 3 points means no pairs and false.
        for (i in 0 until mPointList.size - 2) {
            val screenLocation_1 = with(mBinding.areaMap.map) { this.projection.toScreenLocation(mPointList[i].latLng) }
            val screenLocation_2 = with(mBinding.areaMap.map) { this.projection.toScreenLocation(mPointList[i + 1].latLng) }
            for (j in i + 2 until mPointList.size) { // 每条边与其后不相邻的边判断是否相交
                // Edge 0 and the closing edge share point 0, so that pair is skipped. With 4
                // points, only the pairs (0–1, 2–3) and (1–2, 3–0) are tested.
                if (i == 0 && j == mPointList.size - 1) continue  // 最后一条边与第一条边相邻
                // The edge that starts at the last point wraps to point 0. This is also checked
                // while the outline is still open.
                val interResult = if (j == mPointList.size - 1) {
                    val screenLocation_3 = with(mBinding.areaMap.map) { this.projection.toScreenLocation(mPointList[j].latLng) }
                    val screenLocation_4 = with(mBinding.areaMap.map) { this.projection.toScreenLocation(mPointList[0].latLng) }
                    intersection(screenLocation_1, screenLocation_2, screenLocation_3, screenLocation_4)
                } else {
                    val screenLocation_3 = with(mBinding.areaMap.map) { this.projection.toScreenLocation(mPointList[j].latLng) }
                    val screenLocation_4 = with(mBinding.areaMap.map) { this.projection.toScreenLocation(mPointList[j + 1].latLng) }
                    intersection(screenLocation_1, screenLocation_2, screenLocation_3, screenLocation_4)
                }
                // Stops at the first crossing found. Results depend on the current projection,
                // because the points are compared in screen coordinates.
                if (interResult) return true
            }
        }
        return false
    }

    /**
     * 生命周期管理
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The map view must get the activity's lifecycle calls. Each override below passes its
        // event on to it after the superclass call.
        super.onCreate(savedInstanceState)
        mBinding.areaMap.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.areaMap.onSaveInstanceState(outState)
    }

    /**
     * The persistable overload also passes the state to the map view, so it is saved whichever
     * overload the system calls.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState) //activity保存状态
        mBinding.areaMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.areaMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.areaMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.areaMap.onDestroy()
    }

    /**
     * 自动设置位置权限的方法
     *
     * @param permissionRequest PermissionRequest
     */
    private fun setpermission(permissionRequest: PermissionRequest) {
        // A one-time listener: it removes itself after the first result, so later sends do not run
        // initAmap again through it.
        permissionRequest.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                // The map is set up only when both location permissions are granted.
                if (result.allGranted()) {
                    initAmap()
                } else {
                    // A permanent denial sends the user to the settings dialog. Any other denial
                    // closes the screen.
                    if (result.anyPermanentlyDenied()) showPermissionDialog()
                    else finishView()
                }
                permissionRequest.removeListener(this)
            }
        })
        // The listener is registered before sending, so the result is not missed.
        permissionRequest.send()
    }

}
