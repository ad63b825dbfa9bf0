/*
 * Slides a view off and back on along the bottom by animating translationY; hiding accelerates,
 * showing decelerates, and both default to 300 ms.
 */
@file:JvmName("BottomAnimateUtilKt")

package com.zenmevel.common.helper

import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * 底部控件隐藏
 */
fun View.bottomHide(
    dpValue: Float,
    interpolator: TimeInterpolator = AccelerateInterpolator(2f),
    duration: Long = 300
) {
    // Posting defers the read of height until after layout. A zero height falls back to the dp2px
    // value of dpValue.
    this.post {
        animate().translationY(if (this@bottomHide.height > 0) this@bottomHide.height.toFloat() else dpValue.dp2px().toFloat())
            .setInterpolator(interpolator).setDuration(duration).start()
    }
}

/**
 * 底部控件显示
 */
fun View.bottomShow(
    dpValue: Float = 0f,
    interpolator: TimeInterpolator = DecelerateInterpolator(2f),
    duration: Long = 300
) =
    animate().translationY(dpValue.dp2px().toFloat()).setInterpolator(interpolator).setDuration(duration).start()
