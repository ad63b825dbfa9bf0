/*
 * Rotates the rbTime3Arrow view from 180 back to 0 degrees over 300 ms, decelerating, each time
 * the instance is invoked as a no-argument function.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

class ReportBarrelArrowDownAnimation(
    private val binding: ContentReportManagerTimeBinding,
) : Function0<Unit> {

    override fun invoke() {
        rotateArrow()
    }

    private fun rotateArrow() {
        // A new animator is built on every call and always starts at 180, whatever angle the arrow
        // currently has.
        val animator = ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 180f, 0f)
        animator.apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(ReportBarrelArrowDownListener())
        }
        animator.start()
    }

}
