/*
 * Shows a paged list of empty-bucket records for the card and barrel ids passed in the intent
 * extras, fetched through BucketViewModel.bucketRcd. getData loads one page, appends it to mList
 * and hands the list to the SlimAdapter built in initLayout. Pull-to-refresh reloads page 0,
 * scrolling to the end requests pageNum, and isLoadingMore stops overlapping load-more calls. Each
 * row splits its memo into a name and a remark and shows detail sections chosen by keywords in the
 * memo.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.viewmodel.BucketViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 空桶记录
 */
class MemberBucketRecordActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound lazily to the root view, so it is only touched once initData runs after the layout is
     * inflated.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(getRootView()) }

    override fun getViewModel(): BucketViewModel =
            ViewModelProvider(this).get(BucketViewModel::class.java)

    override fun initData() {
        initTitle("空桶记录")
        initLayout()

        // Shows the spinner for the first request; onFinally in getData turns it off whether the
        // call succeeds or fails.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() = mBinding.listLayout.run {
        emptyLayout.emptyHint.text = "暂无相关记录信息！"
        recycleList.loadLinear(
                swipeRefresh,
                { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        // Set before the request so repeated end-of-list callbacks during one load
                        // are ignored; onFinally clears it.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
        recycleList.addItemDecoration(SpaceTBDecoration())
        mAdapter = SlimAdapter.creator()
                .register<CommonData>(R.layout.item_bucket_record) { injector, bean, position ->
                    // memo holds "name|remark"; without a separator the whole memo is the name
                    val index = bean.memo?.indexOf("|")
                    // For memo "借桶|note" index is 2, so the name is "借桶" and the remark is "note";
                    // for "工单" index is -1, so the name is the whole memo and the remark is "".
                    val item_record_name = if (index==-1) bean.memo else index?.let { bean.memo?.substring(0, it) }
                    val item_memo = if (index==-1) "" else index?.let { bean.memo?.substring(it + 1, bean.memo!!.length) }
                    // The three detail layouts below are chosen independently by keywords in the
                    // memo: "工单" shows layout1, "押桶" or "退桶" shows layout2, and "借桶" or "还桶" shows
                    // layout3. A null memo counts as "" and hides all three.
                    injector.text(R.id.item_record_name, item_record_name)
                            .text(R.id.item_memo, item_memo)
                            .with<LinearLayout>(R.id.llmemo) {
                                // Hides the remark row only when the memo had no "|" part, for
                                // example "工单".
                                it.visibility = if (item_memo.equals("")) View.GONE else View.VISIBLE
                            }
                            .text(R.id.item_record_time, bean.createDate.getTimeString())
                            .text(R.id.item_record_song, bean.quantity)
                            .text(R.id.item_record_hui, bean.returnQuantity)
                            .text(R.id.item_record_ya, bean.pledgeQuantity)
                            .text(R.id.item_record_tui, bean.refundsQuantity)
                            .text(R.id.item_record_jie, bean.quantity)
                            .text(R.id.item_record_huan, bean.returnQuantity)
                            .text(R.id.item_record_total1, bean.mortgage)
                            .text(R.id.item_record_total2, bean.borrow.toString())
                            .text(R.id.item_record_hang, bean.hangTotal)
                            .visibility(R.id.item_record_layout1,  if ((bean.memo ?: "").contains("工单"))  View.VISIBLE else View.GONE)
                            .visibility(R.id.item_record_layout2, if ((bean.memo ?: "").contains("押桶")|| (bean.memo ?: "").contains("退桶"))  View.VISIBLE else View.GONE)
                            .visibility(R.id.item_record_layout3, if ((bean.memo ?: "").contains("借桶")|| (bean.memo ?: "").contains("还桶"))  View.VISIBLE else View.GONE)
                }.attachTo(recycleList)
    }

    override fun getData(index: Int, isLoading: Boolean) {

        // The cardId and barrelId extras are read from the intent on every call, so each page is
        // requested with the same filter.
        getViewModel().bucketRcd(index, IntendExtend.getExtra(intent, "cardId"), IntendExtend.getExtra(intent, "barrelId"))
                .bindLifeCycle(lifecycleOwner)
                .subscribeByFinally(
                        getViewModel(),
                        onSuccess = {
                            if (index == 0) {
                                // A refresh starts over: earlier rows are dropped and the page
                                // counter resets before the new page is appended.
                                mList.clear()
                                pageNum = 0
                            }

                            mList.addItems(it)
                            if (!it.isNullOrEmpty()) {
                                // The counter only advances on a non-empty page. For example, a
                                // refresh that returns 10 rows sets pageNum to 1, so the next
                                // scroll asks for page 1. An empty page leaves pageNum as it was,
                                // so the next scroll requests that same page again.
                                pageNum++
                            }

                            mAdapter.setDataList(mList)
                        },
                        onFinally = {
                            isLoadingMore = false

                            mBinding.listLayout.swipeRefresh.isRefreshing = false
                            mBinding.listLayout.emptyLayout.emptyView.visibility =
                                    if (mList.isEmpty()) View.VISIBLE else View.GONE
                        }
                )
    }
}
