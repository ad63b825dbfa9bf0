/*
 * A parcelable tag with id, name, nullable memo and a selection flag defaulting false.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsTagData(
        var id: String = "",
        var name: String = "",
        var memo: String? = "",
        var isChecked:Boolean = false
) : Parcelable
