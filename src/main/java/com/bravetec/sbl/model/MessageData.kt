package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 消息
 */
@Parcelize
data class MessageData(
    var id: String = "",
    var createDate: String = "",
    var content: String = "",
    var ext: MessageExt? = null
) : Parcelable

/**
 * 消息附带的订单/付款信息
 */
@Parcelize
data class MessageExt(
    var sn: String = "",
    var orderSn: String = "",
    var statusDescr: String = "",
    var consignee: String = "",
    var phone: String = "",
    var method: String = "",
    var amount: String = "",
    var balance: String = "",
    var memo: String = ""
) : Parcelable
