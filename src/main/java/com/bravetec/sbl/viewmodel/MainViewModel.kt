/*
 * Runs the home screen's background work through the request helper of UpdateViewModel. It asks
 * once about background running, reports the device location while a listener is registered and
 * clears it on request. It also reports caller numbers and broadcasts each one after the server
 * accepts it. The location listener is keyed by this object's hashCode, so initGpsListener and
 * clearLocation must run on the same instance.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.ui.mine.SettingLimitActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.manager.LocationManager
import com.zenmevel.common_ui.utils.showHintDialog

/**
 * 主页: 位置上报、来电上报、后台运行提示, 以及 app 更新
 */
class MainViewModel : UpdateViewModel() {

    //后台运行设置提示 (只提示一次)
    fun showBatteryDialog(context: Context) {
        if (PreferencesHelper[context, "batteryHint", false]) return
        val activity = ActivityStack.screenManager.currentActivity() ?: return
        // The flag is set before the dialog opens, so it never shows twice. With no current
        // activity the method returns first, and a later call can still show it.
        PreferencesHelper.put(context, "batteryHint", true)
        activity.showHintDialog(
            hint = "为保证新订单及时提醒，请在设置中允许应用后台运行",
            sure = "去设置",
            onSure = { activity.startActivity(Intent(activity, SettingLimitActivity::class.java)) }
        )
    }

    //旧版定位: 与新版相同, 定位结果上报服务器
    fun initLocation(context: Context) = initGpsListener()

    //定位监听: 每分钟上报一次位置
    fun initGpsListener() {
        // Each location from the listener is sent silently, because the loading and failure flags
        // are all off.
        LocationManager.instance.listenScope(hashCode(), 60_000L) {
            request(
                isLoadingBefore = false,
                isLoadingAfter = false,
                isFailed = false,
                requestUrl = BaseUrl.latLng,
                params = arrayOf("lat" to it.latitude, "lng" to it.longitude)
            )
        }
    }

    //清除服务器上的位置
    fun clearLocation() {
        // The listener is removed before the clear request is sent, so no later report puts the
        // location back.
        LocationManager.instance.removeScope(hashCode())
        request(isLoadingBefore = false, isLoadingAfter = false, requestUrl = BaseUrl.clear)
    }

    //上报来电号码
    fun reportPhone(phone: String) {
        // The phone number is posted on "phone_report" only after the request succeeds.
        request(
            isLoadingBefore = false,
            isLoadingAfter = false,
            requestUrl = BaseUrl.manuCallSav,
            params = arrayOf("mobile" to phone)
        ) { LiveEventBus.get("phone_report", String::class.java).post(phone) }
    }

}
