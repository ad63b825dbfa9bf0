/*
 * Shows a read-only list of the shippingSwaps entries of one shipping order, picked by shippingSn.
 * The order number travels through the fragment arguments. initTitle builds the list and starts
 * the first load. getData asks ReportDispatchViewModel.dispatchPay for the order, turns its
 * shippingSwaps array into DispatchRotten rows and hands them to the adapter. The binding exists
 * only between onCreateView and onDestroyView, so every later view access goes through a null-safe
 * call.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentDispatchRottenBinding
import com.bravetec.sbl.model.DispatchRotten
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
 *     desc   : 配送单-shippingSwaps 明细列表（只读）
 * </pre>
 */
class DispatchRottenFragment(shippingSn: String = "") : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shippingSn: String get() = requireArguments().getString("shippingSn", "")

    /**
     * Inside this init block, shippingSn means the constructor parameter, not the property getter.
     * The passed value is therefore written into a fresh Bundle, which the getter reads back
     * later.
     */
    init { arguments = Bundle().apply { putString("shippingSn", shippingSn) } }

    companion object {

        fun newInstance(shippingSn: String) = DispatchRottenFragment(shippingSn)

    }

    override fun getViewModel() =
        ViewModelProvider(this).get(ReportDispatchViewModel::class.java)

    private var mBinding: FragmentDispatchRottenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        mBinding = FragmentDispatchRottenBinding.inflate(inflater, container, false)
        return mBinding?.root!!
    }

    override fun initTitle() {
        initLayout()
        mBinding?.let {
            // The spinner is switched on by hand for the first load, and onFinally in getData
            // switches it off whether the request succeeds or fails.
            it.listLayout.swipeRefresh.isRefreshing = true
            getData()
        }
    }

    private fun initLayout() {
        mBinding?.listLayout?.apply {
            recycleList.loadLinear(swipeRefresh, { getData() })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter = SlimAdapter.creator()
                .register<DispatchRotten>(R.layout.item_report_dispatch_rotten) { jector, bean, _ ->
                    jector.gone(R.id.item_rotten_del)
                    jector.text(R.id.item_rotten_name, bean.name)
                    jector.text(R.id.item_rotten_price, FormatExtend.formatDecimal(bean.price))
                    // Count and amount reuse editable fields from the shared item layout. They are
                    // disabled to keep the row read-only, just as the delete button is hidden
                    // above.
                    jector.with<EditText>(R.id.item_rotten_count) {
                        it.isEnabled = false
                        it.setText(bean.quantity)
                    }
                    jector.with<EditText>(R.id.item_rotten_amount) {
                        it.isEnabled = false
                        it.setText(FormatExtend.formatDecimal(bean.subPrice))
                    }
                }.attachTo(recycleList)
        }
    }

    /**
     * index and isLoading are ignored. Each call fetches the whole order and replaces mList, so a
     * refresh never appends. If the response has no shippingSwaps array, an empty one is used and
     * the list is cleared.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().dispatchPay(shippingSn, false)
            .bindLifeCycle(lifecycleOwner).subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val array = JSONObject(it).optJSONArray("shippingSwaps") ?: JSONArray()
                    mList.clear()
                    mList.addItems(JsonUtil.toList(array.toString(), DispatchRotten::class.java))
                    mAdapter.setDataList(mList)
                },
                onFinally = {
                    mBinding?.listLayout?.swipeRefresh?.isRefreshing = false
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected. A request that finishes later then
        // skips the spinner update through the null-safe chain.
        mBinding = null
    }

}
