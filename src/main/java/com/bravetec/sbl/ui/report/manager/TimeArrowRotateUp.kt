/*
 * Turns the custom-time arrow to point up with a 300 ms decelerating rotation, the same animation
 * the range dialog's onShow runs.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

/**
 * 时间箭头向上旋转动画
 */
class TimeArrowRotateUp(private val binding: ContentReportManagerTimeBinding) : () -> Unit {
    override fun invoke() {
        // Each call starts at 0 degrees whatever the arrow's current angle, so calling it while
        // the arrow is already up snaps it back and turns it again.
        ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 0f, 180f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }
}
