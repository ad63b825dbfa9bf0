/*
 * Sets the count on the notification by reflection, calling setMessageCount on its
 * extraNotification field, then posts it through the base notify.
 */
package com.zenmevel.badge.impl

import android.app.Notification
import android.content.Context
import com.zenmevel.badge.BaseUpdateBadge

class XiaomiUpdateBadge : BaseUpdateBadge() {

    /**
     * 设置角标
     *
     * @param badgeCount 角标数字
     */
    override fun executeBadge(
        context: Context,
        badgeCount: Int, //角标数字
        notification: Notification?
    ) {
        try {
            // If the notification class has no such field, getDeclaredField throws and the catch
            // also skips the notify call; a null notification skips both steps.
            val field =
                notification?.javaClass?.getDeclaredField("extraNotification")
            field?.let {
                val extraNotification = it.get(notification)
                val method = extraNotification?.javaClass?.getDeclaredMethod(
                    "setMessageCount",
                    Int::class.javaPrimitiveType
                )
                method?.invoke(extraNotification, badgeCount)
            }
            notify(context, badgeCount, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
