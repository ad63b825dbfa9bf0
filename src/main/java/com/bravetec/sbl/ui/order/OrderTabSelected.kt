/*
 * Handles a tab selection on the order screen by writing directly into OrderActivity's fields and
 * views. It first resets orderProperty, pxtype and the time control's look, then maps the tab
 * position to an mState string. Next it fades the batch-send and visual buttons in or out, and
 * finally cancels the current request and schedules a reload through the view model.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.view.animation.AlphaAnimation
import com.google.android.material.tabs.TabLayout
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderBinding
import com.zenmevel.common.extend.ResourceExtend

class OrderTabSelected internal constructor(private val orderActivity: OrderActivity) :
    Function1<TabLayout.Tab?, Unit> {

    override fun invoke(tab: TabLayout.Tab?) {
        // These resets run even for a null tab, so the time control always returns to its default
        // black style.
        orderActivity.orderProperty = ""
        orderActivity.pxtype = ""
        orderActivity.mBinding.apply {
            lltime.setBackgroundResource(R.drawable.rec_bg_trans_stroke_light_r5)
            tvTime.setTextColor(ResourceExtend.getColorEx(orderActivity.baseContext, R.color.black))
            ivTime.setImageResource(R.mipmap.icon_jt_upblack)
        }
        // A null tab skips everything below, including the state change and the reload.
        tab?.apply {
            // Position 0 and any position above 5 map to the empty string; for example, position 3
            // gives "shipped".
            orderActivity.mState = when (position) {
                1 -> "unpaid"
                2 -> "unshipped"
                3 -> "shipped"
                4 -> "refunding"
                5 -> "completed"
                else -> ""
            }

            orderActivity.mBinding.apply {
                // Only position 2 ("unshipped") brings the buttons in; every other tab fades them
                // out.
                if (position == 2) {
                    // Batch send also needs the "orderBatchsend" permission; without it, the
                    // button fades out even on this tab.
                    if (orderActivity.permissions.contains("orderBatchsend")) {
                        // Fades in when the button is hidden or still has an animation attached,
                        // such as an earlier fade-out held by fillAfter.
                        if (orderBatchsend.visibility != View.VISIBLE || orderBatchsend.animation != null) {
                            orderBatchsend.startAnimation(AlphaAnimation(0f, 1f).apply {
                                duration = 300L
                                // fillAfter keeps the final alpha once the 300 ms animation ends.
                                fillAfter = true
                                setAnimationListener(OrderBatchsendFadeInListener(orderBatchsend))
                            })
                        }
                    } else {
                        // Fades out only if visible, so a hidden button is not animated again.
                        if (orderBatchsend.visibility == View.VISIBLE) {
                            orderBatchsend.startAnimation(AlphaAnimation(1f, 0f).apply {
                                duration = 300L
                                fillAfter = true
                                setAnimationListener(OrderBatchsendNoPermissionFadeOutListener(orderBatchsend))
                            })
                        }
                    }
                    // The visual button needs no permission and follows the same fade-in condition
                    // as batch send.
                    if (orderVisual.visibility != View.VISIBLE || orderVisual.animation != null) {
                        orderVisual.startAnimation(AlphaAnimation(0f, 1f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(OrderVisualFadeInListener(orderVisual))
                        })
                    }
                } else {
                    // Leaving the "unshipped" tab fades out each button only if it is currently
                    // visible.
                    if (orderBatchsend.visibility == View.VISIBLE) {
                        orderBatchsend.startAnimation(AlphaAnimation(1f, 0f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(OrderBatchsendFadeOutListener(orderBatchsend))
                        })
                    }
                    if (orderVisual.visibility == View.VISIBLE) {
                        orderVisual.startAnimation(AlphaAnimation(1f, 0f).apply {
                            duration = 300L
                            fillAfter = true
                            setAnimationListener(OrderVisualFadeOutListener(orderVisual))
                        })
                    }
                }
            }

            orderActivity.viewModel.apply {
                // Cancels any request in progress before delay is scheduled; the delayed result
                // goes to OrderActivityInitTabLayoutLambda.
                cancelRequest()
                delay(onResult = OrderActivityInitTabLayoutLambda(orderActivity))
            }
        }
    }
}
