package com.bravetec.sbl.ui.member

import com.bravetec.sbl.model.ZzTickData
import com.zenmevel.common.extend.startActivity

/**
 * 点击周转箱水票，查看该水票的记录
 */
fun ticketClick(activity: MemberZzticketActivity, data: ZzTickData) =
    activity.startActivity<MemberZzTicketRecordActivity>("ticketId" to data.id)
