package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

/*
* 标签模型
 */
data class PickCategory(
        var id: String = "",
        var name: String = "",
        var count: String = "",
        var show: Boolean = false
) : BaseBean()
