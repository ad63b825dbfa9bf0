/*
 * Shows a searchable, paged product list filtered by category tabs; the "mode" extra decides
 * whether a row click opens an editor, returns one product over the event bus, or toggles it in a
 * multi-selection. Categories load first; building the tabs selects one, and its listener sets
 * mKindId and calls updateList. updateList clears the rows and calls getData(0), which asks the
 * view model for a page using the cardId extra, mKindId and mKeyWord. Search input changes
 * mKeyWord and goes through the same updateList path. mCheckList holds selected product ids and is
 * reapplied to rows on every page in multiple mode.
 */
package com.bravetec.sbl.ui.goods

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityGoodsBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.viewmodel.GoodsViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class GoodsActivity : BaseActivity(R.layout.activity_goods) {

    /**
     * Created on first use from rootView, so it reads rootView only when a view is first touched.
     */
    private val mBinding by lazy { ActivityGoodsBinding.bind(rootView) }

    /**
     * Tab positions index this list directly, so it must keep the same order as the tabs.
     */
    private val mKindList = arrayListOf<CommonData>()
    /**
     * Product ids picked in multiple mode, preloaded from the "productIds" extra, toggled by row
     * clicks and joined with commas on confirm.
     */
    private val mCheckList = arrayListOf<String>()

    /**
     * Filter values sent to productList; an empty string means no filter.
     */
    private var mKindId = ""
    private var mKindName = ""
    private var mKeyWord = ""
    /**
     * Read on every row bind and click: "multiple", "single" or "ticket", and any other value
     * opens the edit screen.
     */
    private var mActionMode = ""

    override fun getViewModel(): GoodsViewModel =
        ViewModelProvider(this).get(GoodsViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)
        initLayout()
        initSearch()
        getKindData()
    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关商品信息！"

            // Pull-to-refresh reloads from page 0, while scroll loading requests pageNum;
            // isLoadingMore blocks a second next-page call until getData's second callback clears
            // it.
            recycleList.loadLinear(
                refresh = swipeRefresh,
                onRefresh = {
                    getData(0)
                },
                onLoad = {
                    if (isLoadingMore.not()) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<GoodsData>(R.layout.item_goods_list) { injector, bean, position ->
                    injector.text(R.id.item_goods_name, bean.name)
                    injector.text(R.id.item_goods_price, bean.price.formatDecimal())

                    injector.text(R.id.item_goods_month, bean.monthSale)
                    injector.text(R.id.item_goods_tag, bean.tags.joinToString("、") { it.name })
                    // The tag line is hidden when the product has no tags.
                    injector.visibility(R.id.item_goods_tag, if (bean.tags.isNotEmpty()) View.VISIBLE else View.GONE)
                    // shown only when there is no stock left
                    injector.visibility(
                        R.id.item_goods_has,
                        if ((bean.availableStock?.toIntOrNull() ?: 0) == 0) View.VISIBLE else View.GONE
                    )
                    injector.with<ImageView>(R.id.item_goods_check) {
                        it.visibility = if (mActionMode == "multiple") View.VISIBLE else View.GONE
                        it.setImageResource(if (bean.check) R.mipmap.login_yes_orange else R.mipmap.login_no)
                    }
                    injector.with<ImageView>(R.id.item_goods_logo) {
                        it.loadImage(bean.thumbnail)
                    }
                    // Stock below 100 is drawn red; null or non-numeric stock counts as 0, so "57"
                    // and "abc" are red and "120" is black.
                    injector.with<TextView>(R.id.item_goods_stock) {
                        it.text = bean.availableStock
                        it.setTextColor(
                            getColorEx(
                                ((bean.availableStock?.toIntOrNull() ?: 0) < 100)
                                    .conditionIf(R.color.red, R.color.black)
                            )
                        )
                    }
                    injector.clicked {
                        when (mActionMode) {
                            "multiple" -> {
                                // Removes the id if the row was checked, otherwise adds it, then
                                // flips the flag, redraws only this row and refreshes the count on
                                // the confirm button.
                                if (bean.check) mCheckList.remove(bean.productId)
                                else mCheckList.add(bean.productId)
                                bean.check = bean.check.not()
                                notifyItemChanged(position)
                                hintForSure()
                            }
                            "single" -> {
                                // Hands the whole product to the "manualGoods" listener and
                                // closes.
                                LiveEventBus.get<GoodsData>("manualGoods").post(bean)
                                finishView()
                            }
                            "ticket" -> {
                                // A product with paper tickets returns at once; one without
                                // returns only if the user confirms the dialog.
                                if (bean.paperTicketQuantity > 0) {
                                    LiveEventBus.get<GoodsData>("manualGoods").post(bean)
                                    finishView()
                                } else showHintDialog(
                                    "水票",
                                    "会员暂无该商品水票，是否继续选择？",
                                    onSure = {
                                        LiveEventBus.get<GoodsData>("manualGoods").post(bean)
                                        finishView()
                                    })
                            }
                            else -> startActivity(
                                Intent(this@GoodsActivity, GoodsEditActivity::class.java)
                                    .putExtra("itemId", bean.id)
                                    .putExtra("index", position)
                            )
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    private fun initTabLayout() {
        with(mBinding.goodsTab) {
            // The listener is registered before any tab is added, so the tab selected during
            // addTab fires onTabSelected and triggers the first list load.
            onTabSelectedListener {
                onTabSelected {
                    it?.run {
                        // Works because tabs are added in mKindList order.
                        mKindId = mKindList[position].id
                        mKindName = mKindList[position].name.orEmpty()
                        // Cancels the view model's pending request, then runs updateList through
                        // the view model's delay.
                        getViewModel().cancelRequest()
                        getViewModel().delay { updateList() }
                    }
                }
            }

            // select the tab of the passed kind, otherwise the first one
            mKindList.forEachIndexed { index, data ->
                val kindId = IntendExtend.getExtra(intent, "kindId")
                // The second addTab argument is the select flag: with a kindId extra, the tab
                // whose id matches is selected; with no kindId, tab 0 is selected.
                addTab(
                    newTab().setText(data.name),
                    kindId.isNotEmpty().conditionIf(data.id == kindId, index == 0)
                )
            }
        }
    }

    private fun initSearch() {
        with(mBinding.goodsSearch) {
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.run {
                        // The clear button is shown only while there is text.
                        searchClose.visibility = if (isEmpty()) View.GONE else View.VISIBLE
                        // Emptying the box reloads only when a keyword search is active; clearing
                        // unsent text causes no request.
                        if (isEmpty() && mKeyWord.isNotEmpty()) {
                            mKeyWord = ""
                            updateList()
                        }
                    }
                }
            })

            // Blank input shows a toast and keeps the previous keyword; returning false leaves the
            // action unconsumed.
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@GoodsActivity)
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入关键字")
                    } else {
                        mKeyWord = searchEdit.text.toString().trim()
                        updateList()
                    }
                }
                false
            }

            // Setting empty text goes through onTextChanged above, so clearing also reloads when a
            // keyword was active.
            searchClose.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, Throwable::printStackTrace)

            // Tapping the search hint runs the same check and search as the keyboard search
            // action.
            searchHint.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入关键字")
                    } else {
                        mKeyWord = searchEdit.text.toString().trim()
                        updateList()
                    }
                }, Throwable::printStackTrace)
        }
    }

    override fun initListener() {
        // "single" and "ticket" hide the category area and bottom bar; "multiple" shows the bottom
        // bar and preselects ids; other modes leave both views as they are.
        val mode = IntendExtend.getExtra(intent, "mode")
        when (mode) {
            "single", "ticket" -> {
                mBinding.goodsKind.visibility = View.GONE
                mBinding.goodsBottom.visibility = View.GONE
            }
            "multiple" -> {
                mBinding.goodsKind.visibility = View.GONE
                mBinding.goodsBottom.visibility = View.VISIBLE

                val productIds = IntendExtend.getExtra(intent, "productIds")
                if (!productIds.isNullOrEmpty()) {
                    // For example, "a,b" preselects two ids, and the button then reads "确定(2)".
                    mCheckList.addItems(productIds.split(","))
                }
                hintForSure()
            }
        }

        mActionMode = mode

        mBinding.goodsCancel.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({ finishView() }, Throwable::printStackTrace)

        mBinding.goodsSure.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // With nothing selected, the "hint" extra is shown as a toast and the screen stays
                // open.
                if (mCheckList.isEmpty()) showToast(IntendExtend.getExtra(intent, "hint"))
                else {
                    // Sends the ids in the order they were selected, joined by commas.
                    LiveEventBus.get<String>("goodsMultiple").post(mCheckList.joinToString(","))
                    finishView()
                }
            }, Throwable::printStackTrace)

        // events look like "delete,<index>" or "refresh"
        LiveEventBus.get<String>("productList", String::class.java)
            .observe(this, Observer {
                // For "delete,3" the row at index 3 is removed; a missing or non-numeric index
                // falls back to 0. "refresh" reloads, and any other event is ignored.
                val result = it.split(",")
                when (result[0]) {
                    "delete" -> {
                        mList.removeAt(result[1].toIntOrNull() ?: 0)
                        mAdapter.notifyDataSetChanged()
                    }
                    "refresh" -> updateList()
                }
            })
    }

    fun hintForSure() {
        // Label shows the current selection count.
        mBinding.goodsSure.text = "确定(${mCheckList.size})"
    }

    private fun getKindData() {
        getViewModel().productCat()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                // Rebuilds the list with a leading "全部" entry, built only with a name, and builds
                // tabs only after the categories arrive.
                mKindList.clear()
                mKindList.add(CommonData(name = "全部"))
                mKindList.addItems(it)

                initTabLayout()
            })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().productList(
            index,
            IntendExtend.getExtra(intent, "cardId"),
            mKindId,
            mKeyWord,
            {
                with(mList) {
                    // Page 0 replaces the rows and resets pageNum.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }

                    addItems(it)

                    // pageNum counts the non-empty pages received, so after a refresh with results
                    // it is 1 and the next scroll asks for page 1; an empty page leaves it
                    // unchanged.
                    if (it.isNotEmpty()) pageNum++
                }

                // Check flags are recomputed from mCheckList, so selections survive refreshes, tab
                // changes and paging.
                if (mActionMode == "multiple")
                    mList.forEach {
                        val data = it as GoodsData
                        data.check = mCheckList.contains(data.productId)
                    }

                mAdapter.setDataList(mList)
            },
            {
                // Second callback: re-enables scroll loading, stops the spinner and shows the
                // empty view when no rows remain.
                isLoadingMore = false
                with(mBinding.listLayout) {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    fun updateList() {
        mBinding.listLayout.run {
            // Shows the spinner and drops old rows at once, so items from the previous filter are
            // not shown while page 0 loads.
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData(0)
    }

}
