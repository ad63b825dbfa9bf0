/*
 * Shows a paged, pull-to-refresh list of ticket records for the ticket id passed in the launching
 * intent, grouped under month headers. initData sets up the list, then starts the first load.
 * getData asks TicketViewModel.ticketRcd for one page, merges it into the shared mList, stores
 * each record's month in its letter field and hands the list to the SlimAdapter. The header
 * decoration reads that letter, so it has to be set before the adapter is refreshed. pageNum and
 * isLoadingMore come from the base class: one tracks the next page to request, the other stops
 * load-more requests from overlapping.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.viewmodel.TicketViewModel
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter

class MemberTicketRecordActivity : BaseActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel() =
        ViewModelProvider(this).get(TicketViewModel::class.java)

    override fun initData() {

        initTitle("电子水票记录")

        initLayout()

        // Shows the spinner before the first request; only the finally block in getData turns it
        // off again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)

    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关记录信息！"
            recycleList.run {
                // Pull-to-refresh always requests page 0, which resets the list. Load-more
                // requests pageNum and is skipped while an earlier load-more is still running,
                // since isLoadingMore is cleared only in getData's finally block.
                loadLinear(swipeRefresh, { getData(0) }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
                addItemDecoration(object : LinearNormalDecoration() {
                    override fun getHeaderName(pos: Int): String {
                        // Casts the item at pos to CommonData, so every item in mList must be a
                        // CommonData. The header text is the month that getData stored in letter.
                        val commonData: CommonData = mList[pos] as CommonData
                        return commonData.letter + "月"
                    }
                }.apply {
                    headerContentColor = this@MemberTicketRecordActivity.getColorEx(R.color.background)
                    textColor = this@MemberTicketRecordActivity.getColorEx(R.color.black)
                    headerHeight = DensityUtil.dp2px(40F)
                    footerHeight = DensityUtil.dp2px(13F)
                    textSize = DensityUtil.sp2px(15F)
                })

                mAdapter = SlimAdapter.creator()
                    .register<CommonData>(R.layout.item_ticket_record) { _, jector, bean, _ ->
                        jector.text(R.id.item_ticket_name, bean.memo)
                        jector.text(R.id.item_ticket_num, bean.amount)
                        jector.text(R.id.item_ticket_time, bean.createDate.getTimeString())
                        jector.text(R.id.item_ticket_leave, "余票：${bean.balance} 张")
                        // Picks the icon from the first phrase that matches in memo. A memo
                        // matching no phrase, or a null memo, sets no image, so the view keeps
                        // whatever image it last showed.
                        jector.with<ImageView>(R.id.item_ticket_img) { ivImg ->
                            bean.memo?.let {
                                when {
                                    it.contains("转赠") -> ivImg.setImageResource(R.mipmap.icon_member24)
                                    it.contains("店主赠送") -> ivImg.setImageResource(R.mipmap.icon_member24)
                                    it.contains("线下核销") -> ivImg.setImageResource(R.mipmap.icon_member24)
                                    it.contains("人工报单") -> ivImg.setImageResource(R.mipmap.icon_member25)
                                    it.contains("线上订单") -> ivImg.setImageResource(R.mipmap.icon_member23)
                                }
                            }
                        }
                        jector.with<TextView>(R.id.item_ticket_name) { tvName ->
                            tvName.text = bean.memo
                            bean.memo?.let {
                                // Strips the "-null" suffix, so a memo "X-null" shows as "X". A
                                // memo that contains "null" without the dash is shown unchanged.
                                if (it.contains("null")) tvName.text = it.replace("-null", "")
                            }
                        }
                        jector.with<TextView>(R.id.item_ticket_num) { tvNum ->
                            val num = bean.amount?.toIntOrNull() ?: 0
                            tvNum.setTextColor(
                                this@MemberTicketRecordActivity.getColorEx(
                                    if (num < 0) R.color.red else R.color.black
                                )
                            )
                            tvNum.text = if (num < 0) bean.amount else "+${bean.amount}"
                        }
                    }
                    .attachTo(this)
            }

        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().ticketRcd(index,
            IntendExtend.getExtra(intent, "ticketId"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                mList.run {
                    // Page 0 means a refresh: old records are dropped and the counter restarts, so
                    // after a non-empty first page the next load-more asks for page 1.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    // pageNum advances only when the page returned items, so after an empty page
                    // the next load-more asks for the same index again.
                    if (it.count() > 0) pageNum++

                    // month of the creation date, shown as the group header
                    mList.forEach {
                        // The month is recomputed for every record in mList, not just the new
                        // page. createDate is formatted by getTimeString and then read back using
                        // the pattern "yyyy-MM-dd HH:mm:ss".
                        val data = it as CommonData
                        data.letter =
                            TimeHelper.getInstance()
                                .getMonthOfDate(data.createDate.getTimeString(),
                                    "yyyy-MM-dd HH:mm:ss")
                    }

                    mAdapter.setDataList(mList)
                }
            }, {
                // Runs after both success and failure. It clears the load-more guard, stops the
                // spinner and shows the empty hint only when mList holds no records.
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false

                    emptyLayout.emptyView.setVisibility(if (mList.isEmpty()) View.VISIBLE else View.GONE)
                }
            })
    }

}
