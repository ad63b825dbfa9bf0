package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 水票变动
 */
@Parcelize
data class TicketChangeData(
    var id: String = "",
    var name: String = "",
    var quantity: String = "",
    var createDate: String = "",
    var memo: String = ""
) : Parcelable
