/*
 * Sends a pledge for the brand at mPosition, with the count, money and remark passed in.
 */
package com.bravetec.sbl.ui.member

internal class PledgeSubmit(
    private val activity: MemberBucketActivity
) : (String, String, String) -> Unit {

    override fun invoke(num: String, money: String, remark: String) {
        // This needs a brand picked first, because mPosition -1 is out of range.
        activity.pledgeBucket(
            activity.mBrandList[activity.mPosition].id,
            num,
            money,
            remark
        )
    }

}
