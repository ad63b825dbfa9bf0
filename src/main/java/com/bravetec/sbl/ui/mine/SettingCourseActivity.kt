package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 使用教程: shows what its caller hands it. */
class SettingCourseActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("使用教程")
        showExtras()
    }
}
