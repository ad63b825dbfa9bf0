/*
 * Popup that builds its own vertical white LinearLayout as content and adds one padded TextView
 * per item. Passing focusable true lets it take touches and Back while it is shown.
 */
package com.bravetec.sbl.ui.manager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zenmevel.common.helper.DensityUtil

/** 下拉菜单：每行一个选项，点击后关闭并回调该行的视图和位置 */
class ListMenuPop(
    context: Context,
    items: List<String>,
    onItemClick: (view: View, position: Int) -> Unit
) : PopupWindow(
    LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        // Setting a background drawable, even a transparent one, lets the focusable popup close on
        // an outside touch on older Android versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Converts 12 dp to pixels for the screen's density, used as padding on all four sides of
        // each row.
        val padding = DensityUtil.dp2px(12f)
        items.forEachIndexed { index, item ->
            (contentView as LinearLayout).addView(TextView(context).apply {
                text = item
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // The popup closes before the callback runs. index is the item's position in
                    // items, so the first row reports 0.
                    dismiss()
                    onItemClick(it, index)
                }
            })
        }
    }
}
