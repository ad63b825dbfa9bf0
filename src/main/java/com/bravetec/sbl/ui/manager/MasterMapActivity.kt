/*
 * Shows a live map with two kinds of markers: points that stay put, loaded once from masterShops
 * plus an optional receiving point passed in through the intent, and moving points from
 * masterLocations, which are polled every five seconds. When the map loads, getLocationList fills
 * mChangeMap and places the moving markers. Its second callback then calls getShopList, which
 * fills mFixMap, fits the camera to every point and adds the fixed markers. getShopList's own
 * second callback starts the polling loop. Each marker's snippet carries "type,id", which the
 * click handler uses to find the record and fill the bottom panel. The lifecycle overrides pass
 * each event on to the map view.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.animation.BounceInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.setAnimateCamera
import com.amap.api.setCameraChangeListener
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMasterMapBinding
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.extend.getByteFromAssets
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MasterMapActivity : BaseActivity(R.layout.activity_master_map) {

    private val mBinding: ActivityMasterMapBinding by lazy { ActivityMasterMapBinding.bind(rootView) }

    /**
     * Points that stay put, keyed by id and filled by getShopList. The key "receive" is kept for
     * the receiving point built from intent extras.
     */
    val mFixMap = ConcurrentHashMap<String,MasterDatas>()
    /**
     * Latest polled location of each moving point, keyed by id. Entries are added or overwritten
     * but never removed, so an id that is missing from a later poll keeps its last position.
     */
    private val mChangeMap = ConcurrentHashMap<String, MasterDatas>()
    /**
     * One marker per id in mChangeMap. A later poll moves the existing marker instead of adding a
     * second one at the same id.
     */
    private val mChangeMarker = ConcurrentHashMap<String, Marker>()

    override fun getViewModel(): MasterViewModel {
        return ViewModelProvider(this).get(MasterViewModel::class.java)
    }

    override fun initData(): Unit = with(mBinding) {
        initTitle("实时位置")
        // The panel starts hidden and only appears once a marker is tapped.
        masterBottom.bottomHide(
            50f, duration = 50L
        )
        initAmap()
    }

    private fun initAmap() = with(mBinding) {
        masterMap.map.apply {
            uiSettings.apply {
                isZoomControlsEnabled = false //是否显示缩放按钮，默认显示
                isCompassEnabled = false //指南针，默认是显示
                isMyLocationButtonEnabled = false //显示默认的定位按钮
                isScaleControlsEnabled = true //是否显示比例尺控件，默认是不可见的
                isScrollGesturesEnabled = true //是否可以通过手势移动地图，默认可以滑动
                isZoomGesturesEnabled = true //是否可以通过手势缩放地图，默认可以缩放
                isRotateGesturesEnabled = true //地图是否可以旋转
                isTiltGesturesEnabled = true //地图是否可以倾斜
                setLogoPosition(2) //设置高德地图Logo的位置
            }
            mapType = 4  //地图模式
            isTrafficEnabled = true                 //显示实时路况图层，aMap是地图控制器对象。
            showBuildings(true)                     //设置是否地图是否显示建筑物
            showMapText(true)                       //设置是否显示地图文字，即地图底图模块中的“村庄”、“河流”这类内容
            showIndoorMap(true)                     //地图默认不显示室内地图。如要在地图区域启用室内地图，需将此接口参数设置为true
            isMyLocationEnabled = false              //是否显示定位小蓝点
            val customMapStyleOptions = CustomMapStyleOptions().apply {
                isEnable = true
                styleData = this@MasterMapActivity.getByteFromAssets("style.data")
                styleExtraData = this@MasterMapActivity.getByteFromAssets("style_extra.data")
            }
            setCustomMapStyle(customMapStyleOptions)

            // Moving points are loaded before fixed ones, so the camera bounds built in
            // getShopList already include the first polled positions.
            setOnMapLoadedListener {
                getLocationList {
                    getShopList()
                }
            }

            // Any camera movement hides the details panel again.
            setCameraChangeListener {
                onCameraChange {
                    masterBottom.bottomHide(50f)
                }
            }

            setOnMarkerClickListener { marker ->
                masterBottom.bottomShow()
                // Snippets are written as "type,id": "0" marks a masterShops point, "1" the
                // receiving point and "2" a polled location. For example, "2,abc" looks up
                // mChangeMap["abc"], while "0,abc" looks up mFixMap["abc"].
                val type = marker.snippet.split(",")
                updateBottom(type[0],
                    if (type[0] == "2"){mChangeMap[type[1]]}else mFixMap[type[1]])
                startDropAnimation(marker)
                true // 返回true表示已经处理该事件，不再继续处理
            }

            // A fixed starting centre is used until data arrives; getShopList later moves the
            // camera to fit all the points.
            moveCamera(CameraUpdateFactory.newLatLng(LatLng(34.7466, 113.625367)))

        }
    }

    /**
     * A null record leaves the panel's previous content in place. For type "2", a roleId outside
     * the listed values keeps the previous image.
     */
    private fun updateBottom(type: String,it: MasterDatas?) = mBinding.run {
        if (it== null) return@run
        when(type){
            "0"->{
                masterImg.setImageResource(R.mipmap.icon_manager22)
                masterTitle.text = it.name
                masterPhone.text = "${it.linkman}    ${it.telephone}"
                masterAdress.text = "地址: ${it.address}"
            }
            "1"->{
                masterImg.setImageResource(R.mipmap.icon_manager23)
                masterTitle.text = it.name
                masterPhone.text = "电话: ${it.telephone}"
                masterAdress.text = "地址: ${it.address}"
            }
            "2"->{
                when(it.roleId){
                    "10"->masterImg.setImageResource(R.mipmap.icon_manager31)
                    "1","2"->masterImg.setImageResource(R.mipmap.icon_manager05)
                    "3"->masterImg.setImageResource(R.mipmap.icon_manager04)
                    "4"->masterImg.setImageResource(R.mipmap.icon_manager06)
                }
                masterTitle.text = "${it.name}(${it.roleName})"
                masterPhone.text = "电话: ${it.mobile}"
                masterAdress.text = "店铺: ${it.shopName}"
            }
        }
    }

    /**
     * Waits five seconds before each poll, so the first refresh comes five seconds after the fixed
     * points load. The loop ends only when lifecycleScope is cancelled.
     */
    private fun getLocationWithTime(){
        lifecycleScope.launch {
            while(true) {
                delay(5000L)
                // No callback is passed here, so polling never calls getShopList again.
                getLocationList()
            }
        }
    }

    // 获取所有业务员和客户
    fun getShopList() {
        getViewModel().masterShops(
            false
        ).bindLifeCycle(lifecycleOwner).subscribeByFinally(getViewModel(),{
            with(mBinding.masterMap.map){
                // A repeated id replaces the earlier record.
                it.forEach { mFixMap[it.id] = it }
                // When opened with from = "ship", the screen adds one extra point whose coordinate
                // strings come from the intent and are parsed like every other point's.
                if (IntendExtend.getExtra(intent, "from") == "ship"){
                    mFixMap["receive"] = MasterDatas("receive",
                        name = IntendExtend.getExtra(intent, "receiveName"), telephone = IntendExtend.getExtra(intent, 
                            "receivePhone"), address = IntendExtend.getExtra(intent, "receiveAdress"),
                        lat = IntendExtend.getExtra(intent, "receiveLat"), lng = IntendExtend.getExtra(intent, "receiveLng"))
                }
                // Null or unparsable coordinates become 0.0. Such a point pulls the bounds out to
                // latitude 0, longitude 0.
                val boundsBuilder = LatLngBounds.Builder()
                mFixMap.values.forEach { item->
                    val latLng = LatLng(item.lat?.toDoubleOrNull() ?: 0.0, item.lng?.toDoubleOrNull() ?: 0.0)
                    boundsBuilder.include(latLng)  // 将经纬度添加到视野范围中
                }
                mChangeMap.values.forEach { item->
                    val latLng = LatLng(item.lat?.toDoubleOrNull() ?: 0.0, item.lng?.toDoubleOrNull() ?: 0.0)
                    boundsBuilder.include(latLng)  // 将经纬度添加到视野范围中
                }
                val bounds = boundsBuilder.build()
                // Uses 150 pixels of padding around the bounds. Fixed markers are added only after
                // the camera animation finishes, so they appear once the view has settled.
                setAnimateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150)) {
                    onFinish {
                        mFixMap.values.forEach { item->
                            val latLng = LatLng(
                                item.lat?.toDoubleOrNull() ?: 0.0,
                                item.lng?.toDoubleOrNull() ?: 0.0
                            )
                            // The receiving point gets type "1" so that the click handler shows
                            // its phone and address layout.
                            val markerOption = if (item.id == "receive"){
                                MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_manager23))
                                    .snippet("1,${item.id}")
                                    .position(latLng)
                            }else{
                                MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_manager22))
                                    .snippet("0,${item.id}")
                                    .position(latLng)
                            }
                            addMarker(markerOption)
                        }
                    }
                }
            }
        }, {
            // Polling starts from here, so the five-second loop only begins after the fixed points
            // have been requested.
            getLocationWithTime()
        })
    }

    // 获取所有定位
    private fun getLocationList(onNext:  () -> Unit = {}){
        // Also used by the polling loop, where onNext is left as its empty default.
        getViewModel().masterLocations()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(),{ it ->
                it.forEach { mChangeMap[it.id] = it }
                // Goes over every stored point, not just the ones in this response. Points the
                // server did not return are animated to the position they already have.
                mChangeMap.values.forEach {
                    if (mChangeMarker.containsKey(it.id)){
                        mChangeMarker[it.id]?.let { marker ->
                            // 目标位置
                            val target = LatLng(it.lat?.toDoubleOrNull() ?: 0.0, it.lng?.toDoubleOrNull() ?: 0.0)
                            // Over 300 ms, the marker slides from where it currently is to the
                            // newly polled coordinate.
                            val translateAnimation = TranslateAnimation(target).apply {
                                setDuration(300L) // 动画时间，单位毫秒。
                            }

                            marker.apply {
                                setAnimation(translateAnimation) // 设置动画
                                startAnimation() // 开始动画
                            }
                        }
                    }else{
                        // The icon is picked by roleId, and unknown roles fall back to
                        // icon_manager04. The type "2" snippet sends clicks to mChangeMap.
                        val markerOption = MarkerOptions()
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    when(it.roleId){
                                        "1","2" -> R.mipmap.icon_manager05
                                        "3" -> R.mipmap.icon_manager04
                                        "4" -> R.mipmap.icon_manager06
                                        "10" -> R.mipmap.icon_manager31
                                        else -> R.mipmap.icon_manager04
                                    }
                                )
                            )
                            .snippet("2,${it.id}")
                            .position(LatLng(it.lat?.toDoubleOrNull() ?: 0.0, it.lng?.toDoubleOrNull() ?: 0.0))
                        // The marker is stored under the point's id, so the next poll takes the
                        // animation branch.
                        val marker = mBinding.masterMap.map.addMarker(markerOption)
                        mChangeMarker[it.id] = marker
                    }
                }
            },{
                onNext()
            })
    }


    //让标注在地面跳动以吸引用户的关注
    private fun startDropAnimation(marker: Marker, duration: Long = 1500L) {
        val startTime = SystemClock.uptimeMillis()
        val proj = mBinding.masterMap.map.projection

        // 计算标记最终位置
        val markerLatLng = marker.position
        // The marker is lifted 100 screen pixels and then converted back to a map coordinate, so
        // the drop height looks the same at every zoom level.
        val screenPoint = proj.toScreenLocation(markerLatLng)
        screenPoint.offset(0, -100) // 在屏幕上方100像素
        val startLatLng = proj.fromScreenLocation(screenPoint)

        val interpolator = BounceInterpolator()
        lifecycleScope.launch(Dispatchers.IO) {
            // t is the bounce-shaped progress of the elapsed time divided by duration. The
            // position is a straight blend: t = 0 gives startLatLng and t = 1 gives markerLatLng.
            var t = interpolator.getInterpolation((SystemClock.uptimeMillis() - startTime).toFloat() / duration)
            while (t < 1.0) {
                val newLat = startLatLng.latitude * (1 - t) + markerLatLng.latitude * t
                val newLng = startLatLng.longitude * (1 - t) + markerLatLng.longitude * t

                // The loop runs on the IO dispatcher but moves the marker on the main thread.
                withContext(Dispatchers.Main) {
                    marker.position = LatLng(newLat, newLng)
                }

                // Sleeps 16 ms between frames, which gives about 60 updates per second.
                delay(16L) // ~60fps
                val elapsed = (SystemClock.uptimeMillis() - startTime).toFloat()
                t = interpolator.getInterpolation(elapsed / duration)
            }
            // After the loop, the marker snaps to its exact original position, so no rounding from
            // the last frame remains.
            withContext(Dispatchers.Main) {
                marker.position = markerLatLng
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs the host's lifecycle events. Creation must be passed on before the
        // map is used in initData.
        mBinding.masterMap.onCreate(savedInstanceState) // 此方法必须重写
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.masterMap.onSaveInstanceState(outState)
    }

    /**
     * The persistable variant saves the map state into the same plain bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mBinding.masterMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.masterMap.onResume() // 此方法必须重写
    }

    override fun onPause() {
        super.onPause()
        mBinding.masterMap.onPause() // 此方法必须重写
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the map view release its resources along with the activity.
        mBinding.masterMap.onDestroy() // 此方法必须重写
    }
}
