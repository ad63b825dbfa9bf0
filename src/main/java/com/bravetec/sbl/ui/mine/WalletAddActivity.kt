/*
 * Screen opened by the bank-card list's add button, whose initData only applies the transparent
 * toolbar setup.
 */
package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityWalletAddBinding
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common_ui.base.BaseActivity

class WalletAddActivity : BaseActivity(R.layout.activity_wallet_add) {

    private val mBinding: ActivityWalletAddBinding by lazy { ActivityWalletAddBinding.bind(rootView) }

    override fun initData() {
        setTransparentAndToolbar()

    }

}
