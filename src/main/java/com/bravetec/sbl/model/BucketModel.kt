/*
 * Groups stock and pledge totals, kept as strings, with a Parcelable list of BucketData rows.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BucketModel(var stock: String = "", var pledge: String = "", var data:ArrayList<BucketData> = arrayListOf()): Parcelable
