/*
 * Shows a paged list of coin bill records for the card id passed in the intent, grouped under
 * month headers. initData sets up the list and starts the first request. Pull-to-refresh reloads
 * page 0, while reaching the list end asks for pageNum, guarded by isLoadingMore. Each response
 * replaces or extends mList, recomputes every item's month label used by the header decoration,
 * and hands the list to the adapter. The finally callback then clears the loading state and
 * toggles the empty view.
 */
package com.bravetec.sbl.ui.mine

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.WalletBillData
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.viewmodel.WalletViewModel
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 钱包金币
 */
class WalletCoinActivity :
    BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound to the inherited rootView on first access rather than inflated here.
     */
    private val mBinding: ActivityCommonListBinding by lazy {
        ActivityCommonListBinding.bind(rootView)
    }

    override fun getViewModel(): WalletViewModel =
        ViewModelProvider(this)[WalletViewModel::class.java]

    override fun initData() {
        initTitle("金币流水")
        initLayout()
        // The spinner is switched on by hand because this first load is not started by a swipe,
        // and onFinally switches it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {

            emptyLayout.emptyHint.text = "暂无相关金币信息！"
            // Refresh always asks for index 0, which makes getData clear mList and reset pageNum
            // before adding the new page.
            recycleList.loadLinear(swipeRefresh, {
                getData(0)
            }, onLoad = {
                // 加载更多时避免重复请求
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

            recycleList.addItemDecoration(object : LinearNormalDecoration() {

                override fun getHeaderName(pos: Int): String {
                    // Every entry in mList must be a WalletBillData or this cast throws, and
                    // letter is the month filled in by getData.
                    val data = mList[pos] as WalletBillData
                    return data.letter + "月"
                }

            }.apply {
                headerContentColor = getColorEx(R.color.background)
                textColor = getColorEx(R.color.black)
                headerHeight = DensityUtil.dp2px(40f)
                footerHeight = DensityUtil.dp2px(13f)
                textSize = DensityUtil.sp2px(15f)
            })

            mAdapter = SlimAdapter.creator()
                .register<WalletBillData>(R.layout.item_wallet_coin) { jector, bean, _ ->
                    jector.apply {
                        text(R.id.item_coin_name, bean.memo)
                        text(R.id.item_coin_time, bean.createDate.getTimeString())
                        text(R.id.item_coin_remain, "余额：${bean.balance}")

                        with<TextView>(R.id.item_coin_num) {
                            // For example, "-30" shows red "-30", "15" shows black "+15", and a
                            // null or non-integer value such as "1.5" becomes 0 and shows "+0".
                            val income = bean.amount?.toIntOrNull() ?: 0
                            it.setTextColor(
                                getColorEx(
                                    if (income < 0) R.color.red else R.color.black
                                )
                            )
                            it.text = (if (income < 0) "" else "+") + income
                        }

                        with<ImageView>(R.id.item_coin_img) {
                            it.loadCircleImage(bean.logo, R.mipmap.default_user)
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The card id comes from the launching intent's "cardId" extra on every request.
        getViewModel().coinList(index, IntendExtend.getExtra(intent, "cardId"), onSuccess = {
            if (index == 0) {
                mList.clear()
                // Worked numbers: a refresh returning 10 items sets pageNum to 0 and then to 1, so
                // the next load-more asks for page 1. An empty page leaves pageNum unchanged, so
                // the same page is asked for again.
                pageNum = 0
            }
            mList.addItems(it)
            if (it.count() > 0) pageNum++
            mList.forEach { item ->
                item as WalletBillData
                // The label is rebuilt for all items, not only the new page, by parsing the
                // formatted createDate with this pattern.
                item.letter = TimeHelper.getInstance().getMonthOfDate(
                    item.createDate.getTimeString(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
            mAdapter.setDataList(mList)
        }, onFinally = {
            isLoadingMore = false
            with(mBinding.listLayout) {
                swipeRefresh.isRefreshing = false
                // On a failed refresh mList keeps its earlier items, so the empty view shows only
                // when no items were ever loaded or the last refresh returned none.
                emptyLayout.emptyView.visibility =
                    if (mList.isNotEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

}
