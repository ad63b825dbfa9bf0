/*
 * Shows a full-width popup below an anchor view, with a dimmed background that fades in and an
 * optional indicator view that rotates 180 degrees on show and back on dismiss. Subclasses set up
 * their content in afterInitView, which construction calls after the root, container and
 * background views are found. Showing calls onShow and dismissing calls onDismiss, and the real
 * dismissal is deferred to the main looper.
 */
package com.zenmevel.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow

import com.zenmevel.common.R
import com.zenmevel.common.helper.DensityUtil

/**
 * 在锚点下方弹出的 PopWindow
 */

abstract class DropPopWindow private constructor(
    private val mWindow: View,
    private val indicator: View?,
    private val onShow: () -> Unit,
    private val onDismiss: () -> Unit,
) :
    PopupWindow() {

    @JvmOverloads
    constructor(
        context: Context,
        resource: Int,
        indicator: View? = null,
        onShow: () -> Unit = {},
        onDismiss: () -> Unit = {},
    ) : this(LayoutInflater.from(context).inflate(resource, null), indicator, onShow, onDismiss)

    /** 以已填充的内容 View 创建 */
    @JvmOverloads
    constructor(contentView: View, indicator: View? = null) : this(contentView, indicator, {}, {})

    /**
     * Set in initView, so the content view must contain pop_container, pop_root_bg and pop_root,
     * or the lookups fail during construction.
     */
    private lateinit var mContainer: View
    private lateinit var mBackground: View
    /**
     * True from the start of dismiss until the posted super.dismiss runs, so repeated dismiss
     * calls in between return early.
     */
    private var isDismiss = false

    init {
        contentView = mWindow
        width = DensityUtil.getScreenWidth(mWindow.context)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.PopupWindowStyle2
        isFocusable = true
        isOutsideTouchable = true
        update()

        initView()

        // Runs inside the base constructor, so a subclass's own property initializers have not run
        // yet when this is called.
        afterInitView(mWindow)
    }

    private fun initView() {
        mBackground = mWindow.findViewById(R.id.pop_root_bg)
        // 防止滑动穿透
        mContainer = mWindow.findViewById(R.id.pop_container)
        // An empty listener consumes taps on the container so they never reach pop_root's
        // dismissing listener.
        mContainer.setOnClickListener { }
        // 点击外部使窗口消失
        mWindow.findViewById<View>(R.id.pop_root).setOnClickListener { dismiss() }
    }

    abstract fun afterInitView(rootView: View)

    override fun showAsDropDown(anchor: View) {
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect().also { anchor.getGlobalVisibleRect(it) }
            val r = Rect().also {
                (anchor.context as Activity).window.decorView.getWindowVisibleDisplayFrame(it)
            }
            // The height fills from the anchor's bottom to the bottom of the visible frame; e.g.
            // frame height 2000, anchor bottom 300 and status bar 80 give 1780.
            val h = r.height() - rect.bottom + DensityUtil.getStatusBarHeight(anchor.context)
            height = h
        }

        // The background fades in over 200 ms after a 200 ms delay; dismiss resets its alpha to 0
        // at once.
        mBackground.animate()
            .alpha(1f)
            .setDuration(200)
            .setStartDelay(200)
            .start()

        indicator?.run {
            ObjectAnimator.ofFloat(this, "rotation", 0f, 180f).run {
                duration = 300
                interpolator = DecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                })
                start()
            }
        }

        // Cleared before showing so a later dismiss is not skipped.
        isDismiss = false
        onShow.invoke()
        super.showAsDropDown(anchor)
    }

    override fun dismiss() {
        if (isDismiss) return
        mBackground.alpha = 0f

        indicator?.run {
            ObjectAnimator.ofFloat(this, "rotation", 180f, 0f).run {
                duration = 300
                interpolator = DecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                })
                start()
            }
        }

        isDismiss = true
        onDismiss.invoke()

        // The real dismissal runs in a later main-looper message; isDismiss stays true until then
        // and is reset right after it.
        Handler(Looper.getMainLooper()).post {
            super.dismiss()
            isDismiss = false
        }
    }

    private fun dismiss4Pop() {
        Handler(Looper.getMainLooper()).post {
            super.dismiss()
            isDismiss = false
        }
    }

}

/**
 * Lets callers use either name for the same class.
 */
typealias DropPopupWindow = DropPopWindow
