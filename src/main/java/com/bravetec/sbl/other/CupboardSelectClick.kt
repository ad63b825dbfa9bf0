/*
 * Relays each click to onSelect with the type label, the two layouts and the type array given at
 * construction. The array is shared by reference, so any change the callback makes to it is seen
 * by every other holder.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.rxjava3.functions.Consumer

class CupboardSelectClick(
    private val view: View,
    private val onSelect: (
        tvType: TextView, llTotal: LinearLayout, llScreen: LinearLayout, typeArr: Array<String>
    ) -> Unit,
    private val tvType: TextView,
    private val llTotal: LinearLayout,
    private val llScreen: LinearLayout,
    private val typeArr: Array<String>
) : Consumer<Unit> {

    override fun accept(t: Unit) = onSelect(tvType, llTotal, llScreen, typeArr)
}
