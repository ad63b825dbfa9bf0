/*
 * Shows a paged goods list that can be filtered by category tab and keyword, and lets the user
 * enter a quantity per item and collect items into a cart. Every filter change goes through
 * updateList, which clears the list and calls getData(0). getData sends the current category,
 * keyword, order number and id to the view model, then copies cart quantities back onto the
 * matching rows. The cart lives in mCarList and is kept in step with the badge, the cart screen
 * (through the "carList" event) and the "add" button on each row. Category tabs are built only
 * after the category request succeeds, and tab selection is what sets mKindId.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.graphics.Point
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportGoodsBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.ReportCarData
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToBuy
import com.bravetec.sbl.view.BeizerTextView
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject

/**
 * @描述 : 商品列表
 */
class ReportGoodsActivity : BaseActivity(R.layout.activity_report_goods) {

    /**
     * Binds lazily because rootView can only be read once the base activity has inflated the
     * layout.
     */
    private val mBinding by lazy { ActivityReportGoodsBinding.bind(rootView) }

    override fun getViewModel(): ReportViewModel =
        ViewModelProvider(this)[ReportViewModel::class.java]

    /**
     * Holds the tab categories in the same order as the tabs, so a tab position can index straight
     * into this list.
     */
    internal val mKindList = arrayListOf<CommonData>()
    /**
     * The cart, with at most one entry per goods id. The row's add button replaces any earlier
     * entry with the same id.
     */
    internal val mCarList = arrayListOf<ReportCarData>()

    /**
     * Category and keyword filters passed to every getData request. An empty string means that
     * filter is not set.
     */
    internal var mKindId = ""
    internal var mKeyWord = ""

    internal var mOrderSn = ""
    internal var id = ""
    /**
     * Chosen once in initData: the water goods URL when an id was passed in, otherwise the report
     * goods URL.
     */
    private var baseurl = ""

    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        initSearch()

        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        id = IntendExtend.getExtra(intent, "id")
        // Extras are read after the list and search views are set up, and before any request,
        // because getData reads mOrderSn and id.
        baseurl = if (id.isNotEmpty()) ReportUrl.baseUrl.waterGoods else ReportUrl.baseUrl.reportGoods

        // 查询是否有未打印的订单
        if (mOrderSn.isEmpty() && id.isEmpty()) hasBuyOrder()
        else {
            // When an order number or id is present, the cart starts from the "data" extra instead
            // of checking for unprinted orders, and the badge shows its size.
            mCarList.addItems(intent.getParcelableArrayListExtra<ReportCarData>("data"))
            mBinding.goodsNum.setBadgeCount(mCarList.size)
        }

