/*
 * Opens the custom date range dialog when the custom-time control is released, at most once per
 * second, and applies the chosen range to the sales section. The arrow turns up while the dialog
 * shows and back down when it closes. On a result the custom button shows the range, becomes
 * checked and gets a blue arrow, then the sale dates are stored and data is refetched.
 * lastClickTime is held by reference, so the timestamp outlives each call and can be shared with
 * whoever created the listener.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import kotlin.jvm.internal.Ref

/**
 * 时间范围触摸监听器 Lambda 版本
 */
class TimeRangeTouchListener(
    private val lastClickTime: Ref.LongRef,
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportManagerActivity
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_UP) {
            // With a last release at 5000 ms, a release at 5800 (gap 800) is ignored and one at
            // 6200 (gap 1200) opens the dialog and records 6200.
            if (SystemClock.elapsedRealtime() - lastClickTime.element > 1000) {
                lastClickTime.element = SystemClock.elapsedRealtime()

                v!!.context.showTimeRangeDialog(2021, isCurrentDate = true, isAfterLimited = true, onShow = {
                    ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 0f, 180f).apply {
                        duration = 300
                        interpolator = DecelerateInterpolator()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {}
                            override fun onAnimationCancel(animator: Animator) {}
                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                        start()
                    }
                }, onDismiss = {
                    ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 180f, 0f).apply {
                        duration = 300
                        interpolator = DecelerateInterpolator()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {}
                            override fun onAnimationCancel(animator: Animator) {}
                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                        start()
                    }
                }, onResult = { start, end ->
                    binding.rbTime3.text = "$start ~ $end"
                    binding.rbTime3.isChecked = true
                    binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                    activity.apply {
                        // Only the sale dates change here, as in SaleTimeCheckedListener. If the
                        // group reports the rbTime3 check made above, both time handlers reach
                        // their early return and fetch nothing.
                        mSaleBeginDate = start
                        mSaleEndDate = end
                        viewModel.cancelRequest()
                        getData()
                    }
                })
            }
        }
        // Returning true consumes every touch event, ACTION_DOWN included, so the view's own click
        // and check handling never runs. The button gets checked only through onResult.
        return true
    }
}
