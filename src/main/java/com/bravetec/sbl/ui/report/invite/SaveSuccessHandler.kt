/*
 * Runs after a successful save: it shows a toast, posts "refresh" on the "inviteList" event
 * channel, and pops the edit and station activities from the ActivityStack.
 */
package com.bravetec.sbl.ui.report.invite

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common.helper.ActivityStack

private class SaveSuccessHandler(
  private val activity: ReportInviteEditActivity
) : (String?) -> Unit {

  override fun invoke(name: String?) {
    activity.showToast("保存信息成功！")
    LiveEventBus.get<String>("inviteList").post("refresh")
    ActivityStack.screenManager.popActivities(
      ReportInviteEditActivity::class.java,
      ReportInviteStationActivity::class.java
    )
  }

}
