/*
 * On click, asks the activity to save bucket data, or shows a toast instead when mBarrelList is
 * empty.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import io.reactivex.rxjava3.functions.Consumer

/**
 * 桶管理页 - 保存空桶点击事件
 */
class SaveBucketClickConsumer(
    private val activity: SPReportDispatchFirstActivity
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        if (activity.mBarrelList.isEmpty()) {
            activity.showToast("获取空桶信息失败，请返回重试")
            return
        }
        activity.saveBucketData()
    }
}
