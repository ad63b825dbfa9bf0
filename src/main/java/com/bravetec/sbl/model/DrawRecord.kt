/*
 * Holds one record's fields as strings on a BaseBean subclass, and every property has a default.
 */
package com.bravetec.sbl.model

import android.annotation.SuppressLint
import com.zenmevel.common_ui.base.BaseBean

/**
 * The ParcelCreator lint check is suppressed here; only logo is nullable, and the other fields
 * default to empty strings.
 */
@SuppressLint("ParcelCreator")
data class DrawRecord(
    var id: String = "",
    var status: String = "", // 状态
    var bankname: String = "", // 提现去向
    var amount: String = "", // 提现金额
    var fee: String = "", // 服务费
    var createDate: String = "", // 完成时间
    var logo: String? = "",
    var letter: String = ""
) : BaseBean()
