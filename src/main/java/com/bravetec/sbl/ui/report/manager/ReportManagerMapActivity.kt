/*
 * Shows the live positions of people on an AMap map and refreshes them every five seconds once the
 * map has loaded. Each poll merges results into mChangeMap by id. The camera is then fitted to
 * them once. After that, each entry either gets a new marker or has its existing marker in
 * mChangeMarker slid to the new spot. Each marker's snippet holds the id, so a tap can look up the
 * data, fill the bottom panel and play a drop animation. The MapView's lifecycle callbacks are
 * forwarded from the activity.
 */
package com.bravetec.sbl.ui.report.manager

import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.animation.BounceInterpolator
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.setCameraChangeListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportManagerMapBinding
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.viewmodel.ReportManagerViewModel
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

class ReportManagerMapActivity : BaseActivity(R.layout.activity_report_manager_map) {

    /**
     * Bound lazily; onCreate touches it only after super.onCreate has run.
     */
    private val mBinding by lazy { ActivityReportManagerMapBinding.bind(rootView) }

    override fun getViewModel() = ViewModelProvider(this).get(ReportManagerViewModel::class.java)

    /**
     * Latest data per person id; entries are added or overwritten but never removed, so someone
     * missing from a later poll keeps their last data and marker.
     */
    private val mChangeMap = ConcurrentHashMap<String, MasterData>()
    /**
     * Markers keyed by the same id; whether a key exists decides between animating an existing
     * marker and creating a new one.
     */
    private val mChangeMarker = ConcurrentHashMap<String, Marker>()

    /**
     * Stays null until the first camera fit, after which it blocks any further fit.
     */
    private var mBounds: LatLngBounds? = null

    override fun initData() {
        initTitle("实时位置")

        // Hidden at start so the panel only appears after a marker tap.
        mBinding.managerBottom.bottomHide(50f, duration = 50L)

        initAmap()
    }

    private fun initAmap() {
        val mMap = mBinding.managerMap.map

        // 初始化地图控件
        mMap.uiSettings.apply {
            //高德定制的缩放按钮
            this.isZoomControlsEnabled = false
            //是否显示指南针
            this.isCompassEnabled = false
            //隐藏定位按钮
            this.isMyLocationButtonEnabled = false
            //是否显示比例尺
            this.isScaleControlsEnabled = true
            // 设置滑动手势
            this.isScrollGesturesEnabled = true
            // 设置缩放手势
            this.isZoomGesturesEnabled = true
            // 设置是否允许旋转地图手势
            this.isRotateGesturesEnabled = true
            // 设置是否允许倾斜地图手势
            this.isTiltGesturesEnabled = true
            // 设置商标的位置
            this.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT)
        }

        //设置地图模式为导航地图
        mMap.mapType = AMap.MAP_TYPE_NAVI
        mMap.isTrafficEnabled = false   //显示实时交通状况
        mMap.showBuildings(true)  //显示地图中的3D建筑物
        mMap.showMapText(true)    //显示地图的文字标注
        mMap.showIndoorMap(true)  //是否显示室内地图
        mMap.isMyLocationEnabled = false

        //传入经纬度创建地图中心
        val mLocation = LatLng(34.746600, 113.625367)

        //设置中心点
        mMap.moveCamera(CameraUpdateFactory.newLatLng(mLocation))

        // Polling starts only after the map has loaded, so markers are always added to a ready
        // map.
        mMap.setOnMapLoadedListener {
            getLocationRepeat()
        }

        // Any camera move hides the panel, including the one-time fit animated in moveToBounds.
        mMap.setCameraChangeListener {
            onCameraChange {
                mBinding.managerBottom.bottomHide(50f)
            }
        }

