package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 烂桶
 */
@Parcelize
data class DispatchRotten(
    var productId: String = "",
    var name: String = "",
    var price: String = "",
    var phBarrelId: String = "",
    var phBarrelName: String = "",
    var quantity: String = "",
    var subPrice: String = "",
    var memo: String = "",
    var id: String = ""
) : Parcelable
