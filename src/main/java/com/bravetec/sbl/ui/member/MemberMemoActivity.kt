package com.bravetec.sbl.ui.member

import android.text.InputType
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 备注信息: edits one field of the member card; MemberDetailActivity saves it. */
class MemberMemoActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("备注信息")
        editMemberField(intent.getStringExtra("index").orEmpty(), InputType.TYPE_CLASS_TEXT) { returnMemberField("6", it, "memo", it) }
    }
}
