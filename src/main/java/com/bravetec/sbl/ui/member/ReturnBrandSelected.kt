/*
 * Records a brand choice for a return, keeping the index for ReturnSubmit and showing the label in
 * the TextView.
 */
package com.bravetec.sbl.ui.member

import android.widget.TextView

internal class ReturnBrandSelected(
    private val activity: MemberBucketActivity,
    private val text: TextView
) : (Int, String) -> Unit {

    override fun invoke(i: Int, hint: String) {
        activity.mPosition = i
        text.text = hint
    }

}
