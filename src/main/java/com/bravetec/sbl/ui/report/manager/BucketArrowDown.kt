/*
 * Animates rbTime3Arrow's rotation from 180 back to 0 degrees over 300 ms with a decelerating
 * curve, reversing BucketArrowUp; BucketTouchListener hands it to showTimeRangeDialog as a
 * no-argument callback.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

class BucketArrowDown(private val binding: ContentReportManagerTimeBinding) : () -> Unit {
    override fun invoke() {
        val animator = ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 180f, 0f)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(BucketArrowDownListener())
        animator.start()
    }
}
