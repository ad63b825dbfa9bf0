package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common.view._OnCheckedChangeListener

/**
 * 点击单选
 */
class GoodsTimeCheckedListener(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportManagerActivity
) : (_OnCheckedChangeListener) -> Unit {

    /**
     * Attaches GoodsTimeCheckedChange as the checked-change callback, bound to this binding
     * and activity.
     */
    override fun invoke(listener: _OnCheckedChangeListener) {
        listener.onCheckedChanged(GoodsTimeCheckedChange(binding, activity))
    }

}
