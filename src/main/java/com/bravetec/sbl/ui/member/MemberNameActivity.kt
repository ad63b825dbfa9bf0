package com.bravetec.sbl.ui.member

import android.text.InputType
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 姓名: edits one field of the member card; MemberDetailActivity saves it. */
class MemberNameActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("姓名")
        editMemberField(intent.getStringExtra("name").orEmpty(), InputType.TYPE_CLASS_TEXT) { returnMemberField("1", it, "name", it) }
    }
}
