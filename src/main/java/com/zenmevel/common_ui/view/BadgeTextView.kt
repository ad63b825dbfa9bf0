package com.zenmevel.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 角标数字：大于 0 时显示数字（超过 99 显示 99+），否则隐藏
 */
class BadgeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setBadgeCount(count: Int) {
        if (count > 0) {
            text = if (count > 99) "99+" else count.toString()
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    fun setBadgeCount(count: String?) = setBadgeCount(count?.toIntOrNull() ?: 0)
}
