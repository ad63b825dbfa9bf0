/*
 * Shows one page-wise list of bucket-deposit records plus a count and money summary, filtered by
 * record type, date range, a search keyword and a barrel id taken from the launching intent.
 * initListener reads the starting filters from intent extras, marks the matching entries in the
 * view model's option lists and wires the two filter dialogs and the summary observer. initData
 * then fills in the search box and requests the first page. Every filter change ends in
 * updateList, which empties the list and calls getData(0). getData sends both the summary request
 * and the page request with the same filter fields.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBucketRecordBinding
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class BucketRecordActivity : BaseActivity(R.layout.activity_bucket_record) {

    /**
     * Bound lazily to the root view, so the first access must come after the base class has
     * inflated the layout.
     */
    private val mBinding by lazy { ActivityBucketRecordBinding.bind(this.getRootView()) }

    /**
     * ViewModelProvider(this) scopes the instance to this activity, so repeated calls return the
     * same view model and the same option lists.
     */
    override fun getViewModel(): StatisticCommonViewModel =
        ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    private lateinit var mDateMode: String //时间模式
    private lateinit var mBeginDate: String //开始时间
    private lateinit var mEndDate: String //结束时间
    var mKeyWord: String = "" //关键字
    private lateinit var mBarrelType: String //类型

    /**
     * getData reads mBarrelType, mBeginDate and mEndDate, which are lateinit and only assigned in
     * initListener, so initListener must have run before this method or the first access throws
     * UninitializedPropertyAccessException.
     */
    override fun initData() {
        this.setToolbarVisibility(false)
        initLayout()
        initSearch()

        mBinding.apply {

            // Puts a keyword passed in the intent back into the search box and moves the cursor to
            // its end; the text listener sees a non-empty text, so it does not trigger a reload.
            if (mKeyWord.isNotEmpty()) {
                recordSearch.searchEdit.setText(mKeyWord)
                recordSearch.searchEdit.setSelection(recordSearch.searchEdit.text.length)
            }

            listLayout.swipeRefresh.isRefreshing = true
            getData(pageNum)
        }
    }

    override fun initListener() {

        mBarrelType = IntendExtend.getExtra(intent, "barrelType")
        mKeyWord = IntendExtend.getExtra(intent, "keyword")
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.apply {

            // Index 0 of mBarrelList is the unfiltered entry; it is cleared first and only set
            // again in the else branch, so exactly one type ends up checked.
            viewModel.mBarrelList[0].checked = false
            recordType.setTextColor(getColorEx(R.color.colorAccent))
            recordTypeArrow.setImageResource(R.mipmap.icon_member02)

            // An unknown or empty barrelType falls to else, which shows the type label in black
            // with the plain arrow, the look used for the unfiltered state.
            when (mBarrelType) {
                "barrel" -> {
                    recordType.text = "空桶购买"
                    viewModel.mBarrelList[1].checked = true
                }
                "order" -> {
                    recordType.text = "订单买桶"
                    viewModel.mBarrelList[2].checked = true
                }
                "product" -> {
                    recordType.text = "商品买桶"
                    viewModel.mBarrelList[3].checked = true
                }
                "mortgage" -> {
                    recordType.text = "人工押桶"
                    viewModel.mBarrelList[4].checked = true
                }
                else -> {
                    viewModel.mBarrelList[0].checked = true
                    recordType.setTextColor(getColorEx(R.color.black))
                    recordTypeArrow.setImageResource(R.mipmap.icon_member01)
                }
            }

            // Modes 1, 2, 3, 5 and 6 only set the label and keep the beginDate and endDate extras
            // as passed; only the else branch computes dates itself. Mode "4" has no case here, so
            // it lands in else together with empty or unknown modes and becomes the current month,
            // list index 3.
            when (mDateMode) {
                "1" -> {
                    recordTime.text = "今日"
                    viewModel.mUncheckTimeList[0].checked = true
                }
                "2" -> {
                    recordTime.text = "昨日"
                    viewModel.mUncheckTimeList[1].checked = true
                }
                "3" -> {
                    recordTime.text = "本周"
                    viewModel.mUncheckTimeList[2].checked = true
                }
                "5" -> {
                    recordTime.text = "上月"
                    viewModel.mUncheckTimeList[4].checked = true
                }
                "6" -> {
                    recordTime.text = "本年"
                    viewModel.mUncheckTimeList[5].checked = true
                }
                "7" -> {
                    recordTime.text = "$mBeginDate ~ $mEndDate"
                    viewModel.mUncheckTimeList[6].checked = true
                }
                else -> {
                    mBeginDate = getFirstDate()
                    mEndDate = getEndDate()
                    recordTime.text = "本月"
                    viewModel.mUncheckTimeList[3].checked = true
                }
            }

            // throttleFirst drops further clicks within one second so that a double tap opens only
            // one dialog; the empty error handler ignores stream errors.
            recordTypeLl.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    //类型筛选
                    val items = viewModel.mBarrelList
                    // indexOfFirst returns -1 when nothing is checked, which opens the dialog with
                    // no item preselected.
                    AlertDialog.Builder(this@BucketRecordActivity)
                        .setSingleChoiceItems(
                            items.map { item -> item.name }.toTypedArray(),
                            items.indexOfFirst { item -> item.checked }
                        ) { dialog, which ->
                            dialog.dismiss()
                            items.forEachIndexed { index, item -> item.checked = index == which }
                            // The chosen entry's id becomes the type filter sent to the server; a
                            // null id is sent as an empty string.
                            mBarrelType = items[which].id.orEmpty()

                            val isAll = which == 0
                            recordType.text = items[which].name
                            recordType.setTextColor(getColorEx(if (isAll) R.color.black else R.color.colorAccent))
                            recordTypeArrow.setImageResource(if (isAll) R.mipmap.icon_member01 else R.mipmap.icon_member02)

                            updateList()
                        }
                        .show()
                }, { })

            // Works like the type dialog but for the date range.
            recordTimeLl.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    //时间筛选
                    val items = viewModel.mUncheckTimeList
                    AlertDialog.Builder(this@BucketRecordActivity)
                        .setSingleChoiceItems(
                            items.map { item -> item.name }.toTypedArray(),
                            items.indexOfFirst { item -> item.checked }
                        ) { dialog, which ->
                            dialog.dismiss()
                            items.forEachIndexed { index, item -> item.checked = index == which }
                            mDateMode = items[which].id.orEmpty()
                            recordTime.text = items[which].name
                            // Only modes 1 to 6 recompute the range. Choosing mode 7 sets the
                            // label to the item's name and keeps whatever mBeginDate and mEndDate
                            // already hold.
                            when (mDateMode) {
                                "1" -> { mBeginDate = getTodayDate(); mEndDate = getTodayDate() }
                                "2" -> { mBeginDate = getBeforeDate(); mEndDate = getBeforeDate() }
                                "3" -> { mBeginDate = getMondayDate(); mEndDate = getSundayDate() }
                                "4" -> { mBeginDate = getFirstDate(); mEndDate = getEndDate() }
                                "5" -> { mBeginDate = getBeforeFirstDate(); mEndDate = getBeforeEndDate() }
                                "6" -> { mBeginDate = getYearFirstDate(); mEndDate = getYearEndDate() }
                            }

                            updateList()
                        }
                        .show()
                }, { })

            // The event value is parsed as a JSON object. A missing "data" object falls back to an
            // empty one, so the count shows "0" and the money is formatted from an empty string.
            viewModel.mRecordEvent.observe(this@BucketRecordActivity) {
                val dataObj = JSONObject(it).optJSONObject("data") ?: JSONObject()
                // Both a JSON null and an empty string for subQuantity show as "0".
                recordCount.text = if (!dataObj.isNull("subQuantity")
                    && dataObj.optString("subQuantity").isNotEmpty()) {
                    dataObj.optString("subQuantity", "0")
                } else "0"
                recordMoney.text = formatDecimal(if (!dataObj.isNull("subPrice")) {
                    dataObj.optString("subPrice", "")
                } else "")
            }
        }
    }

    /**
     * 加载布局
     */
    private fun initLayout() {
        mBinding.listLayout.apply {
            // The refresh callback always reloads from page 0. The load-more callback is guarded
            // by isLoadingMore, which getData's completion callback resets, so a scroll can start
            // only one page request at a time.
            emptyLayout.emptyHint.setText("暂无相关押桶记录！")

            recycleList.apply {
                loadLinear(swipeRefresh,
                    { this@BucketRecordActivity.getData(0) },
                    onLoad = {
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            this@BucketRecordActivity.getData(pageNum)
                        }
                    })

                addItemDecoration(SpaceTBDecoration(hasHeader = false))

                mAdapter = SlimAdapter.creator()
                    .register<HandleData>(R.layout.item_statistic_handle_record) { injector, data, _ ->
                        injector.apply {
                            text(R.id.item_record_title, data.name)
                            text(R.id.item_record_name, data.consignee)
                            text(R.id.item_record_phone, data.phone)
                            text(R.id.item_record_count, data.subQuantity)
                            text(R.id.item_record_price, formatDecimal(data.subPrice))
                            with<ImageView>(R.id.item_record_img) {
                                it.loadCircleImage(data.memberLogo, R.mipmap.default_user)
                            }
                            with<TextView>(R.id.item_record_type) {
                                // These type labels match the ones used by the type filter; any
                                // other type shows an empty label.
                                it.text = when (data.type) {
                                    "barrel" -> "空桶购买"
                                    "order" -> "订单买桶"
                                    "product" -> "商品买桶"
                                    "mortgage" -> "人工押桶"
                                    else -> ""
                                }
                            }
                            // ACTION_DIAL opens the dialer with the member's number filled in and
                            // does not place the call itself.
                            clicked(R.id.item_record_img) {
                                //拨打会员电话
                                this@BucketRecordActivity.startActivity(
                                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.phone.orEmpty()}"))
                                )
                            }
                            // Tapping a row filters the list by that member's phone. setText runs
                            // the text listener first; with a non-empty phone it changes nothing,
                            // and updateList then reloads. With an empty phone, mKeyWord is
                            // already empty, so the listener skips its reload and updateList shows
                            // all records.
                            clicked {
                                //按会员筛选
                                mKeyWord = data.phone.orEmpty()
                                mBinding.recordSearch.searchEdit.setText(mKeyWord)
                                updateList()
                            }
                        }
                    }
                    .attachTo(recycleList)
            }
        }
    }

    /**
     * 搜索栏
     */
    private fun initSearch() {
        mBinding.recordSearch.apply {
            searchEdit.hint = "请输入姓名、手机号"

            // Clearing the box reloads only when a keyword filter was active, so deleting text
            // that was never searched causes no request.
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.isVisible = !text.isNullOrEmpty()

                //清空输入后恢复全部记录
                if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                    mKeyWord = ""
                    updateList()
                }
            }
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> { //点击搜索
                        KeyboardUtil.hideSoftInput(this@BucketRecordActivity)

                        // A blank query only shows a hint; the previous keyword filter stays in
                        // effect.
                        if (searchEdit.text.isBlank()) { //未输入内容
                            showToast("请输入姓名、手机号")

                        } else { //按输入内容搜索
                            mKeyWord = searchEdit.text.toString().trim()
                            updateList()
                        }
                    }
                }

                // Returning false leaves the default editor action handling in place after the
                // search has run.
                false
            }

            // Clearing the text goes through the text listener, which resets the keyword and
            // reloads when a filter was set.
            searchClose.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { })

            // Hides the hint overlay and gives the edit field focus.
            searchHint.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchHint.isVisible = false
                    searchEdit.requestFocus()
                }, { })
        }
    }

    /**
     * 获取列表数据
     */
    override fun getData(index: Int, isLoading: Boolean) {
        //获取汇总信息
        viewModel.recordTotal(mKeyWord, IntendExtend.getExtra(intent, "barrelId"), mBarrelType, mBeginDate, mEndDate)

        //获取列表信息
        viewModel.handleRecord(index, mKeyWord, IntendExtend.getExtra(intent, "barrelId"), mBarrelType, mBeginDate, mEndDate, {
            // The first callback receives a page of records. Page 0 replaces the list and resets
            // pageNum. Each non-empty page increments pageNum: a first load that returns items
            // sets pageNum to 1, so the next load-more requests page 1. An empty page leaves
            // pageNum unchanged, so the next scroll asks for the same page again.
            if (index == 0) {
                this.mList.clear()
                this.pageNum = 0
            }
            this.mList.addItems(it)

            if (it.count() > 0) this.pageNum++
            mAdapter.setDataList(mList)
        }, {
            // The second callback clears the load-more guard and the refresh spinner and shows the
            // empty view only when mList holds no records.
            this.isLoadingMore = false
            mBinding.listLayout.apply {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * 更新列表
     */
    fun updateList() {
        // The spinner starts and the empty view is hidden before the request, so the old filter's
        // empty state does not flash while loading.
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }

        // Removes the rows from the previous filter at once instead of leaving them visible until
        // the new page arrives.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }

}
