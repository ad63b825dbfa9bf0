/*
 * Fade-in listener that shows the view when the animation starts, so the fade is visible.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.view.animation.Animation

class OrderVisualFadeInListener(
    private val view: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Clears the finished animation so it no longer stays attached to the view.
        view.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
