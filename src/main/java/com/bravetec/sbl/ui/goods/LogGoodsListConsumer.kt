/*
 * Serialises the activity's goods list to JSON with Gson and writes it to the error log under the
 * tag "initListener: ".
 */
package com.bravetec.sbl.ui.goods

import android.util.Log
import android.view.View
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer

class LogGoodsListConsumer(
    private val thisOneClick: View,
    private val activity: AddGoodsActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        Log.e("initListener: ", Gson().toJson(activity.mList))
    }
}
