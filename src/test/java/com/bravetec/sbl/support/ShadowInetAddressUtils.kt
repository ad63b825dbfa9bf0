package com.bravetec.sbl.support

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.InetAddress

/**
 * Takes the place of Robolectric's own shadow of libcore's InetAddressUtils, which answers
 * parseNumericAddressNoThrow with InetAddress.getByName: that looks host names up, and with the tests' hosts file
 * every host of the app resolves, so android.net.InetAddresses.isNumericAddress("oss-cn-beijing.aliyuncs.com") was
 * true and the OSS client refused its endpoint. As on a device, only an address literal parses: an IPv4 dotted quad
 * or an IPv6 literal (in brackets too); anything else is no address (null), with no look-up.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
class ShadowInetAddressUtils {
    companion object {
        private val dottedQuad = Regex("""((25[0-5]|2[0-4]\d|1\d\d|[1-9]?\d)\.){3}(25[0-5]|2[0-4]\d|1\d\d|[1-9]?\d)""")

        @JvmStatic
        @Implementation
        fun parseNumericAddressNoThrow(address: String): InetAddress? {
            val literal = if (address.startsWith("[") && address.endsWith("]") && ':' in address) address.substring(1, address.length - 1) else address
            return if (dottedQuad.matches(literal) || ':' in literal) runCatching { InetAddress.getByName(literal) }.getOrNull() else null
        }
    }
}
