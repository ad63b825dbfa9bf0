/*
 * Shows water stations on a map for a driver, one marker per station, with a bottom panel of
 * details for the station last tapped. initData hides the panel, configures the map and creates
 * the marker overlay; when the map reports it has loaded, getData fetches the stations, fits the
 * camera to them once and fills the overlay. Tapping a marker shows the panel filled from the
 * MasterData attached to that marker, and any camera move hides it again. The call button reads
 * the number shown in the panel, and each lifecycle callback is forwarded to the map view.
 */
package com.bravetec.sbl.ui.report.driver

import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.amap.api.setCameraChangeListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MultiPointItem
import com.amap.api.maps.model.MultiPointOverlay
import com.amap.api.maps.model.MultiPointOverlayOptions
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationMapBinding
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.viewmodel.ReportStationViewModel
import com.zenmevel.common.extend.ResourceExtend
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showBottomPhoneDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import java.util.concurrent.TimeUnit

/**
 * 司机 水站分布地图
 */
class DriverStationMapActivity : BaseActivity(R.layout.activity_driver_station_map) {

    /**
     * Bound lazily on first use, so every method shares this one binding instance.
     */
    private val mBinding by lazy { ActivityDriverStationMapBinding.bind(rootView) }

    /**
     * ViewModelProvider keeps one instance per activity, so the two calls in getData reach the
     * same view model.
     */
    override fun getViewModel() = ViewModelProvider(this).get(ReportStationViewModel::class.java)

    /**
     * Stays null until the first camera fit; once set, moveToBounds no longer moves the camera on
     * later loads.
     */
    private var mBounds: LatLngBounds? = null
    /**
     * Assigned in initOverlay; getData's setItems needs it assigned first or it throws.
     */
    private lateinit var mOverlay: MultiPointOverlay

    override fun initData() {

        initTitle("水站分布图")

        // The panel starts hidden and appears only when a marker is tapped.
        mBinding.stationBottom.bottomHide(50f, duration = 50L)

        initAmap()
        initOverlay()
    }

