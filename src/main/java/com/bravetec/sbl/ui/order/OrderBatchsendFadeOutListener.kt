/*
 * Fade-out listener that hides the view once its fade-out animation has ended.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.view.animation.Animation

class OrderBatchsendFadeOutListener(
    private val view: View
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // If another animation has since replaced this one on the view, the method returns, so
        // that later animation is neither cleared nor hidden.
        if (view.animation !== animation) return
        view.clearAnimation()
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
