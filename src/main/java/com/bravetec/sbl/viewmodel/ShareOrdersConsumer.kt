/*
 * A singleton function object of type (ArrayList<Any>) -> Unit, matching ShareOrdersMapper's
 * output type.
 */
package com.bravetec.sbl.viewmodel

internal object ShareOrdersConsumer : (ArrayList<Any>) -> Unit {

    override fun invoke(it: ArrayList<Any>) {

    }

}
