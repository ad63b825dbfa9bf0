package com.bravetec.sbl.ui.member

import android.text.InputType
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 积分: edits one field of the member card; MemberDetailActivity saves it. */
class MemberCoinActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("积分")
        editMemberField(intent.getStringExtra("index").orEmpty(), InputType.TYPE_CLASS_NUMBER) { returnMemberField("13", it, "point", it) }
    }
}
