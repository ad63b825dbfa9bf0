/*
 * Shows an income report as a tabbed list of rows. initData hides the toolbar, builds four tabs,
 * sets up the list and its adapter, and then fills the list with twenty numbered CommonData items.
 * Tapping any row opens ReportStationDetailActivity.
 */
package com.bravetec.sbl.ui.report.manager

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportIncomeListBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.viewmodel.ReportDriverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

class ReportIncomeListActivity : BaseActivity(R.layout.activity_report_income_list) {

    /**
     * The binding is bound lazily to rootView, so the layout must already be inflated the first
     * time it is read; initData is where it is first used.
     */
    private val mBinding by lazy { ActivityReportIncomeListBinding.bind(rootView) }

    override fun getViewModel(): ReportDriverViewModel =
        ViewModelProvider(this).get(ReportDriverViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)

        initTabLayout()
        // initLayout assigns mAdapter, so it has to run before setDataList below.
        initLayout()

        // Produces items labelled "0" through "19".
        for (i in 0 until 20) mList.add(CommonData("$i"))
        mAdapter.setDataList(mList)
    }

    //设置Tab
    private fun initTabLayout() {

        mBinding.incomeTab.run {

            onTabSelectedListener {
                onTabSelected {

                }
            }

            // Only this first tab passes true, so it starts out selected.
            addTab(this.newTab().setText("商品收入"), true)
            addTab(this.newTab().setText("押桶"), false)
            addTab(this.newTab().setText("买桶"), false)
            addTab(this.newTab().setText("补差价"), false)

        }
    }

    // 设置recycleList
    private fun initLayout() {

        with(mBinding.listLayout) {

            emptyLayout.emptyHint.text = "暂无相关收入信息！"

            recycleList.loadLinear(swipeRefresh, { }, onLoad = { }, threshold = 0)
            recycleList.addItemDecoration(SpaceTBDecoration())
            // Each CommonData row uses item_report_goods_list, and the click handler ignores the
            // row's data, so every row opens the same detail screen.
            mAdapter = SlimAdapter.creator()
                .register<CommonData>(R.layout.item_report_goods_list) { injector, _, _ ->

                    injector.clicked {

                        startActivity(
                            Intent(
                                this@ReportIncomeListActivity,
                                ReportStationDetailActivity::class.java
                            )
                        )

                    }

                }
                .attachTo(recycleList)
        }

    }
}
