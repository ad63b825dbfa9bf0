/*
 * Chooses a badge updater by device manufacturer on every call, stores it in one shared field, and
 * passes it the context, count and notification.
 */
package com.zenmevel.badge

import android.app.Notification
import android.content.Context
import android.os.Build
import com.zenmevel.badge.impl.DefaultUpdateBadge
import com.zenmevel.badge.impl.HuaweiUpdateBadge

object BadgeUpdateManager {

    private var mBadgeManager: BaseUpdateBadge? = null

    /**
     * 设置角标
     *
     * @param badgeCount 角标数字
     */
    fun Context.updateBadgeNumber(
        badgeCount: Int = 0, //角标数字
        notification: Notification? = null,
        showNotification: Boolean = false //是否显示notification
    ) {
        val mBadgeName = Build.MANUFACTURER
        // Only a manufacturer of huawei, in any letter case, gets the Huawei updater; every other
        // manufacturer gets the default one.
        mBadgeManager = when (mBadgeName.lowercase()) {
            "huawei" -> HuaweiUpdateBadge()
            else -> DefaultUpdateBadge()
        }
        mBadgeManager?.executeBadge(this, badgeCount, notification)
    }

}
