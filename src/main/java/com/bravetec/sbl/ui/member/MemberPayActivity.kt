package com.bravetec.sbl.ui.member

import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 支付方式: edits one field of the member card; MemberDetailActivity saves it. */
class MemberPayActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("支付方式")
        chooseMemberField(intent.getStringExtra("index").orEmpty(), listOf("cash" to "现金", "monthly" to "记账")) { value, name ->
            returnMemberField("5", "$value,$name", "paymentMethod", value)
        }
    }
}
