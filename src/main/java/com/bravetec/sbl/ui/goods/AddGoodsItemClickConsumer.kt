/*
 * Appends a blank AddGoodsData row to the activity's list, then tells the spacelist adapter to
 * redraw so the new row shows.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.bravetec.sbl.model.AddGoodsData
import io.reactivex.rxjava3.functions.Consumer

class AddGoodsItemClickConsumer(
    private val thisOneClick: View,
    private val activity: AddGoodsActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.mList.add(AddGoodsData())
        activity.mBinding.spacelist.adapter?.notifyDataSetChanged()
    }
}
