/*
 * Holds one record entry's mobile, status, source, creation date, optional member id and newer
 * flag.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class RecordData(
    var mobile: String = "",
    var status: String = "",
    var source: String = "",
    var createDate: String = "",
    var memberId: String? = null,
    var newer : Boolean = false
) : BaseBean()
