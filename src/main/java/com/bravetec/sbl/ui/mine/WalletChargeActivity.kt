/*
 * Shows the wallet recharge screen with the toolbar hidden. It displays the balance passed in the
 * launching intent under "balance" and limits the amount input to what DecimalNumberFilter
 * accepts.
 */
package com.bravetec.sbl.ui.mine

import com.zenmevel.common.extend.IntendExtend
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityWalletChargeBinding
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity

class WalletChargeActivity : BaseActivity(R.layout.activity_wallet_charge) {

    private val mBinding: ActivityWalletChargeBinding by lazy {
        ActivityWalletChargeBinding.bind(rootView)
    }

    override fun initData() {
        setToolbarVisibility(false)

        mBinding.walletAmount.text = IntendExtend.getExtra(intent, "balance")
        mBinding.walletInput.filters = arrayOf(DecimalNumberFilter())
    }

}
