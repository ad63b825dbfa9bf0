package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 出入库商品
 */
@Parcelize
data class DepotGoods(
    var name: String = "",
    var quantity: String = "",
    var barrel: String = "",
    var barrelName: String = ""
) : Parcelable
