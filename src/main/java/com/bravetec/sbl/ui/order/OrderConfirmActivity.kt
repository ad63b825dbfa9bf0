/*
 * Confirms an order. It shows the amount, order number and time from intent extras, lets the user
 * pick a payment method and enter the paid amount and proof, then submits through OrderViewModel.
 * The first tap on confirmPay asks the view model for payment methods. The reply arrives on
 * mPayEvent, which fills mPayList and opens the chooser. Later taps reuse that list. A chosen
 * method sets mPluginId, which btConfirm needs before it calls getPaySN.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common.extend.IntendExtend
import android.text.InputFilter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderConfirmBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showActionDialog
import java.util.concurrent.TimeUnit

/**
 * 确认订单
 */
class OrderConfirmActivity : BaseActivity(R.layout.activity_order_confirm) {

    private val mBinding: ActivityOrderConfirmBinding by lazy {
        ActivityOrderConfirmBinding.bind(rootView)
    }

    /**
     * Cached payment methods, filled once from mPayEvent; dialog positions index straight into
     * this list.
     */
    val mPayList = arrayListOf<CommonData>()

    /**
     * Stays empty until a method is picked in the dialog; btConfirm rejects submission while
     * empty.
     */
    var mPluginId = ""

    override fun getViewModel(): OrderViewModel =
        ViewModelProvider(this)[OrderViewModel::class.java]

    override fun initData() {
        initTitle("确认订单")
    }

    override fun initListener() = with(mBinding) {

        confirmReal.filters = arrayOf<InputFilter>(DecimalNumberFilter())

        confirmTotal.setText(IntendExtend.getExtra(intent, "amount"))
        confirmNum.setRightString(IntendExtend.getExtra(intent, "orderSn"))
        confirmTime.setRightString(IntendExtend.getExtra(intent, "time"))

        // throttleFirst keeps the first tap and drops further taps within the next 1000 ms.
        confirmPay.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                if (mPayList.isNotEmpty()) showActionDialog()
                else getViewModel().getPayment()
            }, {
                it.printStackTrace()
            })

        btConfirm.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                val real = confirmReal.text.toString().orEmpty()
                when {
                    mPluginId.isEmpty() -> {
                        showToast("请选择付款方式")
                    }
                    // The paid amount is only required while its row is visible; choosing
                    // couponPayPlugin or ticketPayPlugin hides the row.
                    confirmRealLl.isVisible && real.isEmpty() -> {
                        showToast("请输入实付金额")
                    }
                    else -> getViewModel().getPaySN(IntendExtend.getExtra(intent, "orderSn"), mPluginId,
                        real.orEmpty("0"), confirmProof.text.toString().orEmpty()) {
                        // Runs as the getPaySN callback.
                        showToast("确认订单成功！")
                        // The orderList refresh fires only when an "index" extra of 0 or more was
                        // passed; the default of -1 skips it.
                        if (intent.getIntExtra("index", -1) > -1)
                            LiveEventBus.get<Any>("orderList").post("refresh")
                        LiveEventBus.get<Any>("orderDetail").post("refresh")
                        ActivityStack.screenManager.popActivities(
                            OrderDetailActivity::class.java,
                            OrderConfirmActivity::class.java
                        )
                    }
                }
            }, {
                it.printStackTrace()
            })

        getViewModel().mPayEvent.observe(lifecycleOwner) {
            // Ignores the event once the list is filled, so a repeated emission neither duplicates
            // entries nor reopens the dialog.
            if (mPayList.isNotEmpty()) return@observe
            mPayList.addItems(it)
            showActionDialog()
        }

    }

    fun showActionDialog() {
        showActionDialog(mPayList.map { it.name.orEmpty() }.toTypedArray()) { position, content ->
            mPluginId = mPayList[position].paymentPluginId
            mBinding.confirmPay.setRightString(content)
            // ticketPayPlugin copies the total into the paid amount; every other method clears it.
            if (mPluginId == "ticketPayPlugin") {
                mBinding.confirmReal.setText(mBinding.confirmTotal.text.toString().orEmpty())
            } else {
                mBinding.confirmReal.setText("")
            }
            mBinding.confirmRealLl.isGone = "couponPayPlugin,ticketPayPlugin".contains(mPluginId)
        }
    }

}
