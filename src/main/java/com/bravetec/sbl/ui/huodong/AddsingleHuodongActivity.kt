/*
 * Activity that shows the activity_addsingle_huodong layout through a lazily bound view binding;
 * initData sets nothing up.
 */
package com.bravetec.sbl.ui.huodong

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityAddsingleHuodongBinding
import com.zenmevel.common_ui.base.BaseActivity

class AddsingleHuodongActivity :
    BaseActivity(R.layout.activity_addsingle_huodong) {

    private val mBinding: ActivityAddsingleHuodongBinding by lazy {
        ActivityAddsingleHuodongBinding.bind(rootView)
    }

    override fun initData() {

    }

}
