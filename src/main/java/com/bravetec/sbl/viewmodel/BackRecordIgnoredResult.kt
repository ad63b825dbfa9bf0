/*
 * Singleton callback that accepts an ArrayList of HandleData and ignores it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.HandleData
import java.util.ArrayList

internal object BackRecordIgnoredResult : (ArrayList<HandleData>) -> Unit {
    override fun invoke(it: ArrayList<HandleData>) {}
}
