/*
 * Bank-card screen built on the shared list layout. initLayout sets the empty-state hint, attaches
 * swipe refresh and spacing to the list, and registers CommonData rows drawn with
 * item_wallet_bank. A footer adds a button that opens WalletAddActivity.
 */
package com.bravetec.sbl.ui.mine

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 钱包管理 - 银行卡
 */
class WalletBankActivity : BaseActivity(R.layout.activity_common_list) {

    private val mBinding: ActivityCommonListBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun initData() {
        initTitle("银行卡")

        initLayout()

    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关银行卡信息！"
            with(recycleList) {
                loadLinear(swipeRefresh, {}, onLoad = {})
                addItemDecoration(SpaceTBDecoration())

                mAdapter = SlimAdapter.creator()
                    .register<CommonData>(R.layout.item_wallet_bank) { jector, _, _ -> }
                    .attachTo(this)
                    .addFooter(baseContext, R.layout.footer_wallet_bank, { _, view ->
                        ViewCompat.requireViewById<View>(view, R.id.bt_add)
                            .clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe({
                                // With the same 1000 ms throttle, a double tap opens only one
                                // WalletAddActivity.
                                startActivity(Intent(this@WalletBankActivity, WalletAddActivity::class.java))
                            }, { it.printStackTrace() })
                    })
            }
        }


    }

}
