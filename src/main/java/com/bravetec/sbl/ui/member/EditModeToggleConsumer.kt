/*
 * Handles a tap on the edit/cancel text view. It flips the activity's edit mode, relabels the view
 * and swaps which controls show. On entering edit mode it clears every item's check flag, and in
 * both directions it then redraws the whole list.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import android.widget.TextView
import com.bravetec.sbl.databinding.ActivityMemberChangeBinding
import com.bravetec.sbl.model.GoodsData
import com.zenmevel.common.extend.conditionIf
import io.reactivex.rxjava3.functions.Consumer

class EditModeToggleConsumer(
    private val view : View,
    private val activity: MemberChangeActivity,
    private val binding : ActivityMemberChangeBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        (view as TextView).apply {
            // Flipped first, so every step below reads the new mode.
            activity.isEditMode=!activity.isEditMode
            val mode=activity.isEditMode
            text= conditionIf(mode,"取消","编辑")
            binding.changeEdit.visibility=if (mode) View.VISIBLE else View.INVISIBLE
            binding.btAdd.visibility=if (!mode) View.VISIBLE else View.GONE
            // Selections are cleared only when entering edit mode, so each edit session starts
            // with nothing checked.
            if (mode){
                activity.mList.forEach { data->
                    (data as GoodsData).check=false
                }
                activity.checkTextHint()
            }
            // A full redraw is needed because every row's check image, price text and edit box
            // depend on the mode.
            activity.mAdapter.notifyDataSetChanged()
        }
    }

}
