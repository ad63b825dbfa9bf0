/*
 * Shows a paged goods list beside a category column, with a search box, and reloads from the first
 * page whenever the keyword or category changes. initData wires the search box, builds the
 * category adapter, builds the goods adapter, then requests the first goods page and the category
 * list. Both adapters must exist before those responses arrive, because the response callbacks
 * cast or use them directly. mKindId and mKeyWord hold the active filters, and every request made
 * in getData sends both. The search actions, the clear button and category taps all reload through
 * updateList.
 */
package com.bravetec.sbl.ui.goods

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityGoodsListBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.viewmodel.GoodsViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * Title:商品列表.
 */
class GoodsListActivity : BaseActivity(R.layout.activity_goods_list) {

    /**
     * Obtained through ViewModelProvider, so the same GoodsViewModel instance is kept for this
     * activity across configuration changes.
     */
    override fun getViewModel() = ViewModelProvider(this).get(GoodsViewModel::class.java)

    /**
     * Bound lazily from rootView on first access.
     */
    private val mBinding by lazy { ActivityGoodsListBinding.bind(rootView) }

    /**
     * Rows of the category column, which getKindData rebuilds; each item's isChecked decides which
     * background its row gets.
     */
    val fenleiList = ArrayList<FilterData>()
    /**
     * Category filter sent with every goods request. It starts empty, matching the first entry,
     * which is checked at start and built with an empty string where categories pass their id.
     */
    var mKindId = ""

    /**
     * Trimmed search keyword sent with every goods request; empty means no keyword filter.
     */
    var mKeyWord = ""

    override fun initData() {
        setToolbarVisibility(false)
        initSearch()
        fenlei()
        initLayout()
        getData()
        getKindData()

    }

    private fun initSearch() {
        with(mBinding.goodsSearch) {
            searchEdit.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    // Shows the clear button only while there is text. When the box becomes empty
                    // while a keyword is active (for example after the clear button sets empty
                    // text), it drops the keyword and reloads, so clearing the box brings back the
                    // list without a keyword.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s?.let {
                            searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                            if (it.isEmpty() && mKeyWord.isNotEmpty()) {
                                mKeyWord = ""
                                updateList()
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
            )
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@GoodsListActivity)
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入关键字")
                        return@setOnEditorActionListener false
                    }
                    // Blank text has already returned above, so this yields the trimmed text, e.g.
                    // '  tea ' becomes 'tea'.
                    mKeyWord = if (searchEdit.text?.isEmpty() != false) "" else searchEdit.text.toString().trim()
                    updateList()
                    return@setOnEditorActionListener false
                }
                false
            }
            // throttleFirst passes the first click and ignores further clicks for one second, so
            // repeated taps do not fire again.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchEdit.setText("")
                }, { it.printStackTrace() })
            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Same check and keyword rule as the keyboard search action, so tapping the
                    // hint searches the typed text.
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入关键字")
                        return@subscribe
                    }
                    mKeyWord = if (searchEdit.text?.isEmpty() != false) "" else searchEdit.text.toString().trim()
                    updateList()
                }, { it.printStackTrace() })
        }
    }
    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.setText("暂无相关商品信息！")

            // Pull-to-refresh reloads page 0. Load-more requests the next page only when no load
            // is already running, and getData's second callback clears isLoadingMore again.
            recycleList.loadLinear(
                refresh = swipeRefresh,
                onRefresh = { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter =
                SlimAdapter.creator()
                    .register<GoodsData>(R.layout.item_newgoods_list) { injector, data, _ ->
                        injector.text(R.id.item_goods_name, data.name)
                            .text(R.id.item_goods_price,
                                "\u00A5${FormatExtend.formatDecimal(data.price)}")
                            .visibility(R.id.item_goods_has,
                                if ((data.availableStock?.toIntOrNull() ?: 0) == 0) View.VISIBLE
                                else View.GONE)
                            .with<ImageView>(R.id.item_goods_logo) {
                                it.loadImage(data.thumbnail)
                            }
                    }
                    .attachTo(recycleList)
        }
    }

    private fun fenlei() {
        // Must run before getKindData, whose callback casts flList.adapter to SlimAdapter.
        mBinding.flList.layoutManager = FullyLinearLayoutManager(iContext)
        mBinding.flList.adapter = SlimAdapter.creator()
                .register<FilterData>(R.layout.item_goods_fenlei) { injector, bean, _ ->
                    injector.with<TextView>(R.id.name) {
                        it.text = bean.name
                        if (bean.isChecked) {
                            it.setBackgroundColor(Color.parseColor("#f5f5f5"))
                        }else{
                            it.setBackgroundColor(Color.parseColor("#ffffff"))
                        }
                    }
                    // Keeps a single selection: every entry is unchecked, the tapped entry's id
                    // becomes the filter and the list reloads, then the tapped row is checked and
                    // the adapter redrawn to move the highlight.
                    injector.clicked {
                        for (fl in fenleiList) {
                            fl.isChecked = false
                        }
                        mKindId = bean.id
                        updateList()

                        bean.isChecked = true
                        this@register.notifyDataSetChanged()
                    }
                }.attachTo(mBinding.flList)

        (mBinding.flList.adapter as SlimAdapter).setDataList(
                fenleiList
        )

    }

    override fun initListener() {
        with(mBinding) {
            goodsAdd.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(this@GoodsListActivity,AddGoodsActivity::class.java))
                }, { it.printStackTrace() })

            goodsDaoru.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                }, { it.printStackTrace() })
        }
    }

    private fun getKindData() {
        viewModel.productCat()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(viewModel, { data: ArrayList<CommonData> ->
                fenleiList.clear()
                // Prepends a checked first entry with an empty string in the position where
                // categories pass their id, so selecting it sends an empty kind filter.
                fenleiList.add(FilterData("全部", "", "", true))
                data.forEach {
                        fenleiList.add(FilterData("${it.name}", it.id, "", false))
                    }
                            (mBinding.flList.adapter as SlimAdapter).notifyDataSetChanged()
                        })
    }


    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.productList(
            index,
                IntendExtend.getExtra(intent,"cardId"),
            mKindId,
            mKeyWord,
            {
                // Page 0 replaces the list and restarts counting. pageNum advances only on a
                // non-empty page, so after an empty page the next load-more asks for the same page
                // again. For example, a first page with items sets pageNum to 1, and the next
                // scroll requests page 1.
                with(mList) {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.isNotEmpty()) pageNum++
                }
                mAdapter.setDataList(mList)
            }, {
                // Second callback: it clears the load-more guard, stops the refresh spinner and
                // shows the empty view when nothing is loaded.
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                mBinding.listLayout.emptyLayout.emptyView.visibility =
                    if (mList.isEmpty()) View.VISIBLE else View.GONE
            })
    }

     fun updateList() {
        // Shows the spinner and hides the empty view at once, then empties the visible list so old
        // results disappear before the page-0 request replaces them.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE

        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }
}
