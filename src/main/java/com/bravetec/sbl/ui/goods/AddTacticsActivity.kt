/*
 * Backs the screen for adding a tactic: it binds the layout, supplies a GoodsViewModel, and sends
 * save-button clicks to TacticsSaveConsumer for form checks. Errors from that click stream go to
 * TacticsErrorConsumer.
 */
package com.bravetec.sbl.ui.goods

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityAddTacticsBinding
import com.bravetec.sbl.viewmodel.GoodsViewModel
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit

class AddTacticsActivity : BaseActivity(R.layout.activity_add_tactics) {

    /**
     * Built from rootView on first access and then reused, so every listener works on the same
     * binding.
     */
    private val mBinding by lazy { ActivityAddTacticsBinding.bind(rootView) }

    override fun getViewModel(): GoodsViewModel =
        ViewModelProvider(this).get(GoodsViewModel::class.java)

    override fun initData() {}

    override fun initListener() {
        super.initListener()

        mBinding.apply {

            // throttleFirst passes the first click and drops any others within the next 1000 ms,
            // so a double tap validates only once.
            btSave
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(TacticsSaveConsumer(btSave, mBinding, this@AddTacticsActivity), TacticsErrorConsumer)

        }

    }

}
