package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 钱包账单
 */
@Parcelize
data class WalletBillData(
    var memo: String = "",
    var createDate: String = "",
    var balance: String = "",
    var amount: String = "",
    var logo: String = "",
    var letter: String = "",
    var type: String = ""
) : Parcelable
