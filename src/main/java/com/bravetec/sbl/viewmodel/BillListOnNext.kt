/*
 * Accepts a GoodsData list as a Function1 and returns without acting on it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.GoodsData

class BillListOnNext : Function1<ArrayList<GoodsData>, Unit> {
    override fun invoke(it: ArrayList<GoodsData>) {

    }
}
