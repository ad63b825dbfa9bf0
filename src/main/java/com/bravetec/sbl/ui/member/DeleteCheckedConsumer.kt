/*
 * On a delete tap, requires at least one checked item, then asks the activity to delete all
 * checked items as one comma-joined id string.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.model.GoodsData
import io.reactivex.rxjava3.functions.Consumer

class DeleteCheckedConsumer(
    private val view : View,
    private val activity: MemberChangeActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Stays true only if no item in mList is checked. return@forEach moves on to the next item
        // rather than ending the loop.
        var isNull=true
        activity.mList.forEach { data->
            if ((data as GoodsData).check){
                isNull=false
                return@forEach
            }
        }
        if (isNull){
            return activity.showToast("请选择要删除的商品")
        }
        // Example: checked items with ids a and c give "a,c". -1 is passed in place of a single
        // row index.
        activity.deletePrice(
            activity.mList.filter { data->
                (data as GoodsData).check
            }.joinToString(",",transform = MemberIdJoiner),-1)
    }

}
