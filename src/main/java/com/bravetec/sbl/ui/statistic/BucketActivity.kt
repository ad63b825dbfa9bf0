/*
 * Shows a paged, searchable list of customer bucket records, with a summary panel of totals above
 * it. The three filter fields (keyword, bucket condition and empty-bucket brand) are sent with
 * every request. Search, the condition dropdown and the brand dropdown each set one of these
 * fields and call updateList, which clears the rows and reloads from page 0. getData asks for the
 * totals and one page of rows together, and its callbacks maintain mList, pageNum and
 * isLoadingMore. The brand options are fetched only the first time the brand dropdown is opened.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBucketBinding
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 水桶列表
 */
class BucketActivity : BaseActivity(R.layout.activity_bucket) {

    /**
     * Bound lazily on first access, so every later use shares the same binding instance.
     */
    private val mBinding by lazy { ActivityBucketBinding.bind(getRootView()) }

    override fun getViewModel() = ViewModelProvider(this)[StatisticCommonViewModel::class.java]

    /**
     * Stays empty until getBrandList succeeds, and the brand dropdown click uses that emptiness to
     * decide whether to fetch first.
     */
    private val mBrandList = arrayListOf<FilterData>()  // 品牌

    /**
     * An empty string means "no filter" for each of these three fields, and all three are passed
     * to both bucketTotal and bucketList on every getData call.
     */
    private var mKeyWord = ""       // 关键字
    /**
     * Holds "", "mortgage" or "borrow", as set by the condition dropdown; it also decides which
     * summary layouts the totals observer shows.
     */
    private var mBucketType = ""    // 水桶状况
    private var mBarrelId = ""      // 空桶品牌

    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        initSearch()

        // The spinner is turned on before the first request and turned off in getData's second
        // callback.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关空桶记录！"

            recycleList.loadLinear(
                swipeRefresh,
                {
                    // Pull-to-refresh asks for index 0, which getData's success callback treats as
                    // a reset of mList and pageNum.
                    getData(0)
                },
                onLoad = {
                    if (isLoadingMore.not()) {
                        // The flag blocks repeat load-more requests while one is pending;
                        // getData's second callback clears it.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<BucketData>(R.layout.item_statistic_bucket) { jector, data, _ ->
                    jector.text(R.id.item_bucket_name, "${data.cname}  ${data.mobile}")
                        .text(R.id.item_bucket_barrel, data.name)
                        .text(R.id.item_bucket_ya, data.mortgage)
                        .text(R.id.item_bucket_money, data.pledge.formatDecimal())
                        .text(R.id.item_bucket_borrow, data.borrow)
                        .text(R.id.item_bucket_adress, data.address)
                        .visibility(
                            R.id.item_bucket_adress,
                            if (data.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                        )
                        .with<ImageView>(R.id.item_bucket_img) {
                            // Falls back to the default_user image when the customer has no logo.
                            it.loadCircleImage(
                                data.clogo,
                                R.mipmap.default_user
                            )
                        }
                        .clicked {
                            // 拨打客户电话
                            startActivity(
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.mobile}"))
                            )
                        }
                }
                .attachTo(recycleList)
        }
    }

