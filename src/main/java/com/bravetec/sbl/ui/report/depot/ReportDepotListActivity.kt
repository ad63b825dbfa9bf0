/*
 * Lists depot managers page by page from ReportDepotViewModel.depotList, showing each
 * DepotManager's name. Tapping a row opens ReportDepotDetailActivity with the manager's id as
 * "adminId".
 */
package com.bravetec.sbl.ui.report.depot

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotListBinding
import com.bravetec.sbl.databinding.ItemReportDepotListBinding
import com.bravetec.sbl.model.DepotManager
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportDepotViewModel

/** 库管 */
class ReportDepotListActivity : PagedListActivity(R.layout.activity_report_depot_list) {

    private val mBinding by lazy { ActivityReportDepotListBinding.bind(rootView) }

    override fun getViewModel(): ReportDepotViewModel = ViewModelProvider(this).get(ReportDepotViewModel::class.java)

    override fun initData() {
        initTitle("库管")
        initList(mBinding.listLayout, "暂无相关库管信息！") {
            register<DepotManager>(R.layout.item_report_depot_list) { injector, bean, _ ->
                injector.with { ItemReportDepotListBinding.bind(it).run {
                    itemDepotName.text = bean.name
                    root.setOnClickListener {
                        startActivity(Intent(this@ReportDepotListActivity, ReportDepotDetailActivity::class.java).putExtra("adminId", bean.id))
                    }
                } }
            }
        }
        // The layout's bottom bar is hidden on this screen before the first load.
        mBinding.depotBottom.visibility = View.GONE
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The first callback hands the page to showPage under the requested index, and the second
        // calls endLoad.
        getViewModel().depotList(index, { showPage(index, it) }, { endLoad() })
    }
}
