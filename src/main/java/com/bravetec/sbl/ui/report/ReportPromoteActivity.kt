/*
 * An Android screen for browsing promotional goods by category tab and keyword, entering a
 * quantity per row and collecting rows into a shopping list (mCarList) whose size shows on a
 * badge. initData sets up the list and search, then either preloads a list passed with an order
 * number or checks for unprinted orders, and finally loads the categories that build the tabs.
 * Selecting a tab, searching or clearing the keyword all go through updateList, which restarts
 * paging with getData(0). getData merges pages into mList and copies quantities back from
 * mCarList. Clearing the list and the "carList2" event reset row quantities to keep them in step
 * with mCarList.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.extend.IntendExtend
import android.graphics.Point
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportGoodsBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.ReportCarData
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.ui.report.other.goToBuy
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.view.BeizerTextView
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
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.load
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class ReportPromoteActivity : BaseActivity(R.layout.activity_report_goods) {

    /**
     * Created on first access, so rootView must already exist when initData first touches the
     * binding.
     */
    private val mBinding: ActivityReportGoodsBinding by lazy {
        ActivityReportGoodsBinding.bind(rootView)
    }

    /**
     * Tab categories, indexed by tab position; entry 0 is always the synthetic "全部" entry with an
     * empty id.
     */
    private val mKindList = arrayListOf<CommonData>()
    /**
     * Shopping list entries; the add button appends each time, so the same product id can appear
     * more than once.
     */
    private val mCarList = arrayListOf<ReportCarData>()
    /**
     * Empty while the first tab is selected; otherwise the selected category's id as a string.
     */
    private var mKindId: String = ""
    /**
     * Trimmed search text; reset to empty as soon as the search box is emptied.
     */
    private var mKeyWord: String = ""
    /**
     * When non-empty, the screen works on an existing order: the list comes from the intent,
     * categories come from productMCat, and the number goes to promoteList and CarDialog.
     */
    private var mOrderSn: String = ""

    /**
     * ViewModelProvider scopes the instance to this activity, so every call returns the same
     * ReportViewModel and its requests share one state.
     */
    override fun getViewModel(): ReportViewModel {
        return ViewModelProvider(this).get(ReportViewModel::class.java)
    }

    override fun initData() {
        setToolbarVisibility(false)
        initLayout()
        initSearch()

        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        if (mOrderSn.isNotEmpty()) {
            // The preloaded list sets the badge directly, with no fly-in animation.
            mCarList.addItems(intent.getParcelableArrayListExtra<ReportCarData>("data"))
            mBinding.goodsNum.setBadgeCount(mCarList.size)
        } else {
            // The unprinted-order check runs only for a new order, not when editing one.
            hasBuyOrder()
        }
        // Tabs are built only after categories arrive, in getKindData's callback.
        getKindData()
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关商品信息！"

            // Pull-to-refresh reloads page 0; load-more is guarded by isLoadingMore, which
            // getData's final callback clears, so only one page request runs at a time.
            recycleList.loadLinear(
                swipeRefresh,
                {
                    getData(0)
                },
                null,
                {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }

                }
            )

            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<ReportGoodsData>(R.layout.item_report_promote) { jector, bean, _ ->
                    jector.text(R.id.item_promote_name, bean.name)
                    // phStock is filled in getData from the first promotion's introduction.
                    jector.text(R.id.item_promote_hint, "活动：${bean.phStock}")
                    jector.text(R.id.item_promote_price, bean.phPrice.formatDecimal())
                    jector.with<ImageView>(R.id.item_promote_img) {
                        it.load(bean.coverImg)
                    }
                    // Rows are recycled, so the watcher from the previous binding is removed
                    // first; otherwise setText below would write this row's text into the old
                    // bean.
                    jector.with<EditText>(R.id.item_promote_input) {
                        (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                        // An empty quantity shows the hint "0" instead of text.
                        if (bean.input.isEmpty()) {
                            it.text = null
                            it.hint = "0"
                        } else {
                            it.setText(bean.input)
                            it.hint = ""
                        }
                        // addTextChangedListener returns the watcher, kept in the tag so the next
                        // bind can remove it.
                        it.tag = it.addTextChangedListener(afterTextChanged = { s ->
                            bean.input = s.toString()
                        })
                    }
                    // Adding requires a typed quantity; it copies input into stock, appends an
                    // entry and animates from the button's window position to the badge with the
                    // new count.
                    jector.clicked(R.id.item_promote_add) { v ->
                        if (bean.input.isEmpty()) {
                            showToast("请输入数量！")
                        } else {
                            bean.stock = bean.input
                            mCarList.add(
                                ReportCarData(
                                    bean.id,
                                    bean.input,
                                    bean.name,
                                    bean.cast
                                )
                            )
                            val location = IntArray(2)
                            v.getLocationInWindow(location)
                            animeCar(location[0], location[1], mCarList.size)
                            // Finds the row by equals and rebinds it.
                            val n = mList.indexOf(bean)
                            mAdapter.notifyItemChanged(n)
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    /**
     * The listener is attached before the tabs are added, so adding tab 0 as selected fires
     * onTabSelected and that call to updateList loads the first page.
     */
    private fun initTabLayout() {
        mBinding.goodsTab.run {
            onTabSelectedListener {
                onTabSelected { p0 ->
                    p0?.position?.let {
                        // Tab positions match mKindList indexes because tabs are added in list
                        // order.
                        mKindId = mKindList[it].id.toString()
                    }
                    updateList()
                }
            }

            mKindList.forEachIndexed { i, data ->
                addTab(newTab().setText(data.name), i == 0)
            }
        }
    }

    private fun initSearch() {
        mBinding.goodsSearch.run {
            searchEdit.hint = "请输入关键字"
            // Emptying the box clears the keyword and reloads at once; typing only hides the hint,
            // and searching waits for the keyboard's search action.
            searchEdit.doOnTextChanged { p0, _, _, _ ->
                searchClose.isGone = p0.isNullOrEmpty()
                if (p0.isNullOrEmpty()) {
                    searchHint.isGone = false
                    mKeyWord = ""
                    updateList()
                } else {
                    searchHint.isGone = true
                }
            }

            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@ReportPromoteActivity)
                    // Whitespace-only input counts as empty and just shows a toast.
                    if (searchEdit.text.isBlank()) {
                        showToast("请输入关键字")
                    } else {
                        val text = searchEdit.text
                        mKeyWord = if (text.isNullOrEmpty()) "" else text.trim().toString()
                        updateList()
                    }
                }
                // Returning false leaves the editor action unconsumed.
                false
            }

            // throttleFirst drops taps within one second of the last handled tap; clearing the
            // text fires doOnTextChanged, which does the reload.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        searchEdit.text.clear()
                        searchClose.isGone = true
                        searchHint.isGone = false
                    },
                    {
                        it.printStackTrace()
                    }
                )

            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        KeyboardUtil.showSoftInput(searchEdit, this@ReportPromoteActivity)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        }
    }

    override fun initListener() {
        mBinding.run {
            // After confirmation, each loaded row whose id is in the list has its stock and input
            // reset, then the list is emptied and rows rebound.
            goodsClear.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        if (mCarList.isNotEmpty()) {
                            showHintDialog(
                                hint = "是否要清空清单",
                                onSure = {
                                    for (p in mCarList) {
                                        for (item in mList) {
                                            // The cast assumes every row in mList is a
                                            // ReportGoodsData; any other type would throw here.
                                            item as ReportGoodsData
                                            if (item.id == p.id) {
                                                item.stock = ""
                                                item.input = ""
                                            }
                                        }
                                    }
                                    mCarList.clear()
                                    mAdapter.setDataList(mList)
                                    goodsNum.setBadgeCount(mCarList.size)
                                }
                            )
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )

            goodsLook.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        if (mCarList.isEmpty()) {
                            showToast("请先添加商品")
                        } else {
                            CarDialog(
                                this@ReportPromoteActivity,
                                mCarList,
                                mOrderSn
                            ).show()
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )

            // The "carList2" event carries the ids the cart deleted (the booking screen: "done" and
            // the ids it ordered), joined by commas. When the cart comes back empty, every loaded
            // row's quantity is reset.
            LiveEventBus.get("carList2", String::class.java).observe(this@ReportPromoteActivity) {
                // Example: "12,15" removes every entry with id 12 or 15, duplicates included.
                mCarList.removeAll { car -> car.id in it.split(",") }
                if (mCarList.isEmpty()) {
                    for (item in mList) {
                        item as ReportGoodsData
                        item.stock = ""
                        item.input = ""
                    }
                }
                goodsNum.setBadgeCount(mCarList.size)

                mAdapter.setDataList(mList)
            }
        }
    }

    /**
     * Both points are window coordinates; the badge shows the new count only when the flight
     * animation ends, not when the item is added.
     */
    private fun animeCar(x: Int, y: Int, count: Int) {
        val endLocation = intArrayOf(0, 0)
        mBinding.goodsNum.getLocationInWindow(endLocation)
        //将你的动画效果View添加到window最外层
        val vg = window.decorView as ViewGroup
        val view = BeizerTextView(baseContext)
        view.setStartPosition(Point(x, y))
        view.setEndPosition(Point(endLocation[0], endLocation[1]))
        //开始执行动画
        view.startBeizerAnimation {
            mBinding.goodsNum.setBadgeCount(count)
        }
        vg.addView(view)
    }

    /**
     * isForced makes the dialog non-optional; "直接下单" goes straight to goToBuy.
     */
    private fun showOrderDialog() {
        showHintDialog(
            "温馨提示",
            getString(R.string.hint_rbuy),
            "直接下单",
            "去修改",
            isForced = true,
            onSure = {
                goToBuy()
            }
        )
    }

    /**
     * 是否存在未打印的订单
     */
    private fun hasBuyOrder() {
        // Reads "unprinted" from the response; a missing, null, empty or non-numeric value counts
        // as 0, so "3" opens the dialog while "abc" does not.
        getViewModel().requestBind(false, requestUrl = ReportUrl.baseUrl.reportCut, params = arrayOf("type" to "0"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val json = JSONObject(it)

                    val uprint = if (!json.isNull("unprinted"))
                        json.optString("unprinted", "")
                    else
                        ""

                    val count: Int = if (uprint.isNotEmpty()) uprint.toIntOrNull() ?: 0 else 0

                    if (count > 0) {
                        showOrderDialog()
                    }
                }
            )
    }

    private fun getKindData() {
        // A new order uses productCat; an existing order fetches its categories by order number.
        val flow =
            if (mOrderSn.isEmpty())
                getViewModel().productCat()
            else
                getViewModel().productMCat(mOrderSn)

        flow.bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(
                getViewModel(),
                { list ->
                    mKindList.add(CommonData().apply {
                        id = ""
                        name = "全部"
                    })
                    mKindList.addItems(
                        list.filter { c -> c.name == "桶装水" || c.name == "瓶装水" }
                    )
                    initTabLayout()
                }
            )
    }

    /**
     * Page 0 clears mList and resets pageNum; pageNum advances only when a page returns items, so
     * loading pages 0 and 1 leaves it at 2, and an empty page is requested again on the next
     * load-more.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().promoteList(index, mOrderSn, mKindId, mKeyWord,
            {
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }

                mList.addItems(it)

                if (it.count() > 0) {
                    pageNum++
                }

                // Runs over all rows on every page, so each row's hint is its first promotion's
                // introduction.
                mList.forEach { r ->
                    r as ReportGoodsData
                    val promotions = r.promotions
                    if (!promotions.isNullOrEmpty()) {
                        r.phStock = promotions[0].introduction
                    }
                }

                // 同步清单中已添加的数量
                if (mCarList.isNotEmpty()) {
                    // Each list entry pushes its quantity into the matching loaded row and takes
                    // the row's promotion text; with duplicate ids, the later entry's quantity
                    // wins.
                    mCarList.forEach { c ->
                        if (mList.any { x -> (x as ReportGoodsData).id == c.id }) {
                            (mList.first { x -> (x as ReportGoodsData).id == c.id } as ReportGoodsData).also { d ->
                                d.input = c.input
                                c.phStock = d.phStock ?: ""
                            }
                        }
                    }
                }

                mAdapter.setDataList(mList)

            },
            {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isGone = mList.isNotEmpty()
                }
            }
        )
    }

    /**
     * Shows the spinner and drops old rows before loading page 0, so rows from the previous filter
     * are never shown under the new one.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isGone = true
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }

}
