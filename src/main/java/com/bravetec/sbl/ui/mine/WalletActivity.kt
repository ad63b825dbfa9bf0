/*
 * Shows two amounts fetched through WalletViewModel: the wallet balance from mBalanceEvent and the
 * card balance from mCoinEvent, each a JSON string. The observers are attached before wallet and
 * walletCard are called, so the replies reach the views. The buttons open the related wallet
 * screens, passing along the card id or the amount on screen.
 */
package com.bravetec.sbl.ui.mine

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityWalletBinding
import com.bravetec.sbl.viewmodel.WalletViewModel
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity
import org.json.JSONObject

/** 我的钱包: the wallet balance and the stored-value card, with the wallet's records. */
class WalletActivity : BaseActivity(R.layout.activity_wallet) {

    private val mBinding by lazy { ActivityWalletBinding.bind(rootView) }

    override fun getViewModel(): WalletViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)

    /**
     * Holds the card id from the latest mCoinEvent; it stays empty until that reply arrives, and
     * WalletCoinActivity gets whatever it holds at tap time.
     */
    private var mCardId = ""

    override fun initData() {
        // The layout has its own back button (ivNavBack), so the base toolbar is hidden.
        setToolbarVisibility(false)
        getViewModel().mBalanceEvent.observe(this) {
            // A reply without a balance key shows "0".
            mBinding.walletAmount.text = JSONObject(it).optString("balance", "0")
        }
        getViewModel().mCoinEvent.observe(this) {
            val card = JSONObject(it)
            mCardId = card.optString("id")
            mBinding.walletCoin.text = card.optString("balance", "0")
        }
        getViewModel().wallet()
        getViewModel().walletCard()
    }

    override fun initListener() {
        mBinding.run {
            ivNavBack.oneClick { finishView() }
            walletBill.oneClick { startActivity(Intent(this@WalletActivity, WalletBillActivity::class.java)) }
            walletCard.oneClick { startActivity(Intent(this@WalletActivity, WalletBankActivity::class.java)) }
            walletGold.oneClick {
                startActivity(Intent(this@WalletActivity, WalletCoinActivity::class.java).putExtra("cardId", mCardId))
            }
            walletCharge.oneClick {
                // Charge and draw get the balance as the text currently on screen, not a fresh
                // value, so a tap before the reply passes whatever the view holds then.
                startActivity(Intent(this@WalletActivity, WalletChargeActivity::class.java).putExtra("balance", walletAmount.text.toString()))
            }
            walletDraw.oneClick {
                startActivity(Intent(this@WalletActivity, WalletDrawActivity::class.java).putExtra("amount", walletAmount.text.toString()))
            }
        }
    }
}
