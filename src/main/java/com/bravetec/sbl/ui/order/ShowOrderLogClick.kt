/*
 * Consumer that opens the order log dialog with the activity's mLogList.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.other.showOrderLogDialog
import io.reactivex.rxjava3.functions.Consumer

class ShowOrderLogClick(
    private val view: View,
    private val activity: OrderDetailActivity,
) : Consumer<kotlin.Unit> {
    /**
     * A null or empty list returns Unit without showing the dialog.
     */
    override fun accept(t: kotlin.Unit) = activity.mLogList?.takeIf(MutableList<*>::isNotEmpty)
        ?.let { activity.showOrderLogDialog(it) } ?: kotlin.Unit
}
