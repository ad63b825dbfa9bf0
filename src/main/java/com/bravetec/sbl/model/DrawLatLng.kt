package com.bravetec.sbl.model

import android.os.Parcelable
import com.amap.api.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * 配送区域顶点; isBigDot 为顶点, 否则为边的中点
 */
@Parcelize
data class DrawLatLng(
    var latLng: LatLng,
    var isBigDot: Boolean = false
) : Parcelable
