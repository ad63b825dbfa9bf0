/*
 * Shows a member card's bill history as a paged, pull-to-refresh list with month headers. initData
 * starts the refresh spinner and requests page pageNum from the wallet view model, passing the
 * intent's "cardId" extra. Each reply is merged into the shared mList, every entry gets its month
 * letter, and the adapter then receives the whole list. isLoadingMore and pageNum link the
 * load-more callback to the finally handler of each request.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.WalletBillData
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.viewmodel.WalletViewModel
import com.zenmevel.common.extend.formatDecimal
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
 * 会员余额信息
 */
class MemberBalanceActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound lazily from rootView, so rootView must exist before the first access.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    /**
     * ViewModelProvider scoped to this activity returns the same WalletViewModel on every call.
     */
    override fun getViewModel(): WalletViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)

    override fun initData() {
        initTitle("账单流水")

        initLayout()

        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关账单信息！"
            // 填充数据
            recycleList.loadLinear(
                refresh = swipeRefresh,
                onRefresh = { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        // Blocks a second page request while one is running; getData's finally
                        // callback clears the flag.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
            recycleList.apply {
                addItemDecoration(object : LinearNormalDecoration() {
                    // The header text is the letter that getData sets on each entry, followed by
                    // "月".
                    override fun getHeaderName(pos: Int) = (mList[pos] as WalletBillData).letter.plus("月")
                }.apply {
                    setHeaderContentColor(getColorEx(R.color.background))
                    setTextColor(getColorEx(R.color.black))
                    setHeaderHeight(DensityUtil.dp2px(40f))
                    setFooterHeight(DensityUtil.dp2px(13f))
                    setTextSize(DensityUtil.sp2px(15f))
                })

                mAdapter = SlimAdapter.creator()
                    .register<WalletBillData>(R.layout.item_wallet_coin) { injector, bean, _ ->
                        injector.apply {
                            text(R.id.item_coin_name, bean.memo)
                            text(R.id.item_coin_time, bean.createDate.getTimeString())
                            text(R.id.item_coin_remain, "余额：".plus(bean.balance.formatDecimal()))
                            with<TextView>(R.id.item_coin_num) {
                                // A null or non-numeric amount counts as 0.0 and shows black with
                                // "+". A negative amount such as "-20" shows red with no prefix,
                                // because its formatted value already carries the minus sign,
                                // while "15" shows black as "+15".
                                val type = (bean.amount?.toDoubleOrNull() ?: 0.0) < 0
                                it.setTextColor(getColorEx(if (type) R.color.red else R.color.black))
                                it.text = (if (type) "" else "+").plus((bean.amount?.toDoubleOrNull() ?: 0.0).formatDecimal())
                            }
                            with<ImageView>(R.id.item_coin_img) {
                                it.loadCircleImage(bean.logo, R.mipmap.default_user)
                            }
                        }
                    }
                    .attachTo(this)
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().memberBillList(index,
            IntendExtend.getExtra(intent, "cardId"), onSuccess = {
                mList.apply {
                    // Index 0 is a refresh: old rows are dropped and paging restarts at 0.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    // pageNum advances only when the page had rows, so after an empty page the
                    // next load asks for the same page again.
                    if (it.count() > 0) pageNum++
                }

                mList.forEach {
                    val data = it as WalletBillData
                    // This is recomputed for every row, old and new, by parsing the formatted
                    // createDate with the pattern "yyyy-MM-dd HH:mm:ss". It runs before
                    // setDataList so the headers find it set.
                    data.letter = TimeHelper.getInstance().getMonthOfDate(data.createDate.getTimeString(), "yyyy-MM-dd HH:mm:ss")
                }

                mAdapter.setDataList(mList)
            }, onFinally = {
                isLoadingMore = false

                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    // The empty hint shows only when mList holds no rows once the request ends.
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            })
    }

}
