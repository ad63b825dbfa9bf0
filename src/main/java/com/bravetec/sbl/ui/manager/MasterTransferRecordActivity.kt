/*
 * Shows a paged, pull-to-refresh list of member transfer records and lets a record still in
 * "transfer" status be reverted. initData sets the title and builds the list and adapter, then
 * requests the first page. getData appends each page to the shared mList and advances pageNum only
 * when the page has items. After a confirmed revert, the list reloads from index 0 and "refresh"
 * is posted to the "transferList" and "masterList" channels.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.MasterTransferData
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter

class MasterTransferRecordActivity : BaseActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    private fun initLayout() = mBinding.run {
        listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关记录信息！"
            recycleList.apply {
                // Pull-to-refresh reloads from index 0. Load-more sets isLoadingMore before
                // requesting pageNum, so repeated scroll callbacks send only one request until the
                // flag is cleared in getData's second callback.
                loadLinear(swipeRefresh, { getData(0) }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
                addItemDecoration(SpaceTBDecoration())
                mAdapter = SlimAdapter.creator()
                        .register<MasterTransferData>(R.layout.item_master_transfer_record) { _, injector, bean, _ ->
                            injector.run {
                                text(R.id.item_record_out, bean.createDate.getTimeString())
                                text(R.id.item_record_in, bean.modifyDate.getTimeString())
                                text(R.id.item_record_memo, bean.memo.orEmpty())
                                text(R.id.item_record_from, bean.sender)
                                text(R.id.item_record_to, bean.receiver)
                                text(R.id.item_record_people, "${bean.quantity}个")
                                text(R.id.item_record_name, bean.operator)
                                // Rows in "revoke" status show the return date, the arrow and the
                                // operator. Only rows in "transfer" status show the back button,
                                // so only those can be reverted.
                                visibility(R.id.item_record_in_ll, if (bean.status == "revoke") View.VISIBLE else View.GONE)
                                visibility(R.id.item_record_memo_ll, if (bean.memo.isNullOrEmpty()) View.GONE else View.VISIBLE)
                                visibility(R.id.item_record_back, if (bean.status == "transfer") View.VISIBLE else View.GONE)
                                visibility(R.id.item_record_arr, if (bean.status == "revoke") View.VISIBLE else View.GONE)
                                visibility(R.id.item_record_name, if (bean.status == "revoke") View.VISIBLE else View.GONE)
                                clicked(R.id.item_record_back) { transferBack(bean.id) }
                            }
                        }
                        .attachTo(this)
            }
        }
    }

    override fun initData() {
        initTitle("转移记录")
        initLayout()
        // The spinner is shown before the first request so the empty view stays hidden until
        // getData's second callback decides it.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    /**
     * 会员转回
     */
    private fun transferBack(itemId: String) {
        showHintDialog("一键转回", "确定要转回已转出的会员吗？") {
            // On success the list is rebuilt first, then other screens are told to refresh, and
            // any MasterInfoActivity instances are popped from the stack.
            viewModel.request(
                    requestUrl = "http://api.example/weex/member/card_transfer/revoke.jhtml",
                    params = arrayOf("id" to itemId),
                    onSuccess = {
                        showToast("会员转回成功！")
                        updateList()
                        //发送通知
                        LiveEventBus.get<Any>("transferList").post("refresh")
                        LiveEventBus.get<Any>("masterList").post("refresh")
                        ActivityStack.screenManager.popActivities(MasterInfoActivity::class.java)
                    }
            )
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.transferList(index, {
            mList.run {
                // Index 0 means a full reload: old rows are dropped and pageNum restarts. For
                // example, if 10 items come back, pageNum becomes 1, and the next load-more asks
                // for index 1.
                if (index == 0) {
                    clear()
                    pageNum = 0
                }

                addItems(it)
                // An empty page leaves pageNum unchanged, so the next scroll asks for the same
                // index again.
                if (it.isNotEmpty()) pageNum++
                mAdapter.setDataList(mList)
            }

        }, {
            // Clearing the flag re-enables load-more. The empty view appears only when no rows
            // have loaded at all.
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

    /**
     * The view model is scoped to this activity, so it survives configuration changes.
     */
    override fun getViewModel(): MasterViewModel =
            ViewModelProvider(this).get(MasterViewModel::class.java)

    /**
     * 更新列表数据
     */
    private fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isVisible = false
            // Stale rows are cleared and the adapter notified before reloading, so the reverted
            // record's old state is not shown while the request runs.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }
}
