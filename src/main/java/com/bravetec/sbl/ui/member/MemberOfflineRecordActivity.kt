/*
 * Shows a paged list of visit records for one card and lets the user add a new record through a
 * date-and-memo dialog. Every load goes through getData, which refresh, load-more, the first load
 * and updateList all call. getData appends each page to mList and advances pageNum only when a
 * page has rows. Its second callback clears the spinner and the load-more flag and shows the empty
 * view whenever mList is empty. A successful add calls updateList, which reloads from the first
 * page.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberOfflineRecordBinding
import com.bravetec.sbl.model.OfflineRecord
import com.bravetec.sbl.other.showTimeVisitDialog
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class MemberOfflineRecordActivity : BaseActivity(R.layout.activity_member_offline_record) {

    private val mBinding by lazy { ActivityMemberOfflineRecordBinding.bind(rootView) }
    override fun getViewModel(): MemberViewModel =
        ViewModelProvider(this)[MemberViewModel::class.java]

    /**
     * Stays empty until initListener reads the "cardId" extra. It is sent as the id in both the
     * list request and the add request.
     */
    var mCardId = ""

    @SuppressLint("CheckResult")
    override fun initData() {
        initTitle("回访记录")

        initLayout()
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() = with(mBinding.listLayout) {
        emptyLayout.emptyHint.text = "暂无相关回访信息\n 请点击按钮添加回访记录！"

        // Pull-to-refresh reloads from index 0. Load-more is guarded by isLoadingMore, so only one
        // page request runs at a time until getData's second callback resets the flag.
        recycleList.loadLinear(swipeRefresh, { getData(0) }, null, {
            if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            }
        })
        recycleList.addItemDecoration(SpaceTBDecoration())

        recycleList.addOnScrollChanged(onShow = {
            mBinding.recordBottom.bottomShow()
        }, onHide = {
            mBinding.recordBottom.bottomHide(52f)
        })

        mAdapter = SlimAdapter.creator().register<OfflineRecord>(R.layout.item_offline_record) { jector, bean, _ ->

            jector.text(R.id.item_record_time, bean.visitDate.getTimeString())
            jector.text(R.id.item_record_name, bean.operator.orEmpty())
            jector.text(R.id.item_record_memo, bean.memo)

        }.attachTo(recycleList)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

        mCardId = IntendExtend.getExtra(intent, "cardId")

        // throttleFirst drops further taps for 1000 ms after one passes, so a quick double tap
        // opens only one dialog.
        mBinding.recordAdd.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({

            // The added record is not inserted locally. The whole list is fetched again through
            // updateList after the server reports success.
            showTimeVisitDialog { date, memo ->

                // the dialog date has no seconds part
                viewModel.requestBind(
                    isMultipart = true,
                    requestUrl = "http://app.example/weex/member/card_visit/add.jhtml",
                    params = arrayOf(Pair("id", mCardId),
                    Pair("visitDate", date + ":00"), Pair("memo", memo))
                ).bindLifeCycle(lifecycleOwner).subscribeBySuccess(viewModel, onSuccess = {
                    showToast("添加回访成功！")
                    updateList()
                })


            }

        }, { it.printStackTrace() })

    }

    override fun getData(index: Int, isLoading: Boolean) {

        viewModel.visitList(index,mCardId,{
            // Index 0 means a refresh, so old rows are dropped and paging restarts. For example,
            // if a refresh returns 10 rows, pageNum becomes 1 and the next load-more asks for
            // index 1. An empty page leaves pageNum unchanged, so the same index is asked for
            // again next time.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            if (it.isNotEmpty()) pageNum++
            mAdapter.setDataList(mList)
        },{
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }
        // Stale rows are cleared before reloading, so they are not shown under the spinner. The
        // empty view stays hidden until getData's second callback decides.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
