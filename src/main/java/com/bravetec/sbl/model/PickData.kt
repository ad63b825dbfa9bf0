package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 合作伙伴 Data
 *
 */
@Parcelize
data class PickData(
    var id: String = "",// 账号id
    var name: String = "", // 合作伙伴名称
    var address: String? = "", // 地址
    var linkman: String? = "", // 联系人
    var telephone: String? = "", // 联系人电话
    var categoryId: String? = "", // 分类id
    var categoryName: String? = "",// 分类名称
    var status: String = "",// 状态
    var outFlag: String = "",// 是否合作伙伴
    var extend: String = ""// 业务扩展字段
):Parcelable
