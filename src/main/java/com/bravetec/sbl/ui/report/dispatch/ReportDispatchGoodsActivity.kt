/*
 * Shows the goods of one dispatch order, identified by the "orderSn" intent extra, for the user to
 * pick one. Tapping a goods item posts it on the "rottenGoods" event bus and closes the screen.
 * initData builds the list and search box first, then requests categories. When categories arrive
 * they become tabs, and selecting a tab starts a list load. The kind and keyword fields are sent
 * as filters with every page request. The list, page counter and loading flag are shared by
 * getData and updateList.
 */
package com.bravetec.sbl.ui.report.dispatch

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchGoodsBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 报损商品列表
 */
class ReportDispatchGoodsActivity : BaseActivity(R.layout.activity_report_dispatch_goods) {

    private val mBinding: ActivityReportDispatchGoodsBinding by lazy {
        ActivityReportDispatchGoodsBinding.bind(rootView)
    }

    override fun getViewModel(): ReportViewModel =
        ViewModelProvider(this).get(ReportViewModel::class.java)

    /**
     * Categories in the same order as the tabs, so a tab's position indexes straight into this
     * list.
     */
    private val mKindList = ArrayList<CommonData>()

    /**
     * An empty string means the filter is not set. Both fields are read on every getData call.
     */
    private var mKindId = ""
    private var mKeyWord = ""

    override fun initData() {
        setToolbarVisibility(false)
        initLayout()
        initSearch()
        getKindData()
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关商品信息！"
            // Pull-to-refresh reloads from page 0. Reaching the end loads pageNum, and the
            // isLoadingMore flag blocks a second load until the current one finishes.
            recycleList.loadLinear(swipeRefresh, { getData(0) }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<ReportGoodsData>(R.layout.item_goods_list) { injector, item, _ ->
                    injector.apply {
                        gone(R.id.item_goods_has)
                        gone(R.id.item_goods_tag)
                        text(R.id.item_goods_name, item.name)
                        text(R.id.item_goods_price, formatDecimal(item.phPrice))
                        // The stock field is blanked because this screen does not show stock.
                        text(R.id.item_goods_stock, "")

                        with<ImageView>(R.id.item_goods_logo) {
                            it.loadImage(item.thumbnail)
                        }

                        // Picking a goods item returns it to whoever listens on "rottenGoods" and
                        // ends this screen.
                        clicked {
                            LiveEventBus.get<Any>("rottenGoods").post(item)
                            finishView()
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    private fun initTabLayout() {
        mBinding.goodsTab.apply {
            // The listener is registered before any tab is added. Adding the first tab as selected
            // can therefore fire it and trigger the first load.
            onTabSelectedListener {
                onTabSelected {
                    it?.let {
                        // The "全部" tab has an empty id, so it sends an empty kind id.
                        mKindId = mKindList[it.position].id
                        // The request in progress is cancelled before the reload for the new
                        // category is scheduled.
                        viewModel.cancelRequest()
                        viewModel.delay { updateList() }
                    }
                }
            }

            mKindList.forEachIndexed { index, data ->
                addTab(newTab().setText(data.name), index == 0)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initSearch() {
        mBinding.goodsSearch.apply {
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = Unit
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    p0?.let {
                        searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

                        // Reloads only if a keyword was actually applied. Clearing text that was
                        // never searched does not refetch.
                        if (it.isEmpty() && mKeyWord.isNotEmpty()) {
                            mKeyWord = ""
                            updateList()
                        }
                    }
                }
            })

            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        KeyboardUtil.hideSoftInput(this@ReportDispatchGoodsActivity)

                        if (searchEdit.text.isNullOrBlank())
                            showToast("请输入关键字")
                        else {
                            // The text is trimmed before storing, so "  tea " is searched as
                            // "tea".
                            mKeyWord = searchEdit.text?.toString()?.trim() ?: ""
                            updateList()
                        }
                    }
                }

                // Returning false leaves the editor action to its default handling.
                return@setOnEditorActionListener false
            }

            // throttleFirst drops further taps within one second. Clearing the text fires
            // onTextChanged, which resets the keyword and reloads.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchEdit.setText("")
                }, {
                    it.printStackTrace()
                })

            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (searchEdit.text.isNullOrBlank())
                        showToast("请输入关键字")
                    else {
                        mKeyWord = searchEdit.text?.toString()?.trim() ?: ""
                        updateList()
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    private fun getKindData() {
        viewModel.productMCat(IntendExtend.getExtra(intent, "orderSn"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(viewModel, {
                // "全部" is added first so that it lands at index 0 and becomes the initially
                // selected tab.
                mKindList.add(CommonData().apply {
                    id = ""
                    name = "全部"
                })

                // Only categories named exactly "桶装水" or "瓶装水" are kept, so at most those two
                // follow "全部".
                mKindList.addItems(it.filter { it.name == "桶装水" || it.name == "瓶装水" })
                initTabLayout()
            })
    }

    /**
     * Page 0 clears the list and resets pageNum before appending. pageNum advances only when a
     * page returns items. For example, if page 0 returns 10 items, pageNum becomes 1 and the next
     * scroll requests page 1. An empty page leaves pageNum unchanged, so the next scroll asks for
     * the same page again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.reportGoods(
            index, ReportUrl.baseUrl.reportGoods,
            "", IntendExtend.getExtra(intent, "orderSn"), mKindId, mKeyWord, {
                mList.apply {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }

                    addItems(it)
                    if (it.count() > 0) pageNum++

                    mAdapter.setDataList(mList)
                }
            }, {
                // The second callback clears the loading flag and stops the refresh spinner. It
                // shows the empty view only when no items are held.
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * Called when the category or keyword changes. It shows the spinner and hides the empty hint.
     * Old items are cleared and the adapter notified before loading page 0, so results from the
     * previous filter are not shown while the new ones load.
     */
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE

            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }

            getData(0)
        }
    }
}
