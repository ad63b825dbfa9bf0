/*
 * Gives the listener builder it receives an InCheckedChangeHandler, built from the same binding
 * and activity, as its onCheckedChanged callback, so picking a preset reloads the in-chart data.
 */
package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.zenmevel.common.view._OnCheckedChangeListener

/**
 * 设置单选框改变时间监听
 */
class InCheckedChangeSetup(private val binding: ContentReportManagerTimeBinding, private val activity: ReportBarrelActivity) : (_OnCheckedChangeListener) -> Unit {
    override fun invoke(listener: _OnCheckedChangeListener) {
        listener.onCheckedChanged(InCheckedChangeHandler(binding, activity))
    }
}
