/*
 * Consumes a Throwable by printing its stack trace and nothing else.
 */
package com.bravetec.sbl.ui.member

import io.reactivex.rxjava3.functions.Consumer

object MemberSearchClearError : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
