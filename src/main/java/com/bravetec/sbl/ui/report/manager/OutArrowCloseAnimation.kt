/*
 * Each invocation rotates the custom-time arrow from 180 back to 0 degrees over 300 ms, slowing as
 * it finishes, with OrderArrowDownListener attached.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator

import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

/**
 * //箭头旋转关闭动画
 */
class OutArrowCloseAnimation(private val binding: ContentReportManagerTimeBinding) : () -> Unit {
    override fun invoke() {
        // The explicit start value of 180 makes the arrow snap there first if it is at some other
        // angle.
        ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 180F, 0F).run {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(OrderArrowDownListener())
            start()
        }
    }
}
