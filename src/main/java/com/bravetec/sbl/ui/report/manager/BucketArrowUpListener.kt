/*
 * Animator listener whose four callbacks are all empty, so attaching it in BucketArrowUp adds no
 * work to that rotation.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator

class BucketArrowUpListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
