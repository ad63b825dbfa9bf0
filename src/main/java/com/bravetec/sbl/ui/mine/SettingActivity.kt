/*
 * Settings screen that ties its switches and rows to the logged-in AppLoginData record, to
 * PreferencesHelper flags and to UpdateViewModel. initListener loads the record whose isLogin is
 * true and wires the clicks, and each toggle change writes that record back to ObjectBox or
 * updates the "isLocation" flag. Turning location on runs through two permission launchers: first
 * foreground location, then on Android 11+ a separate background request, and both paths end in
 * openLocation. The call toggle has its own launcher, and ClearCacheAction reaches back into
 * mBinding and showToast to finish clearing the cache.
 */
package com.bravetec.sbl.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.amap.api.AMapLocationHelper
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySettingBinding
import com.bravetec.sbl.other.GlideCacheUtil
import com.bravetec.sbl.ui.WebActivity
import com.bravetec.sbl.viewmodel.UpdateViewModel
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.extend.oneTouch
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.AppSettingHelper
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.checkPermission
import com.zenmevel.common.helper.getVerCode
import com.zenmevel.common.helper.requestForMultiplePermission
import com.zenmevel.common.helper.requestForPermission
import com.zenmevel.common.manager.LocationManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import com.zenmevel.objectbox.ObjectBox
import com.zenmevel.objectbox.model.AppLoginData
import com.zenmevel.objectbox.model.AppLoginData_

class SettingActivity : BaseActivity(R.layout.activity_setting) {

    /**
     * Set in initListener and null until then, or when no record has isLogin true; while it is
     * null the voice and call handlers save nothing.
     */
    var mAppData: AppLoginData? = null

    /**
     * Public and lazy so ClearCacheAction can update the cache row; it is bound to rootView on
     * first use.
     */
    val mBinding by lazy { ActivitySettingBinding.bind(rootView) }

    /**
     * Asks for coarse and fine location, plus background on Android 10, and on grant continues to
     * openLocation or to mLauncher2.
     */
    private lateinit var mLauncher1: ActivityResultLauncher<Array<String>>
    /**
     * Asks for background location on its own, on Android 11+, where it must be requested
     * separately from foreground location.
     */
    private lateinit var mLauncher2: ActivityResultLauncher<String>
    /**
     * Asks for WRITE_CALL_LOG when the call toggle is switched on.
     */
    lateinit var mLauncherCall: ActivityResultLauncher<String>

    override fun getViewModel() = ViewModelProvider(this)[UpdateViewModel::class.java]

    override fun initData() {
        setTransparentAndToolbar()

        initLayout()
        initLauncher()
    }

    /**
     * 初始化布局
     */
    private fun initLayout() {
        with(mBinding) {
            // The location row is shown only when the stored "permissions" string contains this
            // row's id name, so the empty default hides it.
            settingLocationLl.isVisible = (PreferencesHelper[this@SettingActivity, "permissions", ""] as String).contains("settingLocationLl")
            settingLocation.isChecked = PreferencesHelper[this@SettingActivity, "isLocation", false]

            // Elvis binds tighter than ==, so a null record or a null field counts as "1" and
            // shows the switch as on.
            settingVoice.isChecked = mAppData?.notifyEnable ?: "1" == "1"
            settingCall.isChecked = mAppData?.callTelEnable ?: "1" == "1"

            settingVersionHint.text = "v${BaseViewModel.mVersion}"
            // Shows the current Glide cache size; ClearCacheAction later overwrites it with "0B".
            settingCache.setRightString(GlideCacheUtil.getInstance().getAllCacheSize(baseContext))

            // The callback reveals the new-version badge; the version row's click handler calls
            // the same method with a different first flag.
            getViewModel().checkUpdate(
                this@SettingActivity,
                true,
                false
            ) {
                settingVersionImg.visibility = View.VISIBLE
            }
        }
    }

