/*
 * Listens to the arrow-opening rotation; all four callback bodies are empty, so start, end, repeat
 * and cancel trigger no further work.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.Animator.AnimatorListener

/**
 * //箭头旋转开启动画监听
 */
class InArrowOpenAnimatorListener : AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
