/*
 * Shows a read-only list of bucket records for one shipId, loaded through
 * SPReportDispatchViewModel. initTitle builds the list and adapter first, then starts getData, so
 * mAdapter exists before any result arrives. Each row shows the record's quantities in disabled
 * inputs and a balance worked out from four of them. mBinding holds the views only between
 * onCreateView and onDestroyView.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentDispatchFirstBinding
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter

/**
 * The default value gives the class a no-argument constructor, so the system can recreate it and
 * then hand back the saved arguments.
 */
class SPDispatchFirstFragment constructor(shipId: String = "") : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shipId: String get() = requireArguments().getString("shipId", "")

    /**
     * Inside init, shipId is the constructor parameter, not the property, so the value goes
     * straight into the arguments bundle.
     */
    init { arguments = Bundle().apply { putString("shipId", shipId) } }

    /**
     * ViewModelProvider(this) gives back the same fragment-scoped instance on every call, so the
     * repeated getViewModel() calls share one view model.
     */
    override fun getViewModel() = ViewModelProvider(this).get(SPReportDispatchViewModel::class.java)

    private var mBinding: FragmentDispatchFirstBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentDispatchFirstBinding.inflate(inflater, container, false)
            .also { mBinding = it }
            .root
    }

    override fun initTitle() {
        // Must come before getData so the adapter that getData fills has already been attached.
        initLayout()
        mBinding?.run {
            listLayout.swipeRefresh.isRefreshing = true
            getData()
        }
    }

    private fun initLayout() {
        // Does nothing when the view is not created yet.
        with(mBinding?.listLayout ?: return) {
            val mDecoration = SpaceTBDecoration(hasHeader = false)
            with(recycleList) {
                // Passes getData as the callback for both pull-to-refresh and further loading.
                loadLinear(swipeRefresh, { getData() })
                addItemDecoration(mDecoration)
                mAdapter = SlimAdapter.creator()
                    .register<DispatchBucket>(R.layout.item_report_dispatch_bucket_sp) { injector, bean, _ ->
                        injector
                            .text(R.id.item_bucket_barrel, bean.name)
                            .with<EditText>(R.id.item_bucket_out) {
                                // Every field is disabled, so a row is display only and nothing
                                // typed here reaches the bean.
                                it.isEnabled = false
                                it.setText(bean.quantity.orEmpty("0"))
                            }
                            .with<EditText>(R.id.item_bucket_old) {
                                it.isEnabled = false
                                it.setText(bean.borrow.orEmpty("0"))
                            }
                            .with<EditText>(R.id.item_bucket_in) {
                                it.isEnabled = false
                                it.setText(bean.returnQuantity.orEmpty("0"))
                            }
                            .with<EditText>(R.id.item_bucket_driver) {
                                it.isEnabled = false
                                it.setText(bean.backQuantity.orEmpty("0"))
                            }
                            .text(R.id.item_bucket_qian, bean.arrearsQuantity.orEmpty("0"))
                            .text(R.id.item_bucket_huan, bean.repayQuantity.orEmpty("0"))
                            .with<EditText>(R.id.item_bucket_ya) {
                                it.isEnabled = false
                                it.setText(bean.pledgeQuantity.orEmpty("0"))
                            }
                            .text(R.id.item_bucket_money2, formatDecimal(bean.pledge))
                            .with<EditText>(R.id.item_bucket_tui) {
                                it.isEnabled = false
                                it.setText(bean.refundsQuantity.orEmpty("0"))
                            }
                            .text(R.id.item_bucket_money4, formatDecimal(bean.refunds))
                            .with<EditText>(R.id.item_bucket_change) {
                                it.isEnabled = false
                                it.setText(bean.transQuantity.orEmpty("0"))
                            }.run {
                                // null, empty or non-numeric values count as 0
                                val out = bean.borrow.let { if (it.isNullOrEmpty()) 0 else it.toIntOrNull() ?: 0 }
                                val driver = bean.backQuantity.let { if (it.isNullOrEmpty()) 0 else it.toIntOrNull() ?: 0 }
                                val qian = bean.arrearsQuantity.let { if (it.isNullOrEmpty()) 0 else it.toIntOrNull() ?: 0 }
                                val huan = bean.repayQuantity.let { if (it.isNullOrEmpty()) 0 else it.toIntOrNull() ?: 0 }
                                //当前余量
                                val xin = out + driver + qian - huan
                                // Example: borrow "5", backQuantity "2", arrearsQuantity "3",
                                // repayQuantity "1" gives 5 + 2 + 3 − 1 = 9. A value of "x" counts
                                // as 0.
                                text(R.id.item_bucket_new, "" + xin)
                            }.run {
                                //备注信息
                                text(R.id.item_bucket_memo, bean.memo1.orEmpty("无"))
                            }
                    }.attachTo(this)
            }
        }
    }

    /**
     * index and isLoading are ignored, so every call reloads the whole list for shipId.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().getBarrelList(shipId, false)
            .bindLifeCycle(lifecycleOwner).subscribeByFinally(getViewModel(),
                {
                    // Clears the list before adding, so a refresh replaces the rows instead of
                    // adding duplicates.
                    mList.clear()
                    // Only records with show set are displayed.
                    mList.addItems(it.filter { obj -> obj.show })
                    mAdapter.setDataList(mList)
                }, {
                    // This second callback stops the refresh spinner. The safe calls matter
                    // because the view may already be gone when the request ends.
                    mBinding?.listLayout?.swipeRefresh?.isRefreshing = false
                }
            )
    }

    companion object {

        fun newInstance(shipId: String) = SPDispatchFirstFragment(shipId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep its old views after they are destroyed.
        // Later callbacks then find null and skip their work.
        mBinding = null
    }
}
