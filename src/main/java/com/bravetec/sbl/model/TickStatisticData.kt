/*
 * Carries one per-goods statistic entry, parcelable so it can travel inside an Intent or Bundle.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only type is numeric; gift, pay and use may be null.
 */
@Parcelize
data class TickStatisticData(
    var type: Int = 0,
    var thumbnail: String = "",
    var goodsId: String = "",
    var name: String = "",
    var balance: String = "",
    var cardId: String = "",
    var memberId: String = "",
    var gift: String? = "",
    var pay: String? = "",
    var use: String? = ""
) : Parcelable
