/*
 * Click handler that opens ManualEditActivity for one address and passes that address's fields as
 * extras.
 */
package com.bravetec.sbl.ui.manual

import android.view.View

import com.bravetec.sbl.model.AddressData
import com.zenmevel.common.extend.startActivity

class EditAddressAction(private val activity: ManualActivity, private val bean: AddressData) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // The keys must match what the edit screen reads, and receiverId carries the address id.
        activity.startActivity<ManualEditActivity>(
            "receiverId" to bean.id,
            "cardId" to bean.cardId,
            "memberId" to bean.memberId,
            "consignee" to bean.consignee,
            "phone" to bean.phone,
            "address" to bean.address
        )
    }

}
