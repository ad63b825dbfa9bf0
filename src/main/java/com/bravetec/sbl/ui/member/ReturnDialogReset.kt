/*
 * Sets the shared brand index back to -1, meaning no brand is chosen.
 */
package com.bravetec.sbl.ui.member

internal class ReturnDialogReset(
    private val activity: MemberBucketActivity
) : () -> Unit {

    override fun invoke() {
        activity.mPosition = -1
    }

}
