/*
 * When invoked with an _OnCheckedChangeListener, sets a newly built ReportBarrelTotalTimeChecked
 * as its onCheckedChanged handler, passing along the same binding and activity so the handler can
 * update both.
 */
package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common.view._OnCheckedChangeListener

class ReportBarrelTotalTimeListener(
    private val binding: ContentReportManagerTimeBinding,
    private val reportActivity: ReportBarrelActivity,
) : Function1<_OnCheckedChangeListener, Unit> {

    override fun invoke(listener: _OnCheckedChangeListener) {
        listener.onCheckedChanged(ReportBarrelTotalTimeChecked(binding, reportActivity))
    }

}
