/*
 * Success callback that reloads the list and flips edit mode. It then sets the title button text,
 * the panel visibility and the selection hint to match the new mode.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.zenmevel.common.extend.conditionIf

class EditModeRefresher(
    private val activity: MemberChangeActivity
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        activity.updateList()
        activity.isEditMode=!activity.isEditMode
        val mode=activity.isEditMode
        // If tvRight is null, only this text update is skipped.
        activity.tvRight?.text= conditionIf(mode,"取消","编辑")
        activity.mBinding.changeEdit.visibility=if (mode) View.VISIBLE else View.INVISIBLE
        activity.mBinding.btAdd.visibility=if (!mode) View.VISIBLE else View.GONE
        activity.checkTextHint()
    }

}
