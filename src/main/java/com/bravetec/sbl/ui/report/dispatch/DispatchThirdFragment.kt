/*
 * Shows the payment breakdown of one shipment, built from a single dispatchPay response. The
 * shipment number is stored in the fragment arguments and read back through a getter. initTitle
 * sets up pull-to-refresh and starts the first load. getData requests the data and writes each
 * amount into its text view. onFinally stops the spinner after each request ends, whether it
 * succeeded or not. The binding exists only between onCreateView and onDestroyView, so every use
 * of it goes through a null-safe call.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bravetec.sbl.databinding.FragmentDispatchThirdBinding
import com.bravetec.sbl.other.getServiceStep
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.refresh
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject

/**
 * 功能描述：获取收款信息Fragment
 */
class DispatchThirdFragment(shippingSn: String = "") : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shippingSn: String get() = requireArguments().getString("shippingSn", "")

    /**
     * Runs on every construction, so the value passed in is already in the arguments before the
     * getter reads it.
     */
    init { arguments = Bundle().apply { putString("shippingSn", shippingSn) } }

    companion object {
        /**
         * 创建一个Fragment实例
         */
        fun newInstance(shippingSn: String) = DispatchThirdFragment(shippingSn)
    }

    /**
     * Null whenever there is no view. A response that arrives after onDestroyView finds null here
     * and updates nothing.
     */
    private var mBinding: FragmentDispatchThirdBinding? = null

    override fun getViewModel(): ReportDispatchViewModel =
        ViewModelProvider(this)[ReportDispatchViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        mBinding = FragmentDispatchThirdBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initTitle() {
        // Depends on onCreateView having set the binding. If it is null, no listener is set and no
        // load starts.
        mBinding?.apply {
            // 刷新中屏蔽滚动区域的触摸
            thirdScroll.setOnTouchListener { _, _ -> thirdSwipe.isRefreshing }

            // Swiping reloads through refresh. Setting isRefreshing by hand shows the spinner for
            // the first, direct getData call.
            thirdSwipe.apply {
                refresh { getData() }
                isRefreshing = true
                getData()
            }
        }
    }

    /**
     * index and isLoading are not used. Each call makes a new request for the same shipment
     * number.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().dispatchPay(shippingSn, false)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val obj = JSONObject(it)

                    mBinding?.run {

                        val barrelPrice = (if (obj.isNull("barrelPrice")) "" else obj.optString("barrelPrice", "")).toDoubleOrNull() ?: 0.0
                        val swapPrice = (if (obj.isNull("swapPrice")) "" else obj.optString("swapPrice", "")).toDoubleOrNull() ?: 0.0
                        val subPrice :Double
                        // When the service step is "2", the goods amount comes from amountPayable
                        // and the ticket row is made visible. For any other step it comes from
                        // subPrice.
                        if (getServiceStep() == "2"){
                            thirdTicketLl.visibility = View.VISIBLE
                            subPrice = (if (obj.isNull("amountPayable")) "" else obj.optString("amountPayable", "")).toDoubleOrNull() ?: 0.0
                        }else{
                            subPrice = (if (obj.isNull("subPrice")) "" else obj.optString("subPrice", "")).toDoubleOrNull() ?: 0.0
                        }

                        thirdGoods.text = subPrice.formatDecimal()
                        thirdBucket.text = barrelPrice.formatDecimal()
                        thirdRotten.text = swapPrice.formatDecimal()
                        // The total is bucket plus goods minus swap. For example, 10.0 + 50.0 -
                        // 5.0 = 55.0.
                        thirdTotal.text = (barrelPrice + subPrice - swapPrice).formatDecimal()

                        val freight = if (obj.isNull("freightPayable")) "" else obj.optString("freightPayable", "")
                        // The fee row shows only when freightPayable parses to a number above
                        // zero. "0", "" or a null value hides it. The raw string is still
                        // formatted into thirdFee.
                        thirdFeeLl.isVisible = (freight.toDoubleOrNull() ?: 0.0) > 0.0
                        thirdFee.text = freight.formatDecimal()
                        thirdTicket.text = (if (obj.isNull("exchangePrice")) "" else obj.optString("exchangePrice", "")).formatDecimal()
                        thirdNew.text = (if (obj.isNull("debt")) "" else obj.optString("debt", "")).formatDecimal()
                        thirdBack.text = (if (obj.isNull("repayment")) "" else obj.optString("repayment", "")).formatDecimal()
                        thirdOut.text = (if (obj.isNull("payAmount")) "" else obj.optString("payAmount", "")).formatDecimal()
                        thirdReal.text = (if (obj.isNull("amountPaid")) "" else obj.optString("amountPaid", "")).formatDecimal()
                        thirdWechat.text = (if (obj.isNull("weixinPay")) "" else obj.optString("weixinPay", "")).formatDecimal()
                        thirdAlipay.text = (if (obj.isNull("aliPay")) "" else obj.optString("aliPay", "")).formatDecimal()
                        thirdCash.text = (if (obj.isNull("cashPay")) "" else obj.optString("cashPay", "")).formatDecimal()
                        // Trailing newlines are removed from the memo so the text does not end in
                        // blank lines.
                        thirdMemo.text = (if (obj.isNull("memo")) "" else obj.optString("memo", "")).trimEnd('\n')
                    }
                },
                onFinally = { mBinding?.thirdSwipe?.isRefreshing = false }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so callbacks that finish later cannot touch views that no longer
        // exist.
        mBinding = null
    }
}
