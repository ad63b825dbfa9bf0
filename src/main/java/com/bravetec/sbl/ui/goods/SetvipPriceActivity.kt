/*
 * Lets the user enter five VIP price levels, then posts them as a list on "setVip" and closes the
 * screen when save is tapped.
 */
package com.bravetec.sbl.ui.goods

import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySetvipPriceBinding
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit

/**
 *会员价设置
 */
class SetvipPriceActivity : BaseActivity(R.layout.activity_setvip_price) {

    private val mBinding by lazy { ActivitySetvipPriceBinding.bind(rootView) }

    override fun initData() {
        initTitle("VIP价格")
    }

    override fun initListener() {
        //保存
        mBinding.tvSave.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // Each field's text goes through orEmpty with a "0" fallback, and the values are
            // appended in field order 1 to 5, so a receiver reads the price level by list index.
            mList.add(mBinding.goodsVip1.text.toString().orEmpty().orEmpty("0"))
            mList.add(mBinding.goodsVip2.text.toString().orEmpty().orEmpty("0"))
            mList.add(mBinding.goodsVip3.text.toString().orEmpty().orEmpty("0"))
            mList.add(mBinding.goodsVip4.text.toString().orEmpty().orEmpty("0"))
            mList.add(mBinding.goodsVip5.text.toString().orEmpty().orEmpty("0"))
            // Receivers must listen on the "setVip" key to get the five values.
            LiveEventBus.get<Any>("setVip").post(mList)
            finishView()
        },{
            it.printStackTrace()
        })
    }
}
