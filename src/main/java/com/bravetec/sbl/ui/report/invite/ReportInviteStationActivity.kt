/*
 * Lets the user search a paged list of water stations and pick one, which opens the receipt editor
 * for it. The search box stores its trimmed text in mKeyWord and reloads. getData then sends that
 * keyword with the page index to the view model, so every page of one search uses the same filter.
 */
package com.bravetec.sbl.ui.report.invite

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportInviteStationBinding
import com.bravetec.sbl.databinding.ItemReportInviteStationBinding
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ReportInviteViewModel

/** 选择水站 */
class ReportInviteStationActivity : PagedListActivity(R.layout.activity_report_invite_station) {

    private val mBinding by lazy { ActivityReportInviteStationBinding.bind(rootView) }

    override fun getViewModel(): ReportInviteViewModel = ViewModelProvider(this).get(ReportInviteViewModel::class.java)

    override fun initData() {
        initTitle("选择水站")
        initList(mBinding.listLayout, "暂无相关水站信息！") {
            register<MasterData>(R.layout.item_report_invite_station) { injector, bean, _ ->
                injector.with { ItemReportInviteStationBinding.bind(it).run {
                    itemInviteName.text = bean.name
                    itemInvitePhone.text = bean.telephone
                    itemInviteTitle.text = bean.linkman
                    itemInviteAdress.text = bean.address
                    root.setOnClickListener {
                        // Passes the station id and name as shopId and shopName, and this list
                        // screen is not finished.
                        startActivity(Intent(this@ReportInviteStationActivity, ReportInviteEditActivity::class.java)
                            .putExtra("shopId", bean.id).putExtra("shopName", bean.name))
                    }
                } }
            }
        }
        initSearch(mBinding.searchLayout) {
            // Trimming keeps leading or trailing spaces out of the query, and an empty box stores
            // an empty string.
            mKeyWord = mBinding.searchLayout.searchEdit.text.trim().toString()
            updateList()
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().stationList(index, mKeyWord, { showPage(index, it) }, { endLoad() })
    }
}
