/*
 * Lists promotion statistics per worker for a chosen date range. Each row shows name, phone,
 * quantity and amount. Tapping the row opens the worker's promotion records, and tapping the
 * quantity opens their goods breakdown. Both screens get the worker id as "adminId", a fixed
 * "dateMode" of "7", and the current begin and end dates.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityShareBinding
import com.bravetec.sbl.databinding.ItemShareListBinding
import com.bravetec.sbl.model.ShareWorkerData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.extend.oneClick

/** 推广统计 */
class ShareActivity : PagedListActivity(R.layout.activity_share) {

    private val mBinding by lazy { ActivityShareBinding.bind(rootView) }

    override fun getViewModel(): StatisticCommonViewModel = ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("推广统计")
        initList(mBinding.listLayout, "暂无相关推广统计！") {
            register<ShareWorkerData>(R.layout.item_share_list) { injector, bean, _ ->
                injector.with { ItemShareListBinding.bind(it).run {
                    itemShareName.text = bean.name
                    itemSharePhone.text = bean.mobile
                    itemShareOrder.text = bean.quantity
                    itemShareMoney.text = bean.amount
                    root.setOnClickListener {
                        // The dates are read when the tap happens, so a range chosen after the row
                        // was bound is the one sent.
                        startActivity(Intent(this@ShareActivity, ShareRecordActivity::class.java).putExtra("adminId", bean.id)
                            .putExtra("dateMode", "7").putExtra("beginDate", mBeginDate).putExtra("endDate", mEndDate))
                    }
                    // The quantity view has its own listener, so taps on it open
                    // ShareGoodsActivity instead of the record screen.
                    itemShareOrder.setOnClickListener {
                        startActivity(Intent(this@ShareActivity, ShareGoodsActivity::class.java).putExtra("adminId", bean.id)
                            .putExtra("dateMode", "7").putExtra("beginDate", mBeginDate).putExtra("endDate", mEndDate))
                    }
                } }
            }
        }
        // The time layout is both the click target and the anchor passed to filterTime.
        mBinding.shareTime.timeLayout.oneClick { filterTime(getViewModel(), mBinding.shareTime.timeHint, mBinding.shareTime.timeHintArrow, mBinding.shareTime.timeLayout) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Unlike the delivery list, the whole response goes to showPage rather than its data
        // field.
        getViewModel().shareList(index, mBeginDate, mEndDate, { showPage(index, it) }, { endLoad() })
    }
}
