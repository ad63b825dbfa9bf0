/*
 * Delivery detail screen. initListener copies the order id, shipment id and shipment number from
 * the intent. initData sets the title and calls getData, which reads mShippingSn, so initListener
 * must run first. getData requests the payment data and then chooses one of two tab setups. It
 * uses the swap layout when the response has a non-empty shippingSwaps array, and the normal
 * layout otherwise. Both setups fill the ViewPager2 with report fragments and link it to the tab
 * bar with TabLayoutMediator.
 */
package com.bravetec.sbl.ui.report.dispatch

import com.zenmevel.common.extend.IntendExtend
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispathchLookBinding
import com.bravetec.sbl.other.getServiceStep
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONArray
import org.json.JSONObject

/**
 * 功能描述：送达详情界面
 */
class ReportDispatchLookActivity:
    BaseActivity(R.layout.activity_report_dispathch_look) {

    /**
     * Binds to rootView, the view that BaseActivity has already inflated, the first time it is
     * used.
     */
    private val mBinding: ActivityReportDispathchLookBinding by lazy {
        ActivityReportDispathchLookBinding.bind(rootView)
    }

    override fun getViewModel(): ReportDispatchViewModel =
        ViewModelProvider(this)[ReportDispatchViewModel::class.java]

    /**
     * These lateinit fields throw if read before initListener assigns them.
     */
    private lateinit var mOrderSn: String

    lateinit var mShippingId: String

    lateinit var mShippingSn: String

    override fun initData() {
        initTitle("送达详情")
        getData()
    }

    private fun initTabLayout() {
        mBinding.apply {
            // The first child of a ViewPager2 is its inner RecyclerView. Turning off its
            // overscroll removes the edge glow.
            lookVp.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            lookVp.isUserInputEnabled = true
            lookVp.adapter = object : FragmentStateAdapter(this@ReportDispatchLookActivity) {

                override fun getItemCount(): Int {
                    // The page count is the parsed service step, and a value that is not a number
                    // gives no pages. With step "2" there are two pages: position 0 is
                    // DispatchThirdFragment and position 1 is DispatchFirstFragment. Position 2
                    // exists only when the step is 3 or more.
                    return getServiceStep().toIntOrNull() ?: 0
                }

                override fun createFragment(position: Int): NavigationFragment {
                    return when(position){
                        1 -> DispatchFirstFragment.newInstance(mShippingId)
                        2 -> DispatchSecondFragment.newInstance(mShippingSn)
                        else -> DispatchThirdFragment.newInstance(mShippingSn)
                    }
                }

            }

            // Titles follow the page position. Any position above 2 gets an empty title.
            TabLayoutMediator(lookTab, lookVp) { tab, position ->
                tab.text = when (position) {
                    0 -> "送达"
                    1 -> "空桶"
                    2 -> "收款"
                    else -> ""
                }
            }.attach()
        }
    }

    private fun initRottenTabLayout() {
        mBinding.apply {
            lookVp.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            lookVp.isUserInputEnabled = true
            lookVp.adapter = object : FragmentStateAdapter(this@ReportDispatchLookActivity) {

                override fun getItemCount(): Int {
                    // Always three pages, whatever the service step.
                    return 3
                }

                override fun createFragment(position: Int): NavigationFragment {
                    return when(position){
                        // Reads the same intent keys as initListener, but straight from the
                        // intent.
                        1 -> DispatchFirstFragment.newInstance(IntendExtend.getExtra(intent, "shipId"))
                        2 -> DispatchRottenFragment.newInstance(IntendExtend.getExtra(intent, "shippingSn"))
                        else -> DispatchThirdFragment.newInstance(IntendExtend.getExtra(intent, "shippingSn"))
                    }
                }

            }

            TabLayoutMediator(lookTab, lookVp) { tab, position ->
                tab.text = when (position) {
                    0 -> "送达"
                    1 -> "空桶"
                    2 -> "烂桶"
                    else -> ""
                }
            }.attach()
        }
    }


    override fun initListener() {
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingId = IntendExtend.getExtra(intent, "shipId")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Each successful response sets a new adapter and attaches a new mediator.
        getViewModel().dispatchPay(mShippingSn)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {

                    if ((JSONObject(it).optJSONArray("shippingSwaps") ?: JSONArray()).length() > 0) {
                        // If shippingSwaps is missing or null, an empty array stands in, so the
                        // normal layout is used.
                        initRottenTabLayout()
                    }else{
                        initTabLayout()
                    }

                }
            )
    }

}
