/*
 * Passes submit to checkBarrel as its callback, so submitting happens only when checkBarrel
 * invokes it.
 */
package com.bravetec.sbl.ui.manual

//  检查完桶再提交
internal class SubmitAfterBarrelCheck(
    private val activity: ManualRepairActivity
) : () -> Unit {

    override fun invoke() = activity.checkBarrel { activity.submit() }

}
