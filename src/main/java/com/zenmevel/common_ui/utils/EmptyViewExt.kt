/*
 * Resizes an image view to a square of dpSize dp with a top margin of dpTopSize, using
 * LinearLayout params.
 */
package com.zenmevel.common_ui.utils

import android.widget.ImageView
import android.widget.LinearLayout
import com.zenmevel.common.helper.DensityUtil

fun ImageView.setEmptyImage(
        resId: Int = -1,
        dpSize: Float = 80f,
        dpTopSize: Float = 0f
) {
    val params = LinearLayout.LayoutParams(DensityUtil.dp2px(dpSize),
            DensityUtil.dp2px(dpSize))
    params.setMargins(0, DensityUtil.dp2px(dpTopSize), 0, 0)
    layoutParams = params
    // The default -1 keeps the current image.
    if (resId > 0) setImageResource(resId)
}
