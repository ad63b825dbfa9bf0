/*
 * Shows a searchable, paged list of bucket-return records with totals for a chosen date range, and
 * opens a member's detail screen when an avatar is tapped. initListener reads the keyword, date
 * mode and range from the intent, sets the date label and checks the matching preset in the view
 * model. initData then sets up the list and search box and starts the first load. Every search,
 * date change, refresh or scroll calls getData, which asks the view model for totals and for one
 * page of records. The totals come back through mBackEvent; the records go into the shared mList
 * and pageNum.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBucketBackBinding
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class BucketBackActivity : BaseActivity(R.layout.activity_bucket_back) {

    /**
     * Lateinit: assigned in initListener, and read by getData and the item click, so initListener
     * must run before any getData call or a tap.
     */
    lateinit var mBeginDate: String
    lateinit var mEndDate: String
    private lateinit var mDateMode: String
    /**
     * Sent to both requests as the search term; an empty string is passed through as is.
     */
    var mKeyWord: String = ""

    private val mBinding by lazy { ActivityBucketBackBinding.bind(rootView) }

    override fun initData() {
        setToolbarVisibility(false)
        initLayout()
        initSearch()

        mBinding.run {
            // Puts a keyword from the intent into the box and moves the cursor to its end.
            if (!mKeyWord.isNullOrEmpty()) {
                backSearch.searchEdit.run {
                    setText(mKeyWord)
                    setSelection(text.length)
                }
            }

            listLayout.swipeRefresh.isRefreshing = true
            getData(pageNum)
        }
    }

    @SuppressLint("CheckResult")
    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关退桶记录！"
            recycleList.run {
                // Pull-to-refresh reloads from page 0. Scrolling loads pageNum, and isLoadingMore
                // stops a second page request while one is still running.
                loadLinear(swipeRefresh, {
                    getData(0)
                }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })

                addItemDecoration(SpaceTBDecoration(hasHeader = false))
                mAdapter = SlimAdapter.creator()
                    .register<HandleData>(R.layout.item_statistic_handle_back) { jector, data, position ->
                        jector.text(R.id.item_back_title, data.name)
                        jector.text(R.id.item_back_name, data.consignee)
                        jector.text(R.id.item_back_phone, data.phone)
                        jector.text(R.id.item_back_count, data.subQuantity)
                        jector.text(
                            R.id.item_back_price,
                            data.subPrice.formatDecimal()
                        )
                        jector.with<ImageView>(R.id.item_back_img) {
                            it.loadCircleImage(data.memberLogo, R.mipmap.default_user)
                        }
                        // The lambda reads the fields when the avatar is tapped, so the detail
                        // screen gets the keyword and date range in use at that moment, not those
                        // from when the row was bound.
                        jector.clicked(R.id.item_back_img) {
                            startActivity<BucketBackInfoActivity> {
                                putExtra("memberId", data.memberId.toString())
                                putExtra("keyword", mKeyWord)
                                putExtra("beginDate", mBeginDate)
                                putExtra("endDate", mEndDate)
                            }
                        }
                    }
                    .attachTo(this)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initSearch() {
        mBinding.backSearch.run {
            searchEdit.hint = "请输入姓名、手机号"
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Returning false lets the default editor action still run after the search.
            searchEdit.setOnEditorActionListener { textView, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@BucketBackActivity)
                    // A blank query only shows a toast. It does not clear an earlier keyword, so
                    // the old results stay.
                    if (searchEdit.text.isBlank()) showToast("请输入姓名、手机号")
                    else {
                        mKeyWord = searchEdit.text.run {
                            if (isNullOrEmpty()) ""
                            else trim().toString()
                        }
                        updateList()
                    }
                }
                false
            }
            // throttleFirst drops repeat taps within one second. The empty error handler ignores
            // stream errors.
            searchClose.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                searchClose.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                searchEdit.run {
                    // Clearing the text only hides the clear button through doOnTextChanged.
                    // mKeyWord and the list stay as they were until the next search.
                    setText("")
                    requestFocus()
                }
            }, {})

            searchHint.run {
                clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                    // Unlike the keyboard search, this path accepts empty text, so it clears the
                    // keyword and reloads everything.
                    mKeyWord = searchEdit.text.trim().toString()
                    updateList()
                    searchHint.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    KeyboardUtil.hideSoftInput(this@BucketBackActivity)
                }, {})
            }
        }
    }

    /**
     * ViewModelProvider keeps one instance per activity, so each call here returns the same view
     * model.
     */
    override fun getViewModel(): StatisticCommonViewModel =
        ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initListener() {

        mKeyWord = IntendExtend.getExtra(intent, "keyword")
        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.run {
            // Maps the mode to a label and a preset index: "1"→0, "2"→1, "3"→2, "5"→4, "6"→5,
            // "7"→6. For example, "5" checks index 4. Any other mode, "4" included, falls to index
            // 3.
            when (mDateMode) {
                "1" -> {
                    backTime.timeHint.text = "今日"

                    getViewModel().mUncheckTimeList[0].checked = true
                }
                "2" -> {
                    backTime.timeHint.text = "昨日"

                    getViewModel().mUncheckTimeList[1].checked = true
                }
                "3" -> {
                    backTime.timeHint.text = "本周"

                    getViewModel().mUncheckTimeList[2].checked = true
                }
                "5" -> {
                    backTime.timeHint.text = "上月"

                    getViewModel().mUncheckTimeList[4].checked = true
                }
                "6" -> {
                    backTime.timeHint.text = "本年"

                    getViewModel().mUncheckTimeList[5].checked = true
                }
                "7" -> {
                    // Mode "7" shows the custom range passed in, such as "a ~ b".
                    backTime.timeHint.text = "$mBeginDate ~ $mEndDate"

                    getViewModel().mUncheckTimeList[6].checked = true
                }
                else -> {
                    // Only the fallback case replaces the range from the intent with the current
                    // month's first and end dates.
                    mBeginDate = getFirstDate()
                    mEndDate = getEndDate()
                    backTime.timeHint.text = "本月"

                    getViewModel().mUncheckTimeList[3].checked = true
                }
            }

            backTime.timeLayout.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    FilterHomeDateSelector(this@BucketBackActivity) { date, dateMode, beginDate, endDate ->
                        mDateMode = dateMode
                        mBeginDate = beginDate
                        mEndDate = endDate
                        when (date) {
                            "全部" -> backTime.timeHint.text = "全部"
                            "今日" -> backTime.timeHint.text = "今日"
                            "昨日" -> backTime.timeHint.text = "昨日"
                            "上月" -> backTime.timeHint.text = "上月"
                            "本周" -> backTime.timeHint.text = "本周"
                            "本年" -> backTime.timeHint.text = "本年"
                            "本月" -> backTime.timeHint.text = "本月"
                            else -> backTime.timeHint.text = "$beginDate ~ $endDate"
                        }
                        updateList()
                    }.showPopupWindow(backTime.timeHintArrow)
                }, {})

            getViewModel().mBackEvent.observe(this@BucketBackActivity, { resultStr ->
                (JSONObject(resultStr).optJSONObject("data") ?: JSONObject()).run {
                    // A missing or null "data" becomes an empty object. A null or empty
                    // subQuantity then shows "0", and a null subPrice formats an empty string.
                    backCount.text = if (isNull("subQuantity") || optString("subQuantity").isEmpty()) "0" else optString("subQuantity", "0")
                    backMoney.text = (
                        if (isNull("subPrice")) "" else optString(
                            "subPrice",
                            ""
                        )
                    ).formatDecimal()
                }
            })
        }
    }

    /**
     * Each load asks for both the totals and one page of records with the same keyword, barrelId
     * and range, so the summary always matches the list.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().run {
            backTotal(
                mKeyWord,
                IntendExtend.getExtra(intent, "barrelId"),
                mBeginDate,
                mEndDate
            )
            backRecord(index, mKeyWord, IntendExtend.getExtra(intent, "barrelId"), mBeginDate, mEndDate, {
                mList.run {
                    // Page 0 replaces the list and resets pageNum. Later pages are appended.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    // pageNum only advances on a page that is not empty. For example, a 10-item
                    // first load gives pageNum 1 and the next scroll asks for page 1. An empty
                    // page leaves pageNum as it is, so the next scroll asks for it again.
                    if (it.count() > 0) pageNum++
                }
                mAdapter.setDataList(mList)
            }, {
                // The second callback ends the loading state and shows the empty view only when no
                // records are held.
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility =
                        if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
        }
    }

    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            // Hides the empty hint and clears old rows before the reload, so stale results don't
            // show under the spinner.
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }
}
