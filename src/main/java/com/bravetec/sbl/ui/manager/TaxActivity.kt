/*
 * Lists invoices of one kind page by page through ManagerViewModel.taxList. The "type" extra is
 * the filter and the "title" extra is the screen title. Each row shows the name, amount and
 * formatted creation time. A tap opens TaxDetailActivity with the same title and the TaxData under
 * "data".
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.TaxData
import com.bravetec.sbl.ui.PagedListActivity
import com.zenmevel.common.helper.getTimeString

/** 普通发票 / 专用发票: the invoice requests of one type ("type" extra); a tap opens one. */
class TaxActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): ManagerViewModel = ViewModelProvider(this).get(ManagerViewModel::class.java)

    override fun initData() {
        val title = intent.getStringExtra("title").orEmpty()
        initTitle(title)
        initList(mBinding.listLayout, "暂无相关发票！") {
            register<TaxData>(R.layout.item_tax_list) { injector, bean, _ ->
                injector.text(R.id.item_tax_name, bean.name)
                    .text(R.id.item_tax_money, bean.amount)
                    .text(R.id.item_tax_time, bean.createDate.getTimeString())
                    .clicked {
                        startActivity(Intent(this@TaxActivity, TaxDetailActivity::class.java).putExtra("title", title).putExtra("data", bean))
                    }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The type is read from the intent on every page request; when it is missing, an empty
        // string is sent.
        getViewModel().taxList(index, intent.getStringExtra("type").orEmpty(), { showPage(index, it) }, { endLoad() })
    }
}
