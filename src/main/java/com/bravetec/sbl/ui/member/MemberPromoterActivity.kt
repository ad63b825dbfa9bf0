/*
 * Shows a searchable, paged list of promoters and lets the user pick one. Picking a row posts
 * "id,name" on the LiveEventBus key "promoterChange" and closes the screen. initData builds the
 * list and search box, shows the refresh spinner and calls getData. getData passes a page index
 * and mKeyWord to MemberViewModel.promoterList: the first callback merges results into mList, and
 * the second resets the loading state and the empty view. The search handlers set mKeyWord and
 * call updateList, which clears the visible list before reloading.
 */
package com.bravetec.sbl.ui.member

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberPromoterBinding
import com.bravetec.sbl.model.PromoterData
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

//推广员
class MemberPromoterActivity : BaseActivity(R.layout.activity_member_promoter) {

    private val mBinding by lazy { ActivityMemberPromoterBinding.bind(rootView) }

    /**
     * An empty value means no filter. Only the search actions set it, and it goes back to empty
     * when the search box is cleared.
     */
    private var mKeyWord = ""

    override fun getViewModel() =
        ViewModelProvider(this)[MemberViewModel::class.java]

    override fun initData() {
        setToolbarVisibility(false)
        initLayout()
        initSearch()
        // Turns the spinner on before the first load, since getData's second callback is what
        // turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData()
    }

    //列表
    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关推广员信息！"

            // The refresh callback always asks for page 0, which makes getData clear mList and
            // reset pageNum.
            recycleList.loadLinear(swipeRefresh, {
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

            recycleList.addItemDecoration(SpaceTBDecoration())

            mAdapter = SlimAdapter.creator()
                .register<PromoterData>(R.layout.item_member_promoter) { jector, bean, _ ->
                    jector.text(R.id.item_promoter_name, bean.name.orEmpty("无"))
                        .text(R.id.item_promoter_phone, bean.mobile.orEmpty("无"))
                        .text(
                            R.id.item_promoter_job, when (bean.type) {
                                "0" -> "员工"
                                "1" -> "会员"
                                else -> ""
                            }
                        )
                        .with<ImageView>(R.id.item_promoter_logo) {
                            it.loadCircleImage(bean.logo, R.mipmap.default_user)
                        }
                        .clicked {
                            // Receivers get one comma-joined string of the id and name, not the
                            // PromoterData object.
                            LiveEventBus.get<Any>("promoterChange")
                                .post("${bean.id},${bean.name}")
                            finishView()
                        }
                }
                .attachTo(recycleList)
        }
    }

    //搜索
    private fun initSearch() {
        with(mBinding.promoterSearch) {
            searchEdit.hint = "请输入姓名、手机号"

            // 动态显示或隐藏
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    text?.let {
                        searchClose.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        // Reloads only when a keyword was active, so clearing the box after a
                        // search brings back the full list, while editing an unsearched box does
                        // not start requests.
                        if (it.isEmpty() && mKeyWord.isNotEmpty()) {
                            mKeyWord = ""
                            updateList()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // 搜索框在键盘回车点击
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@MemberPromoterActivity)

                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入姓名、手机号")
                    } else {
                        // The stored keyword is trimmed, e.g. "  Li " becomes "Li".
                        mKeyWord = searchEdit.text?.trim().toString()
                        updateList()
                    }
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                false
            }

            // 清除关键词点击
            searchClose.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                // Emptying the text goes through onTextChanged, which resets mKeyWord and reloads
                // only if a search was active.
                searchEdit.setText("")
            }, {
                it.printStackTrace()
            })

            // 搜索点击
            searchHint.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                if (searchEdit.text.isNullOrBlank()) {
                    showToast("请输入姓名、手机号")
                } else {
                    mKeyWord = searchEdit.text?.trim().toString()
                    updateList()
                }
            }, {
                it.printStackTrace()
            })
        }
    }

    //获取列表
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.promoterList(index, mKeyWord, {
            mList.apply {
                // Index 0 marks a fresh load, so old rows are dropped and paging restarts.
                if (index == 0) {
                    clear()
                    pageNum = 0
                }
                addItems(it)
                // pageNum advances only on a non-empty page. After page 0 returns rows, pageNum is
                // 1 and the next load-more asks for page 1; an empty page leaves it unchanged.
                if (it.isNotEmpty()) pageNum++

                mAdapter.setDataList(mList)
            }
        }, {
            isLoadingMore = false

            with(mBinding.listLayout) {
                swipeRefresh.isRefreshing = false
                // The empty hint depends on mList after the merge, so it appears only when nothing
                // at all is loaded.
                emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    //刷新列表
    fun updateList() {
        with(mBinding.listLayout) {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            // Clears old results right away so rows from the previous keyword do not stay under
            // the spinner while the new search loads.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        // Reloads using the keyword that was just set.
        getData()
    }
}
