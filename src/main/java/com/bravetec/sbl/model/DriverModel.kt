/*
 * Carries one driver's details, with its lists of stations and goods, as a Parcelable value that
 * can be passed through Android bundles.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument constructor exists, but the three nullable fields
 * still start as empty strings rather than null.
 */
@Parcelize
data class DriverModel(
        var id: String = "",
        var name: String = "",
        var createDate: String = "",
        var seller: String = "",
        var status: String = "",
        var debitDate: String? = "",
        var creditDate: String? = "",
        var memo: String? = "",
        var snList: ArrayList<DepotStation> = arrayListOf(),
        var productList: ArrayList<DepotGoods> = arrayListOf()
) : Parcelable
