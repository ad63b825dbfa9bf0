/*
 * Accepts a list of MasterData and does nothing with it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.MasterData

object MasterListIgnoredResult : (ArrayList<MasterData>) -> Unit {
    override fun invoke(data: ArrayList<MasterData>) {

    }
}
