/*
 * Shows a read-only list of the rotten-goods swap lines recorded for one shipping number. The
 * number travels from newInstance through the constructor into the fragment arguments, and getData
 * reads it back from there. initTitle first builds the adapter in initLayout, then shows the
 * refresh spinner and starts the first load. Each load, whether the first one or a later
 * pull-to-refresh, fetches the dispatch record from SPReportDispatchViewModel.dispatchPay. It then
 * replaces the whole of the inherited mList and hands it to mAdapter, so the adapter must exist
 * before any response arrives.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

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
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject

class SPDispatchRottenFragment(
    shippingSn: String = ""
) : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shippingSn: String get() = requireArguments().getString("shippingSn", "")

    init { arguments = Bundle().apply { putString("shippingSn", shippingSn) } }

    private var mBinding: FragmentDispatchRottenBinding? = null

    override fun getViewModel() = ViewModelProvider(this).get(SPReportDispatchViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        mBinding = FragmentDispatchRottenBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initTitle() {
        initLayout()

        mBinding?.run {
            listLayout.swipeRefresh.isRefreshing = true
            // The spinner is switched on by hand because this first load does not come from a
            // swipe gesture.
            getData()
        }
    }

    private fun initLayout() {
        mBinding?.run {
            listLayout.recycleList.also { layout ->
                layout.loadLinear(listLayout.swipeRefresh, { getData() })
                layout.addItemDecoration(SpaceTBDecoration(hasHeader = false))

                // mAdapter must be assigned here, before the first getData call, because its
                // onSuccess block calls setDataList on it.
                mAdapter = SlimAdapter.creator()
                    .register<DispatchRotten>(R.layout.item_report_dispatch_rotten_sp) { jector, bean, _ ->
                        jector.gone(R.id.item_rotten_del)
                        // The delete button and the type arrow belong to the shared row layout;
                        // they are hidden here because this screen only displays rows.
                        jector.gone(R.id.item_rotten_type_arrow)
                        jector.text(R.id.item_rotten_name, bean.name)
                        jector.text(R.id.item_rotten_price, bean.price.formatDecimal())
                        jector.text(R.id.item_rotten_type, bean.memo.orEmpty())
                        jector.with<EditText>(R.id.item_rotten_count) {
                            // The count and amount cells are EditTexts from the shared row layout;
                            // disabling them keeps the row from being edited here.
                            it.isEnabled = false
                            it.setText(bean.quantity)
                        }
                        jector.with<EditText>(R.id.item_rotten_amount) {
                            it.isEnabled = false
                            it.setText(bean.subPrice.formatDecimal())
                        }
                    }
                    .attachTo(layout)
            }
        }
    }

    /**
     * index and isLoading are ignored, so every call reloads the full record and rebuilds the
     * whole list from scratch. If "shippingSwaps" is missing or JSON null, the empty JSONArray
     * fallback clears the list instead of leaving old rows in place.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().dispatchPay(shippingSn, false)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    val obj = JSONObject(it)
                    val array = obj.optJSONArray("shippingSwaps") ?: JSONArray()
                    mList.clear()
                    mList.addItems(JsonUtil.toList(array.toString(), DispatchRotten::class.java))
                    mAdapter.setDataList(mList)
                },
                onFinally = { mBinding?.listLayout?.swipeRefresh?.isRefreshing = false }
            )
    }

    /**
     * Nulling the binding lets the onFinally callback skip views that have already been destroyed,
     * because it reaches them through mBinding?.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {

        /**
         * Pass the shipping number through here; it is stored in the arguments, so it survives
         * when the system recreates the fragment.
         */
        fun newInstance(shippingSn: String): SPDispatchRottenFragment {
            return SPDispatchRottenFragment(shippingSn)
        }

    }

}
