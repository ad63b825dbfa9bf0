/*
 * Builds the app's main screen: the stored user role, service id and driver flag choose which
 * navigation graph and bottom menu to load, and the action bar follows that graph. initData also
 * starts the foreground and keep-alive services, binds the JPush id, handles battery optimization
 * before the update check, starts one of two location stacks by version code, sets shared request
 * headers and listens for incoming calls. onStart turns the location switch off when fine-location
 * permission is gone. onDestroy stops the location stack, foreground service and call listener
 * that initData started.
 */
package com.bravetec.sbl.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import cn.jpush.android.api.JPushInterface
import com.amap.api.AMapLocationHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixretor.OkGoHelper
import com.bravetec.sbl.R
import com.bravetec.sbl.other.getDriverEnable
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.service.DaemonJobService
import com.bravetec.sbl.service.ForegroundService
import com.bravetec.sbl.service.LocalAliveService
import com.bravetec.sbl.ui.report.other.ReportService
import com.bravetec.sbl.viewmodel.MainViewModel
import com.bravetec.sbl.viewmodel.UpdateViewModel
import com.umeng.analytics.MobclickAgent
import com.zenmevel.common.extend.requestForResult
import com.zenmevel.common.helper.AppSettingHelper
import com.zenmevel.common.helper.AppUtil
import com.zenmevel.common.helper.DeviceUtil
import com.zenmevel.common.helper.MD5
import com.zenmevel.common.helper.PermissionUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.manager.LocationManager
import com.zenmevel.common.manager.PhoneStateManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.objectbox.ObjectBox
import com.zenmevel.objectbox.model.AppLoginData
import com.zenmevel.objectbox.model.AppLoginData_
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(R.layout.activity_main) {

    override fun getViewModel(): MainViewModel =
        ViewModelProvider(this).get(MainViewModel::class.java)
    /**
     * Lazy, so one Intent is built once and reused for starting the service in initData and for
     * stopService in onDestroy.
     */
    private val mForeground: Intent by lazy { Intent(this, ForegroundService::class.java) }

    /**
     * The graph must be set and the menu inflated before setupWithNavController and
     * setupActionBarWithNavController run, since both read that graph's destinations and the
     * menu's items.
     */
    @SuppressLint("RestrictedApi")
    override fun initData() {
        setToolbarVisibility(false)

        val navController = findNavController(R.id.nav_host_fragment)
        // requireViewById throws if the layout has no nav_view instead of returning null.
        val navView: BottomNavigationView = ActivityCompat.requireViewById(this, R.id.nav_view)

        val serviceId = getServiceId(this)
        // Any role string not listed here, including an empty one, falls to the else branch. For
        // example role "11" with a service id in MODE_OFFICE loads the qf graph, the same as
        // MODE_FINANCE, while a service id in neither set loads the role graph.
        when (getUserRole(this)) {
            "5" -> {
                if (serviceId in ReportService.MODE_FINANCE) {
                    navController.setGraph(R.navigation.main_navigation_qf)
                    navView.inflateMenu(R.menu.bottom_nav_main_qf)
                } else {
                    navController.setGraph(R.navigation.main_navigation_role)
                    navView.inflateMenu(R.menu.bottom_nav_main_role)
                }
            }
            "6", "7" -> {
                navController.setGraph(R.navigation.main_navigation_manager)
                navView.inflateMenu(R.menu.bottom_nav_main_manager)
            }
            "8", "9" -> {
                navController.setGraph(R.navigation.main_navigation_depot)
                navView.inflateMenu(R.menu.bottom_nav_main_depot)
            }
            "11" -> {
                when {
                    serviceId in ReportService.MODE_FINANCE -> {
                        navController.setGraph(R.navigation.main_navigation_qf)
                        navView.inflateMenu(R.menu.bottom_nav_main_qf)
                    }

                    serviceId in ReportService.MODE_OFFICE -> {
                        navController.setGraph(R.navigation.main_navigation_qf)
                        navView.inflateMenu(R.menu.bottom_nav_main_qf)
                    }

                    else -> {
                        navController.setGraph(R.navigation.main_navigation_role)
                        navView.inflateMenu(R.menu.bottom_nav_main_role)
                    }
                }
            }
            else -> {
                when {
                    // The driver flag is consulted only for roles outside the listed ones.
                    getDriverEnable(this) -> {
                        navController.setGraph(R.navigation.main_navigation_driver)
                        navView.inflateMenu(R.menu.bottom_nav_main_driver)
                    }
                    else -> {
                        navController.setGraph(R.navigation.main_navigation)
                        navView.inflateMenu(R.menu.bottom_nav_main)
                        // Tabs are dropped by a substring test on the stored permissions string:
                        // with "managemodel" alone, the manager tab stays and the statistic tab is
                        // removed. Removal comes before setupWithNavController, so removed items
                        // are never bound.
                        if ((PreferencesHelper[this, "permissions", ""] as String).contains("managemodel").not()) {
                            navView.menu.removeItem(R.id.navigation_manager)
                        }
                        if ((PreferencesHelper[this, "permissions", ""] as String).contains("statisticmodel").not()) {
                            navView.menu.removeItem(R.id.navigation_statistic)
                        }
                    }
                }
            }
        }

        navView.itemIconTintList = null // 设置底部图标原本的样式图
        navView.setupWithNavController(navController)

        // 将更高级别的目的地传递给 AppBarConfiguration
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_manager, R.id.navigation_statistic,
                R.id.navigation_mine, R.id.navigation_report_manager, R.id.navigation_report_depot
            )
        )
        // These destinations count as top-level, so they show no Up arrow and navigateUp returns
        // false on them, which onBackPressed depends on.
        setupActionBarWithNavController(navController, appBarConfiguration)

        // 启用前台service
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 the service is started with startForegroundService, and it must then
            // call startForeground promptly.
            startForegroundService(mForeground)
        } else {
            startService(mForeground)
        }

        // 上传极光送达id
        val registrationID = JPushInterface.getRegistrationID(applicationContext)
        bindjpush(registrationID)

        // 友盟自定义统计
        MobclickAgent.onProfileSignIn("${PreferencesHelper[this, "phone", ""]}_${PreferencesHelper[this, "uid", ""]}")

        // Both outcomes end the same way, showing the battery dialog and then checking for
        // updates; when optimizations are not yet ignored, this waits until the settings request
        // returns through requestForResult.
        AppSettingHelper.checkIgnoreBatteryOptimizations(this, {
            viewModel.showBatteryDialog(baseContext)
            checkUpdate()
        }, {
            AppSettingHelper.requestBatteryOptimizations(requestForResult {
                viewModel.showBatteryDialog(baseContext)
                checkUpdate()
            }, baseContext)
        })

        if (!"arm32_64".contains("huawei") && !"arm32_64".contains("second")
            && !"arm32_64".contains("third") && !"arm32_64".contains("fourth")
        ) {
            //添加账号
            val packageTitle = getString(R.string.app_name)
            try {
                // The class is looked up by name through reflection, so a missing class raises
                // ClassNotFoundException, which the catch below only prints. A separate instance
                // is created for each of the two invoked methods.
                Class.forName("com.zenmevel.account.AccountHelper")?.let {
                    it.getDeclaredConstructor().apply {
                        isAccessible = true
                        it.getDeclaredMethod("addAccount", android.content.Context::class.java, String::class.java)
                            .invoke(newInstance(), iContext, packageTitle)
                        it.getDeclaredMethod("autoSyncStart", android.content.Context::class.java, String::class.java)
                            .invoke(newInstance(), iContext, packageTitle)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 5.0以上 JobService 保活
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DaemonJobService.startJob(this)
        }

        // 低版本 Service 保活
        if (!"arm32_64".contains("huawei") && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(Intent(this, LocalAliveService::class.java))
        }

        // Version code 685 is the threshold for choosing the location stack, and onDestroy repeats
        // the same test to stop the matching one: 684 uses AMapLocationHelper with coarse
        // permission, 685 uses LocationManager with fine permission. Either one starts only when
        // the stored isLocation switch is on and the permission is granted.
        if (AppUtil.getVerCode(this).toInt() < 685) { // 老版本定位
            // 初始化定位
            viewModel.initLocation(baseContext)
            if (PreferencesHelper[this, "isLocation", false] as Boolean && PermissionUtil.checkPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) AMapLocationHelper.getInstance(baseContext).startLocation()
        } else { // 新版定位
            // 初始化 GPS 监听
            viewModel.initGpsListener()
            if (PreferencesHelper[this, "isLocation", false] as Boolean && PermissionUtil.checkPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) LocationManager.getInstance().enableLocation()
        }

        // 请求公共头
        checkCommonHeader()

        // On ringing, the first AppLoginData row with isLogin true supplies callTelEnable, which
        // defaults to "1" when there is no such row or the value is null. The number is reported
        // only if it is non-null, permissions contain "settingCallLl", and both that flag and
        // incomeStatus are "1".
        PhoneStateManager.getInstance().registerListener(
            onRinging = { _, phone ->
                val dao = ObjectBox.boxStore.boxFor(AppLoginData::class.java)
                val appLoginData = dao.query().equal(AppLoginData_.isLogin, true).build().findFirst()
                val isShowCandybar = appLoginData?.callTelEnable ?: "1"

                // 有接听权限且来电开关均开启时上报来电号码
                if (phone != null) {
                    if ((PreferencesHelper[this, "permissions", ""] as String).contains("settingCallLl") && isShowCandybar == "1" && (PreferencesHelper[this, "incomeStatus", ""] as String) == "1") {
                        viewModel.reportPhone(phone)
                    }
                }
            }
        )
    }

    /**
     * Runs each time the activity returns to the foreground, so revoking fine location in system
     * settings while away turns the stored switch off and clears location state.
     */
    override fun onStart() {
        super.onStart()
        // 判断定位权限是否被关闭，然后关闭定位总开关
        if (PreferencesHelper[this, "isLocation", false] as Boolean && !PermissionUtil.checkPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            PreferencesHelper.put(this, "isLocation", false)
            viewModel.clearLocation()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // If the NavHostFragment is not found, this falls back to the default up handling.
        return fragment?.let { NavHostFragment.findNavController(it).navigateUp() }
                ?: super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // On a top-level destination navigateUp returns false, so the task moves to the background
        // instead of the activity finishing, and onDestroy is not reached.
        if (!onSupportNavigateUp()) moveTaskToBack(false) // 按返回键退到手机桌面
    }

    override fun onDestroy() {
        super.onDestroy()

        if (AppUtil.getVerCode(this).toInt() < 685) { // 老版本定位
            AMapLocationHelper.getInstance(baseContext).destroyLocation()
        } else { // 新版定位
            // cancelScope runs before disableLocation, and both are chained on the same
            // LocationManager instance.
            LocationManager.getInstance().cancelScope().disableLocation()
        }

        // This stops the same Intent that initData started.
        stopService(mForeground)

        PhoneStateManager.getInstance().unRegisterListener()
    }

    // 上传极光送达的 id 与后台绑定
    private fun bindjpush(registrationId: String) {
        // The id is sent as a multipart field named registrationId, with loading indicators off
        // both before and after the request, so nothing is shown on screen.
        val datas = arrayOf("registrationId" to registrationId)
        viewModel.request(
            isLoadingBefore = false,
            isLoadingAfter = false,
            requestUrl = "http://api.example/weex/member/admin/send_jiguang_id",
            isMultipart = true,
            params = *datas
        ) {
            // 重启极光推送
            if (JPushInterface.isPushStopped(this@MainActivity)) JPushInterface.resumePush(this@MainActivity)
        }
    }

    // 更新检查
    fun checkUpdate() {
        // Runs in lifecycleScope, so the check is cancelled if the activity is destroyed during
        // the 500 ms delay after the battery dialog call.
        lifecycleScope.launch {
            delay(500)
            (viewModel as UpdateViewModel).checkUpdate(this@MainActivity, true)
        }
    }

    // 请求公共头
    private fun checkCommonHeader() {
        OkGoHelper.commonHeaders {
            val uid = DeviceUtil.getDeviceId(this@MainActivity)
            val tsp = System.currentTimeMillis().toString()
            put("x-uid", uid)
            put("x-app", packageName)
            put("x-tsp", tsp)
            // x-tkn hashes the exact x-uid, x-app and x-tsp values in that order, followed by a
            // fixed suffix, so changing any of them or their order changes the token.
            put(
                "x-tkn",
                MD5.md5("$uid$packageName${tsp}YOUR_TOKEN_SALT")
            )
            // x-mid is the stored user uid, or an empty string when none is saved, whereas x-uid
            // is the device id.
            put("x-mid", PreferencesHelper[this@MainActivity, "uid", ""])
        }
    }
}
