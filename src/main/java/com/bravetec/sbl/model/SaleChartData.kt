package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 销量图表
 */
@Parcelize
data class SaleChartData(
    var stationId: String = "",
    var stationName: String = "",
    var productId: String = "",
    var productName: String = "",
    var date: String = "",
    var quantity: Int = 0
) : Parcelable
