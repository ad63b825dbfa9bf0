package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 通用数据
 */
@Parcelize
data class CommonData(
    var id: String = "",
    var name: String = "",
    var productId: String = "",
    var subType: String = "",
    var memo: String = "",
    var createDate: String = "",
    var quantity: String = "",
    var returnQuantity: String = "",
    var pledgeQuantity: String = "",
    var refundsQuantity: String = "",
    var mortgage: String = "",
    var borrow: Int = 0,
    var hangTotal: String = "",
    var stock: String = "",
    var couponName: String = "",
    var amount: String = "",
    var letter: String = "",
    var balance: String = "",
    var type: String = "",
    var hangQuantity: String = "",
    var show: Boolean = false,
    var linkman: String = "",
    var telephone: String = "",
    var address: String = "",
    var logo: String = "",
    var distance: String = "",
    var enterpriseId: String = "",
    var xmid: String = "",
    var lat: String = "",
    var lng: String = "",
    var value: String = "",
    var count: String = "",
    var price: String? = "",
    var paymentPluginId: String = "",
    var pledge: String? = "",
    var introduction: String = ""
) : Parcelable
