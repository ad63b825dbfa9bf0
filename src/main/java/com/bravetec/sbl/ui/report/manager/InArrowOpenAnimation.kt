/*
 * Each invocation rotates the custom-time arrow from 0 to 180 degrees over 300 ms, slowing as it
 * finishes; it is the reverse of InArrowCloseAnimation.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator

import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

/**
 * //箭头旋转开启动画
 */
class InArrowOpenAnimation(private val binding: ContentReportManagerTimeBinding) : () -> Unit {
    override fun invoke() {
        // The explicit start value of 0 makes the arrow snap back to its unrotated angle first if
        // it was already turned.
        ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 0F, 180F).run {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(InArrowOpenAnimatorListener())
            start()
        }
    }
}
