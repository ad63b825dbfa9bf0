/*
 * Shows a titled screen whose one listener opens the group list screen when the market group view
 * is clicked.
 */
package com.bravetec.sbl.ui.home

import android.content.Intent
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMarketBinding
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit

/**
 * 活动专区
 */
class MarketActivity : BaseActivity(R.layout.activity_market) {

    private val mBinding by lazy { ActivityMarketBinding.bind(rootView) }

    override fun initData() {
        initTitle("活动专区")
    }

    override fun initListener() {
        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap starts
        // one activity, not two; stream errors are printed.
        mBinding.marketGroup.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivity(Intent(this, MarketGroupActivity::class.java))
            }, { it.printStackTrace() })
    }

}
