/*
 * Implements the HeyTap SDK's ICallBackResultService. onRegister passes the registerID to
 * ThirdPushTokenManager and has it sent to TIM. The other callbacks only log their response codes.
 * createNotificationChannel is separate from the callbacks. A caller must invoke it with a Context
 * to set up the channel.
 */
package com.lanlevio.library.third

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.heytap.msp.push.callback.ICallBackResultService
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog

class OPPOPushMessageService : ICallBackResultService {
    private val mTAG: String = this.javaClass.simpleName
    /**
     * Used as the channel's ID, while NOTIFICATION_NAME is its user-visible name. Changing the ID
     * gives a new channel rather than renaming the existing one.
     */
    private val NOTIFICATION_ID = "IM_OPPO_NOTIFY_ID"
    private val NOTIFICATION_NAME = "IM_OPPO_NOTIFY_NAME"

    override fun onRegister(responseCode: Int, registerID: String?) {
        TUIOfflinePushLog.i(
            mTAG,
            "onRegister responseCode: $responseCode registerID: $registerID"
        )
        // The registerID is stored whatever responseCode says, even when it is null, and then sent
        // on.
        ThirdPushTokenManager.getInstance().thirdPushToken = registerID
        ThirdPushTokenManager.getInstance().setPushTokenToTIM()
    }

    override fun onUnRegister(responseCode: Int) {
        TUIOfflinePushLog.i(mTAG, "onUnRegister responseCode: $responseCode")
    }

    override fun onSetPushTime(responseCode: Int, s: String?) {
        TUIOfflinePushLog.i(mTAG, "onSetPushTime responseCode: $responseCode s: $s")
    }

    override fun onGetPushStatus(responseCode: Int, status: Int) {
        TUIOfflinePushLog.i(
            mTAG,
            "onGetPushStatus responseCode: $responseCode status: $status"
        )
    }

    override fun onGetNotificationStatus(responseCode: Int, status: Int) {
        TUIOfflinePushLog.i(
            mTAG,
            "onGetNotificationStatus responseCode: $responseCode status: $status"
        )
    }

    override fun onError(responseCode: Int, string: String?) {
        TUIOfflinePushLog.i(mTAG, "onError code: $responseCode string: $string")
    }

    fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26. Below that the method does nothing.
        // Calling it again with the same ID does not reset the importance of a channel that
        // already exists.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_ID,
                NOTIFICATION_NAME, NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager =
                context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(notificationChannel)
        }
    }

}
