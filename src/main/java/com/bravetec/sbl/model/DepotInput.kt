package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 出入库提交
 */
@Parcelize
data class DepotInput(
    var barrel: String = "",
    var name: String = "",
    var quantity: String = "",
    var status: String = ""
) : Parcelable
