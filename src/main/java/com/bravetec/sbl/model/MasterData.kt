/*
 * Holds one record's identity, enterprise, shop, role, contact, coordinate and shipping fields, a
 * check flag and a list of MasterAreaData, as a Parcelable so it can travel through Android
 * Bundles and Intents.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so MasterAreaData must also be
 * parcelable. Every property has a default, so MasterData() gives empty strings, false and empty
 * lists.
 */
@Parcelize
data class MasterData(
        var id: String="",
        var enterpriseId: String="",
        var name: String?="",
        var logo: String?="",
        var mobile: String?="",
        var status: String?="",
        var shopId: String?="",
        var shopName: String?="",
        var roleId: String="",
        var roleName: String="",
        var address: String="",
        var shippingCount: String="",
        var shippingCard: String="",
        var shippingMethod: ArrayList<String> = arrayListOf(),
        var linkman: String?="",
        var telephone: String?="",
        var lat: String?="",
        var lng: String?="",
        var u: String?="",
        var p: String?="",
        var check: Boolean=false,
        var fences:ArrayList<MasterAreaData> = arrayListOf()
):Parcelable
