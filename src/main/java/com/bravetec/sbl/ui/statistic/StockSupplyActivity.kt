/*
 * Lists suppliers page by page and opens StockSupplyModifyActivity to add or edit one. A row tap
 * passes that row's supplier as the "bean" extra with mode "edit" and the title "编辑供应商". The add
 * button passes mode "add", the title "新增供应商" and no bean. The list reloads on its first load and
 * again whenever anything is posted on the "supplyList" event channel.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.databinding.ActivityStockSupplyBinding
import com.bravetec.sbl.databinding.ItemStockSupplyBinding
import com.bravetec.sbl.model.StockSupply
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.extend.oneClick

/** 供应商进销存 */
class StockSupplyActivity : PagedListActivity(R.layout.activity_stock_supply) {

    private val mBinding by lazy { ActivityStockSupplyBinding.bind(rootView) }

    override fun getViewModel(): StatisticStockViewModel = ViewModelProvider(this).get(StatisticStockViewModel::class.java)

    override fun initData() {
        initTitle("供应商进销存")
        initList(mBinding.listLayout, "暂无相关供应商信息！") {
            register<StockSupply>(R.layout.item_stock_supply) { injector, bean, _ ->
                injector.with { ItemStockSupplyBinding.bind(it).run {
                    itemSupplyName.text = bean.name
                    itemSupplyCode.text = bean.code
                    itemSupplyMoney.text = bean.arrears
                    itemSupplyBarrel.text = bean.arrearsQuantity
                    itemSupplyTime.text = bean.createDate
                    itemSupplyUrl.text = bean.url
                    // Each row's listener captures its own bean, so a tap edits the supplier shown
                    // in that row; putExtra with an object needs StockSupply to be Serializable or
                    // Parcelable.
                    root.setOnClickListener {
                        startActivity(Intent(this@StockSupplyActivity, StockSupplyModifyActivity::class.java)
                            .putExtra("mode", "edit").putExtra("bean", bean).putExtra("title", "编辑供应商"))
                    }
                } }
            }
        }
        mBinding.btAdd.oneClick { startActivity(Intent(this, StockSupplyModifyActivity::class.java).putExtra("mode", "add").putExtra("title", "新增供应商")) }
        // Observing with this activity as owner ties the subscription to its lifecycle; the posted
        // String is ignored, and any post just reloads the list.
        LiveEventBus.get("supplyList", String::class.java).observe(this) { updateList() }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Unlike the ticket and barrel lists, no date range is sent; it.data holds the page's
        // suppliers.
        getViewModel().supplyList(index, onSuccess = { showPage(index, it.data) }, onFinally = { endLoad() })
    }
}