        // Returning true consumes the tap, so the SDK's default marker handling does not run.
        mMap.setOnMarkerClickListener { marker ->
            mBinding.managerBottom.bottomShow()

            // An unknown snippet gives null, which leaves the panel's previous content in place.
            updateBottom(mChangeMap.get(marker.snippet))

            startDropAnimation(marker)

            true
        }
    }

    /**
     * Null does nothing; roleId "7" picks the first image and label, and any other value, null
     * included, falls to the second.
     */
    private fun updateBottom(data: MasterData?) {
        data?.let {
            when (it.roleId) {
                "7" -> {
                    mBinding.managerImg.setImageResource(R.mipmap.icon_report_n_11)
                    mBinding.managerRole.text = "业务经理"
                }
                else -> {
                    mBinding.managerImg.setImageResource(R.mipmap.icon_report_n_08)
                    mBinding.managerRole.text = "司机"
                }
            }

            mBinding.managerName.text = "姓名: ${it.name}"
            mBinding.managerPhone.text = "电话: ${it.mobile}"
        }
    }

    /**
     * Fetches, then waits 5000 ms, repeating until lifecycleScope is cancelled when the activity
     * is destroyed.
     */
    private fun getLocationRepeat() {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            while (true) {
                getData()

                delay(5000L)
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.locationList()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(viewModel, { result ->
                result.forEach { data ->
                    mChangeMap[data.id] = data
                }

                // Runs before markers are touched, so the first fit uses the data just merged.
                moveToBounds()

                // Loops over every stored entry, not just this response, so markers for people
                // absent from this response are re-animated to their old spot.
                mChangeMap.values.forEach { data ->
                    if(mChangeMarker.containsKey(data.id)) {
                        mChangeMarker[data.id]?.apply {
                            // A null or unparsable coordinate becomes 0.0; for example, lat "x"
                            // with lng "113.6" sends the marker to (0.0, 113.6).
                            val mLocation = LatLng(data.lat?.toDoubleOrNull() ?: 0.0, data.lng?.toDoubleOrNull() ?: 0.0).run {
                                // Slides the marker from where it is now to the new point over 300
                                // ms.
                                TranslateAnimation(this).apply {
                                    duration = 300L
                                }
                            }

                            setAnimation(mLocation)
                            startAnimation()
                        }
                    }else {
                        val key = data.id
                        val mMap = mBinding.managerMap.map
                        val markerOptions = MarkerOptions()

                        // A fresh view is inflated per new marker; only its background changes
                        // with the role.
                        val mTv = LayoutInflater.from(this).inflate(R.layout.layout_marker, null) as TextView
                        when(data.roleId) {
                            "7" -> mTv.setBackgroundResource(R.mipmap.icon_report_n_05)
                            else -> mTv.setBackgroundResource(R.mipmap.icon_report_n_06)
                        }

                        // Anchor (0.5, 0.9) centres the icon horizontally with its lower tip on
                        // the point; the snippet carries the id that the click handler looks up.
                        markerOptions
                            .icon(BitmapDescriptorFactory.fromView(mTv))
                            .anchor(0.5f, 0.9f)
                            .snippet(data.id)

                        val mLocation = LatLng(data.lat?.toDoubleOrNull() ?: 0.0, data.lng?.toDoubleOrNull() ?: 0.0)
                        val marker = mMap.addMarker(markerOptions.position(mLocation))

                        mChangeMarker[key] = marker
                    }
                }
            })
    }

    private fun moveToBounds() {
        // Runs only while no bounds exist and at least one entry has both coordinates parsable;
        // entries with bad coordinates are left out of the bounds.
        if(mBounds == null && mChangeMap.values.any { it.lat?.toDoubleOrNull() != null && it.lng?.toDoubleOrNull() != null }) {
            val latLngBounds = with(LatLngBounds.Builder()) {
                mChangeMap.values.forEach { data ->
                    val lat = data.lat?.toDoubleOrNull()
                    val lng = data.lng?.toDoubleOrNull()
                    if (lat != null && lng != null) this.include(LatLng(lat, lng))
                }
                this.build()
            }

            mBounds = latLngBounds

            // 150 px of padding keeps edge markers off the map border.
            val factory = CameraUpdateFactory.newLatLngBounds(latLngBounds, 150)
            mBinding.managerMap.map.animateCamera(factory)
        }
    }

    /**
     * Drops the marker from 100 px above its spot, bouncing down over duration ms.
     */
    private fun startDropAnimation(marker: Marker, duration: Long = 1500) {
        val start = SystemClock.uptimeMillis()

        val projection = mBinding.managerMap.map.projection
        // Uses the stored data's position when the snippet matches, otherwise the marker's current
        // position.
        val markerLatLng = marker.snippet?.let { mChangeMap[it] }?.let { data ->
            LatLng(data.lat?.toDoubleOrNull() ?: 0.0, data.lng?.toDoubleOrNull() ?: 0.0)
        } ?: marker.position
        val startPoint = projection.toScreenLocation(markerLatLng)

        // Negative y moves the start point up on screen; it is then converted back to a LatLng.
        startPoint.offset(0, -100)
        val startLatLng = projection.fromScreenLocation(startPoint)

        val interpolator = BounceInterpolator()

        lifecycleScope.launch(Dispatchers.IO) {
            // Progress is the bounce curve applied to the elapsed fraction, for example 750 ms of
            // 1500 gives the curve at 0.5.
            var progress = interpolator.getInterpolation(
                (SystemClock.uptimeMillis() - start).toFloat() / duration
            )

            // Linear blend between the start and the target: progress 0 is the raised point, and
            // progress 1 is the real position.
            while (progress < 1) {
                val newLatLng = LatLng(
                    progress * markerLatLng.latitude + (1 - progress) * startLatLng.latitude,
                    progress * markerLatLng.longitude + (1 - progress) * startLatLng.longitude
                )

                // Marker updates happen on the main thread while the timing loop runs on IO.
                withContext(Dispatchers.Main) {
                    marker.position = newLatLng
                }

                // About one frame at 60 fps.
                delay(16L)

                progress = interpolator.getInterpolation(
                    (SystemClock.uptimeMillis() - start).toFloat() / duration
                )
            }
            // Snaps to the exact target in case the last frame fell short.
            withContext(Dispatchers.Main) {
                marker.position = markerLatLng
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate with the saved state before the map is used.
        mBinding.managerMap.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.managerMap.onSaveInstanceState(outState)
    }

    /**
     * Both overloads forward only the plain bundle to the map.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mBinding.managerMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.managerMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.managerMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map's resources; lifecycleScope also cancels the polling and any drop
        // animations here.
        mBinding.managerMap.onDestroy()
    }

}
