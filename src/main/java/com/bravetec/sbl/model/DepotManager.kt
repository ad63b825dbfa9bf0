package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 仓库
 */
@Parcelize
data class DepotManager(
    var id: String = "",
    var name: String = ""
) : Parcelable
