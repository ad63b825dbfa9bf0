/*
 * Shows a paged list of usage records for one record category, grouped under month headers.
 * initData reads the category code from the "index" extra, builds the list and fetches the first
 * page. Pull-to-refresh and load-more both go through getData, which calls
 * ReportViewModel.reportSum with that code and the "shopId" extra, merges the results into mList,
 * stamps each item's month and pushes the list to the adapter. The category code picks each row's
 * labels and unit ("只", "元" or "张"), and rows that carry an order serial open the order detail
 * when tapped.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.ReportCouponData
import com.bravetec.sbl.other.LinearNormalDecoration
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.formatDecimalWhenHave
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.dp2px
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.helper.sp2px
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 优惠券使用明细
 */
class ReportCouponRecordActivity :
    BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound lazily from rootView, so it must not be touched before the layout has been inflated.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    /**
     * Holds the "index" extra, the category code that decides which labels and units the rows use
     * and which records reportSum returns.
     */
    var mCouponRecordId = ""

    /**
     * ViewModelProvider scoped to this activity returns the same ReportViewModel on every call, so
     * calling this repeatedly does not create new instances.
     */
    override fun getViewModel(): ReportViewModel =
        ViewModelProvider(this)[ReportViewModel::class.java]

    override fun initData() {
        initTitle("使用明细")
        // Must run before getData, because the request and the amount text both read
        // mCouponRecordId.
        mCouponRecordId = IntendExtend.getExtra(intent, "index")
        initLayout()
        // Shows the spinner for the first load; the onFinally block in getData hides it again
        // whether the call succeeds or fails.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    /**
     * 初始化布局
     */
    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关记录信息！"
            recycleList.run {
                // Refresh asks for index 0, which makes getData clear the list and reset pageNum.
                // Load-more is guarded by isLoadingMore, which stays true until onFinally, so
                // scrolling cannot start a second request for the same page.
                loadLinear(
                    swipeRefresh,
                    onRefresh = { getData(0) },
                    onLoad = {
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            getData(pageNum)
                        }
                    }
                )

                val decoration =
                    object : LinearNormalDecoration() {
                        // Casts every list element to ReportCouponData and shows its letter field,
                        // which getData fills with the month number before the adapter is updated.
                        override fun getHeaderName(pos: Int): String =
                            "${(mList[pos] as ReportCouponData).letter}月"
                    }
                decoration.run {
                    headerContentColor = getColorEx(R.color.background)
                    textColor = getColorEx(R.color.black)
                    headerHeight = 40f.dp2px()
                    footerHeight = 13f.dp2px()
                    textSize = 15f.sp2px()
                }
                addItemDecoration(decoration)

                mAdapter = SlimAdapter.creator()
                    .register<ReportCouponData>(R.layout.item_report_coupon_record) { injector, data, _ ->
                        injector.run {
                            // The two label texts below read the "index" extra again, which is the
                            // same value as mCouponRecordId: "3" uses 剩余 wording, "4", "6" and "7"
                            // use 余额 wording with formatDecimal, and any other code uses 库存
                            // wording.
                            text(R.id.item_coupon_name, data.content)
                            text(R.id.item_coupon_time, data.create_date.getTimeString())
                            text(
                                R.id.item_coupon_last, when (IntendExtend.getExtra(intent, "index")) {
                                    "3" -> "上期剩余：${data.stock.formatDecimalWhenHave()}"
                                    "4", "6", "7" -> "上期余额：${data.stock.formatDecimal()}"
                                    else -> "上期库存：${data.stock.formatDecimalWhenHave()}"
                                }
                            )
                            text(
                                R.id.item_coupon_leave, when (IntendExtend.getExtra(intent, "index")) {
                                    "3" -> "本期剩余：${data.balance.formatDecimalWhenHave()}"
                                    "4", "6", "7" -> "本期余额：${data.balance.formatDecimal()}"
                                    else -> "本期库存：${data.balance.formatDecimalWhenHave()}"
                                }
                            )
                            // The icon is chosen by the record type; types "0", "2" and "3" have
                            // their own icons and any other value falls back to icon_report12.
                            with<ImageView>(R.id.item_coupon_img) {
                                it.setImageResource(
                                    when (data.type) {
                                        "0" -> R.mipmap.icon_report13
                                        "2" -> R.mipmap.icon_report10
                                        "3" -> R.mipmap.icon_report11
                                        else -> R.mipmap.icon_report12
                                    }
                                )
                            }
                            // The change is balance minus stock, and a null or non-numeric value
                            // counts as 0. For example, stock "8" and balance "5" give -3, which
                            // is drawn in red with no plus sign. Stock "5" and balance "8" give 3,
                            // which is drawn in gray as "+3". A zero change is also gray and gets
                            // the "+" prefix.
                            with<TextView>(R.id.item_coupon_num) {
                                it.setTextColor(
                                    getColorEx(
                                        when {
                                            (data.balance?.toDoubleOrNull()
                                                ?: 0.0) - (data.stock?.toDoubleOrNull()
                                                ?: 0.0) < 0 -> R.color.red
                                            else -> R.color.gray
                                        }
                                    )
                                )
                                val num =
                                    (data.balance?.toDoubleOrNull()
                                        ?: 0.0) - (data.stock?.toDoubleOrNull() ?: 0.0)
                                // The unit follows the category code: "3" gives 只, "4", "6" and
                                // "7" give 元, and any other code gives 张. The minus sign comes
                                // from the formatted negative number itself, so only non-negative
                                // values get a "+" prepended.
                                it.text =
                                    when (mCouponRecordId) {
                                        "3" -> (num).run {
                                            (if ((data.balance?.toDoubleOrNull()
                                                    ?: 0.0) - (data.stock?.toDoubleOrNull()
                                                    ?: 0.0) < 0) this.formatDecimalWhenHave() + " 只"
                                            else "+" + this.formatDecimalWhenHave() + " 只")
                                        }
                                        "4", "6", "7" -> (num).run {
                                            (if ((data.balance?.toDoubleOrNull()
                                                    ?: 0.0) - (data.stock?.toDoubleOrNull()
                                                    ?: 0.0) < 0) this.formatDecimal() + " 元"
                                            else "+" + this.formatDecimal() + " 元")
                                        }
                                        else -> (num).run {
                                            (if ((data.balance?.toDoubleOrNull()
                                                    ?: 0.0) - (data.stock?.toDoubleOrNull()
                                                    ?: 0.0) < 0) this.formatDecimalWhenHave() + " 张"
                                            else "+" + this.formatDecimalWhenHave() + " 张")
                                        }
                                    }
                            }
                            // Taps on a row do nothing unless the row has a non-empty sn, which is
                            // passed on as "orderSn".
                            clicked {
                                if (!data.sn.isNullOrEmpty()) goToOrderDetail("orderSn" to data.sn)
                            }
                        }
                    }
                    .attachTo(this)
            }
        }
    }

    /**
     * 获取数据
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // When index is 0 the list is cleared and pageNum is reset before the new items are added.
        // pageNum advances only when a non-empty page arrives, so an empty page is asked for again
        // on the next load-more. Every item's month is recomputed from its create_date after each
        // merge, and onFinally runs after success or failure to release the load-more guard, stop
        // the spinner and show the empty view only when mList is empty.
        getViewModel().reportSum(index, mCouponRecordId, IntendExtend.getExtra(intent, "shopId")).bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), onSuccess = {
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(it)
                if (!it.isNullOrEmpty()) pageNum++
                mList.forEach {
                    (it as ReportCouponData).letter =
                        TimeHelper.getInstance().getMonthOfDate(it.create_date.getTimeString(),"yyyy-MM-dd HH:mm:ss")
                }
                mAdapter.setDataList(mList)
            }, onFinally = {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

}
