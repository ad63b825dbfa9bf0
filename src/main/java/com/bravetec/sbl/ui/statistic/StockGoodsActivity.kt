/*
 * Shows the goods of one warehouse as a paged list with keyword search and a warehouse picker, and
 * lets the user raise or lower stock, delete goods or open a goods' record screen. On start,
 * initData builds the list and the search bar, then getShopList loads the warehouses, selects the
 * first one and leads into getData. Every load reads the shared fields mKeyWord and mShopId. So
 * search, warehouse choice, stock changes and "goodsMultiple" events all go through updateList,
 * which empties the list and fetches page 0 again. Paging state lives in pageNum and
 * isLoadingMore, which getData resets and advances.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockGoodsBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.StockGoods
import com.bravetec.sbl.other.showStockDialog
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class StockGoodsActivity : BaseActivity(R.layout.activity_stock_goods) {

    /**
     * Binds the already inflated rootView on first access, so it must not be read before the
     * layout is set.
     */
    private val mBinding by lazy { ActivityStockGoodsBinding.bind(rootView) }

    /**
     * ViewModelProvider returns the same activity-scoped instance on each call, so the repeated
     * getViewModel() calls below share one view model.
     */
    override fun getViewModel() = ViewModelProvider(this).get(StatisticStockViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)

        // Layout comes first because the load started by getShopList ends in getData, which writes
        // to mAdapter.
        initLayout()
        initSearch()

        getShopList()
    }

    private fun initLayout() = mBinding.run {
        val mLayout = listLayout
        mLayout.emptyLayout.emptyHint.text = "暂无相关商品信息！"

        // Pull-to-refresh reloads from page 0, while reaching the end asks for pageNum.
        mLayout.recycleList.loadLinear(mLayout.swipeRefresh,
            { getData(0) },
            onLoad = {
                if (!isLoadingMore) {
                    // Set before the request so further scroll events do nothing until onFinally
                    // in getData clears the flag.
                    isLoadingMore = true
                    getData(pageNum)
                }
            }
        )

        mLayout.recycleList.addItemDecoration(SpaceTBDecoration(0f, 60f, false))

        mLayout.recycleList.addOnScrollChanged(onShow = { goodsBottom.bottomShow() },
            onHide = { goodsBottom.bottomHide(55f) })

        // Each row fills its text fields from a StockGoods, and its buttons route to the stock and
        // delete methods below.
        mAdapter = SlimAdapter.creator()
            .register<StockGoods>(R.layout.item_stock_goods) { injector, data, position ->
                injector
                    .text(R.id.item_stock_name, data.name)
                    .text(R.id.item_stock_code, data.sn)
                    .text(R.id.item_stock_group, data.mapProductCategory?.name.orEmpty())
                    .text(R.id.item_stock_stock, data.stock)
                    .visibility(
                        R.id.item_stock_jian,
                        if ((data.stock?.toIntOrNull() ?: 0) == 0) View.GONE else View.VISIBLE
                    )
                    .with<ImageView>(R.id.item_stock_img) { it.stockImage(data) }
                    .clicked(R.id.item_stock_jian) { decreaseStock(data.id.orEmpty(), data.name.orEmpty()) }
                    .clicked(R.id.item_stock_jia) { increaseStock(data.id.orEmpty(), data.name.orEmpty()) }
                    .clicked {
                        // A row tap opens the record screen for this goods in the warehouse that
                        // is selected at tap time.
                        startActivity(
                            Intent(this@StockGoodsActivity, StockRecordActivity::class.java)
                                .putExtra("goodsId", data.id)
                                .putExtra("shopId", mShopId)
                        )
                    }
                    .longClicked { deleteGoods(data.id.orEmpty(), position); true }
            }.attachTo(mLayout.recycleList)
    }

    private fun initSearch() = mBinding.goodsSearch.run {
        searchEdit.hint = "请输入商品名称"
        searchEdit.doOnTextChanged { text, _, _, _ ->
            searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Clearing the box reloads only when a keyword was active, so an edit that stays empty
            // causes no request.
            if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                mKeyWord = ""
                updateList()
            }
        }
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this@StockGoodsActivity)
                if (searchEdit.text.isBlank()) {
                    showToast("请输入商品名称")
                } else {
                    // The trimmed text becomes the filter that getData sends on the next load.
                    mKeyWord = searchEdit.text.trim().toString()
                    updateList()
                }
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            false
        }

        // throttleFirst ignores repeat taps within one second, and the empty error handler
        // swallows stream errors. The same pattern is used for every click stream here.
        searchClose.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
            { searchEdit.setText("") },
            { }
        )

        searchHint.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
            {
                // The overlay hint is hidden and focus moves into the edit field, with the
                // keyboard shown.
                searchHint.visibility = View.GONE
                searchEdit.requestFocus()
                KeyboardUtil.showSoftInput(searchEdit)
            },
            { }
        )
    }

    override fun initListener() {
        mBinding.btAdd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
            {
                startActivity(
                    Intent(this, StockGoodsAddActivity::class.java)
                        .putExtra("shopId", mShopId)
                )
            },
            { }
        )

        mBinding.goodsShop.run {
            // Labels this filter row for the warehouse picker.
            timeHint.text = "仓库名称"

            timeLayout.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                {
                    // Gives -1 when no warehouse is checked, such as when the warehouse list came
                    // back empty.
                    val checkedIndex = mShopList.indexOfFirst { it.isChecked }
                    showListDialog(
                        "请选择仓库",
                        checkedIndex,
                        mShopList.map { it.name }
                    ) { index, name ->
                        mShopList.forEach { it.isChecked = false }
                        // Exactly one entry stays checked, so the next dialog preselects it.
                        mShopList[index].isChecked = true
                        mShopId = mShopList[index].id
                        timeHint.text = name
                        updateList()
                    }
                },
                { }
            )
        }

        LiveEventBus.get("goodsMultiple", String::class.java).observe(this) {
            // Any post on this event reloads the list from page 0, after the view model's delay.
            getViewModel().delay { updateList() }
        }
    }

    /**
     * These three fields are the shared filter state. mShopList backs the picker, and mKeyWord and
     * mShopId are sent with every goods request.
     */
    val mShopList = arrayListOf<FilterData>()
    var mKeyWord = ""
    var mShopId = ""

    /*增加库存*/
    fun increaseStock(itemId: String, name: String) {
        // The reason dialog resets mPosition to 0 so it opens on the first reason from reasonIn.
        // The chosen reason is shown on the view and stored in arr[0]. onSure posts action 0 with
        // the quantity, reason and memo, then reloads on success.
        showStockDialog(
            name, 1, true,
            onSelect = { view, arr ->
                mPosition = 0
                val reasonList = getViewModel().reasonIn()
                showListDialog("请选择事由", mPosition, reasonList) { index, reason ->
                    mPosition = index
                    view.text = reason
                    arr[0] = reason
                }
            },
            onSure = { reason, num, memo ->
                getViewModel().request(
                    requestUrl = "https://api.service.example/weex/member/psi/stock.jhtml",
                    isMultipart = true,
                    params = *arrayOf(
                        "id" to itemId,
                        "action" to 0,
                        "quantity" to num,
                        "subject" to reason,
                        "memo" to memo
                    ), onSuccess = { updateList() })
            }
        )
    }

    /*减少库存*/
    fun decreaseStock(itemId: String, name: String) {
        // Mirrors increaseStock, except that reasons come from reasonOut and the request sends
        // action 1.
        showStockDialog(
            name, 2, true,
            onSelect = { view, arr ->
                mPosition = 0
                val reasonList = getViewModel().reasonOut()
                showListDialog("请选择事由", mPosition, reasonList) { index, reason ->
                    mPosition = index
                    view.text = reason
                    arr[0] = reason
                }
            },
            onSure = { reason, num, memo ->
                getViewModel().request(
                    requestUrl = "https://api.service.example/weex/member/psi/stock.jhtml",
                    isMultipart = true,
                    params = *arrayOf(
                        "id" to itemId,
                        "action" to 1,
                        "quantity" to num,
                        "subject" to reason,
                        "memo" to memo
                    ), onSuccess = { updateList() })
            }
        )
    }

    /*删除商品*/
    fun deleteGoods(itemId: String, index: Int) {
        // After the delete succeeds, the row is looked up by id in the current mList rather than
        // by the bound position. If the list was reloaded and the id is gone, nothing is removed.
        showHintDialog(
            "删除商品", "确定要删除该商品和库存吗？",
            sure = "删除",
            onSure = {
                getViewModel().request(
                    requestUrl = "https://api.service.example/weex/member/shopDummy/delete_product.jhtml",
                    params = *arrayOf("ids" to itemId),
                    onSuccess = {
                        val pos = mList.indexOfFirst { (it as? StockGoods)?.id == itemId }
                        if (pos >= 0) {
                            mList.removeAt(pos)
                            mAdapter.notifyItemRemoved(pos)
                        }
                    })
            }
        )
    }

    /*获取仓库列表*/
    private fun getShopList() {
        // The first callback asks for the page at the current pageNum. The second rebuilds
        // mShopList from the response, using shopName both as display name and as the third field.
        getViewModel().shopList(
            { getData(pageNum) },
            {
                mShopList.clear()
                if (it.isNotEmpty()) {
                    it.forEach { bean ->
                        mShopList.add(
                            FilterData(
                                bean.shopName.orEmpty(),
                                bean.id,
                                bean.shopName.orEmpty(),
                            )
                        )
                    }
                }

                if (mShopList.isNotEmpty()) {
                    // The first warehouse becomes the default, so the first goods load is scoped
                    // to it.
                    mShopId = mShopList[0].id
                    mShopList[0].isChecked = true
                }

                mBinding.apply {
                    if (mShopList.isNotEmpty()) goodsShop.timeHint.text = mShopList[0].name

                    // Setting isRefreshing only shows the spinner; it does not fire the refresh
                    // listener.
                    listLayout.swipeRefresh.isRefreshing = true
                }
            }
        )
    }

    /**
     * Page 0 clears mList and resets pageNum. pageNum advances only when a page returns items. For
     * example, after a full first page pageNum is 1, and an empty page 1 leaves it at 1, so the
     * next scroll asks for page 1 again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().goodsList(index, mKeyWord, mShopId,
            onSuccess = {
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }

                mList.addItems(it.data)
                if (!it.data.isNullOrEmpty()) pageNum++
                mAdapter.setDataList(mList)

                mBinding.apply {
                    // The summary totals fall back to "0" when the summary or its field is
                    // missing.
                    goodsCount.text = it.summary?.subTotal.orEmpty("0")
                    goodsNum.text = it.summary?.subQuantity.orEmpty("0")
                }
            },
            onFinally = {
                isLoadingMore = false

                mBinding.listLayout.apply {
                    // Runs after success or failure, so the spinner stops. The empty view shows
                    // only when mList holds nothing.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    /*刷新列表*/
    fun updateList() {
        // The spinner shows and the empty view hides during the reload, so the empty hint does not
        // flash before data arrives.
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }
        // Clearing and notifying first removes stale rows at once, instead of leaving them on
        // screen until getData(0) replaces them.
        if (mList.isNotEmpty()) mList.clear().also { mAdapter.notifyDataSetChanged() }
        getData(0)
    }

    /**
     * Loads the goods' thumbnail into the row's image view.
     */
    private fun ImageView.stockImage(data: StockGoods) = loadImage(data.thumbnail)
}
