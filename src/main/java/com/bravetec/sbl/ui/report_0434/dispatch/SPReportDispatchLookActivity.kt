/*
 * Shows a delivery's details as swipeable tabs, where the number of tabs depends on a server
 * response. The intent extras are read into the shipping id and sn fields, and dispatchPay is then
 * called with the sn. Its JSON result sets mItemCount and mHasSwaps, and only after that are the
 * pager adapter and tab titles built from those two fields. The adapter's fragments and the
 * mediator's titles share one position mapping, so both must change together.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispathchLookBinding
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONArray
import org.json.JSONObject

class SPReportDispatchLookActivity : BaseActivity(R.layout.activity_report_dispathch_look) {

    override fun getViewModel(): SPReportDispatchViewModel =
        ViewModelProvider(this)[SPReportDispatchViewModel::class.java]

    private val mBinding by lazy { ActivityReportDispathchLookBinding.bind(rootView) }

    private var mOrderSn: String? = null

    /**
     * Both are lateinit and are set only in initListener, so reading them in getData or
     * createFragment before that throws UninitializedPropertyAccessException.
     */
    lateinit var mShippingId: String
    lateinit var mShippingSn: String
    /**
     * Starts at the two fixed tabs (delivered, empty bucket), and getData raises it to 3 or 4.
     */
    var mItemCount: Int = 2

    /**
     * Decides what position 2 shows: the problem-bucket page when swaps exist, otherwise the
     * payment page.
     */
    private var mHasSwaps: Boolean = true

    override fun initData() {
        initTitle("送达详情")
        getData()
    }

    private fun initTabLayout() {
        // Child 0 of a ViewPager2 is its inner RecyclerView, so this turns off its edge glow.
        mBinding.lookVp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.lookVp.isUserInputEnabled = true
        mBinding.lookVp.adapter = object : FragmentStateAdapter(this@SPReportDispatchLookActivity) {
            override fun getItemCount(): Int = mItemCount

            override fun createFragment(position: Int): NavigationFragment {
                return when (position) {
                    0 -> SPDispatchThirdFragment.newInstance(mShippingSn) //送达
                    1 -> SPDispatchFirstFragment.newInstance(mShippingId) //空桶
                    // Example: with 1 ticket and 0 swaps there are 3 tabs, so position 2 is
                    // payment and position 3 is never requested. With both lists non-empty there
                    // are 4 tabs, and payment sits at 3.
                    2 -> if (mHasSwaps) SPDispatchRottenFragment.newInstance(mShippingSn) //问题桶
                    else SPDispatchDeductFragment.newInstance(mShippingSn) //支付
                    3 -> SPDispatchDeductFragment.newInstance(mShippingSn) //支付
                    else -> SPDispatchThirdFragment.newInstance(mShippingSn)
                }
            }
        }

        TabLayoutMediator(mBinding.lookTab, mBinding.lookVp) { tab, position ->
            tab.text = when (position) {
                0 -> "送达"
                1 -> "空桶"
                // Must mirror createFragment at the same position, or the title will not match the
                // page.
                2 -> if (mHasSwaps) "问题桶" else "支付"
                3 -> "支付"
                else -> ""
            }
        }.attach()
    }

    override fun initListener() {
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingId = IntendExtend.getExtra(intent, "shipId")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")
    }

    /**
     * The index and isLoading arguments are not used. The pager is only set up after this request
     * succeeds, so until then no tabs are shown.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().dispatchPay(mShippingSn)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = getViewModel(),
                onSuccess = {
                    val jBeanRoot = JSONObject(it)
                    val tickets = jBeanRoot.optJSONArray("shippingTickets") ?: JSONArray()
                    val shippingSwaps = jBeanRoot.optJSONArray("shippingSwaps") ?: JSONArray()
                    val ticketCount = tickets.length()
                    val ticketCount2 = shippingSwaps.length()
                    // one extra tab for each non-empty list
                    if (ticketCount > 0) mItemCount++
                    if (ticketCount2 > 0) mItemCount++
                    mHasSwaps = ticketCount2 > 0

                    initTabLayout()
                }
            )
    }
}
