package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 清空: edits one field of the member card; MemberDetailActivity saves it. */
class MemberClearActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("清空")
        chooseMemberField("", listOf("" to "清空配送方式和配送专员")) { value, _ ->
            returnMemberField("9", "无", "shippingId", value)
        }
    }
}
