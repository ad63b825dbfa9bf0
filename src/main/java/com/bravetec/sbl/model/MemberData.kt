package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 会员
 */
@Parcelize
data class MemberData(
    var id: String = "",
    var memberId: String = "",
    var name: String = "",
    var mobile: String = "",
    var address: String = "",
    var check: Boolean = false,
    var headimg: String = "",
    var quantity: String = "",
    var amount: String = "",
    var logo: String = "",
    var code: String = "",
    var cardId: String = "",
    var source: String = "",
    var receiverMobile: String = "",
    var receiverAddress: String = "",
    var createDate: String = "",
    var memo: String = "",
    var exchange: String = "",
    var mortgage: String = "",
    var borrowBarrel: String = "",
    var arrears: String = "",
    var promoter: String = "",
    var waterInterval: String = "",
    var paymentMethod: String = "",
    var cardType: String = "",
    var productPriceFlag: Boolean = false,
    var type: String = "",
    var status: String = "",
    var timesFlag: String = "",
    var adminId: String = "",
    var shippingId: String = "",
    var warehouseId: String = ""
) : Parcelable
