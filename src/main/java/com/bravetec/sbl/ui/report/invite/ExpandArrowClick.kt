/*
 * Toggles a list item's ExpandableLayout on click and rotates its arrow to match: 0 degrees when
 * collapsed and 90 when expanded. Both views are fetched from the injector at click time, so the
 * click acts on whichever item the injector is currently bound to.
 */
package com.bravetec.sbl.ui.report.invite

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import com.bravetec.sbl.R
import com.zenmevel.slimadapter.holder.ViewInjector

import net.cachapa.expandablelayout.ExpandableLayout

class ExpandArrowClick(private val injector: ViewInjector) : (View) -> Unit {

  override fun invoke(v: View) {

    val collapse = injector.getView<ExpandableLayout>(R.id.item_bucket_expand)
    val arrow = injector.getView<ImageView>(R.id.item_bucket_change_arrow)

    // isExpanded is read before toggling and picks the direction; collapsing rotates the arrow
    // from 90 to 0 over 300 ms, slowing down toward the end.
    if (collapse.isExpanded) {
      collapse.collapse()
      val animator = ObjectAnimator.ofFloat(arrow, "rotation", 90f, 0f)
      animator.duration = 300
      animator.interpolator = DecelerateInterpolator()
      // Every callback of this listener is empty, so it does not change the animation.
      animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
      })
      animator.start()
    } else {
      collapse.expand()
      // Expanding runs the reverse rotation, from 0 to 90.
      val animator = ObjectAnimator.ofFloat(arrow, "rotation", 0f, 90f)
      animator.duration = 300
      animator.interpolator = DecelerateInterpolator()
      animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
      })
      animator.start()
    }

  }
}
