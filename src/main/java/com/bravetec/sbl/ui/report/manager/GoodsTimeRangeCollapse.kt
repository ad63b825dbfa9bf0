/*
 * Turns rbTime3Arrow back from 180 to 0 degrees over 300 ms, reversing GoodsTimeRangeExpand.
 * GoodsTimeRangeTouchListener passes it as the dialog's onDismiss.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

/**
 * 折叠
 */
class GoodsTimeRangeCollapse(
    private val binding: ContentReportManagerTimeBinding
) : () -> Unit {

    override fun invoke() {
        ObjectAnimator.ofFloat(binding.rbTime3Arrow, "rotation", 180f, 0f)
            .apply {
                duration = 300
                interpolator = DecelerateInterpolator()
                // GoodsTimeRangeCollapseListener has only empty callbacks, so nothing runs when
                // this animation ends.
                addListener(GoodsTimeRangeCollapseListener())
                start()
            }
    }

}
