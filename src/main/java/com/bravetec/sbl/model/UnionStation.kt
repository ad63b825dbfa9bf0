package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 结算水站
 */
@Parcelize
data class UnionStation(
    var name: String = "",
    var linkman: String = "",
    var phone: String = "",
    var address: String = "",
    var amount: String = "",
    var quantity: String = "",
    var settleTotal: String = "",
    var logo: String = "",
    var enterpriseId: String = ""
) : Parcelable
