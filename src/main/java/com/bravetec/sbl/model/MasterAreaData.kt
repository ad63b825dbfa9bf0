package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//服务区域
@Parcelize
data class MasterAreaData(
        var id: String = "",
        var createDate: String? = "",
        var modifyDate: String? = "",
        var ownerName: String? = "",
        var shopName: String = "",
        var roleId: String = "",
        var roleName: String = "",
        var address:String = "",
        var linkman: String? = "",
        var telephone: String? = "",
        var lat: String? = "",
        var lng: String? = "",
        var points: String? = ""

): Parcelable
