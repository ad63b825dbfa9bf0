/*
 * Flat record that puts cabinet identity, stock figures and product fields in one object,
 * extending BaseBean. Every field defaults to an empty string, and the nullable ones can also hold
 * null.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class CupboardSummary(
    /**柜子id**/
    var cabinetId:String="",
    var shopId:String = "",
    /**柜子编号**/
    var cabinetNo:String="",
    var cabinetName:String="",
    var status:String="",
    var type:String="",
    var id:String = "",
    var no:String = "",
    var replenishDate:String?="",
    var stock:String="",
    var period:String?="",
    var productId:String?="",
    var productName:String?="",
    var price:String?="",
    var thumbnail:String?="",
    /**商品id**/
    var goodsId:String?="",
    /**库存总数**/
    var count:String = "",
    /**实际出货总数**/
    var num:String = ""
): BaseBean()
