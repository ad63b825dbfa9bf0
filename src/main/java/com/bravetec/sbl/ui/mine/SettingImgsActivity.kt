package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 图片设置: shows what its caller hands it. */
class SettingImgsActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("图片设置")
        showExtras()
    }
}
