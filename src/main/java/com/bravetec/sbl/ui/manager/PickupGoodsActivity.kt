/*
 * Shows a paged, searchable list of pickup goods for the pickup id passed in the intent, and lets
 * the user change a price, adjust stock, delete an item or open the add screen. initData reads the
 * extras, sets up the list and search box, then getData loads pages through
 * PickupViewModel.goodsList into mList, advancing pageNum. Item actions send a request through
 * getViewModel().request and, on success, patch mList at the bound index and notify the adapter
 * instead of reloading. mKeyWord is shared by the search box and getData, and updateList clears
 * the list and reloads page 0. In "single" mode a tapped item is posted on LiveEventBus and the
 * screen closes.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupGoodsBinding
import com.bravetec.sbl.model.PickGoodsData
import com.bravetec.sbl.other.showMemoDialog
import com.bravetec.sbl.other.showPriceDialog
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.helper.BottomAnimateUtil
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 *@describe 自提商品列表
 */

class PickupGoodsActivity : BaseActivity(R.layout.activity_pickup_goods) {

    /**
     * Bound on first access, so rootView must already hold the inflated layout by then.
     */
    private val mBinding by lazy { ActivityPickupGoodsBinding.bind(rootView) }

    /**
     * Sent as pickId to the add screen and as shopId in the stock and delete requests; lateinit,
     * so it must be read from the intent before any list load or click.
     */
    private lateinit var mPickupId: String
    /**
     * Only the value "single" changes item taps; any other value opens the edit screen.
     */
    private lateinit var mActionMode: String
    /**
     * Passed to goodsList on every page load and changed only by the search box handlers.
     */
    var mKeyWord = ""

    override fun initData() {
        // The extras are read before the list and search are set up, because their handlers and
        // the first getData call use them.
        mPickupId = IntendExtend.getExtra(intent, "pickId")
        mActionMode = IntendExtend.getExtra(intent, "mode")
        setToolbarVisibility(false)
        initLayout()
        initSearch()
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // The spinner set just above stays on until getData's onFinally clears it.
        getData(pageNum)
    }

