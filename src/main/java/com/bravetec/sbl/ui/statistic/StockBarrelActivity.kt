/*
 * Shows a warehouse's barrel stock as a paged list that the user can filter by keyword, brand and
 * shop, and lets them raise, lower or delete the stock of each row. Start-up loads the shop list
 * first and selects its first entry. Only then is the first page requested, so that page already
 * carries the chosen shop id. Every filter change goes through updateList, which clears the rows
 * and reloads from page 0. Stock changes also reload the list, but a delete only removes the row
 * locally. mKeyWord and mShopId are the shared filter state that every getData call sends.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockBarrelBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.StockBarrel
import com.bravetec.sbl.other.showStockDialog
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.BottomAnimateUtil
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * Paging state (mList, pageNum, isLoadingMore, mAdapter) and mPosition come from BaseActivity and
 * are read and written by the methods below.
 */
class StockBarrelActivity : BaseActivity(R.layout.activity_stock_barrel) {

    private val mBinding by lazy { ActivityStockBarrelBinding.bind(rootView) }
    /**
     * Filled from the shop request; the entry marked checked always matches mShopId.
     */
    private val mShopList = arrayListOf<FilterData>()
    /**
     * Cached after the first non-empty brand request, so getBrandList fetches only while this list
     * is empty.
     */
    private val mBrandList = arrayListOf<FilterData>()

    /**
     * Sent with each list request; an empty string means no keyword filter.
     */
    var mKeyWord: String = ""
    private var mShopId: String = ""

