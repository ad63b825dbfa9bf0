/*
 * Reloads the list; TabSelectListener schedules it through viewModel.delay.
 */
package com.bravetec.sbl.ui.report_023

/**
 * TAB切换后重新更新列表数据
 */
internal class TabReloadAction(
    val activity: CQOfficeOrderActivity,
) : () -> Unit {

    override fun invoke() {
        activity.updateList()
    }

}
