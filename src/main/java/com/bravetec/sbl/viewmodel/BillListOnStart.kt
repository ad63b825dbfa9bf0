/*
 * Implements Function0 with an invoke that takes no action and returns Unit.
 */
package com.bravetec.sbl.viewmodel

class BillListOnStart : Function0<Unit> {
    override fun invoke() {

    }
}
