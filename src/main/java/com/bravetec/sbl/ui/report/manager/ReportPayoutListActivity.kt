/*
 * Shows a screen with five fixed tabs above a refreshable linear list of CommonData rows. initData
 * hides the toolbar, adds the tabs, builds the list adapter, then fills mList with twenty items
 * and passes it to mAdapter. That order matters because mAdapter is only assigned inside
 * initLayout. Every row, whatever its data, opens ReportStationDetailActivity when tapped.
 */
package com.bravetec.sbl.ui.report.manager

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportPayoutListBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.viewmodel.ReportDriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

class ReportPayoutListActivity :
    BaseActivity(R.layout.activity_report_payout_list) {

    /**
     * The binding is created once, on first access, from the base activity's rootView.
     */
    private val mBinding by lazy { ActivityReportPayoutListBinding.bind(rootView) }
    override fun getViewModel() = ViewModelProvider(this)[ReportDriverViewModel::class.java]

    override fun initData() {
        setToolbarVisibility(false)

        initTabLayout()
        initLayout()

        // This adds twenty items whose ids are the strings "0" through "19".
        for (i in 0 until 20) {
            mList.add(
                CommonData(
                    id = i.toString()
                )
            )
        }

        mAdapter.setDataList(mList)
    }

    private fun initLayout() {
        mBinding.run {

            listLayout.run {
                emptyLayout.emptyHint.text = "暂无相关支出信息！"

                recycleList.run {
                    // loadLinear receives the swipeRefresh layout together with the refresh and
                    // load callbacks.
                    loadLinear(
                        refresh = swipeRefresh,
                        onRefresh = {},
                        onLoad = {}
                    )
                    addItemDecoration(SpaceTBDecoration(hasHeader = false))
                    mAdapter =
                        SlimAdapter.creator()
                            .register<CommonData>(R.layout.item_report_goods_list) { _, jector, _, _ ->

                                jector.run {
                                    clicked {
                                        startActivity(
                                            Intent(
                                                this@ReportPayoutListActivity,
                                                ReportStationDetailActivity::class.java
                                            )
                                        )
                                    }
                                }

                            }.attachTo(this)
                }
            }

        }
    }

    private fun initTabLayout() {
        mBinding.payoutTab.run {
            // The listener is registered before the tabs are added, so the initial selection of
            // the first tab is also dispatched to it.
            onTabSelectedListener { onTabSelected { } }
            // Only this tab is added with selected set to true, so the screen opens on the first
            // of the five tabs.
            addTab(newTab().setText("水票抵扣"), true)
            addTab(newTab().setText("优惠券"), false)
            addTab(newTab().setText("免单"), false)
            addTab(newTab().setText("漏桶"), false)
            addTab(newTab().setText("退桶"), false)
        }
    }
}
