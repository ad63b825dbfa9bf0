/*
 * Shows a read-only list of the shippingItems entries of one shipping order. It uses the same
 * dispatchPay request as DispatchRottenFragment but reads a different array from the response. The
 * shipping number is kept in the fragment arguments, initTitle sets up the list and starts the
 * first load, and getData parses the response into DispatchPay rows for the adapter. Each row
 * fills its text fields straight from the bean and shows the exchange, coupon and memo blocks only
 * when they carry a value.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentDispatchSecondBinding
import com.bravetec.sbl.model.DispatchPay
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * <pre>
 *     desc   : 配送单-shippingItems 明细列表（只读）
 * </pre>
 */
class DispatchSecondFragment(shippingSn: String = "") : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shippingSn: String get() = requireArguments().getString("shippingSn", "")

    /**
     * Here the constructor parameter shadows the property, so the passed value is copied into the
     * arguments and the getter can read it back.
     */
    init { arguments = Bundle().apply { putString("shippingSn", shippingSn) } }

    companion object {

        fun newInstance(shippingSn: String) = DispatchSecondFragment(shippingSn)

    }

    override fun getViewModel() =
        ViewModelProvider(this).get(ReportDispatchViewModel::class.java)

    private var mBinding: FragmentDispatchSecondBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        mBinding = FragmentDispatchSecondBinding.inflate(inflater, container, false)
        return mBinding?.root!!
    }

    override fun initTitle() {
        initLayout()
        mBinding?.let {
            // The spinner is turned on by hand for the first load, and onFinally in getData turns
            // it off after success or failure.
            it.listLayout.swipeRefresh.isRefreshing = true
            getData()
        }
    }

    private fun initLayout() {
        mBinding?.listLayout?.apply {
            recycleList.loadLinear(swipeRefresh, { getData() })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter = SlimAdapter.creator()
                .register<DispatchPay>(R.layout.item_report_dispatch_pay) { jector, bean, _ ->
                    jector.gone(R.id.item_pay_edit_ll)
                    // The edit block is hidden just above, so the shared pay layout shows only
                    // these read-only text fields.
                    jector.text(R.id.item_pay_barrel, bean.name)
                    jector.text(R.id.item_pay_out, bean.quantity)
                    jector.text(R.id.item_pay_price, FormatExtend.formatDecimal(bean.price))
                    jector.text(R.id.item_pay_memo, bean.memo1)
                    jector.text(R.id.item_pay_free, bean.free)
                    jector.text(R.id.item_pay_omit, bean.swap)
                    jector.text(R.id.item_pay_ticket, bean.exchange)
                    jector.text(R.id.item_pay_amount, bean.exchangePrice)
                    jector.text(R.id.item_pay_coupon, FormatExtend.formatDecimal(bean.coupon))
                    jector.text(R.id.item_pay_total, bean.memo)
                    // exchange is parsed as an integer, and null or non-integer text counts as 0.
                    // So "3" shows the ticket block, while "0", "" or "2.5" hide it.
                    jector.visibility(
                        R.id.item_pay_ticket_ll,
                        if ((bean.exchange?.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
                    )
                    // coupon is parsed as a double with the same fallback to zero. So "1.50" shows
                    // the coupon block, while "0.00" or null hides it. The formatted coupon text
                    // above is set either way.
                    jector.visibility(
                        R.id.item_pay_coupon_ll,
                        if ((bean.coupon?.toDoubleOrNull() ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                    )
                    jector.visibility(
                        R.id.item_pay_memo,
                        if (bean.memo1.isNullOrEmpty()) View.GONE else View.VISIBLE
                    )
                }.attachTo(recycleList)
        }
    }

    /**
     * Ignores index and isLoading and replaces the whole list on each call, so pull-to-refresh
     * reloads rather than appends. A response without shippingItems falls back to an empty array
     * and clears the list.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().dispatchPay(shippingSn, false)
            .bindLifeCycle(lifecycleOwner).subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val array = JSONObject(it).optJSONArray("shippingItems") ?: JSONArray()
                    mList.clear()
                    mList.addItems(JsonUtil.toList(array.toString(), DispatchPay::class.java))
                    mAdapter.setDataList(mList)
                },
                onFinally = {
                    mBinding?.listLayout?.swipeRefresh?.isRefreshing = false
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a request finishing after the view is gone only skips the spinner
        // update.
        mBinding = null
    }

}
