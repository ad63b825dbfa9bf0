/*
 * Receives vivo push callbacks through OpenClientPushMessageReceiver. Both overrides only log a
 * fixed line. onReceiveRegId does not pass regId to ThirdPushTokenManager, so this class gives TIM
 * no vivo token.
 */
package com.lanlevio.library.third

import android.content.Context
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VIVOPushMessageReceiver : OpenClientPushMessageReceiver() {
    private val mTAG: String = this.javaClass.simpleName

    override fun onNotificationMessageClicked(
        context: Context?,
        upsNotificationMessage: UPSNotificationMessage?
    ) {
        TUIOfflinePushLog.i(mTAG, "onNotificationMessageClicked is called.")
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        TUIOfflinePushLog.i(mTAG, "onReceiveRegId is called.")
    }
}
