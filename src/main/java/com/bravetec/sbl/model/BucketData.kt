/*
 * Holds one bucket record as a Parcelable data class, with mutable fields that all default so it
 * can be built without arguments.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Amounts stay strings; barrelPledge defaults to "0", the others to empty, and the last six fields
 * also accept null.
 */
@Parcelize
data class BucketData(var id: String = "",
                      var barrelId: String = "",
                      var barrelPledge: String = "0",
                      var name: String = "",
                      var stock: String = "",
                      var mortgage: String = "",
                      var borrow: String = "",
                      var hang: String = "",
                      var pledge: String = "",
                      var cid: String? = "",
                      var memberId: String? = "",
                      var cname: String? = "",
                      var mobile: String? = "",
                      var address: String? = "",
                      var clogo: String? = ""): Parcelable
