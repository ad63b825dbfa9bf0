/*
 * Handles each Unit signal from an RxJava stream by starting MemberAdressEditActivity from the
 * held MemberActivity, passing no extras.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class MemberAddressClick(private val view: View, private val activity: MemberActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.startActivity(Intent(activity, MemberAdressEditActivity::class.java))
    }

}
