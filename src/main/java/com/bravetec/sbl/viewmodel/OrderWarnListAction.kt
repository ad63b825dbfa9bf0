/*
 * A no-argument action whose body does nothing when invoked.
 */
package com.bravetec.sbl.viewmodel

object OrderWarnListAction : () -> Unit {
    override fun invoke() {
    }
}
