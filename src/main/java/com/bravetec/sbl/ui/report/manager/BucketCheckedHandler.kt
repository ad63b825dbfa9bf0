/*
 * Given a _OnCheckedChangeListener, registers a new BucketRadioHandler through its
 * onCheckedChanged, so checked changes in the bucket time group reach that handler with this
 * binding and activity.
 */
package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common.view._OnCheckedChangeListener

class BucketCheckedHandler(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportDriverDetailActivity
) : (_OnCheckedChangeListener) -> Unit {
    override fun invoke(listener: _OnCheckedChangeListener) {
        listener.onCheckedChanged(BucketRadioHandler(binding, activity))
    }
}
