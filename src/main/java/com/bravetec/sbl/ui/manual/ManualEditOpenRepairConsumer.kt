/*
 * Rx click consumer that starts the repair screen, carrying the activity's receiver, card and
 * member ids plus the receiver's name, phone and address as intent extras, then calls finishView
 * on the edit screen.
 */
package com.bravetec.sbl.ui.manual

import android.content.Intent
import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class ManualEditOpenRepairConsumer<T>(private val view: View, private val activity: ManualEditActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        val intent = Intent(activity, ManualRepairActivity::class.java)
        // These string keys are the names the repair screen must use to read the values back.
        intent.putExtra("receiverId", activity.mReceiverId)
        intent.putExtra("cardId", activity.mCardId)
        intent.putExtra("memberId", activity.mMemberId)
        intent.putExtra("consignee", activity.mReceiveName)
        intent.putExtra("phone", activity.mReceivePhone)
        intent.putExtra("address", activity.mReceiveAdress)
        activity.startActivity(intent)

        activity.finishView()
    }
}
