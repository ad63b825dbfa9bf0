/*
 * Lists delivery statistics per courier for a chosen date range. Each row shows name, count and
 * amount. Tapping the row opens the courier's delivery records, and tapping the goods area opens
 * their goods breakdown; both go through openCourier with the current range. getData fetches pages
 * through shipList.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySendBinding
import com.bravetec.sbl.databinding.ItemSendListBinding
import com.bravetec.sbl.model.SendWorkerData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.extend.oneClick

/** 送货统计 */
class SendActivity : PagedListActivity(R.layout.activity_send) {

    private val mBinding by lazy { ActivitySendBinding.bind(rootView) }

    override fun getViewModel(): StatisticCommonViewModel = ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("送货统计")
        initList(mBinding.listLayout, "暂无相关送货统计！") {
            register<SendWorkerData>(R.layout.item_send_list) { injector, bean, _ ->
                injector.with { ItemSendListBinding.bind(it).run {
                    itemSendName.text = bean.name
                    itemSendCount.text = bean.quantity
                    itemSendMoney.text = bean.amount
                    // The begin and end dates are read when the tap happens, so a range chosen
                    // after the row was bound is the one sent.
                    root.setOnClickListener { openCourier(SendRecordActivity::class.java, bean.id) }
                    // The goods area has its own listener, so a tap there opens SendGoodsActivity
                    // instead of the row's record screen.
                    itemSendGoodsLl.setOnClickListener { openCourier(SendGoodsActivity::class.java, bean.id) }
                } }
            }
        }
        mBinding.sendTime.timeLayout.oneClick { filterTime(getViewModel(), mBinding.sendTime.timeHint, mBinding.sendTime.timeHintArrow, mBinding.sendTime.timeLayout) }
        updateList()
    }

    /**
     * Sends the courier id as "adminId", a fixed "dateMode" of "7", and this list's current begin
     * and end dates to the given screen.
     */
    private fun openCourier(screen: Class<*>, adminId: String) = startActivity(Intent(this, screen).putExtra("adminId", adminId)
        .putExtra("dateMode", "7").putExtra("beginDate", mBeginDate).putExtra("endDate", mEndDate))

    override fun getData(index: Int, isLoading: Boolean) {
        // Success hands showPage the response's data list. Failure only ends loading.
        getViewModel().shipList(index, mBeginDate, mEndDate, { showPage(index, it.data) }, { endLoad() })
    }
}
