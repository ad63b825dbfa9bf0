/*
 * Shows the user's withdrawal records as a paged list grouped under month headers. initData
 * configures the list and requests the first page, pull-to-refresh requests index 0, and scrolling
 * to the end requests pageNum. Each response is merged into the shared mList, every record's
 * letter is recomputed, and the list is handed to mAdapter. The header decoration reads letter
 * from the same mList, so letter has to be filled before the adapter refreshes. The second
 * callback passed to drawList clears the loading flags and toggles the empty view.
 */
package com.bravetec.sbl.ui.mine

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.DrawRecord
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.viewmodel.WalletViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 我的-钱包-提现记录
 */

class WalletDrawRecordActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound lazily from rootView, so rootView must already be available on first access.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): WalletViewModel =
        ViewModelProvider(this)[WalletViewModel::class.java]

    override fun initData() {
        initTitle("提现记录")
        initLayout()

        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关提现记录信息！"

            recycleList.loadLinear(
                swipeRefresh,
                { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )

            val decoration = object : LinearNormalDecoration() {
                // pos indexes mList, so the decoration and the adapter must hold the same list in
                // the same order.
                override fun getHeaderName(pos: Int): String =
                    (mList[pos] as DrawRecord).let { it.letter + "月" }
            }.apply {
                headerContentColor = getColorEx(R.color.background)
                textColor = getColorEx(R.color.black)
                headerHeight = DensityUtil.dp2px(40f)
                footerHeight = DensityUtil.dp2px(13f)
                textSize = DensityUtil.sp2px(15f)
            }
            recycleList.addItemDecoration(decoration)

            mAdapter = SlimAdapter.creator()
                .register<DrawRecord>(R.layout.item_wallet_draw) { jector, bean, _ ->
                    jector.text(R.id.item_draw_title, bean.bankname)
                    jector.text(R.id.item_draw_time, bean.createDate.getTimeString())
                    jector.text(R.id.item_draw_amount, bean.amount.formatDecimal())
                    jector.with<TextView>(R.id.item_draw_status) {
                        // Any status other than "success" or "failure" is shown as pending in
                        // black.
                        when (bean.status) {
                            "success" -> {
                                it.text = "提现成功"
                                it.setTextColor(Color.GREEN)
                            }
                            "failure" -> {
                                it.text = "提现失败"
                                it.setTextColor(getColorEx(R.color.red))
                            }
                            else -> {
                                it.text = "审核中"
                                it.setTextColor(getColorEx(R.color.black))
                            }
                        }
                    }
                    jector.with<ImageView>(R.id.item_draw_img) {
                        it.loadCircleImage(bean.logo, R.mipmap.default_user)
                    }
                }
                .attachTo(recycleList)
        }

    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().drawList(index, {
            // Index 0 is a refresh: old rows are dropped and paging restarts, e.g. pageNum 3
            // becomes 0, then 1 if the page has rows.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            // pageNum advances only on a non-empty page, so the next load-more asks for the same
            // page again.
            if (it.isNotEmpty()) pageNum++
            mList.addItems(it)

            // Recomputes letter for every item, not only the newly added ones.
            mList.forEach { item ->
                val bean = item as DrawRecord
                bean.run {
                    // The pattern here has to match the format getTimeString produces, or the
                    // month cannot be read.
                    letter = TimeHelper.getInstance().getMonthOfDate(
                        createDate.getTimeString(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
            }

            mAdapter.setDataList(mList)
        }, {
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                // The empty hint appears only when no records are held after the request.
                emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

}
