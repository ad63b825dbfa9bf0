/*
 * Lets the user pick a goods item from the shop given by the intent extra "shopId". It loads that
 * shop's categories, turns them into tabs, and pages a goods list filtered by the selected
 * category and the search keyword. mKindId and mKeyWord hold the current filter. Tab selection,
 * search submission and clearing the search text all lead to updateList, which empties the shown
 * rows and requests page 0 through getData. Tapping a row posts the item on the "inviteGoods"
 * event bus channel and closes the page.
 */
package com.bravetec.sbl.ui.report.invite

import com.zenmevel.common.extend.IntendExtend
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchGoodsBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.viewmodel.ReportInviteViewModel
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

class ReportInviteGoodsActivity : BaseActivity(R.layout.activity_report_dispatch_goods) {

    /** **************************************** 页面属性 ***************************************** */
    private val mBinding: ActivityReportDispatchGoodsBinding by lazy {
        ActivityReportDispatchGoodsBinding.bind(rootView)
    }

    /**
     * ViewModelProvider scoped to this activity hands back the same ReportInviteViewModel instance
     * on every call, so repeated viewModel access shares one request state.
     */
    override fun getViewModel(): ReportInviteViewModel =
        ViewModelProvider(this)[ReportInviteViewModel::class.java]
    // 搜索关键字
    var mKeyWord = ""
    // 分类Id
    var mKindId = ""
    /**
     * Tab positions match indexes in this list because tabs are added in list order; entry 0 is
     * always the "全部" entry with an empty id.
     */
    val mKindList: ArrayList<CommonData> = ArrayList()

    /** **************************************** 页面逻辑 ***************************************** */
    override fun initData() {
        // The list is not loaded here: the first load happens only after getKindData has built the
        // tabs and the first tab gets selected.
        setToolbarVisibility(false)
        initLayout()
        initSearch()
        getKindData()
    }

    private fun initLayout() {
        mBinding.run {
            listLayout.run {
                emptyLayout.emptyHint.text = "暂无相关商品信息！"
                recycleList.run {
                    // Pull-to-refresh reloads page 0. Load-more is guarded by isLoadingMore, so
                    // only one page request runs at a time; getData's trailing block resets the
                    // flag.
                    loadLinear(swipeRefresh, { getData(0) }, null, {
                        if (isLoadingMore.not()) {
                            isLoadingMore = true
                            getData(pageNum)
                        }
                    })
                    addItemDecoration(SpaceTBDecoration(hasHeader = false))
                    mAdapter = SlimAdapter.creator()
                        .register<ReportGoodsData>(R.layout.item_goods_list) { injector, itemData, position ->
                            injector.run {
                                // This picker shows only name, price and image. The other row
                                // parts are hidden or blanked on every bind.
                                gone(R.id.item_goods_has)
                                gone(R.id.item_goods_tag)
                                text(R.id.item_goods_name, itemData.name)
                                text(R.id.item_goods_price, itemData.phPrice.formatDecimal())
                                text(R.id.item_goods_stock, "")
                                with<ImageView>(R.id.item_goods_logo) { itemView ->
                                    itemView.loadImage(itemData.thumbnail)
                                }

                                // 回传选中商品并关闭页面
                                clicked {
                                    // The whole ReportGoodsData is sent back before the page
                                    // closes.
                                    LiveEventBus.get<Any>("inviteGoods").post(itemData)
                                    finishView()
                                }
                            }
                        }.attachTo(this)
                }
            }
        }
    }

    private fun initTabLayout() {
        mBinding.goodsTab.run {
            // The listener is registered before any tab is added, so adding the first tab as
            // selected fires it and starts the initial load.
            onTabSelectedListener {
                onTabSelected {
                    it?.run {
                        // The tab position indexes mKindList, so tab 0 maps to id "" and lists
                        // every category.
                        mKindId = mKindList[position].id
                        viewModel.cancelRequest()
                        viewModel.delay { updateList() }
                    }
                }
            }

            mKindList.forEachIndexed { index, item ->
                addTab(newTab().setText(item.name), index == 0)
            }
        }
    }

    private fun initSearch() {
        mBinding.goodsSearch.run {
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    s?.run {
                        // The clear button is visible only while the field holds text.
                        searchClose.isGone = isNullOrEmpty()
                        // Erasing the text reloads only if a keyword was actually applied.
                        // Clearing an unused field causes no request.
                        if (isEmpty() && mKeyWord.isNotEmpty()) {
                            mKeyWord = ""
                            updateList()
                        }
                    }
                }
            })

            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@ReportInviteGoodsActivity)
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入关键字")
                    } else {
                        // Whitespace-only input was already rejected above. Surrounding spaces are
                        // trimmed, so "  水 " becomes "水".
                        mKeyWord = searchEdit.text?.trim().toString()
                        updateList()
                    }
                }
                // Returning false lets the editor go on with its default handling of the action.
                return@setOnEditorActionListener false
            }

            // throttleFirst drops repeat taps within one second. Emptying the field fires
            // onTextChanged above, which resets the keyword and reloads.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchEdit.setText("")
                }, Throwable::printStackTrace)

            // Tapping the hint runs the same search path as the keyboard search action.
            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入关键字")
                    } else {
                        mKeyWord = searchEdit.text?.trim().toString()
                        updateList()
                    }
                }, Throwable::printStackTrace)
        }
    }

    private fun getKindData() {
        viewModel.kindList(IntendExtend.getExtra(intent, "shopId"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(viewModel, {
                // The "全部" entry with an empty id goes first, so the first tab applies no category
                // filter.
                mKindList.add(CommonData().apply {
                    id = ""
                    name = "全部"
                })
                // Only categories named exactly "桶装水" or "瓶装水" are kept; all others are dropped.
                mKindList.addItems(it.filter {
                    it.name == "桶装水" || it.name == "瓶装水"
                })
                initTabLayout()
            })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The first block merges a returned page into mList. The trailing block clears
        // isLoadingMore and the spinner, and shows the empty view when mList has no rows.
        viewModel.goodsList(index, IntendExtend.getExtra(intent, "shopId"), mKindId, mKeyWord, {
            val list = mList
            // Index 0 means a fresh load, so the list and the page counter start over. For
            // example, after pages 0 and 1 pageNum is 2, and load-more asks for page 2.
            if (index == 0) {
                list.clear().also {
                    pageNum = 0
                }
            }
            list.addItems(it)
            mAdapter.setDataList(mList)
            // An empty page leaves pageNum unchanged, so the next load-more asks for the same page
            // again.
            if (it.count() > 0) pageNum++
        }) {
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        }
    }

    /** **************************************** 数据定制 ***************************************** */
    fun updateList() {
        mBinding.listLayout.run {
            // The spinner shows and the empty view hides until getData's trailing block decides
            // whether the list is empty.
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isGone = true
            // 清除已加载的数据
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }

}
