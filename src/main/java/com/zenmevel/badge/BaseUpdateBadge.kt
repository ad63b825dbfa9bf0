/*
 * Base for badge updaters: subclasses implement executeBadge and may use notify to post the
 * caller's notification, or getLauncherClassName to find the app's launcher activity. notify
 * fetches the NotificationManager on first use and caches it per instance.
 */
package com.zenmevel.badge

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

abstract class BaseUpdateBadge {
    companion object {
        private const val NOTIFICATION_TAG = "BADGE_NOTIFY"
        private const val NOTIFICATION_ID = 521
    }

    private var notificationManager: NotificationManager? = null

    /**
     * Queries the MAIN/LAUNCHER activities and returns the first whose package equals this app's,
     * ignoring case, or an empty string when none matches.
     */
    protected fun Context.getLauncherClassName(): String {
        val pm: PackageManager = packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val resolveInfoList = pm.queryIntentActivities(intent, 0)
        for (resolveInfo in resolveInfoList) {
            val pName: String = resolveInfo.activityInfo.applicationInfo.packageName
            if (packageName.equals(pName, ignoreCase = true)) {
                return resolveInfo.activityInfo.name
            }
        }
        return ""
    }

    protected fun notify(
        context: Context,
        badgeCount: Int,
        notification: Notification?
    ) {
        notification?.let {
            // A null notification or a count of zero or less posts nothing and leaves any earlier
            // badge notification showing.
            if (badgeCount > 0) {
                if (notificationManager == null) {
                    val noitificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE)
                    notificationManager = noitificationManager as NotificationManager
                }
                // One fixed tag and id are used, so the old badge notification is removed before
                // the new one is posted.
                notificationManager?.cancel(NOTIFICATION_TAG, NOTIFICATION_ID)
                notificationManager?.notify(NOTIFICATION_TAG, NOTIFICATION_ID, it)
            }
        }
    }

    /**
     * 设置角标
     *
     * @param badgeCount 角标数字
     */
    abstract fun executeBadge(
        context: Context,
        badgeCount: Int = 0, //角标数字
        notification: Notification? = null
    )
}
