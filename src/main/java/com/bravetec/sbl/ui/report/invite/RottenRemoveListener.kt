/*
 * Removes the rotten row at the index fixed when the listener was built, then redraws the given
 * adapter.
 */
package com.bravetec.sbl.ui.report.invite

import android.view.View
import com.zenmevel.slimadapter.SlimAdapter

class  RottenRemoveListener(val activity: ReportInviteEditActivity,val index:Int, val adapter: SlimAdapter):Function1<View,Unit> {
    override fun invoke(p1: View) {
        activity.mRottenList.removeAt(index)
        adapter.notifyDataSetChanged()
    }
}
