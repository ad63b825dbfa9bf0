/*
 * Builds a driver report screen from a view binding: a four-column grid of ManagerContent tiles
 * loaded from the view model for the current service id, the shop name from preferences, throttled
 * click streams on the order and delivery buttons, and count labels filled from two JSON events.
 * initTitle runs initLayout before anything else, so mAdapter exists before setDataList is called.
 * onStart asks the view model for both counts each time the fragment starts, and the results come
 * back through the observers registered in initListener.
 */
package com.bravetec.sbl.ui.report.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentReportDriverBinding
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.other.ManagerDecoration
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.ui.report.managerClick
import com.bravetec.sbl.ui.report.other.ReportService
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class ReportDriverFragment : NavigationFragment() {

    private var mBinding: FragmentReportDriverBinding? = null

    /**
     * ViewModelProvider scoped to this fragment returns the same ReportViewModel on every call, so
     * the observers and the count requests share one instance.
     */
    override fun getViewModel(): ReportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        mBinding = FragmentReportDriverBinding.inflate(inflater, container, false)
        // The declared return type means the layout's root must be a FrameLayout.
        return mBinding!!.root
    }

    override fun initTitle() {
        initLayout()
        initListener()
        // Clearing first keeps tiles from being duplicated if initTitle runs more than once.
        mList.clear()
        mList.addItems(getViewModel().getDriverList(getServiceId()))
        mAdapter.setDataList(mList)
    }

    private fun initLayout() {
        mBinding?.apply {
            // Nested scrolling is turned off so the grid moves with its enclosing scroll
            // container.
            driverList.isNestedScrollingEnabled = false
            driverList.layoutManager = FullyGridLayoutManager(iContext, 4)
            driverList.addItemDecoration(ManagerDecoration(0, 15))

            mAdapter = SlimAdapter.creator()
                .register<ManagerContent>(R.layout.item_manager_grid) { injector, bean, _ ->
                    val (hint, imageId) = bean
                    injector.text(R.id.manager_hint, hint)
                    injector.with<ImageView>(R.id.manager_image) {
                        // An id of zero or less leaves the ImageView as it is, so a recycled cell
                        // can still show the image from an earlier binding.
                        if (imageId > 0) it.setImageResource(imageId)
                    }
                    injector.with<BadgeTextView>(R.id.manager_num) { holder ->
                        holder.setBadgeCount(bean.count)
                    }
                    // Each tile's tap goes to the managerClick extension, with this fragment
                    // passed in as its host.
                    injector.clicked { bean.managerClick(this@ReportDriverFragment) }
                }
                .attachTo(driverList)

            // Falls back to an empty title when no shop name is stored.
            driverTitle.text = PreferencesHelper.get(requireContext(), "shopName", "") as String
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // The order section appears only for service ids listed in MODE_DRIVER. Otherwise it
            // is GONE and takes no space.
            driverOrder.visibility = if (ReportService.MODE_DRIVER.contains(getServiceId())) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // throttleFirst lets the first tap through and drops further taps for 1000 ms. The
            // error consumer only prints the stack trace.
            driverMsg.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //消息中心
            }, { it.printStackTrace() })
            driverOrderAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //查看全部
            }, { it.printStackTrace() })
            driverPay.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //待支付
            }, { it.printStackTrace() })
            driverWait.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //待发货
            }, { it.printStackTrace() })
            driverSend.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //已发货
            }, { it.printStackTrace() })
            driverBack.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //已退款/售后
            }, { it.printStackTrace() })
            driverWayAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            }, { it.printStackTrace() })
            driverConfirm.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //待接单
            }, { it.printStackTrace() })
            driverPei.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //待取货
            }, { it.printStackTrace() })
            driverDone.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //配送中
            }, { it.printStackTrace() })
            driverEnd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                //配送完成
            }, { it.printStackTrace() })

            getViewModel().mOrderJsonEvent.observe(lifecycleOwner) {
                // Any code from 1 to 8 inclusive reads data.orderCount and writes that same value
                // to all four order labels. Other codes leave the labels unchanged.
                when (it.optInt("code")) {
                    in 1..8 -> {
                        val orderCount = it.getJSONObject("data").getString("orderCount")
                        //待支付
                        driverPayHint.text = "$orderCount"
                        //待发货
                        driverWaitHint.text = "$orderCount"
                        //已发货
                        driverSendHint.text = "$orderCount"
                        //已退款/售后
                        driverBackHint.text = "$orderCount"
                    }
                }
            }

            getViewModel().mDeliverJsonEvent.observe(lifecycleOwner) {
                when (it.optInt("code")) {
                    // Only code 1 updates the delivery labels. The counts are read from the top
                    // level of the object, not from a data field, and the last label is always set
                    // to "0".
                    1 -> {
                        //待接单
                        driverConfirmHint.text = it.getString("shipCount")
                        //待取货
                        driverPeiHint.text = it.getString("finishCount")
                        //配送中
                        driverDoneHint.text = it.getString("completeCount")
                        //配送完成
                        driverEndHint.text = "0"
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // These requests run on every start, so the labels refresh whenever the fragment becomes
        // visible again.
        getViewModel().getCount("1")
        getViewModel().getShipCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, the mBinding?.apply blocks do nothing, because the binding is
        // null.
        mBinding = null
    }

}
