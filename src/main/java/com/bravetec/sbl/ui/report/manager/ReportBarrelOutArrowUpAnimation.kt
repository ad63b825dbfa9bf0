/*
 * Performs the same 0-to-180-degree, 300 ms decelerating rotation of rbTime3Arrow as
 * ReportBarrelArrowUpAnimation, differing only in which listener it attaches.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

class ReportBarrelOutArrowUpAnimation(
    private val binding: ContentReportManagerTimeBinding,
) : Function0<Unit> {

    override fun invoke() {
        rotateArrow()
    }

    private fun rotateArrow() {
        val animator = ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 0f, 180f)
        animator.apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            // That listener's callbacks have empty bodies, so the rotation looks identical with or
            // without it.
            addListener(ReportBarrelOutArrowUpListener())
        }
        animator.start()
    }

}
