/*
 * Removes the mEditList entry at the index captured at construction and redraws the given adapter.
 */
package com.bravetec.sbl.ui.report.invite

import android.view.View

import com.zenmevel.slimadapter.SlimAdapter

private class BarrelRemoveClick(
  private val activity: ReportInviteEditActivity,
  private val index: Int,
  private val adapter: SlimAdapter
) : (View) -> Unit {

  override fun invoke(view: View) {
    activity.mEditList.removeAt(index)
    adapter.notifyDataSetChanged()
  }
}
