/*
 * Handles Huawei HMS push callbacks. Every callback only logs, except onNewToken, which stores the
 * new token in the ThirdPushTokenManager singleton and then asks that manager to send it to TIM.
 */
package com.lanlevio.library.third

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog

class HUAWEIMessageService : HmsMessageService() {
    /**
     * Uses the runtime class's simple name, so a subclass would log under its own name.
     */
    private val mTAG = this.javaClass.simpleName

    override fun onMessageReceived(message: RemoteMessage?) {
        TUIOfflinePushLog.i(mTAG, "onMessageReceived message=$message")
    }

    override fun onMessageSent(msgId: String?) {
        TUIOfflinePushLog.i(mTAG, "onMessageSent msgId=$msgId")
    }

    override fun onSendError(msgId: String?, exception: java.lang.Exception?) {
        TUIOfflinePushLog.e(mTAG, "onSendError msgId=$msgId")
    }

    /**
     * The token can be null. It is stored as it arrives.
     */
    override fun onNewToken(token: String?) {
        TUIOfflinePushLog.i(mTAG, "onNewToken token=$token")
        // setPushTokenToTIM takes no argument, so the token has to be set on the manager before
        // the call.
        ThirdPushTokenManager.getInstance().thirdPushToken = token
        ThirdPushTokenManager.getInstance().setPushTokenToTIM()
    }

    override fun onTokenError(exception: java.lang.Exception?) {
        TUIOfflinePushLog.i(mTAG, "onTokenError exception=$exception")
    }

    override fun onMessageDelivered(msgId: String?, exception: java.lang.Exception?) {
        TUIOfflinePushLog.i(mTAG, "onMessageDelivered msgId=$msgId")
    }

}
