/*
 * Parcelable record of an offline visit; visitDate and operator may be null, and all fields
 * default to empty strings.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineRecord(
        var id :String="",
        var createDate :String="",
        var visitDate :String?="",
        var memo :String="",
        var operator :String?=""// 创建人
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
