/*
 * Activity that shows the activity_all_huodong layout through a lazily bound view binding;
 * initData and initListener both do no work.
 */
package com.bravetec.sbl.ui.huodong

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityAllHuodongBinding
import com.zenmevel.common_ui.base.BaseActivity

//活动页面
class SingleHuodongActivity :
    BaseActivity(R.layout.activity_all_huodong) {

    private val mBinding: ActivityAllHuodongBinding by lazy {
        ActivityAllHuodongBinding.bind(rootView)
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
