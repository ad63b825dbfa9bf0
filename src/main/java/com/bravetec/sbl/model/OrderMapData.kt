/*
 * Holds twelve String fields describing an order, from its id and sn to lat and lng, each
 * defaulting to an empty string, on top of BaseBean.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class OrderMapData(
    var id: String = "",
    var createDate: String = "",
    var estimateDate: String = "",
    var sn: String = "",
    var member: String = "",
    var consignee: String = "",
    var phone: String = "",
    var address: String = "",
    var amountPaid: String = "",
    var quantity: String = "",
    var lat: String = "",
    var lng: String = ""
) : BaseBean()
