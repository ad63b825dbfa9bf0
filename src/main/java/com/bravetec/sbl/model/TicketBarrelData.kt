package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 水票统计
 */
@Parcelize
data class TicketBarrelData(
    var thumbnail: String = "",
    var goodsId: String = "",
    var name: String = "",
    var balance: String = "",
    var cardId: String = "",
    var memberId: String = "",
    var gift: String = "",
    var pay: String = "",
    var used: String = ""
) : Parcelable
