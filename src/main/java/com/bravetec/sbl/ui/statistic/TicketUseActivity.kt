/*
 * Shows water-ticket records of the "use" type as a paged list limited to a date range. Each row
 * shows a TicketChangeData's name, quantity, creation date and memo. Tapping the time area runs
 * filterTime, and getData sends the page index, the type and the current mBeginDate and mEndDate
 * to ticketChange.
 */
package com.bravetec.sbl.ui.statistic

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityTicketUseBinding
import com.bravetec.sbl.databinding.ItemStatisticTicketRecordBinding
import com.bravetec.sbl.model.TicketChangeData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.extend.oneClick

/** 水票使用 */
class TicketUseActivity : PagedListActivity(R.layout.activity_ticket_use) {

    private val mBinding by lazy { ActivityTicketUseBinding.bind(rootView) }

    override fun getViewModel(): StatisticCommonViewModel = ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("水票使用")
        initList(mBinding.listLayout, "暂无相关水票记录！") {
            register<TicketChangeData>(R.layout.item_statistic_ticket_record) { injector, bean, _ ->
                injector.with { ItemStatisticTicketRecordBinding.bind(it).run {
                    itemTicketName.text = bean.name
                    itemTicketNum.text = bean.quantity
                    itemTicketTitle.text = bean.createDate
                    itemTicketAdress.text = bean.memo
                } }
            }
        }
        // This layout has its own time views instead of the shared time-bar include, so filterTime
        // gets ticketTime, ticketTimeArrow and ticketTop; the click is taken on ticketTimeLl.
        mBinding.ticketTimeLl.oneClick { filterTime(getViewModel(), mBinding.ticketTime, mBinding.ticketTimeArrow, mBinding.ticketTop) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Only the "use" type string differs from the give and sell queries.
        getViewModel().ticketChange(index, "use", "", "", mBeginDate, mEndDate, { showPage(index, it.data) }, { endLoad() })
    }
}
