/*
 * Sets the icon badge by broadcasting the count along with the app's package and launcher class
 * name. It then always hands the count and notification to notify.
 */
package com.zenmevel.badge.impl

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.zenmevel.badge.BaseUpdateBadge

/**
 * Launchers without a vendor API: the common badge-count broadcast, then the notification.
 */
class DefaultUpdateBadge : BaseUpdateBadge() {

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
        val launcher = context.getLauncherClassName()
        // An empty launcher class name skips only the broadcast; notify below still runs.
        if (launcher.isNotEmpty()) {
            context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
                putExtra("badge_count", badgeCount)
                putExtra("badge_count_package_name", context.packageName)
                putExtra("badge_count_class_name", launcher)
            })
        }
        notify(context, badgeCount, notification)
    }
}
