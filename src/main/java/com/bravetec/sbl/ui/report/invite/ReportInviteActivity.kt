/*
 * Lists empty-barrel receipts page by page, filtered by a status string that the tab bar switches.
 * initData registers the row layout, builds the two tabs and wires the add button to station
 * selection. It also subscribes to the "inviteList" bus channel, then loads the first page.
 * getData sends the page index and current mStatus to the view model, feeds results to showPage
 * and calls endLoad when loading ends.
 */
package com.bravetec.sbl.ui.report.invite

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportInviteBinding
import com.bravetec.sbl.databinding.ItemReportInviteBinding
import com.bravetec.sbl.model.BarrelData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportInviteViewModel
import com.zenmevel.common.extend.oneClick

/** 入空桶: the empty-barrel receipts (入库 / 出库 tabs); 添加 picks a station for a new one. */
class ReportInviteActivity : PagedListActivity(R.layout.activity_report_invite) {

    val mBinding by lazy { ActivityReportInviteBinding.bind(rootView) }

    /** credit: receipts in; debit: out. */
    var mStatus = "credit"

    override fun getViewModel(): ReportInviteViewModel = ViewModelProvider(this).get(ReportInviteViewModel::class.java)

    override fun initData() {
        initTitle("入空桶")
        initList(mBinding.listLayout, "暂无入库单信息\n请点击添加入库生成入库单！") {
            register<BarrelData>(R.layout.item_report_invite) { injector, bean, _ ->
                injector.with { ItemReportInviteBinding.bind(it).run {
                    itemInviteName.text = bean.name
                    itemInviteTitle.text = bean.consignee
                    itemInviteCount.text = bean.subQuantity
                    itemInviteTime.text = bean.createDate
                    itemInviteMemo.text = bean.memo
                    root.setOnClickListener {
                        // Passes the receipt id, its enterprise id and its name under the keys
                        // inviteId, shopId and shopName.
                        startActivity(Intent(this@ReportInviteActivity, ReportInviteDetailActivity::class.java)
                            .putExtra("inviteId", bean.id).putExtra("shopId", bean.enterpriseId).putExtra("shopName", bean.name))
                    }
                } }
            }
        }
        mBinding.inviteTab.run {
            addTab(newTab().setText("入库"))
            addTab(newTab().setText("出库"))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only selection acts, and a fresh TabSelectedHandler is built each time with this
                // activity and the tab. Unselect and reselect do nothing, so tapping the current
                // tab does not reload.
                override fun onTabSelected(tab: TabLayout.Tab?) = TabSelectedHandler(this@ReportInviteActivity)(tab)
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        mBinding.inviteAdd.oneClick { startActivity(Intent(this, ReportInviteStationActivity::class.java)) }
        // Any String posted to the "inviteList" channel re-runs updateList, and the payload itself
        // is ignored. Observing with this activity ties the subscription to its lifecycle.
        LiveEventBus.get<String>("inviteList").observe(this) { updateList() }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // mStatus is read at call time, so after a tab switch every following page request carries
        // the new status.
        getViewModel().inviteList(index, mStatus, { showPage(index, it) }, { endLoad() })
    }
}
