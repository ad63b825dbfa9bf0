/*
 * Lets the user pick an address from a map: once location permission is granted the map is set up,
 * and every camera move after the first reruns a nearby POI search around the map centre, filling
 * a paged list. Typed text goes to the input-tips service, and the first tip with a point moves
 * the camera, which then triggers that nearby search. Tapping a list row or tvRight posts a
 * PoiItemV2 on the "adressAdd" LiveEventBus channel and closes the screen. pageNum, isLoadingMore,
 * mList and mAdapter are shared by getData, the search listener and the list's load-more hook.
 */
package com.bravetec.sbl.ui.member

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.amap.api.AMapHelper
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.setCameraChangeListener
import com.amap.api.setPoiSearchListener
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.request.PermissionRequest
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberAdressAddBinding
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.extend.requestForResult
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class MemberAdressAddActivity : BaseActivity(R.layout.activity_member_adress_add) {

    /**
     * Bound lazily to rootView, so the first access must come after BaseActivity has set rootView;
     * onCreate touches it only after super.onCreate.
     */
    private val mBinding: ActivityMemberAdressAddBinding by lazy {
        ActivityMemberAdressAddBinding.bind(rootView)
    }

    private lateinit var mPoiSearch: PoiSearchV2
    /**
     * The same query object the PoiSearchV2 was built with; getData changes its pageNum before
     * each search instead of building a new query.
     */
    private lateinit var mQuery: PoiSearchV2.Query

    lateinit var mGeoSearch: GeocodeSearch
    /**
     * Set only by the tvRight handler; once non-null, later taps post this item directly.
     */
    var poiItem: PoiItemV2? = null

    /**
     * Stays false until the first camera-change-finish, so the camera settling at startup does not
     * start a search.
     */
    private var isStarted = false // 定位是否开始
    /**
     * Empty until the first successful POI page supplies the first item's city code; then it is
     * used as the city for input tips.
     */
    var mCityCode = ""

    /**
     * Its callback runs initAmap when the app settings screen opened by showPermissionDialog
     * returns.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>

    /**
     * Order matters: the list, POI search, geocoder and input search are built, and mLauncher is
     * registered, before the permission request, because the permission result can call initAmap,
     * whose camera callbacks call getData, and showPermissionDialog uses mLauncher.
     */
    override fun initData() {
        initTitle("选择位置")

        initLayout()
        initPoiSearch()
        initGeoSearch()
        initInputSearch()

        mLauncher = requestForResult {
            initAmap()
        }
        requestPermission()
    }

    /**
     * Even when both permissions are already granted, the request is still sent through
     * setpermission, so initAmap is reached through one listener path.
     */
    private fun requestPermission() {
        val permissionRequest = permissionsBuilder(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).build()

        // Indexes follow the builder's argument order: 0 is coarse and 1 is fine location.
        if (permissionRequest.checkStatus()[0].isGranted()
            && permissionRequest.checkStatus()[1].isGranted()
        ) {
            setpermission(permissionRequest)
            return
        }

        if ("arm32_64".contains("huawei")) {
            showHintDialog("权限使用说明", "需要申请定位权限,用于获取实时位置",
                onSure = {
                    setpermission(permissionRequest)
                }, onCancel = {
                    finishView()
                }
            )
        } else {
            setpermission(permissionRequest)
        }
    }

    /**
     * Reached when a permission is permanently denied; "去设置" opens this app's system details page
     * through mLauncher, and "再想想" closes the screen.
     */
    fun showPermissionDialog() {
        showHintDialog(
            "提示",
            "位置权限被禁止开启，请打开权限设置页面手动开启", "再想想", "去设置",
            isForced = true,
            onSure = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                mLauncher.launch(intent)
            },
            onCancel = {
                finishView()
            }
        )
    }

    /**
     * Can run from both the permission listener and the settings-return callback, so each run sets
     * the map's options and listeners again.
     */
    fun initAmap() {
        mBinding.adressMap.map.apply {
            uiSettings.apply {
                isZoomControlsEnabled = false // 禁用地图控件
                isCompassEnabled = false // 禁用指南针
                isMyLocationButtonEnabled = false // 禁用定位按钮
                isScaleControlsEnabled = false // 禁用缩放控件
                isRotateGesturesEnabled = false // 禁用手势旋转
                isTiltGesturesEnabled = false // 禁用手势倾斜手势显示与调度

                setLogoBottomMargin(-100)
            }

            isTrafficEnabled = false // 禁开路况信息
            mapType = AMap.MAP_TYPE_NORMAL

            isMyLocationEnabled = true // 启用自己位置和放大倍数
            showIndoorMap(true)
            // Zoom 18 is applied before the centre is moved, so the first view is already close
            // in.
            moveCamera(CameraUpdateFactory.zoomTo(18f))
            myLocationStyle = MyLocationStyle().apply {
                myLocationType(1)

                strokeColor(Color.TRANSPARENT)
                radiusFillColor(Color.TRANSPARENT)
                showMyLocation(true)

                myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_point))
            }

            moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        34.708535,
                        113.534753
                    )
                )
            )

            setOnMyLocationChangeListener { location: Location? -> }

            // Fires when a pan or animated move comes to rest, including the move that
            // getSearchData starts.
            setCameraChangeListener {
                onCameraChangeFinish { _ ->
                    mBinding.adressCenter.startAnimation(TranslateAnimation(0f, 0f, 0 - 100f, 0f).apply {
                        duration = 1000
                        interpolator = BounceInterpolator()
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {}
                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                    })
                    // 首次镜头变化只做标记，之后的变化才重新搜索周边
                    if (isStarted) {
                        // Resetting to page 1 makes the POI listener scroll to the top and clear
                        // the old results before adding the new ones.
                        pageNum = 1
                        getData(pageNum)
                    } else {
                        isStarted = true
                    }
                }
            }
        }
    }

    private fun initLayout() {
        // The isLoadingMore guard stops overlapping page requests; the POI listener clears it on
        // every reply, including failures.
        mBinding.adressList.loadLinear(
            onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    // pageNum already points at the next page, because the listener advances it
                    // after each non-empty page.
                    getData(pageNum)
                }
            }
        )
        mBinding.adressList.addItemDecoration(DividerLRDecoration(bottom = 0.5f))

        // Each row shows a POI's title and snippet; tapping one posts that item and closes the
        // screen.
        mAdapter = SlimAdapter.creator()
            .register<PoiItemV2>(R.layout.item_map_list) { injector, item, _ ->
                injector
                    .text(R.id.item_map_name, item.title)
                    .text(R.id.item_map_hint, item.snippet)
                    .clicked {
                        LiveEventBus.get<Any>("adressAdd").post(item)
                        finishView()
                    }
            }
            .attachTo(mBinding.adressList)

        // throttleFirst drops repeat taps within one second, so a double tap cannot post twice.
        tvRight?.clicks()?.throttleFirst(1000, TimeUnit.MILLISECONDS)
            ?.subscribe({
                if (poiItem != null) {
                    LiveEventBus.get<Any>("adressAdd").post(poiItem)
                    finishView()
                    return@subscribe
                }
                // With no item chosen, the first list entry is used. Because the query sorts by
                // distance, it is the top of the distance-ordered results.
                if (mList.size > 0) {
                    val item = mList[0] as PoiItemV2
                    poiItem = item
                    LiveEventBus.get<Any>("adressAdd").post(item)
                    finishView()
                    return@subscribe
                }
                showToast("暂无可用地址！")
            }, {
                it.printStackTrace()
            })
    }

    private fun initPoiSearch() {
        // The keyword and city are empty, so results come only from the fixed category list and
        // the bound that getData sets.
        mQuery = PoiSearchV2.Query(
            "",
            "010000|020000|030000|050000|060000|070000|080000|090000"
                    + "|100000|120000|130000|140000|160000|170000", ""
        ).apply {
            // 设置每页最多返回多少条poi item
            pageSize = 20
            isDistanceSort = true // 设置查询结果是否按照距离排序
        }

        mPoiSearch = PoiSearchV2(this, mQuery)
        mPoiSearch.setPoiSearchListener {
            // dismissLoading and the isLoadingMore reset run before the result check, so a failed
            // reply still clears the spinner and unblocks load-more.
            onPoiSearched { result, code ->
                dismissLoading()
                isLoadingMore = false
                // 1000 is the success code that this listener and the input-tips listener both
                // check.
                if (code == 1000
                    && result != null
                    && result.query != null
                ) { // 搜索poi的结果
                    // Page 1 means a new centre, so earlier results are dropped; later pages
                    // append.
                    if (pageNum == 1) {
                        if (mList.isNotEmpty()) mBinding.adressList.scrollToPosition(0)
                        mList.clear()
                    }
                    mList.addItems(result.pois)
                    // pageNum advances only when a page has items. After an empty page it stays
                    // put, and the next load-more asks for that same page again.
                    if (!result.pois.isNullOrEmpty()) pageNum++
                    mAdapter.setDataList(mList)

                    // Filled once, from the first item of the first non-empty result, and never
                    // refreshed when the centre moves elsewhere.
                    if (mCityCode.isEmpty() && mList.isNotEmpty()) {
                        mCityCode = (mList[0] as PoiItemV2).cityCode
                    }

                    isLoadingMore = false
                    mBinding.adressEmpty.isVisible = mList.isEmpty()
                }
            }
        }
    }

    private fun initGeoSearch() {
        mGeoSearch = GeocodeSearch(this)
    }

    private fun initInputSearch() {
        val activity = this
        // Returns false in every case, so the search action is not reported as consumed.
        mBinding.adressEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                KeyboardUtil.hideSoftInput(activity)

                // A blank field shows a toast and sends no request; otherwise the trimmed text is
                // searched.
                if (mBinding.adressEdit.text.isBlank()) {
                    activity.showToast("请输入搜索地址")
                    return@setOnEditorActionListener false
                }

                activity.getSearchData(
                    activity.mBinding.adressEdit.text?.trim()?.toString() ?: ""
                )
            }
            return@setOnEditorActionListener false
        }

        mBinding.adressSearch.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                if (mBinding.adressEdit.text.isBlank()) {
                    showToast("请输入搜索地址")
                    return@subscribe
                }

                activity.getSearchData(
                    activity.mBinding.adressEdit.text?.trim()?.toString() ?: ""
                )

            }, { it.printStackTrace() })
    }

    // 根据经纬度生成地址
    private fun getGeoSearchData(target: LatLng) {
        // getFromLocation blocks, so it runs on the IO dispatcher. An AMapException becomes null
        // and ends in the failure toast below.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    mGeoSearch.getFromLocation(
                        RegeocodeQuery(
                            AMapHelper.convertToLatLonPoint(target),
                            20f, "autonavi"
                        )
                    )
                } catch (e: AMapException) {
                    e.printStackTrace()
                    null
                }
            }

            // trimStart with a char array removes leading characters for as long as each one
            // appears anywhere in that set. It is applied in turn for the province, city and
            // district characters before the rest becomes the item's snippet.
            result?.formatAddress?.let {
                PoiItemV2(
                    "", AMapHelper.convertToLatLonPoint(target),
                    it.trimStart(*result.province.toCharArray())
                        .trimStart(*result.city.toCharArray())
                        .trimStart(*result.district.toCharArray()),
                    ""
                ).apply {
                    adCode = result.adCode
                    provinceName = result.province
                    cityName = result.city
                    adName = result.district

                    // The built item carries the region codes and names copied from the result,
                    // then it is posted and the screen closes.
                    LiveEventBus.get<Any>("adressAdd").post(this)
                    finishView()
                }

                return@launch
            }

            showToast("位置信息获取失败，请重新选择！")
        }
    }

    // 搜索功能
    fun getSearchData(input: String) {
        val activity = this

        // mCityCode is empty until a POI page has loaded, so early searches go out without a city.
        val inputquery = InputtipsQuery(input, mCityCode)
        val inputTips = Inputtips(this, inputquery)
        inputTips.setInputtipsListener { tips, rCode ->
            mBinding.adressEdit.setText("")
            if (rCode == 1000 //判断返回代码
                && tips != null
                && tips.isNotEmpty()
            ) {
                // Tips without a point are skipped. Moving the camera leads on to
                // onCameraChangeFinish, which runs the nearby search around that point.
                tips.firstOrNull { it.point != null }?.let {
                    activity.mBinding.adressMap.map
                        .animateCamera(CameraUpdateFactory.changeLatLng(AMapHelper.convertToLatLng(it.point)))
                }
                return@setInputtipsListener
            }
            activity.showToast("没有找到位置，请重新输入！")
        }
        inputTips.requestInputtipsAsyn()
    }

    /**
     * Called with 1 for a new centre and with pageNum for load-more; the reply arrives in the
     * listener set up in initPoiSearch.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        if (index == 1) showLoading()

        mQuery.pageNum = index
        // The search centres on the current camera target rather than on the device location.
        val target = mBinding.adressMap.map.cameraPosition.target
        val point = AMapHelper.convertToLatLonPoint(target)

        // 设置周边搜索的中心点以及半径 米
        mPoiSearch.bound = PoiSearchV2.SearchBound(
            point, 500
        )

        // Replies come back asynchronously, so isLoadingMore and pageNum change only in the
        // listener, not here.
        mPoiSearch.searchPOIAsyn()
    }

    /**
     * The map view gets each activity lifecycle callback in turn, starting here with the saved
     * state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.adressMap.onCreate(savedInstanceState)
    }

    /**
     * Both save overloads forward to the map, so its state is saved whichever one the system
     * calls.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mBinding.adressMap.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.adressMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.adressMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.adressMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.adressMap.onDestroy()
    }

    private fun setpermission(permissionRequest: PermissionRequest) {
        // The listener removes itself after its first result, so a later send on the same request
        // does not add a second handler. All granted shows the map, a permanent denial offers
        // settings, and any other denial closes the screen.
        permissionRequest.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    initAmap()
                } else if (result.anyPermanentlyDenied()) {
                    showPermissionDialog()
                } else {
                    finishView()
                }

                permissionRequest.removeListener(this)
            }
        })
        permissionRequest.send()
    }

}
