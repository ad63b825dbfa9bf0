/*
 * Receives Xiaomi MiPush callbacks. The message callbacks only log. onReceiveRegisterResult takes
 * the token from a successful register command and hands it to ThirdPushTokenManager, which then
 * sends it to TIM.
 */
package com.lanlevio.library.third

import android.content.Context
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog
import com.xiaomi.mipush.sdk.ErrorCode
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaomiMsgReceiver : PushMessageReceiver() {
    private val mTAG: String = this.javaClass.simpleName

    override fun onReceivePassThroughMessage(context: Context?, miPushMessage: MiPushMessage?) {
        TUIOfflinePushLog.i(mTAG, "onReceivePassThroughMessage is called.")
    }

    override fun onNotificationMessageClicked(context: Context?, miPushMessage: MiPushMessage?) {
        TUIOfflinePushLog.i(mTAG, "onNotificationMessageClicked is called.")
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        miPushMessage: MiPushMessage?
    ) {
        TUIOfflinePushLog.i(mTAG, "onNotificationMessageArrived is called.")
    }

    override fun onReceiveRegisterResult(
        context: Context?,
        miPushMessage: MiPushCommandMessage?
    ) {
        TUIOfflinePushLog.i(mTAG, "onReceiveRegisterResult is called.")
        // A null result is ignored. A result for any other command is ignored too, so only a
        // register result can change the stored token.
        if (miPushMessage == null) return
        val command = miPushMessage.command
        if (MiPushClient.COMMAND_REGISTER == command) {
            // resultCode is a Long, so ErrorCode.SUCCESS is widened before the comparison. A
            // failed registration leaves the stored token untouched.
            if (miPushMessage.resultCode == ErrorCode.SUCCESS.toLong()) {
                var token: String? = null
                // The token is the first command argument. If the list is empty, token stays null,
                // and that null is still stored and sent on.
                if (miPushMessage.commandArguments.isNotEmpty()) {
                    token = miPushMessage.commandArguments[0]
                }
                ThirdPushTokenManager.getInstance().thirdPushToken = token
                ThirdPushTokenManager.getInstance().setPushTokenToTIM()
            }
        }
    }
}