    private fun initSearch() {
        mBinding.bucketSearch.run {
            searchEdit.hint = "请输入姓名、手机号"
            searchEdit.run {
                // Clearing the field after a search has run resets the keyword and reloads. The
                // mKeyWord check stops a reload when no keyword was applied.
                doOnTextChanged { text, _, _, _ ->
                    searchClose.visibility =
                        if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // 清空输入后恢复全部记录
                    if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                        mKeyWord = ""
                        updateList()
                    }
                }
                // Blank input only shows a toast and keeps the current keyword; otherwise the
                // trimmed text becomes the keyword. Returning false leaves the action unconsumed.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtil.hideSoftInput(this@BucketActivity)
                        if (searchEdit.text.isNullOrBlank()) {
                            showToast("请输入姓名、手机号")
                        } else {
                            mKeyWord = searchEdit.text?.toString()?.trim() ?: ""
                            updateList()
                        }
                    }
                    return@setOnEditorActionListener false
                }
            }
            // Only empties the text; the text watcher above then does any keyword reset.
            // throttleFirst drops repeat taps within one second.
            searchClose.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { })
            // Repeats the keyboard search action, so tapping the hint and pressing search behave
            // the same.
            searchHint.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    KeyboardUtil.hideSoftInput(this@BucketActivity)
                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入姓名、手机号")
                    } else {
                        mKeyWord = searchEdit.text?.toString()?.trim() ?: ""
                        updateList()
                    }
                }, { })
        }
    }

    override fun initListener() {
        mBinding.run {
            // 水桶状况
            bucketTypeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The options are rebuilt on each open so that the current mBucketType is the
                    // checked one. Choosing one stores its id ("" for 全部) and reloads.
                    viewModel.showDropTimeFilter(
                        iContext,
                        bucketType,
                        bucketTypeArrow,
                        bucketTop,
                        arrayListOf(
                            FilterData("全部", "", "水桶状况", mBucketType.isEmpty()),
                            FilterData("押桶", "mortgage", "水桶状况", mBucketType == "mortgage"),
                            FilterData("借桶", "borrow", "水桶状况", mBucketType == "borrow")
                        )
                    ) {
                        mBucketType = it.id
                        updateList()
                    }
                }, { })

            // 空桶品牌
            bucketBarrelLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Later opens reuse the cached list. If the fetch never succeeds, onFinish
                    // isn't called, so no dropdown appears and the next tap tries again.
                    if (mBrandList.isEmpty()) getBrandList { showBarrelDrop() }
                    else showBarrelDrop()
                }, { })
        }

        viewModel.mBucketTotalEvent.observe(lifecycleOwner) { objStr ->
            val result = JSONObject(objStr)

            mBinding.apply {
                // The layouts follow mBucketType as it is when the response arrives: "mortgage"
                // hides layout3, "borrow" shows only layout3, and anything else shows all three.
                when (mBucketType) {
                    "mortgage" -> {
                        layout1.visibility = View.VISIBLE
                        layout2.visibility = View.VISIBLE
                        layout3.visibility = View.GONE
                    }

                    "borrow" -> {
                        layout1.visibility = View.GONE
                        layout2.visibility = View.GONE
                        layout3.visibility = View.VISIBLE
                    }

                    else -> {
                        layout1.visibility = View.VISIBLE
                        layout2.visibility = View.VISIBLE
                        layout3.visibility = View.VISIBLE
                    }
                }

                // A null or empty value shows "0". For example, {"mortgage":"","borrow":3} gives
                // bucketYa "0" and bucketBorrow "3", because optString turns numbers into strings.
                // A null pledge becomes "" before formatDecimal.
                bucketYa.text = if (result.isNull("mortgage") || result.optString("mortgage")
                        .isEmpty()
                ) "0" else result.optString("mortgage", "0")
                bucketMoney.text = (if (result.isNull("pledge")) "" else result.optString("pledge", "")).formatDecimal()
                bucketBorrow.text = if (result.isNull("borrow") || result.optString("borrow")
                        .isEmpty()
                ) "0" else result.optString("borrow", "0")
            }
        }
    }

    /**
     * 显示空桶品牌下拉框
     */
    fun showBarrelDrop() {
        mBinding.run {
            // The chosen brand's id becomes mBarrelId, which is "" for the 全部 entry.
            viewModel.showDropTimeFilter(
                iContext,
                bucketBarrel,
                bucketBarrelArrow,
                bucketTop,
                mBrandList
            ) {
                mBarrelId = it.id
                updateList()
            }
        }
    }

    /**
     * 空桶品牌
     */
    fun getBrandList(onFinish: () -> Unit) {
        // On success the list is rebuilt from scratch: a checked 全部 entry with an empty id comes
        // first, then one entry per brand, using its name as both the label and the third field.
        viewModel.requestCommon(
            true,
            requestUrl = "http://service.example/weex/member/barrel/aList.jhtml",
            requestMethod = HttpMethod.GET,
            onSuccess = { list: ArrayList<CommonData> ->
                mBrandList.clear()
                mBrandList.add(FilterData("全部", "", "空桶品牌", isChecked = true))

                list.forEach { brand ->
                    mBrandList.add(
                        FilterData(
                            brand.name.orEmpty(),
                            brand.id,
                            brand.name.orEmpty()
                        )
                    )
                }

                onFinish()
            }
        )
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Totals are re-requested with every page, load-more included, using the same three
        // filters as the list.
        viewModel.bucketTotal(mKeyWord, mBucketType, mBarrelId)   // 数量统计

        viewModel.bucketList(
            index, mKeyWord, mBucketType, mBarrelId,
            {
                mList.apply {
                    // Index 0 empties mList and resets pageNum. pageNum advances only when a page
                    // has items, so an empty page leaves the next load-more asking for the same
                    // page. For example, a first page of 10 rows sets pageNum to 1, and the next
                    // load-more requests index 1.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.count() > 0) pageNum++
                }

                mAdapter.setDataList(mList)
            },
            {
                // This second callback resets the load-more flag, stops the spinner and shows the
                // empty view when no rows were collected.
                isLoadingMore = false

                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * 刷新列表
     */
    fun updateList() {
        // The old rows are cleared and the empty view is hidden right away, so results for the
        // previous filter aren't shown while the new request is pending. getData(0) would clear
        // mList again on success anyway.
        mBinding.listLayout.run {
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
