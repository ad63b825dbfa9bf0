package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 通知设置: shows what its caller hands it. */
class SettingNoticeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("通知设置")
        showExtras()
    }
}
