/*
 * Handles a tap on a row's check image: it flips that item's check flag, redraws only that row,
 * and refreshes the activity's selection hint.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.model.GoodsData
import com.zenmevel.slimadapter.SlimAdapter
import io.reactivex.rxjava3.functions.Consumer

class CheckToggleConsumer(
    private val view : View,
    private val bean : GoodsData,
    private val adapter : SlimAdapter,
    private val index : Int,
    private val activity: MemberChangeActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        bean.check=!bean.check
        // Redrawing the row at index rebinds its image, which then shows the new flag.
        adapter.notifyItemChanged(index)
        activity.checkTextHint()
    }

}
