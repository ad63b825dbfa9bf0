/*
 * Shows the payment summary of one shipping record as a set of text fields. It uses the same
 * dispatchPay call and the same argument-backed shipping number as the rotten-goods list.
 * initTitle wires up pull-to-refresh and a touch guard on the scroll view, then starts the first
 * load. The JSON fields from each response are written straight into the bound views. The total is
 * computed on the client from the goods amount and the barrel price; the other values are shown as
 * the response gives them.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bravetec.sbl.databinding.FragmentDispatchThirdSpBinding
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.refresh
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject

class SPDispatchThirdFragment(shippingSn: String = "") : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shippingSn: String get() = requireArguments().getString("shippingSn", "")

    init { arguments = Bundle().apply { putString("shippingSn", shippingSn) } }

    private var mBinding: FragmentDispatchThirdSpBinding? = null

    override fun getViewModel() = ViewModelProvider(this).get(SPReportDispatchViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SwipeRefreshLayout {
        mBinding = FragmentDispatchThirdSpBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    /**
     * While thirdSwipe is refreshing, this listener returns true, so the touch is consumed and
     * never reaches the scroll view.
     */
    override fun initTitle() {
        mBinding?.run {
            // 刷新时拦截滑动
            thirdScroll.setOnTouchListener { _, _ ->
                return@setOnTouchListener thirdSwipe.isRefreshing
            }
            thirdSwipe.apply {
                refresh { getData() }
                isRefreshing = true
            }
            // This direct call makes the first load; refresh registers the same getData for later
            // swipes.
            getData()
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().dispatchPay(shippingSn, false)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                        event = getViewModel(),
                        onSuccess = {
                            val obj = JSONObject(it)
                            mBinding?.run {
                                // isNull is true both for a missing key and for a JSON null, so
                                // either case becomes "" rather than a literal "null" string. For
                                // the two values used in arithmetic, an empty or non-numeric
                                // string becomes 0.0. Example: barrelPrice "12.5" with
                                // amountPayable missing gives bucket 12.5 and goods 0.0.
                                val barrel = if (obj.isNull("barrelPrice")) "" else obj.optString("barrelPrice", "")
                                val bucket = if (barrel.isNotEmpty()) barrel.toDoubleOrNull() ?: 0.0 else 0.0
                                val payable = if (obj.isNull("amountPayable")) "" else obj.optString("amountPayable", "")
                                val goods = if (payable.isNotEmpty()) payable.toDoubleOrNull() ?: 0.0 else 0.0
                                // These values stay strings and go straight to the String
                                // formatDecimal overload; none of them is added into the total.
                                val debt = if (obj.isNull("debt")) "" else obj.optString("debt", "")
                                val repay = if (obj.isNull("repayment")) "" else obj.optString("repayment", "")
                                val owe = if (obj.isNull("shippingFreight")) "" else obj.optString("shippingFreight", "")
                                val paid = if (obj.isNull("amountPaid")) "" else obj.optString("amountPaid", "")
                                val wechat = if (obj.isNull("weixinPay")) "" else obj.optString("weixinPay", "")
                                val alipay = if (obj.isNull("aliPay")) "" else obj.optString("aliPay", "")
                                val cash = if (obj.isNull("cashPay")) "" else obj.optString("cashPay", "")
                                val re = if (obj.isNull("memo")) "" else obj.optString("memo", "")
                                thirdGoods.setText((goods).formatDecimal())
                                thirdBucket.setText(bucket.formatDecimal())
                                thirdNew.setText(debt.formatDecimal())
                                // The total is computed here rather than read from the response.
                                // Example: amountPayable "100" and barrelPrice "12.5" give 112.5.
                                thirdTotal.setText((goods + bucket).formatDecimal())
                                thirdBack.setText(repay.formatDecimal())
                                thirdOwe.setText(owe.formatDecimal())
                                thirdReal.setText(paid.formatDecimal())
                                thirdWechat.setText(wechat.formatDecimal())
                                thirdAlipay.setText(alipay.formatDecimal())
                                thirdCash.setText(cash.formatDecimal())
                                // Only trailing line breaks are removed from the memo, so line
                                // breaks inside the text are kept.
                                thirdMemo.setText(re.trimEnd('\n'))
                            }
                        },
                        onFinally = { mBinding?.run { thirdSwipe.isRefreshing = false } }
                )
    }

    /**
     * After the binding is nulled, a late onSuccess or onFinally skips its view updates through
     * mBinding?.run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {

        /**
         * The shipping number passed here is kept in the arguments, so a fragment the system
         * recreates loads the same record.
         */
        fun newInstance(shippingSn: String): SPDispatchThirdFragment {
            return SPDispatchThirdFragment(shippingSn)
        }

    }

}
