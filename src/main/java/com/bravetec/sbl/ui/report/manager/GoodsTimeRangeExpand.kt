/*
 * Turns rbTime3Arrow from 0 to 180 degrees over 300 ms with deceleration.
 * GoodsTimeRangeTouchListener passes it as the dialog's onShow.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

/**
 * 展开
 */
class GoodsTimeRangeExpand(
    private val binding: ContentReportManagerTimeBinding
) : () -> Unit {

    override fun invoke() {
        // The explicit start value makes the arrow jump to 0 first if it was left at another
        // rotation.
        ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 0f, 180f)
            .apply {
                duration = 300
                interpolator = DecelerateInterpolator()
                addListener(GoodsTimeRangeExpandListener())
                start()
            }
    }

}
