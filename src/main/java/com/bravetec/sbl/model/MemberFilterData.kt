package com.bravetec.sbl.model

/**
 * 会员筛选条件 (ids/desc 为逗号分隔)
 */
data class MemberFilterData(
    var vipIds: String = "",
    var vipDesc: String = "",
    var typeIds: String = "",
    var typeDesc: String = "",
    var tagIds: String = "",
    var tagDesc: String = "",
    var areaIds: String = "",
    var areaDesc: String = "",
    var workIds: String = "",
    var workDesc: String = "",
    var sexType: String = "",
    var sexDesc: String = "",
    var inviteIds: String = "",
    var inviteDesc: String = "",
    var idCard: String = "",
    var firstPickerTime: String = "",
    var followTimeBegin: String = "",
    var followTimeEnd: String = "",
    var isPublic: Boolean = false,
    var filterFlag: Boolean = false,
    var page: Int = 1,
    var vipFlag: String = "",
    var payFlag: String = "",
    var sourceFlag: String = "",
    var priceFlag: Int = 0,
    var shipFlag: Int = 0,
    var barrelFlag: Int = 0,
    var borrowFlag: Int = 0,
    var referFlag: Int = 0,
    var referId: Int = 0,
    var tradeFlag: Int = 0,
    var couponFlag: Int = 0,
    var memoFlag: Int = 0
)
