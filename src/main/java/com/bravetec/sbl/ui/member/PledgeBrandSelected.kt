package com.bravetec.sbl.ui.member

import android.widget.TextView

internal class PledgeBrandSelected(
    private val activity: MemberBucketActivity,
    private val text: TextView,
    private val priceArr: Array<Double?>
    ) : (Int, String) -> Unit {

    override fun invoke(i: Int, hint: String) {
        // Must be set before the price lookup below, which indexes by mPosition.
        activity.mPosition = i
        text.text = hint
        // Pledge price of the chosen brand, 0.0 when missing or not a number
        priceArr[0] = activity.mBrandList[activity.mPosition].pledge?.toDoubleOrNull() ?: 0.0
    }

}
