package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 配送收款
 */
@Parcelize
data class DispatchPay(
    var name: String = "",
    var quantity: String = "",
    var price: String = "",
    var memo1: String = "",
    var free: String = "",
    var swap: String = "",
    var exchange: String = "",
    var exchangePrice: String = "",
    var coupon: String = "",
    var memo: String = "",
    var subPrice: String = "",
    var position: Int = -1
) : Parcelable
