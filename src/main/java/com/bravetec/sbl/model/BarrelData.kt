package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from constructor properties only, so fields declared in the
 * body are not written. Amounts and quantities are strings, so arithmetic needs parsing first.
 */
@Parcelize
data class BarrelData(
    var id: String = "",
    var enterpriseId: String = "",  // 商家Id
    var name: String = "",  // 商品名称
    var logo: String? = "",  // 商品图片
    var pledge: String = "",  // 钢瓶定金
    var status: String = "",  // 订单状态
    var subQuantity: String = "",  // 数量
    var subPrice: String = "",  // 钢瓶价格
    var consignee: String = "",  // 联系人
    var phone: String = "",   // 联系方式
    var areaName: String? = "",  // 地址
    var address: String? = "", // 详细地址
    var amountPayable: String = "", // 应付金额
    var amountPaid: String = "", // 实付金额
    var createDate: String? = "",  // 下单时间
    var modifyDate: String? = "",   // 修改时间
    var deliveryDate: String? = "",  // 发货时间
    var completeDate: String? = "",  // 完成时间
    var adminName: String? = "",  // 提货司机
    var shippingMemo: String? = "",  //司机备注
    var operator: String? = "",  // 操作人
    var memo: String? = ""  // 操作人备注
) : Parcelable
