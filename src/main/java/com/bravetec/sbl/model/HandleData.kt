/*
 * A parcelable record of one entry's item, quantity and price, recipient contact details, dates,
 * status, card and member ids, and type, all held as strings.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandleData(
        var id: String = "",
        var logo: String? = "",
        var name: String = "",
        var pledge: String = "",
        var subQuantity: String = "",
        var subPrice: String = "",
        var consignee: String = "",
        var phone: String = "",
        var address: String? = "",
        var createDate: String = "",
        var method: String = "",
        var methodDescr: String = "",
        var status: String = "",
        var cardId: String = "",
        var memberId: String = "",
        var memberLogo: String? = "",
        var adminName: String? = "",
        var orderSn: String? = "",
        var type: String = ""
) : Parcelable
