/*
 * Extension functions that animate views: fade in, fade out, relative slide, bounce drop, rotation
 * and counting number text. The fade, slide and bounce functions use the view Animation API. They
 * attach a listener that passes each phase to the caller's lambdas, and they return nothing. The
 * rotation and counting functions use Animator objects, start them at once and return the running
 * animator. Fade-in sets VISIBLE when the animation starts, while fade-out sets GONE only after
 * the animation ends and is cleared. No state is shared between calls, so each function can be
 * called on its own.
 */
package com.zenmevel.common.helper

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.animation.addListener
import com.zenmevel.common.extend.formatDecimalWhenHave
import com.zenmevel.common.listener._AnimationListener

/**
 * 描述：动画帮助类
 */

/**
 * 显示动画
 */
fun <T : View> T.visibleAnimation(
        milliseconds: Long = 300,
        onEnd: (Animation) -> Unit = {},
        onStart: (Animation) -> Unit = {},
        onRepeat: (Animation) -> Unit = {}
) {
    // Only a view that is not yet visible is animated, so calling this on a visible view does
    // nothing and none of the callbacks run.
    if (visibility != View.VISIBLE) {
        val alphaAnimation = AlphaAnimation(0F, 1F)
        alphaAnimation.duration = milliseconds
        alphaAnimation.fillAfter = true
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                onRepeat(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                // Clearing drops the transform kept by fillAfter once the fade is over, so later
                // drawing uses the view's own state again.
                clearAnimation()
                onEnd(animation)
            }

            override fun onAnimationStart(animation: Animation) {
                // Visibility is switched here, as the alpha starts from 0, so the view appears
                // without a flash at full opacity.
                visibility = View.VISIBLE
                onStart(animation)
            }
        })
        startAnimation(alphaAnimation)
    }
}

/**
 * 隐藏动画
 */
fun <T : View> T.goneAnimation(
        milliseconds: Long = 300,
        onEnd: (Animation) -> Unit = {},
        onStart: (Animation) -> Unit = {},
        onRepeat: (Animation) -> Unit = {}
) {
    // This mirrors the fade-in check: INVISIBLE or GONE views are left untouched and get no
    // callbacks.
    if (visibility == View.VISIBLE) {
        val alphaAnimation = AlphaAnimation(1F, 0F)
        alphaAnimation.duration = milliseconds
        alphaAnimation.fillAfter = true
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                onRepeat(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                // The animation is cleared before the view is set GONE, so it leaves the layout
                // only after the fade completes, and onEnd already sees it GONE.
                clearAnimation()
                visibility = View.GONE
                onEnd(animation)
            }

            override fun onAnimationStart(animation: Animation) {
                onStart(animation)
            }
        })
        startAnimation(alphaAnimation)
    }
}

/**
 * 移动
 */
fun <T : View> T.translateAnimation(
        milliseconds: Long = 300,
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        onEnd: (Animation) -> Unit = {},
        onStart: (Animation) -> Unit = {},
        onRepeat: (Animation) -> Unit = {}
) {
    // All four values are fractions of the view's own size. For a view 200 px wide, fromX 0 and
    // toX 0.5 slide it 100 px to the right.
    val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY)
    translateAnimation.duration = milliseconds
    translateAnimation.fillAfter = true
    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            onRepeat(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            // This removes the end position held by fillAfter, so the view returns to its layout
            // position unless onEnd moves it there.
            clearAnimation()
            onEnd(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            onStart(animation)
        }
    })
    startAnimation(translateAnimation)
}

/**
 * 弹跳动画
 */
fun <T : View> T.startJumpAnimator(
        height: Float,
        milliseconds: Long = 1000,
        onEnd: (Animation) -> Unit = {},
        onStart: (Animation) -> Unit = {},
        onRepeat: (Animation) -> Unit = {}
) {
    // Deltas are absolute pixels. With height 50, the view starts 50 px above its spot, falls to
    // offset 0 and bounces there through the BounceInterpolator.
    val animation = TranslateAnimation(0F, 0F, 0 - height, 0F)
    animation.duration = milliseconds
    animation.interpolator = BounceInterpolator()
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            onRepeat(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            onStart(animation)
        }
    })
    startAnimation(animation)
}

