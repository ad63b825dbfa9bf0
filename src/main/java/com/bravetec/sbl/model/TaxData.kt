/*
 * Carries one tax record as a parcelable data class, with every field held as a string.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The last five fields accept null but default to empty strings.
 */
@Parcelize
data class TaxData(
    var id: String = "",
    var cardId: String = "",
    var memberId: String = "",
    var type: String = "",
    var name: String = "",
    var taxId: String = "",
    var amount: String = "",
    var createDate: String = "",
    var address: String? = "",
    var phone: String? = "",
    var bank: String? = "",
    var account: String? = "",
    var memo: String? = ""
) : Parcelable
