/*
 * Shows a paged, searchable list of bookkeeping entries per worker. Each row shows name, phone,
 * address and amount. Tapping a row opens its detail with the member id and amount. The search
 * keyword lives in mKeyWord, which getData sends with every page request.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBillBinding
import com.bravetec.sbl.databinding.ItemBillListBinding
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel

/** 记账 */
class BillActivity : PagedListActivity(R.layout.activity_bill) {

    private val mBinding by lazy { ActivityBillBinding.bind(rootView) }

    override fun getViewModel(): StatisticCommonViewModel = ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("记账")
        initList(mBinding.listLayout, "暂无相关记账信息！") {
            register<BillWorkerData>(R.layout.item_bill_list) { injector, bean, _ ->
                injector.with { ItemBillListBinding.bind(it).run {
                    itemBillName.text = bean.name
                    itemBillMobile.text = bean.mobile
                    itemBillAdress.text = bean.address
                    itemBillMoney.text = bean.amount
                    root.setOnClickListener {
                        // The amount goes along as an extra next to the member id, so the detail
                        // screen gets the figure shown in this row.
                        startActivity(Intent(this@BillActivity, BillDetailActivity::class.java)
                            .putExtra("memberId", bean.id).putExtra("amount", bean.amount))
                    }
                } }
            }
        }
        initSearch(mBinding.billSearch, SubmitSearchConsumer(mBinding.billSearch.searchHint, mBinding.billSearch, this))
        // The first load is requested only after the row type is registered and search is wired.
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // On success showPage gets the response's data list with the same index. On failure
        // endLoad only ends the loading state.
        getViewModel().billList(index, mKeyWord, { showPage(index, it.data) }, { endLoad() })
    }
}
