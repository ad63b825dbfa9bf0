/*
 * Opens the activity's loop dialog on click, but only when mBarrelList has entries; an empty list
 * shows a toast instead.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import io.reactivex.rxjava3.functions.Consumer

/**
 * 桶管理页 - 显示循环弹窗点击事件
 */
class BarrelLoopClickConsumer(
    private val activity: SPReportDispatchFirstActivity
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        if (activity.mBarrelList.isEmpty()) {
            activity.showToast("获取品牌信息失败！")
            return
        }
        activity.showLoopDialog()
    }
}
