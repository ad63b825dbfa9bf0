/*
 * Carries a page number, zero by default, with a Parcelable list of CommonData entries.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonModel(var page: Int = 0,
                       var data: ArrayList<CommonData> = arrayListOf()
) : Parcelable
