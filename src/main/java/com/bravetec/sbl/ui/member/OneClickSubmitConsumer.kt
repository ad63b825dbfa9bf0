package com.bravetec.sbl.ui.member

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

// Click handler for the submit view: submits the address form.
class OneClickSubmitConsumer<T>(private val view: View, private val activity: MemberAdressEditActivity) : Consumer<Unit> {
    /**
     * The emitted Unit is ignored; each emission triggers one submit.
     */
    override fun accept(it: Unit) {
        activity.submitInfo(true)
    }
}
