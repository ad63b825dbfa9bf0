/*
 * Shows a permission settings screen with rows for battery optimization, auto-start,
 * notifications, location and call-log access, each labelled with its current state. initData
 * registers two result launchers whose callbacks refresh the battery and call-log labels when the
 * user comes back from a system screen. initListener shows or hides rows from a stored preference
 * string, sets the call-log label and wires throttled click handlers. A call-log request that is
 * permanently denied leads to a dialog that opens the app's details settings through the second
 * launcher.
 */
package com.bravetec.sbl.ui.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySettingLimitBinding
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.requestForResult
import com.zenmevel.common.helper.AppSettingHelper
import com.zenmevel.common.helper.PermissionUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.showHintDialog

import java.util.concurrent.TimeUnit

/**
 * 权限设置界面
 */
class SettingLimitActivity : BaseActivity(R.layout.activity_setting_limit) {

    private val mBinding: ActivitySettingLimitBinding by lazy { ActivitySettingLimitBinding.bind(rootView) }

    /**
     * Only assigned on API 23 and up; the battery click handler checks the same version before
     * using it.
     */
    lateinit var mLaunch: ActivityResultLauncher<Intent>
    /**
     * Relaunched from the denial dialog, so the call-log label is re-read after the user returns
     * from app settings.
     */
    private lateinit var mLaunchPerssion: ActivityResultLauncher<Intent>

    override fun initData() {
        initTitle("权限设置")
        //处理用户权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Registered in initData before any click can use it; the callback re-reads the
            // battery state when the system screen returns.
            mLaunch = requestForResult {
                checkBatteryStatus()
            }
            // Sets the label once at start-up, before any round trip to settings.
            checkBatteryStatus()
        }

        mLaunchPerssion = requestForResult {
            mBinding.settingMobile.text = PermissionUtil.checkPermission(
                this, Manifest.permission.READ_CALL_LOG
            ).conditionIf("已开启", "快速设置")
        }
    }

    override fun initListener() {
        mBinding.apply {
            // Rows show only when the stored "permissions" string contains the matching token,
            // e.g. "openPhoneCall" shows the call-log row; the default "" hides both rows.
            settingMobileLl.visibility =
                if ((PreferencesHelper.get(this@SettingLimitActivity, "permissions", "") as String).contains("openPhoneCall")) View.VISIBLE else View.GONE
            settingLocationLl.visibility =
                if ((PreferencesHelper.get(this@SettingLimitActivity, "permissions", "") as String).contains("settingLocationLl")) View.VISIBLE else View.GONE
            //检查用户是否开启通话记录权限
            mBinding.settingMobile.text = PermissionUtil.checkPermission(
                this@SettingLimitActivity, Manifest.permission.READ_CALL_LOG
            ).conditionIf("已开启", "快速设置")

            // throttleFirst drops taps within one second of the first, so a quick double tap opens
            // the system screen only once.
            settingBattery.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                //处理用户权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When optimizations are already ignored, a tap does nothing and the label
                    // keeps showing the set state.
                    if (!AppSettingHelper.isIgnoringBatteryOptimizations(this@SettingLimitActivity)) {
                        AppSettingHelper.requestBatteryOptimizations(
                            mLaunch, baseContext
                        )
                    }
                } else {
                    showToast("系统版本过低，暂无法设置！")
                }
            }, { it.printStackTrace() })

            settingBack.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                AppSettingHelper.goAutoStartSetting(this@SettingLimitActivity)
            }, { it.printStackTrace() })

            settingNotify.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                AppSettingHelper.goNotificationSetting(this@SettingLimitActivity)
            }, { it.printStackTrace() })

            settingLocation.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                AppSettingHelper.goPermissionSetting(this@SettingLimitActivity)
            }, { it.printStackTrace() })

            // Taps are ignored once the permission is granted, so the runtime request only runs
            // while it is missing.
            settingMobile.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                if (!PermissionUtil.checkPermission(this@SettingLimitActivity, Manifest.permission.READ_CALL_LOG)) {
                    requestPermission()
                }
            }, { it.printStackTrace() })
        }
    }

    /**
     * 获取后台运行权限的状态
     */
    private fun checkBatteryStatus() {
        // The check's Boolean result picks which of the two labels is shown.
        with(AppSettingHelper.isIgnoringBatteryOptimizations(this)) {
            mBinding.settingBattery.text = conditionIf("已设置", "快速设置")
        }
    }

    /**
     * 请求通话记录权限
     */
    private fun requestPermission() {
        val request = permissionsBuilder(Manifest.permission.READ_CALL_LOG).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                // A plain denial that is not permanent changes nothing, so the label keeps its
                // previous text and the user can tap again.
                if (result.allGranted()) {
                    mBinding.settingMobile.text = "已开启"
                } else if (result.anyPermanentlyDenied()) {
                    showPermissionDialog()
                }
                // The listener removes itself after its first result, so the request holds no
                // listener afterwards.
                request.removeListener(this)
            }
        })
        request.send()
    }

    /**
     * 提示开启权限对话框
     */
    private fun showPermissionDialog() {
        showHintDialog(
            hint = "通话记录权限被禁止开启，请前往设置页面手动开启",
            cancel = "再想想",
            sure = "去设置",
            isForced = false
        ) {
            //前往应用设置页面
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI points the settings screen at this app's own details page, where the
            // permission can be turned on by hand.
            intent.data = Uri.parse("package:$packageName")
            mLaunchPerssion.launch(intent)
        }
    }

}
