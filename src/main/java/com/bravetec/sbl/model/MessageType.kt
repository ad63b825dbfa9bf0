/*
 * Parcelable record of a message category with its latest content and time.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageType(
        var content: String = "",
        var num: String = "",//未读消息条数
        var create_date: String = "",//最新一条的时间
        var name: String = "",
        var type: String = ""// 0 站内信 11 待处理订单
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