/**
 * 旋转
 */
fun <T : View> T.startRotateAnimator(
        from: Float,
        to: Float,
        milliseconds: Long = 300,
        onEnd: (Animator) -> Unit = {},
        onStart: (Animator) -> Unit = {},
        onCancel: (Animator) -> Unit = {},
        onRepeat: (Animator) -> Unit = {}
): ObjectAnimator {
    // This animates the view's real rotation property in degrees, so unlike the translate
    // animations the final angle stays after the animation ends.
    val animation = ObjectAnimator.ofFloat(this, "rotation", from, to)
    animation.duration = milliseconds
    animation.interpolator = DecelerateInterpolator()
    // This is the core-ktx helper, taking the lambdas in the order end, start, cancel, repeat.
    animation.addListener(onEnd, onStart, onCancel, onRepeat)
    animation.start()
    return animation
}

/**
 * 增长动画
 */
fun <T : TextView> T.startIncreaseAnimator(
        to: Int,
        milliseconds: Long = 1000,
        onEnd: (Animator) -> Unit = {},
        onStart: (Animator) -> Unit = {},
        onCancel: (Animator) -> Unit = {},
        onRepeat: (Animator) -> Unit = {}
): ValueAnimator {
    // The value runs from 0 to `to`, so a negative target counts downward.
    val animation = ValueAnimator.ofInt(0, to)
    animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            // The animated value is an Int here, so each frame shows a whole number such as "37".
            text = animator.animatedValue.toString()
        }
    })
    animation.duration = milliseconds
    animation.interpolator = DecelerateInterpolator()
    animation.addListener(onEnd, onStart, onCancel, onRepeat)
    animation.start()
    return animation
}

/**
 * 增长动画
 */
fun <T : TextView> T.startIncreaseAnimator(
        to: Float,
        milliseconds: Long = 1000,
        onEnd: (Animator) -> Unit = {},
        onStart: (Animator) -> Unit = {},
        onCancel: (Animator) -> Unit = {},
        onRepeat: (Animator) -> Unit = {}
): ValueAnimator {
    val animation = ValueAnimator.ofFloat(0F, to)
    animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            // Every frame shows exactly two decimals, for example 3.14159 as "3.14". String.format
            // uses the default locale, so the separator can be a comma.
            text = String.format("%.2f", animator.animatedValue)
        }
    })
    animation.duration = milliseconds
    animation.interpolator = DecelerateInterpolator()
    animation.addListener(onEnd, onStart, onCancel, onRepeat)
    animation.start()
    return animation
}

/**
 * 增长动画(小数位消失)
 */
fun <T : TextView> T.increaseFloatAnimator(
        to: Float,
        milliseconds: Long = 1000,
        onEnd: (Animator) -> Unit = {},
        onStart: (Animator) -> Unit = {},
        onCancel: (Animator) -> Unit = {},
        onRepeat: (Animator) -> Unit = {}
): ValueAnimator {
    val animation = ValueAnimator.ofFloat(0F, to)
    animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            // The raw Float text, which may carry several digits such as "12.345678", is passed
            // through formatDecimalWhenHave before it is shown.
            text = animator.animatedValue.toString().formatDecimalWhenHave()
        }
    })
    animation.duration = milliseconds
    animation.interpolator = DecelerateInterpolator()
    animation.addListener(onEnd, onStart, onCancel, onRepeat)
    animation.start()
    return animation
}

/**
 * 动画监听
 */
inline fun Animation.addAnimationListener(listener: _AnimationListener.() -> Unit) {
    // The builder lambda configures a fresh _AnimationListener, which is then registered. Because
    // an Animation holds one listener, this replaces any listener set earlier.
    val listener1 = _AnimationListener().apply(listener)
    setAnimationListener(listener1)
}
