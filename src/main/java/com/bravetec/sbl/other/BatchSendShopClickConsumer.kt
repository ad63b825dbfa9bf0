/*
 * Forwards each click to onShop with tvWhere and mShopArray, with no check.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.functions.Consumer

class BatchSendShopClickConsumer(
    /** 被点击的控件，此处未使用 */
    private val thisOneClick: View,
    private val onShop: (tvWhere: TextView, mShopArray: Array<String>) -> Unit,
    private val tvWhere: TextView,
    private val mShopArray: Array<String>
)  : Consumer<Unit> {
    override fun accept(it: Unit) {
        // The same array is passed, so onShop can fill it.
        onShop(tvWhere,mShopArray)
    }
}
