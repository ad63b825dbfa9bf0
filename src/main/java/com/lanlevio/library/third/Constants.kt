/*
 * Compile-time settings for offline push: an app ID for TIM, appId and appKey pairs for the
 * Xiaomi, Meizu and OPPO channels, and one BUZID Long for each vendor channel.
 */
package com.lanlevio.library.third

object Constants {

    const val TIM_APPID = 0

    // 此处写你的小米的 appId appKey
    const val XM_PUSH_APPID = "YOUR_XM_PUSH_APPID"
    const val XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY"

    // 此处写你的魅族的 appId appKey
    const val MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID"
    const val MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY"

    // 此处写你的 appKey appSecrect
    const val OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY"
    const val OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET"

    /**
     * Each BUZID below is a distinct Long. Honor has a BUZID but no appId or appKey pair in this
     * object.
     */
    const val HW_PUSH_BUZID = 10435L

    const val VIVO_PUSH_BUZID = 10437L

    const val OPPO_PUSH_BUZID = 10438L

    const val XM_PUSH_BUZID = 10436L

    const val MZ_PUSH_BUZID = 19840L

    const val HONOR_PUSH_BUZID = 28697L

}
