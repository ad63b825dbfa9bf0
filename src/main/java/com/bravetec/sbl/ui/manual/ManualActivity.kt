/*
 * Lists member addresses for manual orders, paged through ManualViewModel.memberList with the
 * current search keyword. Rows are bound through ItemManualListBinding, and a tap runs
 * EditAddressAction for that address. Search submissions go to SearchKeywordConsumer, which
 * receives the hint view, the search binding and this activity.
 */
package com.bravetec.sbl.ui.manual

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityManualBinding
import com.bravetec.sbl.databinding.ItemManualListBinding
import com.bravetec.sbl.model.AddressData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ManualViewModel

/** 报单 */
class ManualActivity : PagedListActivity(R.layout.activity_manual) {

    private val mBinding by lazy { ActivityManualBinding.bind(rootView) }

    override fun getViewModel(): ManualViewModel = ViewModelProvider(this).get(ManualViewModel::class.java)

    override fun initData() {
        initTitle("报单")
        initList(mBinding.listLayout, "暂无相关会员地址！") {
            register<AddressData>(R.layout.item_manual_list) { injector, bean, _ ->
                injector.with { ItemManualListBinding.bind(it).run {
                    itemManualName.text = bean.consignee
                    itemManualPhone.text = bean.phone
                    itemManualAdress.text = bean.address
                    // A new listener is set on each bind, so a recycled row always acts on the
                    // address it currently shows.
                    root.setOnClickListener(EditAddressAction(this@ManualActivity, bean))
                } }
            }
        }
        initSearch(mBinding.manualSearch, SearchKeywordConsumer(mBinding.manualSearch.searchHint, mBinding.manualSearch, this))
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().memberList(index, mKeyWord, { showPage(index, it) }, { endLoad() })
    }
}
