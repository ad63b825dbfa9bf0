/*
 * Singleton callback that accepts an ArrayList of BucketData and ignores it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.BucketData
import java.util.ArrayList

internal object BucketListIgnoredResult : (ArrayList<BucketData>) -> Unit {
    override fun invoke(it: ArrayList<BucketData>) {}
}
