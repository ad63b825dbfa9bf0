package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 会员转移记录
 */
@Parcelize
data class MasterTransferData(
    var id: String = "",
    var createDate: String = "",
    var modifyDate: String = "",
    var memo: String = "",
    var sender: String = "",
    var receiver: String = "",
    var quantity: String = "",
    var operator: String = "",
    var status: String = ""
) : Parcelable
