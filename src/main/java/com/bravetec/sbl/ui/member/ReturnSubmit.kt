/*
 * Submits a bucket return through borrowBucket by making the count negative, so "3" becomes "-3".
 */
package com.bravetec.sbl.ui.member

internal class ReturnSubmit(
    private val activity: MemberBucketActivity
) : (String, String, String) -> Unit {

    override fun invoke(num: String, money: String, remark: String) {
        // mPosition must already hold a pick from ReturnBrandSelected.
        activity.borrowBucket(
            activity.mBrandList[activity.mPosition].id,
            "-$num",
            remark,
            "还桶成功！"
        )
    }

}
