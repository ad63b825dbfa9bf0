/*
 * ObjectBox entity holding one user's login profile: shop, role, customer-service and permission
 * flags. Every field has a default, so the class can be built with no arguments. An id of 0 marks
 * an unsaved object, and ObjectBox assigns the id on put.
 */
package com.zenmevel.objectbox.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Data-class equality compares every field, id included.
 */
@Entity
//用户登录信息
data class UserLoginData(
    //对应表字段
    @Id
    var id: Long = 0,
    var uid: String = "",  //员工id
    var userId: String = "",
    var userSign: String = "",
    var phone: String = "",
    var shopId: String = "",
    var shopName: String = "",
    var serviceId: String = "",  //客服id，唯一标注
    var serviceStep: String = "",  //学习状态
    var userRole: String = "",
    var roleName: String = "",
    var shopStatus: String = "",  //店铺审核状态
    var callTelStatus: Int = 0,
    var privacyStatus: String? = "on",  //隐私开关状态
    var configJson: String = "",
    var orderWarn: String = "",  //订单提醒

    var expireDay: Int = 0,
    var isOpen: Boolean = false,
    var isReal: Boolean = false, //是否实名
    var canRob: Boolean = false, //是否抢单
    var isLocation: Boolean = false,
    var reportEnable: Boolean = false,
    var driverEnable: Boolean = false
)
