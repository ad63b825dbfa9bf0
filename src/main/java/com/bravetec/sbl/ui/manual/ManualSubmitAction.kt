/*
 * Callback whose only action is calling the activity's submit.
 */
package com.bravetec.sbl.ui.manual

class ManualSubmitAction(private val activity: ManualEditActivity) : () -> Unit {
    override fun invoke() {
        activity.submit()
    }
}
