package com.bravetec.sbl.support

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the OSS SDK's HTTPDNS look-up (an online service the SDK asks at a fixed address outside, once per
 * bucket host): it knows no host, so the SDK resolves the bucket host as it does when that service gives no answer,
 * through the system resolver, which the tests' hosts file points at the stand-in server.
 */
@Implements(className = "com.alibaba.sdk.android.oss.common.utils.HttpdnsMini", isInAndroidSdk = false)
class ShadowHttpdnsMini {
    @Implementation
    fun getIpByHostAsync(host: String): String? = null
}
