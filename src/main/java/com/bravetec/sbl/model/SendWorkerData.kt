package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 配送员统计
 */
@Parcelize
data class SendWorkerData(
    var id: String = "",
    var name: String = "",
    var logo: String = "",
    var quantity: String = "",
    var amount: String = ""
) : Parcelable
