package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * 统一响应
 */
@Parcelize
data class ResponseModel<T : Parcelable>(
    var start:Int =0,
    var recordsTotal:String = "0",
    var summary:SummaryData? = null,
    var data:ArrayList<T> = arrayListOf()
): Parcelable
