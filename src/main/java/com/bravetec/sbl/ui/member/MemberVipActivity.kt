package com.bravetec.sbl.ui.member

import android.text.InputType
import com.bravetec.sbl.R
import com.zenmevel.common_ui.base.BaseActivity

/** VIP等级: edits one field of the member card; MemberDetailActivity saves it. */
class MemberVipActivity : BaseActivity(R.layout.activity_member_field) {

    override fun initData() {
        initTitle("VIP等级")
        editMemberField(intent.getStringExtra("index").orEmpty(), InputType.TYPE_CLASS_TEXT) { returnMemberField("3", it, "vip", it) }
    }
}
