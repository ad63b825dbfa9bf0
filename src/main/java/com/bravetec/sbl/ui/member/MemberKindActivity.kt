package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 会员标识: edits one field of the member card; MemberDetailActivity saves it. */
class MemberKindActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("会员标识")
        chooseMemberField(intent.getStringExtra("index").orEmpty(), listOf("member" to "会员", "team" to "推广员")) { value, name ->
            returnMemberField("4", "$value,$name", "type", value)
        }
    }
}
