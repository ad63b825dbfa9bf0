/*
 * Runs a stock-count screen for barrels. It loads the shop list, preselects the first shop, then
 * pages that shop's barrel records into a list. In each row the user types a counted quantity, and
 * the row shows the absolute gap between the recorded quantity and that count, hiding the gap when
 * they match. A sync button asks for confirmation, then sends the row's id through the view model.
 * Picking another shop from the drop filter clears the list and reloads from page zero, and
 * mShopId is the shared filter read by loading and by the row click that opens the log screen.
 */
package com.bravetec.sbl.ui.statistic

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockCheckBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.StockBarrel
import com.bravetec.sbl.other.InterConstants
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class StockBarrelCheckActivity : BaseActivity(R.layout.activity_stock_check) {

    /**
     * Bound lazily from rootView, so it must not be read before the layout is inflated.
     */
    private val mBinding by lazy { ActivityStockCheckBinding.bind(rootView) }

    private val mShopList = arrayListOf<FilterData>()
    /**
     * Stays empty until the shop list arrives; it is then sent as the shop filter to barrelList
     * and passed to the log screen.
     */
    private var mShopId = ""

    override fun getViewModel(): StatisticStockViewModel =
        ViewModelProvider(this)[StatisticStockViewModel::class.java]

    override fun initData() {
        initTitle("库存盘点")
        initLayout()

        getShopList()
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关空桶信息！"
            swipeRefresh.isEnabled = false
            // isLoadingMore blocks overlapping page requests; it is cleared again in the second
            // callback of getData.
            recycleList.loadLinear(onLoad = { if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            } })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter = SlimAdapter.creator().register<StockBarrel>(R.layout.item_stock_barrel_check) { injector, item, pos ->
                injector.run {
                    text(R.id.item_stock_name, item.name)
                    text(R.id.item_stock_code, item.barrelId.orEmpty())
                    text(R.id.item_stock_stock, item.quantity)

                    // Null or non-numeric text counts as 0, so quantity "12" with realStock "abc"
                    // shows a difference of 12.
                    val ownStock = item.quantity?.toIntOrNull() ?: 0
                    val realStock = item.realStock?.toIntOrNull() ?: 0
                    text(R.id.item_stock_diff, (ownStock - realStock).absoluteValue.toString())
                    visibility(R.id.item_stock_diff_ll, if (ownStock == realStock) View.GONE else View.VISIBLE)

                    with<EditText>(R.id.item_stock_input) {
                        // A recycled view still carries the watcher of its previous item
                        val tag = it.tag
                        if (tag is TextWatcher) it.removeTextChangedListener(tag)
                        // The text is set after the old watcher is removed and before the new one
                        // is added, so filling the field does not run afterTextChanged.
                        it.setText(item.realStock)
                        it.setSelection(it.text.length)

                        val watcher = object : _TextWatcher() {
                            override fun afterTextChanged(s: Editable) {
                                // The count is written into the item itself, so it survives
                                // rebinding and is what syncStock later copies into quantity.
                                item.realStock = s.toString()

                                val ownStock1 = item.quantity?.toIntOrNull() ?: 0
                                val realStock1 = item.realStock?.toIntOrNull() ?: 0
                                injector.getView<TextView>(R.id.item_stock_diff).text = (ownStock1 - realStock1).absoluteValue.toString()
                                injector.getView<View>(R.id.item_stock_diff_ll).visibility = if (ownStock1 == realStock1) View.GONE else View.VISIBLE
                            }
                        }
                        it.addTextChangedListener(watcher)
                        // Keeping the watcher in the tag lets the next bind of this view find and
                        // remove it.
                        it.tag = watcher
                    }

                    // pos is captured at bind time and is the row that notifyItemChanged refreshes
                    // after a sync.
                    clicked(R.id.item_stock_sync) { syncStock(getView(R.id.item_stock_sync), item, pos) }
                    clicked { startActivity<StockBarrelLogActivity>(
                        InterConstants.ITEM to item,
                        InterConstants.DATA to mShopId,
                        InterConstants.TYPE to 2,
                    ) }
                }
            }.attachTo(recycleList)
        }
    }

    override fun initListener() {
        mBinding.goodsShop.run {
            timeHint.text = "仓库名称"
            timeLayout.oneClick {
                getViewModel().showDropFilter(iContext, timeLayout, mShopList) { filterData ->
                    mShopId = filterData.id
                    timeHint.text = filterData.name
                    updateList()
                }
            }
        }
    }

    private fun syncStock(view: View, item: StockBarrel, pos: Int) {
        showHintDialog(
            hint = "确定要同步实际修改库存吗？",
        ) {
            // The first callback disables the sync button while the request is pending, and the
            // second re-enables it.
            getViewModel().modifyBarrel({
                view.isClickable = false
                showToast("更新中，请稍后...")
            }, { view.isClickable = true }, {
                // Once quantity equals the count, the rebind triggered by notifyItemChanged
                // computes a difference of 0 and hides it.
                item.quantity = item.realStock
                mAdapter.notifyItemChanged(pos)

                showToast(it)
            }, item.id.orEmpty())
        }
    }

    private fun getShopList() {
        getViewModel().shopList({
            // After a 200 ms delay, this callback loads the current page.
            lifecycleScope.launch {
                delay(200)
                getData(pageNum)
            }
        }) { data ->
            mShopList.run {
                clear()
                if (data.isNotEmpty()) addAll(data.map { FilterData(it.shopName.orEmpty(), it.id, it.shopName.orEmpty()) })
                if (isNotEmpty()) {
                    // The first shop becomes the active filter, is marked checked for the drop
                    // filter and is shown in the hint.
                    mShopId = this[0].id

                    this[0].checked = true
                    mBinding.goodsShop.timeHint.text = this[0].name
                }
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().barrelList(index, "", mShopId, true, { data ->
            mList.run {
                // Index 0 means a fresh load: old rows are dropped and paging restarts.
                if (index == 0) {
                    clear()
                    pageNum = 0
                }
                addItems(data.data)
                // pageNum advances only when rows came back, so after an empty page the next
                // scroll asks for the same index again.
                if (!data.data.isNullOrEmpty()) pageNum++

                data.data?.forEach {
                    it as StockBarrel
                    // New rows start with the count equal to the recorded quantity, so no
                    // difference shows until the user edits.
                    it.realStock = it.quantity
                }
                mAdapter.setDataList(this)
            }
        }) { mBinding.listLayout.run {
            isLoadingMore = false
            // The empty view appears only when no rows are loaded at all.
            emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
        } }
    }

    private fun updateList() {
        // The empty view is hidden while the new shop's first page loads.
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        // getData(0) clears mList and resets pageNum, so the reload starts from the first page.
        getData(0)
    }

}
