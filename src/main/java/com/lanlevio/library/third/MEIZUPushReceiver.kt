/*
 * Subclasses the Meizu SDK's MzPushMessageReceiver, so its message, notification, registration,
 * switch, tag and alias callbacks arrive here. Each override only writes a fixed info line to
 * TUIOfflinePushLog and never reads its arguments. Unlike the Huawei, OPPO and Xiaomi handlers,
 * onRegisterStatus passes nothing to ThirdPushTokenManager, so this class gives TIM no Meizu
 * token.
 */
package com.lanlevio.library.third

import android.content.Context
import android.content.Intent
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushLog

class MEIZUPushReceiver : MzPushMessageReceiver() {
    /**
     * Set from the runtime class, so a subclass logs under its own simple name.
     */
    private val mTAG: String = this.javaClass.simpleName

    /**
     * There are three onMessage overloads: one for an Intent, one for a plain message string, and
     * one for a string with platformExtra. All three log the same text, so the log cannot show
     * which one fired.
     */
    override fun onMessage(context: Context?, intent: Intent?) {
        TUIOfflinePushLog.i(mTAG, "onMessage is called.")
    }

    override fun onMessage(context: Context?, message: String?) {
        TUIOfflinePushLog.i(mTAG, "onMessage is called.")
    }

    override fun onMessage(context: Context?, message: String?, platformExtra: String?) {
        TUIOfflinePushLog.i(mTAG, "onMessage is called.")
    }

    override fun onNotificationArrived(context: Context?, mzPushMessage: MzPushMessage?) {
        TUIOfflinePushLog.i(mTAG, "onNotificationArrived is called.")
    }

    override fun onNotificationClicked(context: Context?, mzPushMessage: MzPushMessage?) {
        TUIOfflinePushLog.i(mTAG, "onNotificationClicked is called.")
    }

    override fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {
        TUIOfflinePushLog.i(mTAG, "onRegisterStatus is called.")
    }

    override fun onUnRegisterStatus(context: Context?, unRegisterStatus: UnRegisterStatus?) {
        TUIOfflinePushLog.i(mTAG, "onUnRegisterStatus is called.")
    }

    override fun onPushStatus(context: Context?, pushSwitchStatus: PushSwitchStatus?) {
        TUIOfflinePushLog.i(mTAG, "onPushStatus is called.")
    }

    override fun onSubTagsStatus(context: Context?, subTagsStatus: SubTagsStatus?) {
        TUIOfflinePushLog.i(mTAG, "onPushStatus is called.")
    }

    override fun onSubAliasStatus(context: Context?, subAliasStatus: SubAliasStatus?) {
        TUIOfflinePushLog.i(mTAG, "onSubAliasStatus is called.")
    }
}
