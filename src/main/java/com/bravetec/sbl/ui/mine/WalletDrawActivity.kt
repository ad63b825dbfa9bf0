/*
 * Withdrawal request screen: the typed amount is mirrored into a second field, and a throttled
 * confirm button checks that copy against the balance passed in the launching Intent before
 * submitting a transfer through the view model. The title's right action opens the withdrawal
 * record screen, and a successful submit shows a toast and closes this one.
 */
package com.bravetec.sbl.ui.mine

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityWalletDrawBinding
import com.bravetec.sbl.viewmodel.WalletViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.util.concurrent.TimeUnit

/**
 * 钱包 - 申请提现页
 */

class WalletDrawActivity : BaseActivity(R.layout.activity_wallet_draw) {

    /**
     * Bound from rootView on first use.
     */
    private val mBinding by lazy { ActivityWalletDrawBinding.bind(rootView) }

    override fun getViewModel() = ViewModelProvider(this).get(WalletViewModel::class.java)

    override fun initData() {
        initTitle("提现", "提现记录")

        // tvRight may be null, so the record shortcut is then skipped; throttleFirst drops taps
        // within one second.
        tvRight?.run {
            clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ startActivity(Intent(this@WalletDrawActivity, WalletDrawRecordActivity::class.java)) },
                    { it.printStackTrace() })
        }
    }

    override fun initListener() {
        mBinding.walletInput.filters =
            arrayOf(DecimalNumberFilter(), NameLengthFilter(8))

        mBinding.walletInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit copies the raw input into walletReal, which is the field the checks
                // and the request read.
                mBinding.walletReal.setText(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        mBinding.btSure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // A missing or non-numeric "amount" extra becomes 0.0, so any positive entry then
                // fails the balance check.
                val pendingBalance =
                    IntendExtend.getExtra(intent, "amount")?.toDoubleOrNull() ?: 0.0
                // Empty or unparseable text counts as 0.0, e.g. "" gives 0.0 and the enter-amount
                // prompt.
                if (mBinding.walletReal.text.toString().toDoubleOrNull() ?: 0.0 == 0.0) {
                    showToast("请输入提现金额")
                } else {
                    // With a balance of 50.0, entering 60 is refused while exactly 50 passes.
                    if (mBinding.walletReal.text.toString().toDoubleOrNull() ?: 0.0 > pendingBalance) showToast("可提现金额不足，请重新输入")
                    else {
                        // The amount is sent as the walletReal text as typed, not the parsed
                        // number.
                        viewModel.requestBind(
                            requestUrl = "https://api.example/weex/member/transfer/submit.jhtml",
                            params = *(arrayOf(
                                "type" to "weixin",
                                "amount" to mBinding.walletReal.text.toString().orEmpty()
                            )
                                    )
                        )
                            .bindLifeCycle(lifecycleOwner)
                            .subscribeBySuccess(
                                viewModel, onSuccess = {
                                    showToast("申请提现提交成功！")
                                    finishView()
                                }
                            )
                    }
                }
            }, { it.printStackTrace() })
    }
}
