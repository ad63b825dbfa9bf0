/*
 * Shows the change-phone screen with the stored phone number in masked form.
 */
package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityInfoPhoneBinding
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common_ui.base.BaseActivity

class InfoPhoneActivity : BaseActivity(R.layout.activity_info_phone) {

    private val mBinding: ActivityInfoPhoneBinding by lazy {
        ActivityInfoPhoneBinding.bind(rootView)
    }

    override fun initData() {
        initTitle("更换手机号")

        // A missing "phone" preference yields "", which is then passed to the masking helper.
        val phone = PreferencesHelper.get(this, "phone", "")
        mBinding.phoneOld.setText(RegexUtil.phoneReplaceWithStar(phone))
    }

}
