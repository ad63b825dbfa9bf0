package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 水站
 */
@Parcelize
data class WaterShopData(
    var id: String = "",
    var name: String = "",
    var linkman: String = "",
    var phone: String = "",
    var address: String = ""
) : Parcelable
