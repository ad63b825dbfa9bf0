/*
 * Keeps one process-wide instance that holds a push token. On request, it uploads the token to the
 * Tencent IM offline push manager, paired with a business id chosen by device maker. Callers set
 * thirdPushToken first and then call setPushTokenToTIM. The outcome of the upload is only logged.
 */
package com.lanlevio.library.third

import android.os.Build
import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig

/**
 * Holds the vendor push token and reports it to Tencent IM offline push under the business id of
 * this device's maker.
 */
class ThirdPushTokenManager private constructor() {

    companion object {
        private const val TAG = "ThirdPushTokenManager"

        /**
         * Built on the first getInstance call; the synchronized lazy gives a single instance even
         * when threads race.
         */
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThirdPushTokenManager() }

        @JvmStatic
        fun getInstance() = holder
    }

    var thirdPushToken: String? = null

    fun setPushTokenToTIM() {
        val token = thirdPushToken
        if (token.isNullOrEmpty()) {
            Log.i(TAG, "setPushTokenToTIM third token is empty")
            return
        }
        // The maker name is lowercased before matching, so "Xiaomi" matches. An unlisted maker
        // returns silently, without logging or uploading.
        val businessId = when (Build.MANUFACTURER.lowercase()) {
            "xiaomi" -> Constants.XM_PUSH_BUZID
            "huawei" -> Constants.HW_PUSH_BUZID
            "honor" -> Constants.HONOR_PUSH_BUZID
            "meizu" -> Constants.MZ_PUSH_BUZID
            "oppo", "realme", "oneplus" -> Constants.OPPO_PUSH_BUZID
            "vivo" -> Constants.VIVO_PUSH_BUZID
            else -> return
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
            V2TIMOfflinePushConfig(businessId, token),
            object : V2TIMCallback {
                override fun onSuccess() {
                    Log.i(TAG, "setOfflinePushToken success businessId=$businessId")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "setOfflinePushToken failed code=$code desc=$desc")
                }
            })
    }
}
