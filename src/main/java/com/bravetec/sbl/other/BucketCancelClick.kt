/*
 * A tap consumer that dismisses the given dialog and then runs the onCancel callback.
 */
package com.bravetec.sbl.other

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * 取消点击事件
 */
class BucketCancelClick(

    private val view: View,
    private val dialog: BucketDialog,
    private val onCancel: () -> Unit

) : Consumer<Unit> {

    override fun accept(r: Unit) {
        // The dismiss call comes first, so onCancel runs after the dialog has been asked to close.
        dialog.dismiss()
        onCancel()
    }

}