    override fun getViewModel() = ViewModelProvider(this)[StatisticStockViewModel::class.java]

    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        initSearch()
        getShopList()
    }

    private fun initLayout() = mBinding.listLayout.run {
        emptyLayout.emptyHint.text = "暂无相关空桶信息！"

        // Pull-to-refresh reloads page 0. Load-more asks for pageNum, and isLoadingMore blocks a
        // second request until getData's onFinally clears it.
        recycleList.loadLinear(swipeRefresh, { getData(0) },
            onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

        recycleList.addItemDecoration(SpaceTBDecoration(bottom = 60f, hasHeader = false))

        // Scrolling one way slides the bottom bar out, the other way brings it back.
        recycleList.addOnScrollChanged(onShow = {
            BottomAnimateUtil.bottomShow(mBinding.barrelBottom)
        }, onHide = {
            BottomAnimateUtil.bottomHide(mBinding.barrelBottom, 55f)
        })

        mAdapter = SlimAdapter.creator()
            .register<StockBarrel>(R.layout.item_stock_barrel) { injector, data, position ->
                injector
                    .text(R.id.item_stock_name, data.name)
                    .text(R.id.item_stock_code, data.barrelId)
                    .text(R.id.item_stock_stock, data.quantity)
                    // the decrease button is hidden while the stock is zero
                    .visibility(
                        R.id.item_stock_jian,
                        if ((data.quantity?.toIntOrNull() ?: 0) == 0) View.GONE else View.VISIBLE
                    )
                    .clicked(R.id.item_stock_jian) { decreaseStock(data.id.orEmpty(), data.name.orEmpty()) }
                    .clicked(R.id.item_stock_jia) { increaseStock(data.id.orEmpty(), data.name.orEmpty()) }
                    .clicked { KeyboardUtil.hideSoftInput(this@StockBarrelActivity) }
                    .longClicked {
                        // Returning true consumes the long press so no normal click follows it.
                        deleteBarrel(data.id.orEmpty(), position)
                        true
                    }
            }.attachTo(recycleList)
    }

    private fun initSearch() = mBinding.barrelSearch.run {
        searchEdit.hint = "请输入空桶品牌"
        searchEdit.doOnTextChanged { text, _, _, _ ->
            searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // This reloads only when a filter was active. Clearing an already empty box causes no
            // request.
            if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                mKeyWord = ""
                updateList()
            }
        }
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this@StockBarrelActivity)
                // Blank input keeps the previous keyword and does not reload.
                if (searchEdit.text.isBlank()) this@StockBarrelActivity.showToast("请输入空桶品牌")
                else {
                    mKeyWord = searchEdit.text.run { if (isNullOrEmpty()) "" else trim().toString() }
                    updateList()
                }
            }
            // Returning false lets the editor's default action handling continue.
            false
        }

        // Clearing the text fires the doOnTextChanged listener above, which resets the keyword and
        // reloads. throttleFirst drops extra taps within one second.
        searchClose.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            searchEdit.setText("")
        }, { })
        searchHint.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            searchHint.visibility = View.GONE
            searchEdit.requestFocus()
            KeyboardUtil.showSoftInput(this@StockBarrelActivity)
        }, { })
    }

    override fun initListener() {
        mBinding.btAdd.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // The chosen brand name becomes the keyword filter, not the search box text. onFinally
            // runs even if the brand request fails, so the dialog can open with an empty list.
            getBrandList {
                showListDialog("请选择空桶品牌", 0, mBrandList.map { it.name }) { index, _ ->
                    mKeyWord = mBrandList[index].name
                    updateList()
                }
            }
        }, { })

        mBinding.barrelShop.run {
            timeHint.text = "仓库名称"

            timeLayout.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                // indexOfFirst gives -1 if no shop matches mShopId, for example when the shop list
                // came back empty.
                showListDialog(
                    "请选择仓库",
                    mShopList.indexOfFirst { it.id == mShopId },
                    mShopList.map { it.name }
                ) { index, name ->
                    mShopList.forEach { it.checked = false }
                    mShopList[index].checked = true
                    mShopId = mShopList[index].id
                    timeHint.text = name
                    updateList()
                }
            }, { })
        }
    }

    fun increaseStock(itemId: String, name: String) {
        // The list reloads after success so the quantities and summary reflect the change.
        showStockDialog(
            name, 1, true,
            onSelect = { v, amount ->
                mPosition = 0
                this@StockBarrelActivity.showListDialog("请选择事由", mPosition, viewModel.reasonIn()) { index, hint ->
                    mPosition = index
                    v.text = hint
                    amount[0] = hint
                }
            },
            onSure = { reason, quantity, memo ->
                viewModel.request(
                    requestUrl = "https://api-server.example/weex/member/psi/stock.jhtml",
                    params = arrayOf(
                        "id" to itemId, "action" to 0, "quantity" to quantity, "subject" to reason, "memo" to memo
                    ), onSuccess = { updateList() }
                )
            }
        )
    }

    fun decreaseStock(itemId: String, name: String) {
        // Same flow as increaseStock, but with dialog type 2, the outgoing reasons list and action
        // 1.
        showStockDialog(
            name, 2, true,
            onSelect = { v, amount ->
                mPosition = 0
                this@StockBarrelActivity.showListDialog("请选择事由", mPosition, viewModel.reasonOut()) { index, hint ->
                    mPosition = index
                    v.text = hint
                    amount[0] = hint
                }
            },
            onSure = { reason, quantity, memo ->
                viewModel.request(
                    requestUrl = "https://api-server.example/weex/member/psi/stock.jhtml",
                    params = arrayOf(
                        "id" to itemId, "action" to 1, "quantity" to quantity, "subject" to reason, "memo" to memo
                    ), onSuccess = { updateList() }
                )
            }
        )
    }

    /**
     * On success the row of that barrel is removed locally without reloading, so the
     * summary totals are not recounted.
     */
    fun deleteBarrel(itemId: String, index: Int) {
        this@StockBarrelActivity.showHintDialog(title = "删除空桶", hint = "确定要删除该空桶和库存吗？", sure = "删除") {
            // The row is found again by id when the request succeeds, so earlier removals cannot
            // make it hit the wrong row.
            viewModel.request(
                requestUrl = "https://api-server.example/weex/member/shopDummy/delete_product.jhtml",
                params = arrayOf("ids" to itemId),
                onSuccess = {
                    val current = mList.indexOfFirst { (it as? StockBarrel)?.id.orEmpty() == itemId }
                    if (current >= 0) {
                        mList.removeAt(current)
                        mAdapter.notifyItemRemoved(current)
                    }
                }
            )
        }
    }

    fun getBrandList(onNext: () -> Unit) {
        // With a cached list, onNext runs at once with no request.
        if (mBrandList.isNotEmpty()) onNext() else {
            viewModel.requestCommon(
                true,
                requestUrl = "https://api-server.example/weex/member/barrel/aList.jhtml",
                requestMethod = HttpMethod.GET,
                onSuccess = { data ->
                    mBrandList.clear()
                    if (data.isNotEmpty()) {
                        data.forEach {
                            mBrandList.add(FilterData(it.name.orEmpty(), it.id))
                        }
                    }
                },
                onFinally = onNext
            )
        }
    }

    private fun getShopList() {
        // getData runs in onFinally, so the list loads even if the shop request fails. In that
        // case it loads with an empty shop id.
        viewModel.shopList(
            onFinally = {
                getData(pageNum)
            }, onSuccess = { data ->
                mShopList.clear()
                if (data.isNotEmpty()) {
                    data.forEach {
                        mShopList.add(FilterData(it.shopName.orEmpty(), it.id, it.shopName.orEmpty()))
                    }
                }
                if (mShopList.isNotEmpty()) {
                    // The first shop becomes the default filter before that first getData call.
                    mShopId = mShopList[0].id
                    mShopList[0].checked = true
                    mBinding.barrelShop.timeHint.text = mShopList[0].name
                }
                mBinding.listLayout.swipeRefresh.isRefreshing = true
            }
        )
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.barrelList(
            index, mKeyWord, mShopId,
            onSuccess = { model ->
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(model.data)
                if (!model.data.isNullOrEmpty()) pageNum++
                mAdapter.setDataList(mList)

                mBinding.run {
                    // Missing summary values show as "0".
                    barrelCount.text = model.summary?.subTotal.orEmpty("0")
                    barrelNum.text = model.summary?.subQuantity.orEmpty("0")
                }
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    // Runs after success or failure, so the empty view reflects whatever mList
                    // holds.
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
        )
    }

    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }
        // Old rows are cleared before the request so results from the previous filter are not
        // shown while the new ones load.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
