/*
 * Shows the coupons for the card whose "cardId" arrives in the launching intent, with a header
 * that totals their stock and a long press that deletes a coupon. initData builds the adapter and
 * header through initLayout, then starts the first load. getData replaces mList with the
 * TicketViewModel.couponList result and then refreshes the total and the empty view. deleteCoupon
 * removes one row locally only after couponDel succeeds. totalCount writes to mTotalView, which is
 * assigned in the header callback, so the header must exist before any total is shown.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.CouponData
import com.bravetec.sbl.viewmodel.TicketViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter

class MemberCouponActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Lazy because rootView is only usable once the base activity has inflated the layout.
     */
    private val mBinding: ActivityCommonListBinding by lazy {
        ActivityCommonListBinding.bind(rootView)
    }

    override fun getViewModel(): TicketViewModel =
        ViewModelProvider(this)[TicketViewModel::class.java]

    override fun initData() {
        initTitle("")

        initLayout()

        // Shows the spinner for the first load; getData turns it off again in its finally
        // callback.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData()
    }

    /**
     * Assigned by the header callback in initLayout; totalCount fails if it runs before that
     * callback.
     */
    private lateinit var mTotalView: TextView

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = ""

            recycleList.run {
                loadLinear(swipeRefresh, { getData() })
                addItemDecoration(SpaceTBDecoration())
                // Each CouponData row is styled by its type: the name shows only for "product",
                // hint1 only for "fullcut", and hint2 for every type except "fullcut".
                mAdapter = SlimAdapter.creator().register<CouponData>(R.layout.item_coupon_list) { v, bean, pos ->

                    v.gone(R.id.item_coupon_label)
                        .inVisible(R.id.item_coupon_type)
                        .text(R.id.item_coupon_name, bean.couponName)
                        .with<TextView>(R.id.item_coupon_count) {
                            it.text = bean.amount.trimEnd(*charArrayOf())
                            // A product coupon always shows a count of 1, whatever its amount.
                            if (bean.type == "product") it.text = "1"
                        }.text(R.id.item_coupon_title, "${
                            when (bean.scope) {
                                "all" -> ""
                                "mall" -> ""
                                "shop" -> ""
                                else -> ""
                            }}${
                            when (bean.type) {
                                "fullcut" -> ""
                                "product" -> ""
                                "discount" -> ""
                                else -> ""
                            }}")
                        .text(R.id.item_coupon_range, "使用截止日期：${bean.expireDate?.getTimeString() ?: ""}")
                        .visibility(R.id.item_coupon_name, if (bean.type == "product") View.VISIBLE else View.GONE)
                        .visibility(R.id.item_coupon_hint1, if (bean.type == "fullcut") View.VISIBLE else View.GONE)
                        .with<TextView>(R.id.item_coupon_hint2) {
                            it.visibility = if (bean.type == "fullcut") View.GONE else View.VISIBLE
                            it.text = if (bean.type == "product") "" else ""
                        }.with<ConstraintLayout>(R.id.item_coupon) {
                            // Types other than the three listed keep the layout's default
                            // background.
                            when (bean.type) {
                                "fullcut" -> it.setBackgroundResource(R.mipmap.icon_manager17)
                                "product" -> it.setBackgroundResource(R.mipmap.icon_manager19)
                                "discount" -> it.setBackgroundResource(R.mipmap.icon_manager18)
                            }
                        }.longClicked {
                            // Returning true consumes the long press. pos is the adapter position,
                            // which counts the header.
                            deleteCoupon(bean.id, pos)
                            true
                        }

                }.attachTo(recycleList)
                    .addHeader(iContext, R.layout.header_member_coupon) { _, view ->
                        mTotalView = ViewCompat.requireViewById(view, R.id.coupon_total)
                    }
            }

        }
    }

    /**
     * position is an adapter position that includes the header. Only mList is shifted by one; the
     * notify calls use the adapter position unchanged, and the range change refreshes every row
     * below the removed one.
     */
    fun deleteCoupon(couponId:String,position:Int){

        showHintDialog("", "", sure = "", onSure = {
            getViewModel().couponDel(couponId)
                .bindLifeCycle(lifecycleOwner).subscribeBySuccess(getViewModel(), onSuccess = {
                    showToast("优惠券删除成功！")
                    // the list header occupies adapter position 0
                    mList.removeAt(position-1)
                    mAdapter.notifyItemRemoved(position)
                    mAdapter.notifyItemRangeChanged(position,mAdapter.itemCount - position)
                    totalCount()
                    mBinding.listLayout.emptyLayout.emptyView.isVisible = mList.isEmpty()

                })
        })

    }

    /**
     * index and isLoading are ignored, so each call, whether a swipe refresh or the first load,
     * refetches and replaces the whole list.
     */
    override fun getData(index: Int, isLoading: Boolean) {

        getViewModel().couponList(IntendExtend.getExtra(intent, "cardId"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), onSuccess = {
                mList.clear()
                mList.addItems(it)
                mAdapter.setDataList(mList)
            }, onFinally = {
                totalCount()
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    // The empty view follows mList even when the request fails, so a failed first
                    // load shows it.
                    emptyLayout.emptyView.isGone = mList.isNotEmpty()
                }
            })

    }

    /**
     * Sums every coupon's stock, counting null or non-numeric values as 0. For example, stocks
     * "3", null and "x" give 3.
     */
    fun totalCount(){
        var total = 0
        mList.forEach {
            // The cast is needed because mList is not typed as CouponData here. It would throw if
            // any other type were stored in mList.
            total+= (it as CouponData).stock?.toIntOrNull() ?: 0
        }
        mTotalView.text = "${total}"
    }

}
