/*
 * Reads offline-push settings out of TIM objects by reflection. getAndroidConfig makes
 * getMessageOfflinePushInfo accessible and calls it on a V2TIMOfflinePushInfo to reach its Android
 * config. getAndroidUri reads that config's soundFilePath field. On any exception, both print the
 * stack trace and return null.
 */
package com.lanlevio.library.utils

import com.tencent.imsdk.message.MessageOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo

object SettingsUtil {
    fun getAndroidConfig(info: V2TIMOfflinePushInfo): MessageOfflinePushInfo.AndroidOfflinePushInfo? {
        return try {
            val cls = Class.forName(V2TIMOfflinePushInfo::class.java.name)
            val method = cls.getDeclaredMethod("getMessageOfflinePushInfo")
            method.isAccessible = true
            val messagePushInfo = method.invoke(info) as MessageOfflinePushInfo
            messagePushInfo.androidConfig
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getAndroidUri(info: MessageOfflinePushInfo.AndroidOfflinePushInfo): String? {
        return try {
            val cls = Class.forName(MessageOfflinePushInfo.AndroidOfflinePushInfo::class.java.name)
            val field = cls.getDeclaredField("soundFilePath")
            field.isAccessible = true
            // A null field value makes the cast to String throw. The catch turns that into null,
            // so null means either no path or a failed lookup.
            field[info] as String
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
