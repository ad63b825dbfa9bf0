/*
 * Shows a read-only list of bucket statistics for one shipment in a delivery-person report. After
 * the view is inflated, initTitle builds the list adapter and starts the first load with the
 * refresh spinner showing. getData asks ReportDispatchViewModel for the barrel list of the stored
 * shipId, keeps only buckets whose show flag is set, and hands them to the adapter. Each row fills
 * disabled fields and text views from a DispatchBucket, computes a derived "new" count, and hides
 * optional blocks whose values are not positive. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentDispatchFirstBinding
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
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
 * 配送员报表-配送桶统计
 */
class DispatchFirstFragment(
    shipId: String = ""
) : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shipId: String get() = requireArguments().getString("shipId", "")

    /**
     * Runs on every construction, including the default-argument one, so arguments always carries
     * a "shipId" key.
     */
    init { arguments = Bundle().apply { putString("shipId", shipId) } }

    /**
     * Set in onCreateView and cleared in onDestroyView. Callers go through ?. so that calls
     * arriving after the view is gone do nothing.
     */
    private var mBinding: FragmentDispatchFirstBinding? = null

    companion object {
        fun newInstance(shipId: String): DispatchFirstFragment {
            // The id reaches the arguments Bundle through the init block rather than through a
            // field.
            return DispatchFirstFragment(shipId)
        }
    }

    /**
     * A new provider is built on each call, but it is scoped to this fragment, so every call
     * returns the same ReportDispatchViewModel instance.
     */
    override fun getViewModel(): ReportDispatchViewModel {
        return ViewModelProvider(this)[ReportDispatchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FrameLayout {
        mBinding = FragmentDispatchFirstBinding.inflate(inflater, container, false)
        // The declared return type is FrameLayout, so the layout's root must be a FrameLayout for
        // this to compile.
        return mBinding!!.root
    }

    /**
     * The adapter must exist before getData runs, because the success callback calls
     * mAdapter.setDataList. The spinner is switched on by hand because this first load does not
     * come from a swipe.
     */
    override fun initTitle() {
        initLayout()
        mBinding?.apply {
            listLayout.swipeRefresh.isRefreshing = true
            getData()
        }
    }

    /** 设置列表列表适配器 */
    private fun initLayout() {
        mBinding?.listLayout?.apply {
            recycleList.apply {
                // Hands loadLinear the swipe layout and getData, so reloads take the same path as
                // the first load.
                loadLinear(swipeRefresh, { getData() })
                addItemDecoration(SpaceTBDecoration(hasHeader = false))
                mAdapter = SlimAdapter.creator()
                    .register<DispatchBucket>(R.layout.item_report_dispatch_bucket) { itemView, bean, _ ->
                    itemView.apply {
                        // 隐藏编辑桶
                        gone(R.id.item_bucket_edit)

                        text(R.id.item_bucket_barrel, bean.name)
                        with<EditText>(R.id.item_bucket_out) {
                            // Every input in the row is disabled, which makes the row
                            // display-only.
                            it.isEnabled = false
                            it.setText(bean.quantity.orEmpty("0"))
                        }
                        with<EditText>(R.id.item_bucket_old) {
                            it.isEnabled = false
                            it.setText(bean.borrow.orEmpty("0"))
                        }
                        with<EditText>(R.id.item_bucket_in) {
                            it.isEnabled = false
                            it.setText(bean.returnQuantity.orEmpty("0"))
                        }
                        with<EditText>(R.id.item_bucket_driver) {
                            it.isEnabled = false
                            it.setText(bean.backQuantity.orEmpty("0"))
                        }
                        text(R.id.item_bucket_qian, bean.arrearsQuantity.orEmpty("0"))
                        text(R.id.item_bucket_huan, bean.repayQuantity.orEmpty("0"))
                        text(R.id.item_bucket_ya, bean.pledgeQuantity)
                        text(R.id.item_bucket_money2, formatDecimal(bean.pledge))
                        text(R.id.item_bucket_mai, bean.buyQuantity)
                        text(R.id.item_bucket_money3, formatDecimal(bean.buy))
                        text(R.id.item_bucket_tui, bean.refundsQuantity)
                        text(R.id.item_bucket_money4, formatDecimal(bean.refunds))
                        text(R.id.item_bucket_change, bean.transQuantity.orEmpty("0"))

                        // 计算新增
                        val borrow = bean.borrow?.toIntOrNull() ?: 0
                        // toIntOrNull turns null or non-integer text, such as "1.5", into 0 for
                        // the sum below.
                        val store = bean.adAdvanceStock?.toIntOrNull() ?: 0
                        val back = bean.backQuantity?.toIntOrNull() ?: 0
                        val arrears = bean.arrearsQuantity?.toIntOrNull() ?: 0
                        val reapy = bean.repayQuantity?.toIntOrNull() ?: 0
                        // The result can be negative. Example: borrow 5, store 2, back 3, arrears
                        // 1, repay 4 gives 5-2+3+1-4 = 3.
                        text(R.id.item_bucket_new, (borrow-store+back+arrears-reapy).toString())

                        text(R.id.item_bucket_store, bean.adAdvanceStock)
                        text(R.id.item_bucket_one, bean.percent1.orEmpty("0"))
                        text(R.id.item_bucket_two, bean.percent2.orEmpty("0"))
                        text(R.id.item_bucket_three, bean.percent3.orEmpty("0"))
                        text(R.id.item_bucket_fill, bean.percent4.orEmpty("0"))
                        text(R.id.item_bucket_money1, formatDecimal(bean.differPrice))
                        text(R.id.item_bucket_memo, bean.memo1)

                        // Elvis binds tighter than >, so this reads (value ?: 0) > 0. A missing,
                        // unparsable, zero or negative quantity hides the block.
                        visibility(
                            R.id.item_bucket_ya_ll,
                            if (bean.pledgeQuantity?.toIntOrNull() ?: 0 > 0) View.VISIBLE else View.GONE
                        )
                        visibility(
                            R.id.item_bucket_mai_ll,
                            if (bean.buyQuantity?.toIntOrNull() ?: 0 > 0) View.VISIBLE else View.GONE
                        )
                        visibility(
                            R.id.item_bucket_tui_ll,
                            if (bean.refundsQuantity?.toIntOrNull() ?: 0 > 0) View.VISIBLE else View.GONE
                        )
                        visibility(
                            R.id.item_bucket_store_ll,
                            if (bean.adAdvanceStock?.toIntOrNull() ?: 0 > 0) View.VISIBLE else View.GONE
                        )
                        val p1 = bean.percent1?.toIntOrNull() ?: 0
                        val p2 = bean.percent2?.toIntOrNull() ?: 0
                        val p3 = bean.percent3?.toIntOrNull() ?: 0
                        val p4 = bean.percent4?.toIntOrNull() ?: 0
                        // The block is shown if at least one of the four percent values parses to
                        // a positive integer.
                        visibility(
                            R.id.item_bucket_other_ll,
                            if (p1 > 0 || p2 > 0 || p3 > 0 || p4 > 0) View.VISIBLE else View.GONE
                        )
                        // Hidden for both null and "" memos.
                        visibility(
                            R.id.item_bucket_memo_ll,
                            if (bean.memo1.isNullOrEmpty()) View.GONE else View.VISIBLE
                        )
                    }
                }.attachTo(this)
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The subscription is bound to lifecycleOwner, so its callbacks are tied to this
        // fragment's lifecycle.
        getViewModel().getBarrelList(shipId, false)
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(
                getViewModel(), {
                    // Clearing first makes a refresh replace the list instead of appending to it.
                    mList.clear()
                    // Buckets with show false never reach the adapter.
                    mList.addItems(it.filter { bucket -> bucket.show })
                    mAdapter.setDataList(mList)
                }, {
                    // Stops the spinner after the request finishes. The ?. chain makes this a
                    // no-op once the binding has been cleared.
                    mBinding?.listLayout?.swipeRefresh?.isRefreshing = false
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views are not held after the fragment's view is destroyed.
        mBinding = null
    }

}
