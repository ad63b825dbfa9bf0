/*
 * Sets the launcher badge on Huawei devices by calling the launcher's badge content provider with
 * the app package, its launch activity class and the count; the notification argument is not used.
 */
package com.zenmevel.badge.impl

import android.app.Notification
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.zenmevel.badge.BaseUpdateBadge

class HuaweiUpdateBadge : BaseUpdateBadge() {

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
            val contentResolver: ContentResolver = context.contentResolver
            val uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")

            val extra = Bundle()
            extra.putString("package", context.packageName)
            // Taken from the package's launch intent; with no launch intent the class extra is
            // null.
            val launcherClassName = context.packageManager
                .getLaunchIntentForPackage(context.packageName)
                ?.component?.className
            extra.putString("class", launcherClassName)
            extra.putInt("badgenumber", badgeCount)
            contentResolver.call(uri, "change_badge", null, extra)
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so callers cannot tell whether the badge was
            // set.
            e.printStackTrace()
        }
    }
}
