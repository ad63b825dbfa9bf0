/*
 * Takes a list of rows and does nothing with it.
 */
package com.bravetec.sbl.viewmodel

object OrderWarnListConsumer : (ArrayList<Any>) -> Unit {
    override fun invoke(list: ArrayList<Any>) {
    }
}
