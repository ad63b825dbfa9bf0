/*
 * Lists depot receipts page by page from ReportDepotViewModel.inList, filtered by the status of
 * the selected tab. mStatus holds the current filter. The tab listener replaces it and reloads the
 * list, and each row's click reads it to choose the mode for ReportDepotViewActivity.
 */
package com.bravetec.sbl.ui.report.depot

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotInBinding
import com.bravetec.sbl.databinding.ItemReportDepotInBinding
import com.bravetec.sbl.model.DepotOutData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/** 入库: the receipts to take into the depot (待入库 / 已入库); a tap opens one. */
class ReportDepotInActivity : PagedListActivity(R.layout.activity_report_depot_in) {

    private val mBinding by lazy { ActivityReportDepotInBinding.bind(rootView) }

    /**
     * The order matches the tabs: position 0 (待入库) is "unconfirmed" and position 1 (已入库) is
     * "confirmed".
     */
    private val mStatuses = listOf("unconfirmed", "confirmed")
    private var mStatus = mStatuses[0]

    override fun getViewModel(): ReportDepotViewModel = ViewModelProvider(this).get(ReportDepotViewModel::class.java)

    override fun initData() {
        initTitle("入库")
        initList(mBinding.listLayout, "暂无相关入库信息！") {
            register<DepotOutData>(R.layout.item_report_depot_in) { injector, bean, _ ->
                injector.with { ItemReportDepotInBinding.bind(it).run {
                    itemDepotName.text = bean.seller
                    itemDepotTime.text = bean.createDate
                    itemDepotStatus.text = bean.status
                    root.setOnClickListener {
                        // mStatus is read when the row is tapped. Only rows opened from the
                        // unconfirmed tab get mode "check"; all others get an empty mode.
                        startActivity(Intent(this@ReportDepotInActivity, ReportDepotViewActivity::class.java)
                            .putExtra("groupId", bean.id).putExtra("mode", if (mStatus == mStatuses[0]) "check" else ""))
                    }
                } }
            }
        }
        mBinding.depotTab.run {
            addTab(newTab().setText("待入库"))
            addTab(newTab().setText("已入库"))
            // The listener is added after both tabs exist, so TabLayout's automatic selection of
            // the first added tab does not fire it. The first load comes from the updateList call
            // further down.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0, the unconfirmed status.
                    mStatus = mStatuses[tab?.position ?: 0]
                    updateList()
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Reselecting the current tab does not reload the list.
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // Confirming or rejecting a receipt (ReportDepotViewActivity) posts "depotInList".
        LiveEventBus.get("depotInList", String::class.java).observe(this) { updateList() }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().inList(index, mStatus, { showPage(index, it) }, { endLoad() })
    }
}
