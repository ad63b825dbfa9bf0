/*
 * Provides a callback object that accepts a WateralertData list and ignores it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.WateralertData

import java.util.ArrayList

internal object WateralerListOnSuccess : (@ParameterName("it") ArrayList<WateralertData>) -> Unit {
    override fun invoke(it: ArrayList<WateralertData>) {
    }
}
