/*
 * Shows a read-only detail screen for one empty-barrel inbound record. initData builds two lists
 * whose input fields are disabled, then requests the record by its invite id. The JSON result
 * fills the title, the memo, the barrel rows and the swap rows. The id sent is mInviteId, which is
 * set from the intent only in initListener, so the value sent depends on that method having run
 * first.
 */
package com.bravetec.sbl.ui.report.invite

import com.zenmevel.common.extend.IntendExtend
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportInviteDetailBinding
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.model.DispatchRotten
import com.bravetec.sbl.viewmodel.ReportInviteViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import net.cachapa.expandablelayout.ExpandableLayout
import org.json.JSONArray
import org.json.JSONObject

/**
 * 入空桶详情
 */
class ReportInviteDetailActivity : BaseActivity(R.layout.activity_report_invite_detail) {

    /**
     * Binds to getRootView() on first access rather than at construction, so no view lookup
     * happens until the binding is first used.
     */
    private val mBinding by lazy { ActivityReportInviteDetailBinding.bind(getRootView()) }

    /**
     * Both adapters are assigned in initBarrelLayout and initRottenLayout. The success callback in
     * getInviteDetail calls setDataList on them, so those two calls must come before the request,
     * as initData orders them.
     */
    private lateinit var mBarrelAdapter: SlimAdapter
    private lateinit var mRottenAdapter: SlimAdapter

    /**
     * Set from the "shopId" extra and then overwritten by the response's enterpriseId; nothing
     * else in this class reads it.
     */
    private var mShopId: String = ""
    /**
     * Sent to inviteDetail, then replaced by the response's id field.
     */
    private var mInviteId: String = ""
    /**
     * Backing list for mBarrelAdapter, cleared and refilled on each successful response; memo2 may
     * be rewritten before the list is shown.
     */
    private val mEditList = arrayListOf<DispatchBucket>()
    private val mRottenList = arrayListOf<DispatchRotten>()

    /**
     * ViewModelProvider scoped to this activity returns the same instance on every call, so the
     * repeated calls in getInviteDetail share one view model.
     */
    override fun getViewModel(): ReportInviteViewModel =
        ViewModelProvider(this)[ReportInviteViewModel::class.java]

    /**
     * The lists are built before the request is sent, so the lateinit adapters exist by the time a
     * result arrives.
     */
    override fun initData() {
        initTitle("入空桶详情")
        initBarrelLayout()
        initRottenLayout()
        getInviteDetail()
    }

