/*
 * Shows a paged list of paper ticket records for the ticket id passed in the intent, with a month
 * header drawn above each group of records. Pull-to-refresh requests page 0 and scrolling to the
 * end requests the page held in pageNum. Each response goes into mList, every record gets its
 * month written into letter, and the adapter is refreshed. The finally callback clears the refresh
 * spinner and the load-more flag, and shows the empty view when no records exist.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.view.View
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

class MemberZzTicketRecordActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound lazily from rootView, so it is only touched from initData onward.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): TicketViewModel =
        ViewModelProvider(this)[TicketViewModel::class.java]

    override fun initData() {
        initTitle("纸质水票记录")
        initLayout()
        // The spinner is switched on by hand for the first load; only the finally callback in
        // getData turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    /**
     * 初始化布局
     */
    @SuppressLint("SetTextI18n")
    private fun initLayout() {
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关记录信息！"
        with(mBinding.listLayout.recycleList) {
            loadLinear(
                refresh = mBinding.listLayout.swipeRefresh,
                onRefresh = {
                    getData(0)
                },
                onLoad = {
                    if (!isLoadingMore) {
                        // Blocks repeated load-more calls while one request is running; the
                        // finally callback in getData clears it.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )

            addItemDecoration(object : LinearNormalDecoration() {
                override fun getHeaderName(pos: Int): String {
                    // The cast assumes every entry in mList is a CommonData whose letter was
                    // already set by getData.
                    val bean = mList[pos] as CommonData
                    return bean.letter + "月"
                }
            }.apply {
                headerContentColor = getColorEx(R.color.background)
                textColor = getColorEx(R.color.black)
                headerHeight = DensityUtil.dp2px(40f)
                footerHeight = DensityUtil.dp2px(13f)
                textSize = DensityUtil.sp2px(15f)
            })

            mAdapter = SlimAdapter.creator()
                .register<CommonData>(R.layout.item_ticket_record) { injector, bean, _ ->
                    injector.text(R.id.item_ticket_name, bean.memo)
                        .text(R.id.item_ticket_num, bean.amount)
                        .text(
                            R.id.item_ticket_time,
                            bean.createDate.getTimeString()
                        )
                        .text(R.id.item_ticket_leave,"余票：${bean.stock} 张")
                        .with<TextView>(R.id.item_ticket_name) { view ->
                            view.text = bean.memo
                            bean.memo?.let {
                                // Only the "-null" suffix is removed, so "Refill-null" shows as
                                // "Refill", while a bare "null" with no dash stays as it is.
                                if (it.contains("null")) {
                                    view.text = it.replace("-null", "")
                                }
                            }
                        }
                        .with<TextView>(R.id.item_ticket_num) {
                            // A null or non-numeric quantity counts as 0, so only a negative
                            // number turns the text red.
                            it.setTextColor(if ((bean.quantity?.toIntOrNull() ?: 0) < 0)
                                getColorEx(R.color.red) else getColorEx(R.color.black))
                            // The sign comes from type, not from quantity: type "recharge" with
                            // quantity "5" shows "+5", and any other type shows "-5".
                            it.text = if (bean.type == "recharge") "+" + bean.quantity
                            else "-" + bean.quantity
                        }
                }
                .attachTo(this)
        }
    }

    /**
     * 获取数据列表
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // index is the page to request, and ticketId is read from the launching intent on every
        // call.
        getViewModel().zzticketRcd(index, IntendExtend.getExtra(intent, "ticketId"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                 with(mList) {
                     // Page 0 means a refresh, so the old rows are dropped and the page counter
                     // starts over.
                     if (index == 0) {
                         clear()
                         this@MemberZzTicketRecordActivity.pageNum = 0
                     }
                     addItems(items = it)
                     // The counter only moves on a non-empty page. A refresh that returns 10 rows
                     // sets pageNum from 0 to 1, and an empty page leaves it unchanged, so the
                     // next load asks for that same page again.
                     if (it.count() > 0) this@MemberZzTicketRecordActivity.pageNum += 1
                    // The month is worked out again for every row in the list, not only for the
                    // rows just added.
                    forEach { item ->
                        val bean = item as CommonData
                        bean.letter = TimeHelper.getInstance()
                            .getMonthOfDate(bean.createDate.getTimeString(), "yyyy-MM-dd HH:mm:ss")
                    }
                    mAdapter.setDataList(mList)
                }
                }, {
                // This callback runs whether the request succeeds or fails, so the flag and the
                // spinner are always reset.
                isLoadingMore = false
                with(mBinding.listLayout) {
                    swipeRefresh.isRefreshing = false
                    // The empty view depends on the whole list after the load, not on whether this
                    // page was empty.
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }
}
