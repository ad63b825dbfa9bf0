package com.bravetec.sbl.ui.member

import android.text.InputType
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 余额: edits one field of the member card; MemberDetailActivity saves it. */
class MemberMoneyActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("余额")
        editMemberField(intent.getStringExtra("index").orEmpty(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) { returnMemberField("12", it, "balance", it) }
    }
}
