package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 统一响应
 */
@Parcelize
data class ResponseBean<T : Parcelable> (
    var start:Int =0,
    var recordsTotal:Int = 0,
    var data:T? = null
): Parcelable