    private fun initBarrelLayout() {
        // The run block yields the value of attachTo(this), and that value is stored as
        // mBarrelAdapter.
        mBarrelAdapter = mBinding.barrelList.run {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(baseContext)
            addItemDecoration(SpaceTBDecoration(hasHeader = false, hasFooter = false))

            // Each row hides its delete control and disables every EditText, so it only displays
            // values. Missing counts and percents show "0". item_bucket_in shows memo2, which may
            // hold the in-count computed in getInviteDetail.
            SlimAdapter.creator()
                .register<DispatchBucket>(R.layout.item_report_invite_bucket) { injector, bean, _ ->
                    injector
                        .gone(R.id.item_bucket_del)
                        .text(R.id.item_bucket_barrel, bean.name)
                        .text(R.id.item_bucket_change, bean.transQuantity.orEmpty("0"))
                        .text(R.id.item_bucket_total, bean.returnQuantity.orEmpty("0"))
                        .with<EditText>(R.id.item_bucket_in) {
                            it.isEnabled = false
                            it.setText(bean.memo2.orEmpty("0"))
                        }
                        .with<EditText>(R.id.item_bucket_one) {
                            it.isEnabled = false
                            it.setText(bean.percent1.orEmpty("0"))
                        }
                        .with<EditText>(R.id.item_bucket_two) {
                            it.isEnabled = false
                            it.setText(bean.percent2.orEmpty("0"))
                        }
                        .with<EditText>(R.id.item_bucket_three) {
                            it.isEnabled = false
                            it.setText(bean.percent3.orEmpty("0"))
                        }
                        .with<EditText>(R.id.item_bucket_fill) {
                            it.isEnabled = false
                            it.setText(bean.percent4.orEmpty("0"))
                        }
                        .with<EditText>(R.id.item_bucket_money) {
                            it.isEnabled = false
                            it.setText(formatDecimal(bean.differPrice))
                        }
                        .clicked(R.id.item_bucket_change_ll) {
                            // The views are looked up through this row's injector, so a tap
                            // toggles only the row that was tapped.
                            val layout = injector.getView<ExpandableLayout>(R.id.item_bucket_expand)
                            val arrow = injector.getView<ImageView>(R.id.item_bucket_change_arrow)
                            // The current state picks the direction. An expanded row collapses
                            // while its arrow turns from 90 to 0 degrees; otherwise the row
                            // expands and the arrow turns from 0 to 90. Both turns take 300 ms.
                            // The start angles are fixed, so the arrow jumps to the start angle
                            // before it animates.
                            if (layout.isExpanded) {
                                layout.collapse()
                                ObjectAnimator.ofFloat(arrow, "rotation", 90f, 0f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationRepeat(animation: Animator) {
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                        }

                                        override fun onAnimationStart(animation: Animator) {
                                        }
                                    })
                                }.start()
                            } else {
                                layout.expand()
                                ObjectAnimator.ofFloat(arrow, "rotation", 0f, 90f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationRepeat(animation: Animator) {
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                        }

                                        override fun onAnimationStart(animation: Animator) {
                                        }
                                    })
                                }.start()
                            }
                        }
                }
                .attachTo(this)
        }
    }

    private fun initRottenLayout() {
        // Same setup as the barrel list. Each swap row shows its name, its price and subPrice
        // through formatDecimal, and its quantity in a disabled field that defaults to "0".
        mRottenAdapter = mBinding.rottenList.run {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(baseContext)
            addItemDecoration(SpaceTBDecoration(hasHeader = false, hasFooter = false))

            SlimAdapter.creator()
                .register<DispatchRotten>(R.layout.item_report_invite_rotten) { injector, bean, _ ->
                    injector
                        .gone(R.id.item_rotten_del)
                        .text(R.id.item_rotten_name, bean.name)
                        .text(R.id.item_rotten_price, formatDecimal(bean.price))
                        .text(R.id.item_rotten_amount, formatDecimal(bean.subPrice))
                        .with<EditText>(R.id.item_rotten_count) {
                            it.isEnabled = false
                            it.setText(bean.quantity.orEmpty("0"))
                        }
                }
                .attachTo(this)
        }
    }

    /**
     * Reads the shopId, inviteId and shopName extras. The title shows the shop name until a
     * successful response replaces it with the record's name.
     */
    override fun initListener() {
        mBinding.apply {
            mShopId = IntendExtend.getExtra(intent, "shopId")
            mInviteId = IntendExtend.getExtra(intent, "inviteId")
            inviteTitle.setText(IntendExtend.getExtra(intent, "shopName"))
        }
    }

    /**
     * 获取入空桶详情
     */
    private fun getInviteDetail() {
        // The request is bound to lifecycleOwner, and only success is handled here. If
        // creditBarrels or creditSwaps is missing, an empty JSONArray is used instead, so the
        // lists are cleared rather than keeping old rows.
        getViewModel().inviteDetail(mInviteId)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(event = getViewModel(), onSuccess = {
                val json = JSONObject(it)
                mShopId = if (json.isNull("enterpriseId")) "" else json.optString("enterpriseId", "")
                mInviteId = if (json.isNull("id")) "" else json.optString("id", "")
                mBinding.run {
                    // The isNull checks map an explicit JSON null to "". Without them, org.json's
                    // optString returns the text "null" for a null value.
                    inviteTitle.setText(if (json.isNull("name")) "" else json.optString("name", ""))
                    inviteMemo.setText(if (json.isNull("memo")) "" else json.optString("memo", ""))
                }

                val barrel = json.optJSONArray("creditBarrels") ?: JSONArray()
                mEditList.clear()
                mEditList.addItems(
                    JsonUtil.toList(
                        barrel.toString(),
                        DispatchBucket::class.java
                    )
                )
                // 入桶数 = 回桶数 - 转换数，仅在为正数时填入
                mEditList.forEach {
                    // A blank, null or non-numeric quantity counts as 0. For example,
                    // returnQuantity "10" and transQuantity "3" give differ 7, and memo2 becomes
                    // "7". With "3" and "10", differ is -7 and memo2 keeps its value from the
                    // response.
                    val returnQuantity =
                        if (it.returnQuantity.isNullOrEmpty()) 0 else it.returnQuantity?.toIntOrNull()
                            ?: 0
                    val transQuantity =
                        if (it.transQuantity.isNullOrEmpty()) 0 else it.transQuantity?.toIntOrNull()
                            ?: 0
                    val differ = returnQuantity - transQuantity
                    // Only a positive difference overwrites memo2. This runs before setDataList,
                    // so the rows bind the computed value.
                    if (differ > 0) it.memo2 = "${differ}"
                }
                mBarrelAdapter.setDataList(mEditList)

                val rotten = json.optJSONArray("creditSwaps") ?: JSONArray()
                mRottenList.clear()
                mRottenList.addItems(
                    JsonUtil.toList(
                        rotten.toString(),
                        DispatchRotten::class.java
                    )
                )
                mRottenAdapter.setDataList(mRottenList)
            })
    }

}
