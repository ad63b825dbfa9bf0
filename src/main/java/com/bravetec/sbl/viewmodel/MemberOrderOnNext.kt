/*
 * Accepts a list of Any as a Function1 and returns without acting on it.
 */
package com.bravetec.sbl.viewmodel

class MemberOrderOnNext : Function1<ArrayList<Any>, Unit> {

    override fun invoke(it: ArrayList<Any>) {

    }
}
