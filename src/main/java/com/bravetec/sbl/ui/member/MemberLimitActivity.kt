package com.bravetec.sbl.ui.member

import android.text.InputType
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** 用户赊欠额度: edits one field of the member card; MemberDetailActivity saves it. */
class MemberLimitActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("用户赊欠额度")
        editMemberField(intent.getStringExtra("index").orEmpty(), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) { returnMemberField("10", it, "maxLimit", it) }
    }
}
