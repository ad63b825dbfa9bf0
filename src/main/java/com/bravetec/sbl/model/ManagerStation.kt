/*
 * Carries station fields as a Parcelable data class whose parcel code is generated by @Parcelize.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManagerStation(
    var id: String = "",
    var member: String = "",
    var name: String? = "",
    var phone: String? = "",
    var linkman: String? = "",
    var logo: String? = "",
    var subQuantity: String? = "",
    var subPrice: String? = "",
) : Parcelable
