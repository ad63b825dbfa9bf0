/*
 * Records a delivery for one waybill. The waybill number comes from the launching intent's
 * "shippingSn" extra and the screen shows it. The courier opens DeliverSignatureActivity, and the
 * signature comes back as a string on the "signature" LiveEventBus channel. The deliver button
 * sends the number, the "shipId" extra, the amount, the memo and the signature to
 * DeliverViewModel.deliveryOrder. On success it posts "refresh" on "deliverList" and closes.
 */
package com.bravetec.sbl.ui.order

import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverDispatchBinding
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

/** 送达: marks the waybill its caller names as delivered, with the amount received and a memo. */
class DeliverDispatchActivity : BaseActivity(R.layout.activity_deliver_dispatch) {

    private val mBinding by lazy { ActivityDeliverDispatchBinding.bind(rootView) }

    private val mShippingSn by lazy { intent.getStringExtra("shippingSn").orEmpty() }

    /**
     * Stays empty until a "signature" event arrives, and the deliver request sends whatever it
     * holds at click time.
     */
    private var mSignature = ""

    override fun getViewModel(): DeliverViewModel = ViewModelProvider(this).get(DeliverViewModel::class.java)

    override fun initData() {
        initTitle("送达")
        mBinding.dispatchNum.text = mShippingSn
    }

    override fun initListener() {
        mBinding.dispatchSignLl.oneClick { startActivity<DeliverSignatureActivity>() }
        // The same string is kept for the request and handed to Glide as the image source, and the
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get("signature", String::class.java).observe(this) {
            mSignature = it
            Glide.with(this).load(it).into(mBinding.dispatchSign)
        }
        mBinding.btDeliver.oneClick {
            // All five values are read when the button is tapped, so later edits to the fields are
            // included, and a missing "shipId" extra is sent as an empty string.
            getViewModel().deliveryOrder(
                "sn" to mShippingSn,
                "shipId" to intent.getStringExtra("shipId").orEmpty(),
                "amount" to mBinding.dispatchReal.text.toString().trim(),
                "memo" to mBinding.dispatchMemo.text.toString().trim(),
                "signature" to mSignature
            ).bindLifeCycle(lifecycleOwner).subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("送达成功！")
                LiveEventBus.get<String>("deliverList").post("refresh")
                finishView()
            })
        }
    }
}