    override fun initListener() {

        //新增商品
        mBinding.btAdd.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // New items open the add screen with mode 1; item taps below open the same screen with
            // mode 2 plus the product id.
            nextActivityForResult(AddPickupGoodsActivity::class.java, requestCode = 0, bundle = "pickId:${mPickupId},mode:1".bundle())
        }, {})

        //商品多选后刷新列表
        LiveEventBus.get("goodsMultiple", String::class.java).observe(this) {
            // Another screen posting on "goodsMultiple" triggers a full reload from page 0 after
            // the view model's delay.
            getViewModel().delay {
                updateList()
            }
        }
    }

    private fun initLayout() {
        mBinding.listLayout.let { listLay ->
            listLay.emptyLayout.emptyHint.text = "暂无相关商品信息！"
            // Pull-to-refresh reloads page 0, which clears the list; load-more is gated by
            // isLoadingMore so repeated scroll events do not start overlapping page requests, and
            // getData's onFinally resets the flag.
            listLay.recycleList.also { layout ->
                layout.loadLinear(listLay.swipeRefresh, onRefresh = {
                    getData(0)
                }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
                layout.addItemDecoration(SpaceTBDecoration(0f, 60f))
                // The bottom bar slides out with a 55f offset on one scroll direction and back in
                // on the other.
                layout.addOnScrollChanged(onShow = {
                    BottomAnimateUtil.bottomShow(mBinding.goodsBottom)
                }, onHide = {
                    BottomAnimateUtil.bottomHide(mBinding.goodsBottom, 55f)
                })
                // Stock is parsed as an Int, with null or non-numeric text counted as 0: at 0,
                // item_pick_has is shown and the decrease button hidden; for "3", the decrease
                // button shows and item_pick_has is hidden.
                mAdapter = SlimAdapter.creator()
                    .register<PickGoodsData>(R.layout.item_pickup_goods) { jector, bean, index ->
                        jector.text(R.id.item_pick_name, bean.name)
                            .text(R.id.item_pick_price, FormatExtend.formatDecimal(bean.price))
                            .text(R.id.item_pick_stock, bean.stock)
                            .visibility(R.id.item_pick_has, if ((bean.stock?.toIntOrNull() ?: 0) == 0) View.VISIBLE else View.GONE)
                            .visibility(R.id.item_pick_jian, if ((bean.stock?.toIntOrNull() ?: 0) == 0) View.GONE else View.VISIBLE)
                            .with<ImageView>(R.id.item_pick_img) { it.loadImage(bean.thumbnail) }
                            .clicked(R.id.item_pick_change) {
                                // index is the adapter position captured when the row was bound,
                                // and the handlers use it later to patch mList.
                                updatePrice(bean.id.orEmpty(), bean.name.orEmpty(), bean.price.orEmpty(), index)
                            }
                            .clicked(R.id.item_pick_jian) { decreaseStock(bean.id.orEmpty(), index) }
                            .clicked(R.id.item_pick_jia) { increaseStock(bean.id.orEmpty(), index) }
                            .clicked {
                                // In "single" mode the tapped product goes back on "cupboardCode" with the caller's index.
                                if (mActionMode == "single") {
                                    // The item goes back with its position replaced by the
                                    // caller's "index" extra, or -1 when absent.
                                    LiveEventBus.get<PickGoodsData>("cupboardCode").post(bean.copy(position = intent.getIntExtra("index", -1)))
                                    finishView()
                                } else nextActivityForResult(AddPickupGoodsActivity::class.java, requestCode = 0, bundle = "pickId:${mPickupId},id:${bean.id},mode:2".bundle())
                            }
                            .longClicked {
                                // Returning true marks the long press as handled.
                                deleteGoods(bean.id.orEmpty(), index)
                                true
                            }
                    }.attachTo(layout)
            }
        }
    }

    private fun initSearch() {
        mBinding.goodsSearch.let { search ->
            search.searchEdit.hint = "请输入商品名称"
            // Clearing the box while a keyword is active drops the keyword and reloads; if no
            // keyword is active, only the close icon is hidden.
            search.searchEdit.doOnTextChanged { text, _, _, _ ->
                search.searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    mKeyWord = ""
                    updateList()
                }
            }
            search.searchEdit.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@PickupGoodsActivity)
                    // A blank query shows a toast and keeps the old keyword; otherwise the trimmed
                    // text, e.g. "  milk " to "milk", becomes the keyword.
                    if (search.searchEdit.text.isBlank()) {
                        showToast("请输入商品名称")
                    } else {
                        mKeyWord = search.searchEdit.text.trim().toString()
                        updateList()
                    }
                }
                // Returning false leaves the editor action to the default handling.
                return@setOnEditorActionListener false
            }
            search.searchClose.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                // Setting empty text fires the text watcher above, which does the keyword reset
                // and reload.
                search.searchEdit.setText("")
            }, {})
            search.searchHint.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                KeyboardUtil.hideSoftInput(this@PickupGoodsActivity)
            }, {})
        }
    }

    /**
     * 改价
     */
    private fun updatePrice(stockId: String, stockName: String, amount: String, index: Int) {
        // On success the row shows the entered price string directly, without refetching the list.
        showPriceDialog("商品改价", stockName, amount) { value ->
            getViewModel().request(
                requestUrl = "http://api.example/weex/member/shopDummy/edit_price.jhtml",
                params = *arrayOf(
                    "stockId" to stockId,
                    "price" to value
                ),
                onSuccess = {
                    (mList[index] as PickGoodsData).price = value
                    mAdapter.notifyItemChanged(index)
                }
            )
        }
    }

    /**
     * 增加库存
     */
    private fun increaseStock(itemId: String, index: Int) {
        // Type 0 adds stock. On success the local count becomes old plus entered, with non-numeric
        // text counted as 0, e.g. stock "5" plus "3" gives "8".
        showMemoDialog("增加库存", "请输入增加库存数", inputType = "number", isForced = true, onSure = { result ->
            getViewModel().request(
                requestUrl = "http://api.example/weex/member/shopDummy/edit_stock.jhtml",
                params = *arrayOf(
                    "shopId" to mPickupId,
                    "stockId" to itemId,
                    "type" to 0,
                    "editStock" to result
                ),
                onSuccess = {
                    (mList[index] as PickGoodsData).let { data ->
                        data.stock = "${(data.stock?.toIntOrNull() ?: 0) + (result.toIntOrNull() ?: 0)}"
                    }
                    mAdapter.notifyItemChanged(index)
                }
            )
        })
    }

    /**
     * 减少库存
     */
    private fun decreaseStock(itemId: String, index: Int) {
        // Type 1 removes stock, and the local count becomes old minus entered, e.g. stock "5"
        // minus "2" gives "3".
        showMemoDialog("减少库存", "请输入减少存数", inputType = "number", isForced = true, onSure = { result ->
            getViewModel().request(
                requestUrl = "http://api.example/weex/member/shopDummy/edit_stock.jhtml",
                params = *arrayOf(
                    "shopId" to mPickupId,
                    "stockId" to itemId,
                    "type" to 1,
                    "editStock" to result
                ),
                onSuccess = {
                    (mList[index] as PickGoodsData).let { data ->
                        data.stock = "${(data.stock?.toIntOrNull() ?: 0) - (result.toIntOrNull() ?: 0)}"
                    }
                    mAdapter.notifyItemChanged(index)
                }
            )
        })
    }

    /**
     * 删除
     */
    private fun deleteGoods(itemId: String, index: Int) {
        showHintDialog("自提商品", "确定要删除该自提商品吗？", sure = "删除") {
            // After removal the following rows are rebound so their captured indices shift down,
            // e.g. deleting index 2 of 6 leaves 5 items and rebinds 3 rows starting at 2.
            getViewModel().request(
                requestUrl = "http://api.example/weex/member/shopDummy/delete_product.jhtml",
                params = *arrayOf(
                    "shopId" to mPickupId,
                    "ids" to itemId
                ),
                onSuccess = {
                    mList.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                    mAdapter.notifyItemRangeChanged(index, mList.size - index)
                }
            )
        }
    }

    /**
     * For index 0 the list is cleared and pageNum reset; pageNum advances only when a page returns
     * items, so after an empty page the next load asks for the same page again. For example, a
     * refresh returning 20 items leaves pageNum at 1 for the next load.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().goodsList(
            index,
            mKeyWord,
            mPickupId,
            onSuccess = {
                mList.apply {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.isNotEmpty()) pageNum++
                }
                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    // The spinner is cleared and the empty view shown only when mList holds
                    // nothing.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    /**
     * 搜索商品
     */
    fun updateList() {
        // The spinner is shown and the empty view hidden, and old rows are cleared before the new
        // query so they are not shown under the new keyword.
        mBinding.listLayout.let {
            it.swipeRefresh.isRefreshing = true
            it.emptyLayout.emptyView.visibility = View.GONE
        }
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

    /**
     * ViewModelProvider scoped to this activity returns the same PickupViewModel on every call.
     */
    override fun getViewModel() = ViewModelProvider(this).get(PickupViewModel::class.java)

}