        // 查询所有的商品分类
        getKindData()
    }

    private fun initLayout() = with(mBinding.listLayout) {
        emptyLayout.emptyHint.text = "暂无相关商品信息！"

        recycleList.apply {
            loadLinear(
                swipeRefresh,
                { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        // pageNum counts the non-empty pages loaded so far. The isLoadingMore flag
                        // blocks more page requests until getData's onFinally clears it.
                        getData(pageNum)
                    }
                }
            )

            addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<ReportGoodsData>(R.layout.item_report_goods) { jector, bean, index ->
                    jector.apply {
                        text(R.id.item_goods_name, bean.name)
                        text(R.id.item_goods_price, bean.phPrice.formatDecimal())
                        text(R.id.item_goods_stock, bean.phStock.orEmpty("0"))
                        // Only the first row shows the label, and its top button is hidden,
                        // because it is already at the top.
                        visibility(R.id.item_goods_label, if (index == 0) View.VISIBLE else View.GONE)

                        // 图片
                        with<ImageView>(R.id.item_goods_img) { it.loadImage(bean.thumbnail) }

                        // 置顶
                        with<View>(R.id.item_goods_top) { view ->
                            view.isVisible = index != 0
                            view.setOnClickListener { showTopDialog(bean.id, index) }
                        }

                        // 输入数量
                        with<EditText>(R.id.item_goods_input) { edit ->
                            (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
                            edit.setText(bean.input)
                            // The watcher is kept in the tag so a recycled EditText can drop the
                            // watcher of the bean it showed before. Without this, the setText
                            // above would write this row's text into the previous bean's input.
                            edit.tag = edit.doAfterTextChanged { bean.input = it?.toString().orEmpty() }
                        }

                        // 加入购物车
                        clicked(R.id.item_goods_add) { view ->
                            val location = IntArray(2)
                            view.getLocationInWindow(location)

                            // Removing by id and then appending keeps one cart entry per good. For
                            // example, adding the same good twice leaves the size at 1, while a
                            // new good raises it from 1 to 2.
                            mCarList.removeAll { it.id == bean.id }
                            mCarList.add(ReportCarData(id = bean.id, input = bean.input, name = bean.name, phPrice = bean.phPrice.orEmpty(), thumbnail = bean.thumbnail))
                            // The window position of the tapped button becomes the start point of
                            // the flying-ball animation, and the new cart size is passed along for
                            // the badge.
                            animeCar(location[0], location[1], mCarList.size)
                        }

                        // 查看库存
                        clicked(R.id.item_goods_stock_ll) {
                            startActivity(
                                Intent(this@ReportGoodsActivity, ReportStockActivity::class.java)
                                    .putExtra("goodsId", bean.id)
                            )
                        }
                    }
                }
                .attachTo(this)
        }
    }

    private fun initTabLayout() = with(mBinding.goodsTab) {
        with(mKindList) {
            // The listener is attached before the tabs are added, so the selection made by addTab
            // for index 0 reaches it.
            onTabSelectedListener {
                onTabSelected { tab ->
                    tab?.let {
                        // Position 0 maps to the "全部" entry, whose id is empty, so choosing it
                        // clears the category filter.
                        mKindId = mKindList[it.position].id
                        updateList()
                    }
                }
            }

            this.forEachIndexed { index, data ->
                addTab(newTab().setText(data.name), index == 0)
            }
        }
    }

    private fun initSearch() {
        mBinding.goodsSearch.apply {
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.isVisible = !text.isNullOrEmpty()
                // Reloads only when the box has just been emptied and a keyword was active. This
                // covers the clear button, and the reset button does not cause a second load
                // because it clears mKeyWord before clearing the text.
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    mKeyWord = ""
                    updateList()
                }
            }

            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@ReportGoodsActivity)
                    if (searchEdit.text.isBlank()) showToast("请输入关键字")
                    else {
                        // The keyword is trimmed, and a blank entry shows a toast without changing
                        // mKeyWord.
                        mKeyWord = searchEdit.text?.toString()?.trim() ?: ""
                        updateList()
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
                false
            }

            searchClose.oneClick {
                searchEdit.setText("")
            }

            searchHint.oneClick {
                searchEdit.requestFocus()
                KeyboardUtil.showSoftInput(this@ReportGoodsActivity)
            }
        }
    }

    override fun initListener() = with(mBinding) {
        // 重置
        goodsClear.oneClick {
            // Both filters are cleared first, so the text watcher triggered by setText sees an
            // empty mKeyWord and skips its own updateList.
            mKindId = ""
            mKeyWord = ""
            goodsSearch.searchEdit.setText("")
            updateList()
        }

        // 查看购物车
        goodsLook.oneClick {
            startActivity(
                Intent(this@ReportGoodsActivity, ReportCarActivity::class.java)
                    .putParcelableArrayListExtra("data", mCarList)
            )
        }

        // 购物车变化
        LiveEventBus.get("carList", String::class.java).observe(this@ReportGoodsActivity) {
            // The cart posts the ids it deleted (the booking screen "done" and the ids it ordered),
            // joined by commas.
            mCarList.removeAll { car -> car.id in it.split(",") }
            // After deleted ids are dropped, the badge and list are refreshed. getData then
            // restores quantities only for goods still in the cart.
            goodsNum.setBadgeCount(mCarList.size)
            updateList()
        }
    }

    // 购物车小球
    internal fun animeCar(x: Int, y: Int, count: Int) {
        val location = IntArray(2)
        // The badge's window position is the end point of the ball's path.
        mBinding.goodsNum.getLocationInWindow(location)

        with(window.decorView as ViewGroup) {
            val beizerTextView = BeizerTextView(baseContext)
            beizerTextView.setStartPosition(Point(x, y))
            beizerTextView.setEndPosition(Point(location[0], location[1]))
            // The count is handed to the animation callback instead of being set here, and the
            // view is added to the decor view so it can move across the whole window.
            beizerTextView.startBeizerAnimation { mBinding.goodsNum.setBadgeCount(count) }
            this.addView(beizerTextView)
        }
    }

    // 商品置顶
    internal fun showTopDialog(itemId: String, index: Int) {
        viewModel.goodsTop(itemId)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = viewModel,
                onSuccess = {
                    showToast("商品置顶成功！")
                    with(mList) {
                        val current = indexOfFirst { (it as? ReportGoodsData)?.id == itemId }
                        // Looks up the row by id, not by the index argument. For example, topping
                        // C in [A, B, C] gives [C, A, B]. When the id is not found, the list stays
                        // as it is.
                        if (current >= 0) add(0, removeAt(current))
                    }
                    mAdapter.notifyDataSetChanged()
                }
            )
    }

    // 查询是否有未打印的订单
    private fun hasBuyOrder() {
        // Asks for type "0" and opens the order dialog only when "unprinted" parses as a positive
        // integer. For example, "3" opens the dialog, while null, "", "0" or "abc" all count as 0.
        viewModel.requestBind(
            false,
            requestUrl = ReportUrl.baseUrl.reportCut,
            params = arrayOf("type" to "0")
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = viewModel,
                onSuccess = {
                    val json = JSONObject(it)
                    val unprinted = if (json.isNull("unprinted")) ""
                    else json.optString("unprinted", "")

                    val count = if (unprinted.isEmpty()) 0 else unprinted.toIntOrNull() ?: 0
                    if (count > 0) showOrderDialog()
                }
            )
    }

    // 获取商品分类
    private fun getKindData() {
        (if (mOrderSn.isEmpty()) viewModel.productCat()
        else viewModel.productMCat(mOrderSn))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(
                event = viewModel,
                onSuccess = { list ->
                    with(mKindList) {
                        // The "全部" entry is inserted first so tab 0 means all categories. Only
                        // categories whose name equals one of the two listed names are kept after
                        // it.
                        this += CommonData().apply {
                            id = ""
                            name = "全部"
                        }
                        addItems(
                            list.filter { it.name == "桶装水" || it.name == "瓶装水" }
                        )
                    }

                    initTabLayout()
                }
            )
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.reportGoods(
            index, baseurl, id, mOrderSn, mKindId, mKeyWord,
            onSuccess = {
                if (index == 0) {
                    // Page 0 starts the list again: the paging counter and rows are reset before
                    // the new results are added.
                    pageNum = 0
                    mList.clear()
                }

                mList.addItems(it)

                if (it.count() > 0) pageNum++

                for (c in mCarList) {
                    (mList.firstOrNull {
                        // Every row is treated as ReportGoodsData. A cart entry's saved input
                        // overwrites the quantity of the row with the same id, so typed amounts
                        // survive reloads.
                        val old = it as ReportGoodsData
                        c.id == old.id
                    } as ReportGoodsData?)?.let { f -> f.input = c.input }
                }
                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                with(mBinding.listLayout) {
                    // Runs after success or failure, so refreshing stops and the empty view
                    // matches whatever rows remain.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            })
    }

    // 下单提示弹窗
    private fun showOrderDialog() = with(getString(R.string.hint_rbuy)) {
        // The dialog is forced, and only "直接下单" continues to goToBuy.
        showHintDialog("温馨提示", this, "直接下单", "去修改",
            isForced = true,
            onSure = { goToBuy() }
        )
    }

    internal fun updateList() = with(mBinding.listLayout) {
        // Shows the refresh spinner and hides the empty view before the list is cleared, so the
        // old empty state is not shown while the new page loads.
        swipeRefresh.isRefreshing = true
        emptyLayout.emptyView.isVisible = false

        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }

}
