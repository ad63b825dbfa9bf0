/*
 * Animates rbTime3Arrow's rotation from 0 to 180 degrees over 300 ms with a decelerating curve;
 * BucketTouchListener hands it to showTimeRangeDialog beside BucketArrowDown, which turns it back.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

class BucketArrowUp(private val binding: ContentReportManagerTimeBinding) : () -> Unit {
    override fun invoke() {
        val animator = ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 0f, 180f)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(BucketArrowUpListener())
        animator.start()
    }
}
