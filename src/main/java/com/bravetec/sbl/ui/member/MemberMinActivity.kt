package com.bravetec.sbl.ui.member

import android.text.InputType
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 起送价格: edits one field of the member card; MemberDetailActivity saves it. */
class MemberMinActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("起送价格")
        editMemberField(intent.getStringExtra("index").orEmpty(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) { returnMemberField("11", it, "minLimit", it) }
    }
}
