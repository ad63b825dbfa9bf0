/*
 * Implements every Animator.AnimatorListener callback with an empty body, so attaching it to the
 * expand animation adds no behavior.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator

class GoodsTimeRangeExpandListener : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
