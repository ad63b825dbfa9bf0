/*
 * Shows one statistics summary panel whose meaning is set by the index in the fragment's
 * arguments. Index 0 shows payment totals split into three channel groups, and index 1 shows order
 * counts split into completed, uncompleted and refunded. A time-filter dropdown sets mBeginDate
 * and mEndDate, and updateData then asks StatisticViewModel for figures in that range. Payment
 * totals come back from a subscribed request and are summed here, while order counts arrive as a
 * JSON string on mOrderEvent. onResume refreshes with the current range, onPause cancels pending
 * requests, and both result handlers return early once onDestroyView has cleared the binding.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.databinding.FragmentTotalBinding
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.zenmevel.common.extend.increaseFloatAnimator
import com.zenmevel.common.extend.startIncreaseAnimator
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class TotalFragment(index: Int = 0) : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    val index: Int get() = requireArguments().getInt("index")

    /**
     * Inside init the name index means the constructor parameter, not the property, so the value
     * passed to the constructor or newInstance is what lands in the arguments bundle.
     */
    init { arguments = Bundle().apply { putInt("index", index) } }

    companion object {

        /**
         * Delegates to the constructor, whose init block stores the index in the arguments.
         */
        fun newInstance(index: Int) = TotalFragment(index)

    }

    /**
     * Scoped to this fragment, so each TotalFragment gets its own StatisticViewModel, and repeated
     * calls return the same instance while the fragment's view model store lives.
     */
    override fun getViewModel(): StatisticViewModel =
        ViewModelProvider(this).get(StatisticViewModel::class.java)

    /**
     * Non-null only from onCreateView until onDestroyView; asynchronous result handlers read it
     * again and stop when it is null.
     */
    private var mBinding: FragmentTotalBinding? = null

    // 起始日期
    var mBeginDate = getTodayDate()

    // 截止日期
    var mEndDate = getTodayDate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout? {
        mBinding = FragmentTotalBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding was assigned on the line above.
        return mBinding!!.root
    }

    override fun initTitle() {
        // initData only wires labels and clicks if mBinding is already set, so this hook has to be
        // called after onCreateView for them to appear.
        initData()
    }

    private fun initData() {

        // If the binding is still null, labels and click handlers are skipped entirely, while the
        // mOrderEvent observer below is still registered.
        mBinding?.let { mBinding ->

            when(index){
                // Index 0 labels the payment buckets filled by getPayTotal, and index 1 labels the
                // order counts filled from mOrderEvent; any other index leaves the layout's
                // default text.
                0 -> {
                    mBinding.totalAmonutHint.text = "合计收款（元）"
                    mBinding.totalFirstHint.text = "线上收款(元)"
                    mBinding.totalSecondHint.text = "线下收款(元)"
                    mBinding.totalThirdHint.text = "记账(元)"
                }
                1 -> {
                    mBinding.totalAmonutHint.text = "合计订单（单）"
                    mBinding.totalFirstHint.text = "已完成"
                    mBinding.totalSecondHint.text = "未完成"
                    mBinding.totalThirdHint.text = "退款订单"
                }
            }

            // throttleFirst passes only the first click of each 1000 ms window, so a double tap
            // opens one activity instead of two; errors only print their stack trace.
            mBinding.totalFirstLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                {
                    // The same row opens a different screen per index; index values other than 0
                    // and 1 make the click do nothing.
                    when(index){
                        0 -> {
                            val intent = Intent(
                                requireContext(), FundWechatActivity::class.java
                            )
                            startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(
                                requireContext(), CompleteActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }
                }, { it.printStackTrace() }
            )

            // Same throttling as the first row; the targets match the totalSecondHint label set
            // for each index.
            mBinding.totalSecondLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                {
                    when(index){
                        0 -> {
                            val intent = Intent(
                                requireContext(), FundManualActivity::class.java
                            )
                            startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(
                                requireContext(), IncompleteActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }
                }, { it.printStackTrace() }
            )

            // Same throttling again; the targets match the totalThirdHint label set for each
            // index.
            mBinding.totalThirdLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                {
                    when(index){
                        0 -> {
                            val intent = Intent(
                                requireContext(), FundBillActivity::class.java
                            )
                            startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(
                                requireContext(), RefundActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }
                }, { it.printStackTrace() }
            )


            // 选择时间筛选
            mBinding.totalTimeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                {
                    // The dropdown lists mTimeList and calls back with the chosen entry; id "7" is
                    // the custom range, and the other ids map to fixed ranges from the date
                    // helpers.
                    getViewModel().showDropTimeFilter(
                        iContext, mBinding.totalTime, mBinding.totalTimeArrow,
                        mBinding.totalTimeLl, getViewModel().mTimeList
                    ) { bean ->
                        val isNoCustom = bean.id != "7"
                        // The custom entry is taken to be the last item, so mTimeList must not be
                        // empty or last() throws; picking a preset restores that entry's label,
                        // which a custom pick had replaced with the range.
                        if (isNoCustom) getViewModel().mTimeList.last().name = "自定义时间"
                        // Ids "1" to "6" pair a begin and an end helper and refresh at once; an id
                        // outside "1" to "7" changes nothing and sends no request.
                        when (bean.id) {
                            "1" -> {
                                mBeginDate = getTodayDate()
                                mEndDate = getTodayDate()
                                updateData()
                            }
                            "2" -> {
                                mBeginDate = getBeforeDate()
                                mEndDate = getBeforeDate()
                                updateData()
                            }
                            "3" -> {
                                mBeginDate = getMondayDate()
                                mEndDate = getSundayDate()
                                updateData()
                            }
                            "4" -> {
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                                updateData()
                            }
                            "5" -> {
                                mBeginDate = getBeforeFirstDate()
                                mEndDate = getBeforeEndDate()
                                updateData()
                            }
                            "6" -> {
                                mBeginDate = getYearFirstDate()
                                mEndDate = getYearEndDate()
                                updateData()
                            }
                            "7" -> {
                                // The range and the refresh change only when the dialog calls back
                                // with a begin and end time.
                                requireContext().showTimeRangeDialog(
                                    isCurrentDate = true,
                                    isAfterLimited = true
                                ) { beginTime, endTime ->
                                    // 日期区域改变
                                    getViewModel().mTimeList.apply {
                                        // Checks are set by hand so that only the custom entry is
                                        // marked selected.
                                        forEach { it.checked = false }
                                        last().checked = true
                                    }
                                    mBeginDate = beginTime
                                    mEndDate = endTime
                                    // The label joins the two values with two spaces, a tilde and
                                    // two spaces, and stays on bean so the dropdown shows the
                                    // chosen range until a preset is picked again.
                                    bean.name = "$mBeginDate  ~  $mEndDate"
                                    mBinding.totalTime.text = bean.name
                                    updateData()
                                }
                            }
                        }
                    }

                }, { it.printStackTrace() }
            )
        }

        // Registered with the fragment itself as owner; each emission is a JSON object string, and
        // the binding is re-read so an emission after onDestroyView is dropped.
        getViewModel().mOrderEvent.observe(this) { s ->
            val mBinding = mBinding ?: return@observe
            // The JSONObject constructor throws JSONException if s is not a JSON object.
            JSONObject(s).apply {
                mBinding.totalAmonut.apply {
                    // A missing or JSON-null key yields "", and any text that is not a whole
                    // integer becomes 0; for example "total":12 animates totalAmonut to 12, while
                    // "total":"3.5" or "total":null animates it to 0.
                    val value = if (isNull("total")) "" else optString("total", "")
                    startIncreaseAnimator(value.toIntOrNull() ?: 0)
                }
                mBinding.totalFirst.apply {
                    val value = if (isNull("completed")) "" else optString("completed", "")
                    startIncreaseAnimator(value.toIntOrNull() ?: 0)
                }
                mBinding.totalSecond.apply {
                    val value = if (isNull("uncompleted")) "" else optString("uncompleted", "")
                    startIncreaseAnimator(value.toIntOrNull() ?: 0)
                }
                mBinding.totalThird.apply {
                    val value = if (isNull("refunded")) "" else optString("refunded", "")
                    startIncreaseAnimator(value.toIntOrNull() ?: 0)
                }
            }
        }
    }

    /**
     * Index 0 fetches and sums payment records here, index 1 lets the view model publish counts
     * through mOrderEvent, and other indexes request nothing.
     */
    fun updateData() {
        when(index){
            0 -> {
                getPayTotal()
            }
            1 -> {
                getViewModel().getOrderSum(mBeginDate, mEndDate )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes with the current range each time the fragment comes back to the foreground,
        // which also covers its first display.
        updateData()
    }

    override fun onPause() {
        super.onPause()
        // Cancels pending view model requests while the fragment is not in the foreground;
        // onResume issues a fresh one.
        getViewModel().cancelRequest()
    }

    private fun getPayTotal() {
        // bindLifeCycle ties the request to lifecycleOwner, and subscribeByFinally is handed the
        // view model together with the success handler.
        getViewModel().getPaySum(mBeginDate, mEndDate)
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(),
                onSuccess = {

                    val mBinding = mBinding ?: return@subscribeByFinally
                    var first = 0.0
                    var second = 0.0
                    var third = 0.0

                    for (data in it) {
                        // Non-numeric or empty amount and refund strings count as 0, and each
                        // record adds its net amount, amount minus refund.
                        val amount = data.amount.toDoubleOrNull() ?: 0.0
                        val refund = data.refund.toDoubleOrNull() ?: 0.0
                        // Branches are tested in order, so a record whose typeName contains 微信支付
                        // lands in the first bucket even if its memberName is an offline one;
                        // records that match no branch are dropped and never reach the total.
                        when {
                            data.memberName == "aliPayF2FPlugin"
                                    || data.memberName == "aliPayPlugin"
                                    || data.typeName.contains("微信支付") -> {
                                first += (amount - refund)
                            }

                            data.memberName == "aliOfflinePlugin" // 支付宝线下
                                    || data.memberName == "cashPayPlugin" // 现金支付
                                    || data.memberName == "weixinOfflinePlugin" // 微信刷卡
                                    || data.memberName == "couponPayPlugin" // 优惠券
                                    || data.memberName == "bankPayPlugin" -> { // 银行卡
                                second += (amount - refund)
                            }

                            // Example: aliPayPlugin with amount 100 and refund 20 adds 80 to the
                            // first bucket, cashPayPlugin 50 with an empty refund adds 50 to the
                            // second, and monthPayPlugin 30 with refund 0 adds 30 to the third, so
                            // totalAmonut animates to 160 after the Double sums are converted to
                            // Float.
                            data.memberName == "monthPayPlugin" -> {
                                third += (amount - refund)
                            }
                        }
                    }

                    mBinding.totalFirst.increaseFloatAnimator(first.toFloat())
                    mBinding.totalSecond.increaseFloatAnimator(second.toFloat())
                    mBinding.totalThird.increaseFloatAnimator(third.toFloat())
                    mBinding.totalAmonut.increaseFloatAnimator((first + second + third).toFloat())

                })

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the result handlers that re-read mBinding find null and skip updating the
        // views.
        mBinding = null
    }

}
