/*
 * Reports the device's connectivity as simple strings: whether a network is up, whether it is
 * Wi-Fi, mobile or none, which cellular generation carries data, the local IPv4 address and the
 * wlan0 hardware address. getIPAddress calls getNetworkType, so the labels "wifi" and "mobile"
 * must stay in step between the two. Lookups fall back to "none", false or an empty string when
 * there is no network or a SocketException is thrown.
 */
package com.zenmevel.common.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

/**
 * Returns false when there is no active network, because the safe call yields null and the elvis
 * turns it into false.
 */
fun Context.isNetworkConnected(): Boolean {
    //获取手机所有连接管理对象
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    //获取NetworkInfo对象，判断NetworkInfo对象是否为空 并且能否连接网络
    return connectivityManager.activeNetworkInfo?.isConnected ?: false
}

/**
 * 判断手机的网络状态 : WIFI、移动网络、没有网络
 * 1. 判断网络是否连接
 * 2. 判断连接的网络类型
 */
fun Context.getNetworkType(): String {
    //获取手机所有连接管理对象
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Up to Android 9 the legacy NetworkInfo type is read; later versions inspect the capabilities
    // of the active network instead.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        //获取NetworkInfo对象
        when (connectivityManager.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> {
                "wifi"
            }
            ConnectivityManager.TYPE_MOBILE -> {
                "mobile"
            }
            else -> "none"
        }
    } else {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        when {
            // A network counts only if it has the internet capability. Wi-Fi transport then gives
            // "wifi" and any other transport, Ethernet included, gives "mobile". Null capabilities
            // give "none".
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true -> {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    "wifi"
                } else {
                    "mobile"
                }
            }
            else -> "none"
        }
    }
}

/**
 * 判断手机移动网络属于哪种网络类型
 */
@SuppressLint("MissingPermission")
fun Context.getMobileNetworkSubType(): String {
    // Maps the current data radio type to a generation label; any type not listed, including
    // unknown, yields "none".
    val telephonyManager =
        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    //dataNetworkType决定了移动网络运行的类型
    return when (telephonyManager.dataNetworkType) {
        //2g
        TelephonyManager.NETWORK_TYPE_GPRS,
        //联通2g
        TelephonyManager.NETWORK_TYPE_CDMA,
        //电信2g
        TelephonyManager.NETWORK_TYPE_EDGE,
        //移动2g
        TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN -> {
            "2G"
        }
        //3g
        TelephonyManager.NETWORK_TYPE_EVDO_0,
        //电信3g
        TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA,
        TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B,
        TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_UMTS //中国移动3g
        -> {
            "3G"
        }
        TelephonyManager.NETWORK_TYPE_LTE
        //联通的4g
        -> {
            "4G"
        }
        TelephonyManager.NETWORK_TYPE_NR -> {
            "5G"
        }
        else -> {
            "none"
        }
    }
}

//获取无线网IP地址
@SuppressLint("MissingPermission")
fun Context.getIPAddress(): String {
    // Returns an empty string when the network is neither Wi-Fi nor mobile, or when no address is
    // found.
    val networkType = getNetworkType()
    var ip = ""
    //当前wifi连接时，直接获取ip
    if (networkType == "wifi") {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The Wi-Fi address is an int with the first octet in its low byte, so 0x0101A8C0 prints
        // as 192.168.1.1. Zero means there is no address and gives an empty string.
        ip = wifiManager.connectionInfo.ipAddress.takeIf { it != 0 }
            ?.let {
                (it and 0xFF).toString() + "." +
                        (it shr 8 and 0xFF) + "." +
                        (it shr 16 and 0xFF) + "." +
                        (it shr 24 and 0xFF)
            }.orEmpty()
    } else if (networkType == "mobile") {
        //当前手机网络连接时，遍历所有网络地址，过虑IPV6地址
        try {
            // Scans every interface, not only the cellular one, and returns the first IPv4 address
            // that is not loopback; IPv6 addresses are skipped.
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        if (inetAddress is Inet4Address) {
                            return inetAddress.hostAddress
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
    }
    return ip
}

//获取mac地址
@SuppressLint("MissingPermission")
fun getMacAddress(): String {
    // Picks the first interface named wlan0, ignoring case, and formats each hardware address byte
    // as two uppercase hex digits joined by colons, so bytes 0A 1B become "0A:1B". A missing
    // interface, a null or empty address, or a SocketException leaves the empty string.
    var macAddress = ""
    try {
        Collections.list(NetworkInterface.getNetworkInterfaces())
            .firstOrNull { it.name?.isNotEmpty() ?: false && it.name.equals("wlan0", true) }
            ?.hardwareAddress
            ?.takeIf { it.isNotEmpty() }
            ?.let { macAddress = it.joinToString(":") { info -> String.format("%02X", info) } }
    } catch (e: SocketException) {
        e.printStackTrace()
    }
    return macAddress
}
