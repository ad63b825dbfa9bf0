/*
 * Collects the string constants that identify QR code types, which callers reference as
 * QRType.MASTER and so on.
 */
package com.bravetec.sbl.model

object QRType {
    /** 商户模式 */
    const val MASTER = "manager_master"
    const val COUPON = "manager_coupon"
    /** 智能柜模式 */
    const val CUPBOARD = "manager_cupboard"

    /** 用户首页 */
    const val HOME = "home_index"
    /** 绑定会员 */
    const val MEMBER = "member_bind"
    /** 打印小票 */
    const val PRINT = "shop_print"
}
