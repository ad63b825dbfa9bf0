/*
 * Shows a paged list of wallet bill entries for a selected date, with a month header above each
 * group. WalletViewModel.billList sends results to getData. getData merges them into mList, gives
 * every entry a month letter and passes the list to the SlimAdapter. The item decoration then
 * reads those letters to draw the headers. Choosing a date from the toolbar button replaces
 * mBillDate and, through updateList, restarts loading at index 0. The scroll callback and the
 * load-completion callback share isLoadingMore and pageNum.
 */
package com.bravetec.sbl.ui.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.WalletBillData
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.viewmodel.WalletViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class WalletBillActivity : BaseActivity(R.layout.activity_common_list) {

    private val mBinding: ActivityCommonListBinding by lazy {
        ActivityCommonListBinding.bind(rootView)
    }

    /**
     * Starts as today's date and is sent with every billList request; only the date dialog changes
     * it.
     */
    var mBillDate = getTodayDate()

    override fun getViewModel(): WalletViewModel =
        ViewModelProvider(this).get(WalletViewModel::class.java)

    override fun initData() {
        initTitle("账单流水")

        initLayout()

        // The spinner is turned on before the first request and is cleared only in getData's
        // completion callback.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // The first request uses the inherited pageNum rather than a literal 0.
        getData(pageNum)
    }

    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关账单信息！"
            with(recycleList) {
                // Pull-to-refresh always asks for index 0. Load-more asks for pageNum, and
                // isLoadingMore blocks another request until the completion callback clears it.
                loadLinear(swipeRefresh, { getData(0) }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
                addItemDecoration(object : LinearNormalDecoration() {
                    override fun getHeaderName(pos: Int): String =
                        (mList[pos] as WalletBillData).letter + "月"
                }.apply {
                    setHeaderContentColor(getColorEx(R.color.background))
                    setTextColor(getColorEx(R.color.black))
                    setHeaderHeight(DensityUtil.dp2px(40f))
                    setFooterHeight(DensityUtil.dp2px(13f))
                    setTextSize(DensityUtil.sp2px(15f))
                })
                mAdapter = SlimAdapter.creator()
                    .register<WalletBillData>(R.layout.item_wallet_bill) { jector, bean, _ ->
                        jector.text(R.id.item_bill_name, bean.memo)
                        jector.text(R.id.item_bill_time, bean.createDate.getTimeString())
                        jector.text(R.id.item_bill_remain, "余额: " + bean.balance.formatDecimal())
                        jector.with<TextView>(R.id.item_bill_num) {
                            // A null or non-numeric amount is shown as 0.0 in black with a plus
                            // sign. For example, "-12.5" is shown in red with no added prefix.
                            val money = bean.amount?.toDoubleOrNull() ?: 0.0
                            it.setTextColor(getColorEx(if (money < 0) R.color.red else R.color.black))
                            it.text = "${if (money < 0) "" else "+"}${money.formatDecimal()}"
                        }
                        jector.with<ImageView>(R.id.item_bill_img) { ivImg ->
                            ivImg.setImageResource(
                                when (bean.type) {
                                    "product" -> R.mipmap.icon_mine12
                                    "payment" -> R.mipmap.icon_report10
                                    else -> R.mipmap.icon_mine13
                                }
                            )
                        }
                    }
                    .attachTo(this)
            }
        }

        ivRight?.apply {
            val dp = DensityUtil.dp2px(14f)
            setPadding(dp, dp, dp, dp)
            setImageResource(R.mipmap.icon_statistic06)
            visibility = View.VISIBLE
            // Further taps within 1000 ms of the tap that opened the dialog are dropped.
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    showTimeDialog(
                        count = 3,
                        title = "请选择日期",
                        isCurrentDate = true,
                        isAfterLimited = true
                    ) { _, _, _, _, _, hint ->
                        mBillDate = hint
                        updateList()
                    }
                }, { it.printStackTrace() })
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Index 0 means a reset, so the old entries are cleared and pageNum goes back to 0 before
        // the new page is added.
        getViewModel().billList(index, mBillDate, {
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            // pageNum advances only when the page contained items, so after an empty page the next
            // load-more asks for the same page again.
            if (it.count() > 0) pageNum++
            // the month of each bill is used as its group header
            for (item in mList) {
                val data = item as WalletBillData
                data.letter = TimeHelper.getInstance().getMonthOfDate(data.createDate.getTimeString(), "yyyy-MM-dd HH:mm:ss")
            }
            mAdapter.setDataList(mList)
        }, {
            // The loading flag, spinner and empty view are reset here, after the request ends.
            isLoadingMore = false
            with(mBinding.listLayout) {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun updateList() {
        with(mBinding.listLayout) {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }
        // The old entries are cleared at once so they don't stay on screen while the new date
        // loads.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
