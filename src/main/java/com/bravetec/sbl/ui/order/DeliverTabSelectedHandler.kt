/*
 * Reacts to a delivery-order status tab being selected. It clears orderProperty and pxtype, resets
 * the look of the time control, maps the tab position to an mState string, fades the batch and
 * route controls in or out, and then schedules a list refresh. All state lives on the
 * DeliverActivity passed in, and the handler only reads and writes its fields and binding. Each
 * fade runs for 300 ms and starts only when the view's current visibility differs from the target,
 * so reselecting the same state does not replay it.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.google.android.material.tabs.TabLayout
import com.bravetec.sbl.R
import com.zenmevel.common.extend.ResourceExtend

/**
 * 运单状态Tab选中回调
 */
internal class DeliverTabSelectedHandler(private val activity: DeliverActivity) :
    (TabLayout.Tab?) -> Unit {

    /**
     * A null tab still gets the resets below but skips the state mapping, the animations and the
     * refresh.
     */
    override fun invoke(tab: TabLayout.Tab?) {
        // Both filters are cleared on every tab change, before mState is set.
        activity.orderProperty = ""
        activity.pxtype = ""
        activity.mBinding.run {
            // Puts the time control back to its default background, black text and up-arrow icon.
            lltime.setBackgroundResource(R.drawable.rec_bg_trans_stroke_light_r5)
            tvTime.setTextColor(ResourceExtend.getColorEx(activity.baseContext, R.color.black))
            ivTime.setImageResource(R.mipmap.icon_jt_upblack)
        }
        tab?.position?.apply {
            // Positions 0 to 4 map to fixed state strings, and any other position yields an empty
            // mState; e.g. tab 3 sets "delivery".
            activity.mState = when (this) {
                0 -> {
                    "unconfirmed"
                }
                1 -> {
                    "undispatch"
                }
                2 -> {
                    "dispatch"
                }
                3 -> {
                    "delivery"
                }
                4 -> {
                    "completed"
                }
                else -> ""
            }

            activity.mBinding.run {
                // this@apply is the tab position Int, because plain this inside run is the
                // binding; only position 2 ("dispatch") shows the batch and route controls.
                if (this@apply == 2) {
                    if (deliverBatchFl.visibility != View.VISIBLE) {
                        // Fade in: visibility becomes VISIBLE when the animation starts so the
                        // fade can be seen, and fillAfter holds the final alpha until
                        // clearAnimation runs at the end.
                        AlphaAnimation(0f, 1f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationEnd(animation: Animation) {
                                    // Removing the finished animation leaves the view visible at
                                    // its own normal alpha.
                                    deliverBatchFl.clearAnimation()
                                }

                                override fun onAnimationStart(animation: Animation) {
                                    deliverBatchFl.visibility = View.VISIBLE
                                }

                                override fun onAnimationRepeat(animation: Animation) = Unit
                            })
                        }.apply { deliverBatchFl.startAnimation(this) }
                    }
                    // The same fade-in as above, applied to the route control.
                    if (deliverRoute.visibility != View.VISIBLE) {
                        AlphaAnimation(0f, 1f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationEnd(animation: Animation) {
                                    deliverRoute.clearAnimation()
                                }

                                override fun onAnimationStart(animation: Animation) {
                                    deliverRoute.visibility = View.VISIBLE
                                }

                                override fun onAnimationRepeat(animation: Animation) = Unit
                            })
                        }.apply { deliverRoute.startAnimation(this) }
                    }
                } else {
                    // Fade out: the view stays VISIBLE during the fade and becomes GONE only in
                    // onAnimationEnd, so it keeps its place in the layout for the full 300 ms.
                    if (deliverBatchFl.visibility == View.VISIBLE) {
                        AlphaAnimation(1f, 0f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation) = Unit

                                override fun onAnimationEnd(animation: Animation) {
                                    deliverBatchFl.clearAnimation()
                                    deliverBatchFl.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation) = Unit
                            })
                        }.apply { deliverBatchFl.startAnimation(this) }
                    }
                    // Mirrors the batch fade-out above for deliverRoute.
                    if (deliverRoute.visibility == View.VISIBLE) {
                        AlphaAnimation(1f, 0f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation) = Unit

                                override fun onAnimationEnd(animation: Animation) {
                                    deliverRoute.clearAnimation()
                                    deliverRoute.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation) = Unit
                            })
                        }.apply { deliverRoute.startAnimation(this) }
                    }
                }
                // deliverBatch depends only on the activity's permissions containing
                // "deliverBatch", not on the selected tab, but it is rechecked on every tab
                // change.
                if (activity.permissions.contains("deliverBatch")) {
                    if (deliverBatch.visibility != View.VISIBLE) {
                        AlphaAnimation(0f, 1f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationEnd(animation: Animation) {
                                    deliverBatch.clearAnimation()
                                }

                                override fun onAnimationStart(animation: Animation) {
                                    deliverBatch.visibility = View.VISIBLE
                                }

                                override fun onAnimationRepeat(animation: Animation) = Unit
                            })
                        }.apply { deliverBatch.startAnimation(this) }
                    }
                } else {
                    if (deliverBatch.visibility == View.VISIBLE) {
                        AlphaAnimation(1f, 0f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationEnd(animation: Animation) {
                                    deliverBatch.clearAnimation()
                                    deliverBatch.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation) = Unit
                                override fun onAnimationStart(animation: Animation) = Unit
                            })
                        }.apply { deliverBatch.startAnimation(this) }
                    }
                }
            }

            // cancelRequest on the view model runs first, and only then is updateList handed to
            // viewModel.delay instead of being called directly.
            activity.viewModel.cancelRequest()
            activity.viewModel.delay { activity.updateList() }
        }
    }
}
