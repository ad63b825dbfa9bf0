package com.zenmevel.objectbox.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
//用户登录信息
class AppLoginData(
    //对应表字段
    @Id
    var id: Long = 0,
    var uid: String = "",  //员工id
    var phone: String = "",
    var loginMode: String = "",

    /** 通知开关状态  0：关闭   1：开启 */
    var notifyEnable: String? = "1",

    /** 请吃电话开关状态  0：关闭   1：开启 */
    var callTelEnable: String? = "1",

    var isLogin: Boolean = false
)