    // 初始化地图
    private fun initAmap() {
        val aMap = mBinding.stationMap.map
        val mUiSettings = aMap.uiSettings
        mUiSettings.isZoomControlsEnabled = false // 不显示缩放控件
        mUiSettings.isCompassEnabled = false // 不显示指南针
        mUiSettings.isMyLocationButtonEnabled = false // 不显示定位按钮
        mUiSettings.isScaleControlsEnabled = true // 显示比例尺
        mUiSettings.isScrollGesturesEnabled = true // 允许滚动手势
        mUiSettings.isZoomGesturesEnabled = true // 允许缩放手势
        mUiSettings.isRotateGesturesEnabled = true // 允许旋转手势
        mUiSettings.isTiltGesturesEnabled = true // 允许俯仰手势
        mUiSettings.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_RIGHT
        aMap.mapType = AMap.MAP_TYPE_NAVI /* 地图类型 */
        aMap.isTrafficEnabled = false /* 路况 */
        aMap.showBuildings(true) /* 3d 楼块效果 */
        aMap.showMapText(true) /* 文本 */
        aMap.showIndoorMap(true) /* 室内地图 */

        aMap.isMyLocationEnabled = false /* 定位 */

        val customStyleOptions = CustomMapStyleOptions()
        customStyleOptions.setEnable(true)
        customStyleOptions.setStyleData(ResourceExtend.getByteFromAssets(this, "style.data"))
        customStyleOptions.setStyleExtraData(
            ResourceExtend.getByteFromAssets(
                this,
                "style_extra.data"
            )
        )
        aMap.setCustomMapStyle(customStyleOptions)

        // The first fetch waits until the map reports it has loaded, rather than running in
        // initData.
        aMap.setOnMapLoadedListener { getData() }
        // Any camera change hides the panel, including the animation started by moveToBounds.
        aMap.setCameraChangeListener {
            onCameraChange { mBinding.stationBottom.bottomHide(50f) }
        }
        aMap.setOnMultiPointClickListener { item ->
            mBinding.stationBottom.bottomShow()
            // The object was set to the station's MasterData in getData; returning true marks the
            // click as handled.
            updateBottom(item.`object` as MasterData)
            true
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(34.746600, 113.625367)))
    }

    private fun initOverlay() {
        val aMap = mBinding.stationMap.map
        // Anchor (0.5, 0.9) puts the coordinate at the icon's horizontal centre, 90% of the way
        // down.
        val mMultiPointOverlayOptions = MultiPointOverlayOptions().anchor(0.5F, 0.9F)
        // The inflated view is used only to render one bitmap through fromView, and every point
        // shares that icon.
        val mTextValue = LayoutInflater.from(this).inflate(R.layout.layout_marker, null) as TextView
        mTextValue.setBackgroundResource(R.mipmap.icon_report_n_07)
        mOverlay = aMap.addMultiPointOverlay(
            mMultiPointOverlayOptions.icon(
                BitmapDescriptorFactory.fromView(mTextValue)
            )
        )
    }

    override fun initListener() {
        // throttleFirst passes the first click and drops the clicks that follow within 1000 ms.
        mBinding.stationCall.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The number comes from the panel text, so it belongs to the last station tapped;
                // no dialog opens when that text is empty.
                val tel = mBinding.stationPhone.text.toString().orEmpty()
                if (tel.isNotEmpty()) showBottomPhoneDialog(tel)
            }, { it.printStackTrace() })
    }

    // 更新详情页面显示
    private fun updateBottom(data: MasterData) {
        mBinding.apply {
            stationImg.loadCircleImage(data.logo, R.mipmap.default_user)
            stationTitle.text = data.name
            stationName.text = data.linkman.orEmpty("无")
            stationPhone.text = data.telephone.orEmpty()
            stationAdress.text = data.address
        }
    }

    /**
     * index and isLoading are not used; each result replaces the whole of mList and every overlay
     * item.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().stationLayoutList()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), { list: ArrayList<MasterData> ->
                mList.clear()
                mList.addItems(list)

                moveToBounds()
                val itemList = arrayListOf<MultiPointItem>()
                mList.forEach {
                    val data = it as MasterData
                    // A missing or unparsable value becomes 0.0, so lat "34.7" with lng null gives
                    // LatLng(34.7, 0.0).
                    itemList.add(
                        MultiPointItem(
                            LatLng(
                                data.lat?.toDoubleOrNull() ?: 0.0,
                                data.lng?.toDoubleOrNull() ?: 0.0
                            )
                        ).apply { `object` = it }
                    )
                }
                mOverlay.setItems(itemList)
                // The overlay is enabled only after its items have been replaced.
                mOverlay.setEnable(true)
            })
    }

    // 范围
    private fun moveToBounds() {
        // Runs once, and only when at least one station has both lat and lng parseable as doubles.
        if (mBounds == null && mList.any { (it as MasterData).lat?.toDoubleOrNull() != null && it.lng?.toDoubleOrNull() != null }) {
            val builder = LatLngBounds.Builder()
            mList.forEach {
                val data = it as MasterData
                // A station with a missing or unparsable coordinate takes no part in the bounds.
                val lat = data.lat?.toDoubleOrNull()
                val lng = data.lng?.toDoubleOrNull()
                if (lat != null && lng != null) builder.include(LatLng(lat, lng))
            }
            mBounds = builder.build()
            // The bounds are framed with 150 of padding on each side.
            mBinding.stationMap.map.animateCamera(CameraUpdateFactory.newLatLngBounds(mBounds!!, 150))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stationMap.onCreate(savedInstanceState) // 此方法必须重写
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view saves its own state into the same Bundle.
        mBinding.stationMap.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // This variant forwards only outState to the map view.
        mBinding.stationMap.onSaveInstanceState(outState) // 此方法必须重写
    }

    override fun onResume() {
        super.onResume()
        mBinding.stationMap.onResume() // 此方法必须重写
    }

    override fun onPause() {
        super.onPause()
        mBinding.stationMap.onPause() // 此方法必须重写
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.stationMap.onDestroy() // 此方法必须重写
    }
}
