/*
 * Shows four phone brand rows. Each one opens WebActivity with only a title extra naming the
 * brand, and what WebActivity loads for that title is left to it.
 */
package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySettingBrandBinding
import com.bravetec.sbl.ui.WebActivity
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common_ui.base.BaseActivity

/** 通知设置: one row a phone brand, each opening that brand's notification guide. */
class SettingNoticeActivity : BaseActivity(R.layout.activity_setting_brand) {

    private val mBinding by lazy { ActivitySettingBrandBinding.bind(rootView) }

    override fun initData() {
        initTitle("通知设置")
    }

    override fun initListener() {
        // The startActivity used here is the common extend helper, which turns each pair into an
        // intent extra.
        with(mBinding) {
            settingHuawei.oneClick { startActivity<WebActivity>("title" to "华为") }
            settingOppo.oneClick { startActivity<WebActivity>("title" to "OPPO") }
            settingVivo.oneClick { startActivity<WebActivity>("title" to "VIVO") }
            settingXiaomi.oneClick { startActivity<WebActivity>("title" to "小米") }
        }
    }
}