    private fun initLauncher() {
        // On grant it sets callTelEnable to "1", checks the switch and saves the record; a null
        // record leaves the switch unchanged. Denial shows a dialog that leads to settings.
        mLauncherCall = requestForPermission { allPermission ->
            if (allPermission) {
                mAppData?.apply {
                    callTelEnable = "1"
                    mBinding.settingCall.isChecked = true

                    ObjectBox.boxStore.boxFor(AppLoginData::class.java)
                        .put(this)
                }
            } else showCallDeniedDialog()
        }

        // Only on Android 11+ is background location asked in a second step. mLauncher2 is
        // assigned after this, but it is used only inside this callback, which runs after both
        // assignments.
        mLauncher1 = requestForMultiplePermission(
            onGranted = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) mLauncher2.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                else openLocation()
            },
            onAlwaysDenied = { showDeniedDialog() }
        )

        // Location is switched on even when background access is refused, because this launcher
        // runs only after foreground access was granted. The dialog then points the user to
        // settings for always-allow access.
        mLauncher2 = requestForPermission { allPermission ->
            openLocation()

            if (!allPermission) {
                showOneHintDialog(
                    hint = getString(R.string.hint_always),
                    sure = "去设置",
                    onResult = {
                        AppSettingHelper.goIntentSetting(this)
                    }
                )
            }
        }
    }

    /**
     * 设置监听
     */
    override fun initListener() {
        // Loads the first record whose isLogin is true; the toggle handlers below edit and save
        // this same object.
        mAppData = ObjectBox.boxStore.boxFor(AppLoginData::class.java)
            .query()
            .equal(AppLoginData_.isLogin, true)
            .build()
            .findFirst()

        with(mBinding) {
            settingImg.oneClick { goActivity<SettingImgsActivity>() }

            settingPermission.oneClick { goActivity<SettingLimitActivity>() }

            settingNotice.oneClick { goActivity<SettingNoticeActivity>() }

            settingSdk.oneClick { startActivity<WebActivity>("title" to "第三方SDK目录") }

            settingCourse.oneClick { startActivity<WebActivity>("title" to "使用教程") }

            // Turning off stops whichever location engine the version code selects, then clears
            // the switch and the flag and sends a request. Turning on always ends in
            // requestPermission, either directly or after the explanation dialog is confirmed.
            settingLocation.oneTouch {
                if (PreferencesHelper[this@SettingActivity, "isLocation", false]) {
                    // 低版本使用高德定位
                    if (getVerCode() < 685) AMapLocationHelper.getInstance(baseContext)
                        .stopLocation()
                    else LocationManager.getInstance().disableLocation()

                    settingLocation.isChecked = false
                    PreferencesHelper.put(this@SettingActivity, "isLocation", false)

                    getViewModel().request(
                        isFailed = false,
                        isLoadingBefore = false,
                        requestUrl = "http://app.example/lbs/clear.jhtml"
                    )
                } else if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) requestPermission()
                else {
                    // 华为渠道先展示权限使用说明
                    if ("arm32_64".contains("huawei")) {
                        showHintDialog(
                            "权限使用说明",
                            "需要申请定位权限,用于获取实时位置",
                            onSure = { requestPermission() }
                        )
                    } else requestPermission()
                }
            }

            settingVoice.oneTouch {
                mAppData?.apply {
                    // The new value is derived from the switch state, then the switch is set from
                    // the stored value so the screen matches what gets saved.
                    notifyEnable = settingVoice.isChecked.conditionIf("0", "1")
                    settingVoice.isChecked = notifyEnable == "1"

                    ObjectBox.boxStore.boxFor(AppLoginData::class.java)
                        .put(this)
                }
            }

            settingCall.oneTouch {
                // Turning off needs no permission and saves at once. Turning on waits for
                // WRITE_CALL_LOG through mLauncherCall, whose callback sets and saves the value.
                if (settingCall.isChecked) {
                    mAppData?.apply {
                        callTelEnable = "0"
                        settingCall.isChecked = false

                        ObjectBox.boxStore.boxFor(AppLoginData::class.java)
                            .put(this)
                    }
                } else mLauncherCall.launch(Manifest.permission.WRITE_CALL_LOG)
            }

            settingVersion.oneClick {
                getViewModel().checkUpdate(
                    this@SettingActivity,
                    false,
                    false
                ) {
                    settingVersionImg.visibility = View.VISIBLE
                }
            }

            settingCache.oneClick {
                // ClearCacheAction runs only when the user confirms the dialog.
                showHintDialog(hint = "清理缓存?", onSure = ClearCacheAction(this@SettingActivity))
            }

            btQuit.oneClick {
                // The screen closes only after logout calls back.
                getViewModel().logout {
                    finish()
                }
            }
        }
    }

    /**
     * Shorthand that opens activity T with no extras.
     */
    private inline fun <reified T : Context> goActivity() = startActivity<T>()

    /**
     * 申请定位权限
     */
    @SuppressLint("InlinedApi")
    fun requestPermission() {
        // API 28 and below, and API 30 and above, ask for coarse and fine only. API 29 adds
        // background in the same request, since Android 10 allows asking for it together with
        // foreground. On 30+ background follows through mLauncher2.
        mLauncher1.launch(
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            else arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        )
    }

    /**
     * 打开定位开关
     */
    private fun openLocation() {
        // Uses the same version-code split as turning location off, so start and stop reach the
        // same engine; the switch and the "isLocation" flag are then set to on.
        if (getVerCode() < 685) AMapLocationHelper.getInstance(baseContext).startLocation()
        else LocationManager.getInstance().enableLocation()

        mBinding.settingLocation.isChecked = true
        PreferencesHelper.put(this, "isLocation", true)
    }

    /**
     * 权限被拒绝时提示
     */
    private fun showDeniedDialog() {
        // Shown when location permission is denied permanently; the confirm button goes through
        // AppSettingHelper.goIntentSetting.
        showHintDialog(
            "提示",
            "位置权限被禁止开启，请前往设置页面手动开启",
            "再想想",
            "去设置",
            isForced = false,
            onSure = {
                AppSettingHelper.goIntentSetting(this)
            }
        )
    }

    /**
     * 通话记录权限被禁止时提示
     */
    private fun showCallDeniedDialog() {
        // Shown on any denial of the call-log request; unlike the location flow, there is no
        // separate permanent-denial case.
        showHintDialog(
            "提示",
            "通话记录权限被禁止开启，请前往设置页面手动开启",
            "再想想",
            "去设置",
            isForced = false,
            onSure = { AppSettingHelper.goIntentSetting(this) }
        )
    }
}
