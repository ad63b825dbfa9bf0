/*
 * Supplies an Animator.AnimatorListener whose start, end, cancel and repeat callbacks all have
 * empty bodies, so attaching it changes nothing.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator

class ReportBarrelArrowDownListener : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

}
