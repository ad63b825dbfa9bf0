/*
 * Fixed filter options for activity status and type, each built once on first read; every
 * FilterData pairs a display label with a code.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.FilterData

/**
 * Description 活动vm层
 */
class HuodongViewModel : DialogViewModel() {

    /** 活动状态 */
    val mStatusIdList by lazy {
        listOf(
            FilterData("待发布", "normal"),
            FilterData("进行中", "success"),
            FilterData("已关闭", "closed")
        )
    }

    /** 活动类型 */
    val mTypeList by lazy {
        // Only the first type passes a fourth argument, true; the others take FilterData's
        // default.
        listOf(
            FilterData("满减", "fullcut", "满减", true),
            FilterData("满折", "discount", "满折"),
            FilterData("满赠", "gift", "满赠"),
            FilterData("满包邮", "freight", "满包邮"),
            FilterData("消费送", "buyed", "消费送")
        )
    }

}
