package com.lanlevio.library

import android.content.Context
import android.util.Log
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import org.json.JSONObject

// 腾讯云 IM 应用的 SDKAppID
private const val SDK_APP_ID = 0

/**
 * 初始化IMSDK
 *
 * @param context
 * @param logLevel          打印日志等级，默认DEBUG。
 * 0,不打印 1-ERROR错误等级 2-WARN警告等级 3-INFO信息等级 4-DEBUG调试等级
 * @return boolean
 */
fun initIMSDK(
    context: Context,
    logLevel: Int = 4,
    listener: (logLevel: Int, logContent: String?) -> Unit = { logLevel: Int, logContent: String? -> Unit }
): Boolean {
    val config = V2TIMSDKConfig()
    config.logLevel = logLevel
    config.setLogListener(object : V2TIMLogListener() {
        override fun onLog(logLevel: Int, logContent: String) {
            listener.invoke(logLevel, logContent)
        }
    })
    return V2TIMManager.getInstance()
        .initSDK(
            context.applicationContext,
            SDK_APP_ID,
            config
        )

}

/**
 * 初始化BuildInfo
 *
 */
fun initBuildInfo() {
    val param = JSONObject()
    param.put("buildBrand", BrandUtil.getBuildBrand())
    param.put("buildManufacturer", BrandUtil.getBuildManufacturer())
    param.put("buildModel", BrandUtil.getBuildModel())
    param.put("buildVersionRelease", BrandUtil.getBuildVersionRelease())
    param.put("buildVersionSDKInt", BrandUtil.getBuildVersionSDKInt())
    V2TIMManager.getInstance().callExperimentalAPI("setBuildInfo", param.toString(),
        object : V2TIMValueCallback<Any?> {
            override fun onSuccess(o: Any?) {
                Log.i("callExperimentalAPI", "setBuildInfo success")
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(
                    "callExperimentalAPI",
                    "setBuildInfo code:$code desc:" + ErrorMessageConverter.convertIMError(
                        code,
                        desc
                    )
                )
            }
        })
}

/**
 * 登录IM
 *
 * @param userId   当前用户ID
 * @param userSign 当前用户ID的签名Sign
 * @param listener 回调登录结果
 */
fun loginIM(
    userId: String,
    userSign: String,
    listener: _V2TIMCallback.() -> Unit = {}
) =
    V2TIMManager.getInstance()
        .login(
            userId,
            userSign,
            _V2TIMCallback().apply(listener)
        )

/**
 * 注销IM
 *
 * @param listener
 */
fun logoutIM(listener: _V2TIMCallback.() -> Unit = {}) =
    V2TIMManager.getInstance()
        .logout(
            _V2TIMCallback().apply(listener)
        )

/**
 * 登录腾讯云聊天SDK
 *
 * @param context      app 上下文
 * @param userId       用户id
 * @param userSign     用户登录票据
 * @param listener     登录回调
 */
fun login(
    context: Context,
    userId: String,
    userSign: String,
    listener: _IUIKitCallBack.() -> Unit = {}
) {
    TUILogin.login(
        context.applicationContext,
        SDK_APP_ID,
        userId,
        userSign,
        _IUIKitCallBack().apply(listener)
    )
}

/**
 * 注销
 *
 * @param listener 注销回调
 */
fun logout(listener: _IUIKitCallBack.() -> Unit={}) {
    TUILogin.logout(_IUIKitCallBack().apply(listener))
}

/**
 * 添加登录状态监听器
 * @param listener
 */
fun addTUILoginListener(listener: _TUILoginListener.() -> Unit = {}) =
    TUILogin.addLoginListener(_TUILoginListener().apply(listener))

/**
 * 添加高级消息接听器
 * @param listener
 */
fun addAdvancedMsgListener(listener: _V2TIMAdvancedMsgListener.() -> Unit = {}) =
    V2TIMManager
        .getMessageManager()
        .addAdvancedMsgListener(_V2TIMAdvancedMsgListener().apply(listener))

/**
 * 注册跳转活动事件
 * @param listener
 */
fun registerNotifyEvent(
    listener: (offlinePushInfo: String) -> Unit = {}
) {
    TUICore.registerEvent(
        "offlinePushNotifyEvent",
        "notifyNotificationEvent"
    ) { key: String?, subKey: String?, param: Map<String, Any>? ->
        TUIOfflinePushLog.d(
            "registerNotify",
            "onNotifyEvent key = " + key + ", subKey = " + subKey
        )
        if (key == "offlinePushNotifyEvent" && subKey == "notifyNotificationEvent" && param != null) {
            val ext = param["ext"]
            listener.invoke(ext as String)
        }
    }
}

/**
 * 清除指定会话的未读消息计数
 * @param sender c2c对方用户ID
 * @param listener
 */
fun cleanC2CMessageUnRead(sender: String, listener: _V2TIMCallback.() -> Unit = {}) {
    V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
        String.format("c2c_%s", sender), 0, 0,
        _V2TIMCallback().apply(listener)
    )
}

/**
 * 批量删除本地历史消息
 * @param message
 * @param listener
 */
fun deleteMessages(message: Array<out V2TIMMessage?>, listener: _V2TIMCallback.() -> Unit = {}) {
    V2TIMManager.getMessageManager().deleteMessages(
        message.toMutableList(),
        _V2TIMCallback().apply(listener)
    )
}

/**
 * 进入前台
 * @param listener
 */
fun doForeground(listener: _V2TIMCallback.() -> Unit = {}) {
    V2TIMManager.getOfflinePushManager().doForeground(_V2TIMCallback().apply(listener))
}


/**
 * 进入后台
 * @param unreadCount
 * @param listener
 */
fun doBackground(unreadCount: Int ,listener: _V2TIMCallback.() -> Unit = {}) {
    V2TIMManager.getOfflinePushManager().doBackground(unreadCount,_V2TIMCallback().apply(listener))
}
