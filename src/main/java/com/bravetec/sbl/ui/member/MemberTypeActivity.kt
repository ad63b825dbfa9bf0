package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 类型: edits one field of the member card; MemberDetailActivity saves it. */
class MemberTypeActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("类型")
        chooseMemberField(intent.getStringExtra("type").orEmpty(), listOf("personal" to "个人用户", "company" to "企业用户")) { value, name ->
            returnMemberField("2", "$value,$name", "cardType", value)
        }
    }
}
