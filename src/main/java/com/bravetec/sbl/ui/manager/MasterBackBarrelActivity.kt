/*
 * Lists members' barrels page by page through MasterViewModel.bucketList, filtered by the keyword
 * from the title search bar. Each row shows the name and phone joined by two spaces, then the
 * barrel name, mortgage, borrow and address values. A tap is handled by a BackBarrelOrderOpener
 * built for that row. A "barrleorder" post asks the view model to delay and then passes the result
 * to BackBarrelListRefresher.
 */
package com.bravetec.sbl.ui.manager

import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.LayoutListBinding
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.extend.orEmpty

/** 退桶: the members' barrels, searched by name or phone; a tap opens the refund order. */
class MasterBackBarrelActivity : PagedListActivity(R.layout.activity_master_back_barrel) {

    private val mSearch by lazy { LayoutTitleSearchBinding.bind(rootView.findViewById(R.id.title_search)) }

    override fun getViewModel(): MasterViewModel = ViewModelProvider(this).get(MasterViewModel::class.java)

    override fun initData() {
        initList(LayoutListBinding.bind(rootView.findViewById(R.id.list_layout)), "暂无相关空桶信息！") {
            register<BucketData>(R.layout.item_statistic_bucket) { injector, bean, _ ->
                injector.text(R.id.item_bucket_name, "${bean.cname.orEmpty()}  ${bean.mobile.orEmpty()}")
                    .text(R.id.item_bucket_barrel, bean.name)
                    .text(R.id.item_bucket_ya, bean.mortgage)
                    .text(R.id.item_bucket_borrow, bean.borrow)
                    .text(R.id.item_bucket_adress, bean.address)
                    .clicked(BackBarrelOrderOpener(this@MasterBackBarrelActivity, bean))
            }
        }
        initSearch(mSearch) {
            // A blank or whitespace-only entry only shows a toast and keeps the current keyword
            // and list. Otherwise the trimmed text becomes mKeyWord and the list reloads; for
            // example, " 138 " searches for "138".
            if (mSearch.searchEdit.text.isBlank()) showToast("请输入姓名、手机号")
            else {
                mKeyWord = mSearch.searchEdit.text.trim().toString()
                updateList()
            }
        }
        // A refund made on the order screen reloads the list.
        LiveEventBus.get<Any>("barrleorder").observe(this) { getViewModel().delay(onResult = BackBarrelListRefresher(this)) }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().bucketList(index, mKeyWord, "", "", { showPage(index, it) }, { endLoad() })
    }
}
