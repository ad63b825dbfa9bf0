/*
 * Shows a paged list of goods for the selected shop, lets the user type an actual stock count on
 * each row, and sends that count to the server once confirmed. The shop list is requested first,
 * and its onFinally callback starts the first goods page, so the first shop is normally chosen as
 * mShopId before goods load. Choosing another shop from the drop filter clears the list and
 * reloads from index 0. Each typed count is kept in the row's StockGoods bean as realStock, and
 * the difference badge is recomputed from stock and realStock both on bind and on every edit.
 */
package com.bravetec.sbl.ui.statistic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockCheckBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.StockGoods
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivityEx
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StockCheckActivity : BaseActivity(R.layout.activity_stock_check) {

    /**
     * Created lazily from rootView on first access, so it can only be touched after the base class
     * has inflated the layout.
     */
    private val mBinding by lazy { ActivityStockCheckBinding.bind(rootView) }
    /**
     * Stays empty until a shop is chosen; it is sent unchanged with both goods and sync requests.
     */
    var mShopId = ""
    /**
     * Shared with the drop filter; it is cleared and refilled on each shop list response.
     */
    val mShopList = ArrayList<FilterData>()

    override fun getViewModel() =
        ViewModelProvider(this)[StatisticStockViewModel::class.java]

    override fun initData() {
        initTitle("库存盘点")

        initLayout()
        getShopList()
    }

    private fun initLayout() {
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关商品信息！"
        // Pull-to-refresh is off, so the list reloads only through a shop change or paging.
        mBinding.listLayout.swipeRefresh.isEnabled = false
        mBinding.listLayout.recycleList.loadLinear(
            onLoad = {
                if (!isLoadingMore) {
                    // Blocks a second page request while one is in flight; getData's second
                    // callback clears the flag.
                    isLoadingMore = true
                    getData(pageNum)
                }
            }
        )
        mBinding.listLayout.recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
        mAdapter = SlimAdapter.creator()
            .register<StockGoods>(R.layout.item_stock_check) { jector, bean, index ->
                jector.text(R.id.item_stock_name, bean.name)
                jector.text(R.id.item_stock_code, bean.sn)
                jector.text(R.id.item_stock_group, bean.mapProductCategory?.name.orEmpty())
                jector.text(R.id.item_stock_stock, bean.stock)

                // A null or non-numeric count counts as 0, e.g. stock "12" with realStock "abc"
                // shows a difference of 12.
                val stock = bean.stock?.toIntOrNull() ?: 0
                val real = bean.realStock?.toIntOrNull() ?: 0
                jector.text(R.id.item_stock_diff, abs(stock - real).toString())

                jector.visibility(R.id.item_stock_diff_ll, if (stock == real) View.GONE else View.VISIBLE)
                jector.with<ImageView>(R.id.item_stock_img) { it.loadImage(bean.thumbnail) }
                jector.with<EditText>(R.id.item_stock_input) {
                    // Drop the watcher left over from a recycled row before rebinding
                    if (it.tag != null && it.tag is TextWatcher) {
                        it.removeTextChangedListener(it.tag as TextWatcher)
                    }

                    // The text is set after the old watcher is removed and before the new one is
                    // attached, so rebinding does not fire afterTextChanged.
                    it.setText(bean.realStock)
                    it.setSelection(it.text.length)
                    val watcher = object : _TextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            bean.realStock = s.toString()

                            val stock = bean.stock?.toIntOrNull() ?: 0
                            val real = bean.realStock?.toIntOrNull() ?: 0

                            jector.getView<TextView>(R.id.item_stock_diff).text =
                                abs(stock - real).toString()
                            jector.getView<View>(R.id.item_stock_diff_ll).visibility =
                                if (stock == real) View.GONE else View.VISIBLE
                        }
                    }
                    it.addTextChangedListener(watcher)
                    // Keeping the watcher in the tag lets the next bind of this recycled EditText
                    // find and remove it.
                    it.tag = watcher
                }

                jector.clicked(R.id.item_stock_sync) {
                    // The index is the one captured at bind time and is later used to refresh just
                    // this row.
                    syncStock(jector.getView(R.id.item_stock_sync), bean, index)
                }
                jector.clicked {
                    startActivityEx<StockRecordActivity>("goodsId" to bean.id)
                }
            }
            .attachTo(mBinding.listLayout.recycleList)
    }

    override fun initListener() {
        val item = mBinding.goodsShop
        item.timeHint.text = "仓库名称"
        val layout = item.timeLayout
        // throttleFirst drops clicks within one second of the last accepted one, so the filter is
        // not opened twice; errors are ignored.
        layout.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
            {
                getViewModel().showDropFilter(iContext, layout, mShopList) { data ->
                    mShopId = data.id
                    item.timeHint.text = data.name
                    updateList()
                }
            },
            { }
        )
    }

    fun syncStock(anchor: View, bean: StockGoods, index: Int) {
        showHintDialog(
            hint = "确定要同步实际修改库存吗？",
            onSure = {
                viewModel.syncStock(mShopId, bean.id, bean.realStock) {
                    // Once the server call succeeds, the recorded stock takes the typed value, so
                    // the rebound row hides its difference badge.
                    bean.stock = bean.realStock
                    mAdapter.notifyItemChanged(index)
                }
            }
        )
    }

    private fun getShopList() {
        viewModel.shopList(onFinally = {
            lifecycleScope.launch {
                // The first page is requested 200 ms later from onFinally; if no shops came back,
                // mShopId is still empty.
                delay(200)
                getData(pageNum)
            }
        }) {
            mShopList.clear()
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    mShopList.add(
                        FilterData(
                            item.shopName.orEmpty(),
                            item.id,
                            item.shopName.orEmpty()
                        )
                    )
                }
            }

            // The first shop is preselected and marked checked so the filter shows it as current.
            if (mShopList.isNotEmpty()) {
                mShopId = mShopList[0].id
                mShopList[0].checked = true
                mBinding.goodsShop.timeHint.text = mShopList[0].name
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.goodsList(index, "", mShopId, true, {
            // Index 0 means a fresh load: the list is cleared and pageNum reset, and after the
            // increment below the next onLoad asks for index 1.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it.data)
            // pageNum advances only when the page had items, so after an empty page onLoad asks
            // for the same index again.
            if (!it.data.isNullOrEmpty()) {
                pageNum++
            }
            // Actual stock starts out equal to the recorded stock
            it.data?.forEach { item ->
                item as StockGoods
                // Only rows of the new page are set, so values already typed in earlier rows
                // are kept when a later page loads.
                item.realStock = item.stock
            }
            mAdapter.setDataList(mList)
        }) {
            isLoadingMore = false
            mBinding.listLayout.emptyLayout.emptyView.visibility =
                if (mList.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun updateList() {
        // The empty view is hidden while the reload runs; getData's second callback shows it again
        // if the list is still empty.
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            mList.clear()
            // Rows of the previous shop are cleared at once instead of staying visible until the
            // new page arrives.
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
