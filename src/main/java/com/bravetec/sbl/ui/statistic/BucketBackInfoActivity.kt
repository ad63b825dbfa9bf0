/*
 * Titles the screen and shows the caller's memberId, keyword, beginDate and endDate extras, making
 * no request of its own.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 退桶详情: shows what its caller hands it. */
class BucketBackInfoActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("退桶详情")
        showExtras("memberId", "keyword", "beginDate", "endDate")
    }
}
