/*
 * Rx click consumer that dismisses the filter popup it was given each time an event arrives.
 */
package com.bravetec.sbl.viewmodel

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class MemberFilterCloseClick constructor(
    private val view: View,
    private val dialog: FilterDropPopup
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        dialog.dismiss()
    }
}
