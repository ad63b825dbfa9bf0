/*
 * Turns a click into a launch of BackBarrelOrderActivity for one BucketData, ignoring the clicked
 * view and passing its barrel and member fields as intent extras.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.model.BucketData
import org.jetbrains.anko.startActivity

internal class BackBarrelOrderOpener(
    private val activity: MasterBackBarrelActivity,
    private val bean: BucketData
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Extras are looked up by exact key string, so renaming any key here drops that value on
        // the receiving side.
        activity.startActivity<BackBarrelOrderActivity>(
            "barrelId" to bean.barrelId,
            "barrelname" to bean.name,
            "mortgage" to bean.mortgage,
            "barrelPledge" to bean.barrelPledge,
            "cardId" to bean.cid,
            "memberId" to bean.memberId,
            "membername" to bean.cname,
            "membephone" to bean.mobile
        )
    }

}
