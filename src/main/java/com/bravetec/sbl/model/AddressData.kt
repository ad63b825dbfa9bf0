package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 收货地址
 */
@Parcelize
data class AddressData(
    var id: String = "",
    var cardId: String = "",
    var memberId: String = "",
    var consignee: String = "",
    var phone: String = "",
    var address: String = "",
    var `default`: Boolean = false,
    var lat: String = "",
    var lng: String = "",
    var level: String = "",
    var areaId: String = "",
    var areaName: String = "",
    var township: String = "",
    var detail: String = "",
    var levelFreight: String = ""
) : Parcelable
