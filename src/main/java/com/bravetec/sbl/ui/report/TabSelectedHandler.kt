/*
 * Reacts to a tab switch on the order report. It sets the order state from the tab position and
 * fades the batch panel in or out. It then resets the time filter to its first entry and schedules
 * a list reload. fadeOut remembers the last fade-out, so a later switch can tell a panel that is
 * still fading out from one that is really shown.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.google.android.material.tabs.TabLayout

class TabSelectedHandler(private val activity: ReportOrderActivity) : (TabLayout.Tab?) -> Unit {

    /**
     * The last fade-out started. A running fade-out leaves the panel VISIBLE until it ends.
     */
    private var fadeOut: Animation? = null

    override fun invoke(tab: TabLayout.Tab?) {
        if (tab == null) return
        // Position 0 and any position above 6 map to an empty state.
        activity.mState = when (tab.position) {
            1 -> "unpaid" //未付款
            2 -> "unshipped" //未发货
            3 -> "revoked" //已作废
            4 -> "shipped" //已发货
            5 -> "refunding" //退款中
            6 -> "completed" //已完成
            else -> ""
        }
        // Only tabs 0 and 2 show the batch panel.
        if (tab.position == 0 || tab.position == 2) {
            // A fade-in starts if the panel is hidden or still fading out, e.g. when switching to
            // tab 4 and then quickly to tab 0. A panel that is already shown and not fading is
            // left alone.
            if (activity.mBinding.orderBatchFl.visibility != View.VISIBLE ||
                (fadeOut != null && activity.mBinding.orderBatchFl.animation === fadeOut)) {
                AlphaAnimation(0.0f, 1.0f).apply {
                    duration = 300
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            activity.mBinding.orderBatchFl.clearAnimation()
                        }

                        override fun onAnimationStart(animation: Animation?) {
                            // The panel becomes visible when the fade starts, so the alpha ramp
                            // can be seen; fillAfter holds the end alpha until clearAnimation
                            // runs.
                            activity.mBinding.orderBatchFl.visibility = View.VISIBLE
                        }
                    })
                }.let {
                    activity.mBinding.orderBatchFl.startAnimation(it)
                }
            }
        } else {
            if (activity.mBinding.orderBatchFl.visibility == View.VISIBLE) {
                AlphaAnimation(1.0f, 0.0f).apply {
                    duration = 300
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // An end event from a fade-out that is no longer the panel's
                            // animation, such as one replaced by a fade-in, must not hide the
                            // panel.
                            if (activity.mBinding.orderBatchFl.animation !== animation) return
                            activity.mBinding.orderBatchFl.clearAnimation()
                            activity.mBinding.orderBatchFl.visibility = View.GONE
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }
                    })
                }.let {
                    fadeOut = it
                    activity.mBinding.orderBatchFl.startAnimation(it)
                }
            }
        }
        activity.viewModel.mAllTimeList.forEach {
            it.checked = false
        }
        // Requires mAllTimeList to be non-empty. Entry 0 becomes the only checked time option,
        // matching the cleared dates below.
        activity.viewModel.mAllTimeList[0].checked = true
        activity.mBeginDate = ""
        activity.mEndDate = ""
        activity.mBinding.orderTime.timeHint.text = activity.viewModel.mAllTimeList[0].name
        activity.viewModel.cancelRequest()
        activity.viewModel.delay {
            activity.updateList()
        }
    }
}
