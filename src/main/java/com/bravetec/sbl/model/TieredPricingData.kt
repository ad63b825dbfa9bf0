package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 阶梯价格
 */
@Parcelize
data class TieredPricingData(
    var quantity: String = "",
    var price: String = ""
) : Parcelable
