package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 水站桶
 */
@Parcelize
data class BucketBarrel(
    var id: String = "",
    var name: String = "",
    var quantity: String = ""
) : Parcelable
