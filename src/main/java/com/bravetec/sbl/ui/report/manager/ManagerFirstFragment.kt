/*
 * Shows three pie charts on the report manager home screen: income, payout and payment method.
 * Each chart is driven by its own begin/end date pair held in fields. Each chart's date bar offers
 * preset radio buttons and a custom range dialog; either one writes that chart's dates, calls
 * cancelRequest on the shared view model, then calls the matching get*ChartData. Those methods
 * send a GET with beginDate/endDate, parse named amounts from the JSON reply into a fixed-size
 * array, sum it, and pass both to a set*ChartData method that fills or clears the chart. onResume
 * refetches all three, and mBinding exists only from onCreateView to onDestroyView.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieEntry
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentManagerFirstBinding
import com.bravetec.sbl.other.formartCenterText
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setCenterImage
import com.bravetec.sbl.other.setPieData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportManagerViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.formatDecimalWhenHave
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 报表管理首页：收入、支出、收款方式饼图
 */
class ManagerFirstFragment : NavigationFragment() {

    /**
     * Holds the view binding between onCreateView and onDestroyView. Every later use goes through
     * ?.apply, so a callback that arrives after the view is gone (binding null) does nothing.
     */
    private var mBinding: FragmentManagerFirstBinding? = null

    //收入饼图①的 起始日期  今天的前6天
    var mInBeginDate: String = getBeforeDate(6)
    /**
     * Paired with mInBeginDate and sent as endDate by getInChartData. The initial values come from
     * the same helpers as the rb_time1 branch, so before any selection each range equals the first
     * preset; they are evaluated once, when the fragment instance is constructed.
     */
    var mInEndDate: String = getTodayDate()

    //支出饼图②的 起始日期  今天的前6天
    var mOutBeginDate: String = getBeforeDate(6)
    /**
     * The income, payout and method ranges are independent: changing one chart's dates never
     * touches the other two pairs.
     */
    var mOutEndDate: String = getTodayDate()

    //收款方式图③的 起始日期  今天的前6天
    var mWayBeginDate: String = getBeforeDate(6)
    /**
     * Read only by getWayChartData; written by wayTime's radio listener and by its custom-range
     * dialog callback.
     */
    var mWayEndDate: String = getTodayDate()


    /**
     * ViewModelProvider scoped to this fragment returns the same cached ReportManagerViewModel on
     * every call. All the getViewModel() calls below therefore share one instance, including its
     * colors and its requests.
     */
    override fun getViewModel(): ReportManagerViewModel {
        return ViewModelProvider(this)[ReportManagerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        // Inflating with attachToRoot = false leaves attaching the root to the fragment machinery.
        // The !! on the next line cannot fail, because mBinding was just assigned.
        mBinding = FragmentManagerFirstBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initTitle() {
        // Wires all click, radio and touch handlers, then applies initChart to each of the three
        // pie views. Data reaches the charts only later, through the get*ChartData responses.
        initListener()

        mBinding?.apply {
            managerChart1.initChart()
            managerChart2.initChart()
            managerChart3.initChart()
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // throttleFirst lets the first click through and drops any further clicks in the next
            // 1000 ms, so a double tap opens the detail activity once. The error consumer only
            // prints the stack trace.
            managerInAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                { startActivity(Intent(requireContext(), ReportIncomeActivity::class.java)) },
                { it.printStackTrace() })
            managerOutAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                { startActivity(Intent(requireContext(), ReportPayoutActivity::class.java)) },
                { it.printStackTrace() })
            // Same 1 s throttling for the payout and payment method detail screens.
            managerWayAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                { startActivity(Intent(requireContext(), ReportMethodActivity::class.java)) },
                { it.printStackTrace() })

            //收入图表的日期
            inTime.apply {
                // Presets for the income chart. Each branch resets the custom button's label and
                // grey arrow, so an earlier custom range no longer shows, and then replaces
                // mInBeginDate/mInEndDate.
                rgTime.setCheckedChangeListener {
                    onCheckedChanged { group, checkedId ->
                        when (group.findViewById<RadioButton>(checkedId).id) {
                            R.id.rb_time1 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mInBeginDate = getBeforeDate(6)
                                mInEndDate = getTodayDate()
                            }
                            R.id.rb_time2 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mInBeginDate = getFirstDate()
                                mInEndDate = getEndDate()
                            }
                            R.id.rb_time4 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mInBeginDate = getBeforeFirstDate()
                                mInEndDate = getBeforeEndDate()
                            }
                            else -> {
                                // Any other id returns here without fetching. That includes
                                // rbTime3 if the dialog callback's isChecked = true reaches this
                                // listener; the callback already stores the dates and requests
                                // data itself, so without this return a custom pick would fetch
                                // twice.
                                return@onCheckedChanged
                            }
                        }

                        // Reached only after a preset branch has written the new dates, so
                        // getInChartData reads the updated pair. cancelRequest goes to the view
                        // model shared by all three charts.
                        getViewModel().cancelRequest()
                        getInChartData()
                    }
                }

                //自定义时间的点击事件
                var lastClick = 0L
                // lastClick lives in this closure, one per date bar, so each bar has its own
                // guard. The dialog opens only on ACTION_UP more than 1000 ms after the last
                // opening. E.g. with lastClick = 5000, an up at 5800 gives 800 and is ignored; an
                // up at 6200 opens the dialog and sets lastClick = 6200.
                rbTime3Ll.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - lastClick > 1000) {
                        lastClick = SystemClock.elapsedRealtime()
                        // The dialog takes its context from the touched view. onShow and onDismiss
                        // rotate the arrow, and the trailing lambda receives the chosen start and
                        // end strings.
                        v.context.showTimeRangeDialog(
                            2021,
                            isCurrentDate = true,
                            isAfterLimited = true,
                            onShow = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f).apply {
                                    // The arrow turns 0→180 degrees over 300 ms with deceleration
                                    // while the dialog opens, and back 180→0 on dismiss. The
                                    // listener's four methods do nothing.
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) = Unit
                                        override fun onAnimationEnd(animator: Animator) = Unit
                                        override fun onAnimationCancel(animator: Animator) = Unit
                                    })
                                }.start()
                            },
                            onDismiss = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) = Unit
                                        override fun onAnimationEnd(animator: Animator) = Unit
                                        override fun onAnimationCancel(animator: Animator) = Unit
                                    })
                                }.start()
                            }
                        ) { startTime, endTime ->
                            "$startTime ~ $endTime".apply {
                                // The button shows the range as "start ~ end" and is checked with
                                // a blue arrow. The strings are stored exactly as the dialog
                                // returns them and later sent as beginDate/endDate.
                                rbTime3.text = this
                                rbTime3.isChecked = true
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
                                mInBeginDate = startTime
                                mInEndDate = endTime
                                // Unlike the presets, the custom path cancels and fetches here
                                // directly instead of through rgTime's listener.
                                getViewModel().cancelRequest()
                                getInChartData()
                            }
                        }
                    }
                    // Returning true for every event, ignored ones included, means rbTime3Ll's own
                    // touch and click handling never runs.
                    true    //判断当前控件是否消费事件
                }

            }

            //支出图表的日期
            outTime.apply {
                // Same flow as the income bar, but it writes mOutBeginDate/mOutEndDate and
                // refetches through getOutChartData.
                rgTime.setCheckedChangeListener {
                    onCheckedChanged { group, checkedId ->
                        when (group.findViewById<RadioButton>(checkedId).id) {
                            R.id.rb_time1 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mOutBeginDate = getBeforeDate(6)
                                mOutEndDate = getTodayDate()
                            }
                            R.id.rb_time2 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mOutBeginDate = getFirstDate()
                                mOutEndDate = getEndDate()
                            }
                            R.id.rb_time4 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mOutBeginDate = getBeforeFirstDate()
                                mOutEndDate = getBeforeEndDate()
                            }
                            else -> {
                                // As for income, rbTime3 or any unknown id ends here with no
                                // request.
                                return@onCheckedChanged
                            }
                        }

                        getViewModel().cancelRequest()
                        getOutChartData()
                    }
                }


                //自定义时间的点击事件
                var lastClick = 0L
                // Has its own lastClick, separate from the income bar, with the same 1000 ms
                // ACTION_UP guard.
                rbTime3Ll.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - lastClick > 1000) {
                        lastClick = SystemClock.elapsedRealtime()
                        v.context.showTimeRangeDialog(
                            2021,
                            isCurrentDate = true,
                            isAfterLimited = true,
                            onShow = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) = Unit
                                        override fun onAnimationEnd(animator: Animator) = Unit
                                        override fun onAnimationCancel(animator: Animator) = Unit
                                    })
                                }.start()
                            },
                            onDismiss = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) = Unit
                                        override fun onAnimationEnd(animator: Animator) = Unit
                                        override fun onAnimationCancel(animator: Animator) = Unit
                                    })
                                }.start()
                            }
                        ) { startTime, endTime ->
                            "$startTime ~ $endTime".apply {
                                rbTime3.text = this
                                rbTime3.isChecked = true
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                                // Stores the picked range for the payout chart only; the other two
                                // ranges stay as they were.
                                mOutBeginDate = startTime
                                mOutEndDate = endTime
                                getViewModel().cancelRequest()
                                getOutChartData()
                            }
                        }
                    }
                    true    //判断当前控件是否消费事件
                }
            }


            //收款方式的日期
            wayTime.apply {
                // Presets for the payment method chart. They write mWayBeginDate/mWayEndDate and
                // then call getWayChartData.
                rgTime.setCheckedChangeListener {
                    onCheckedChanged { group, checkedId ->
                        when (group.findViewById<RadioButton>(checkedId).id) {
                            R.id.rb_time1 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mWayBeginDate = getBeforeDate(6)
                                mWayEndDate = getTodayDate()
                            }
                            R.id.rb_time2 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mWayBeginDate = getFirstDate()
                                mWayEndDate = getEndDate()
                            }
                            R.id.rb_time4 -> {
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                                mWayBeginDate = getBeforeFirstDate()
                                mWayEndDate = getBeforeEndDate()
                            }
                            else -> {
                                return@onCheckedChanged
                            }
                        }

                        getViewModel().cancelRequest()
                        getWayChartData()
                    }
                }


                //自定义时间的点击事件
                var lastClick = 0L
                // Same custom-range touch handling, with this bar's own lastClick.
                rbTime3Ll.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - lastClick > 1000) {
                        lastClick = SystemClock.elapsedRealtime()
                        v.context.showTimeRangeDialog(
                            2021,
                            isCurrentDate = true,
                            isAfterLimited = true,
                            onShow = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) = Unit
                                        override fun onAnimationEnd(animator: Animator) = Unit
                                        override fun onAnimationCancel(animator: Animator) = Unit
                                    })
                                }.start()
                            },
                            onDismiss = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) = Unit
                                        override fun onAnimationEnd(animator: Animator) = Unit
                                        override fun onAnimationCancel(animator: Animator) = Unit
                                    })
                                }.start()
                            }
                        ) { startTime, endTime ->
                            "$startTime ~ $endTime".apply {
                                rbTime3.text = this
                                rbTime3.isChecked = true
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

                                mWayBeginDate = startTime
                                mWayEndDate = endTime
                                getViewModel().cancelRequest()
                                getWayChartData()
                            }
                        }
                    }
                    true    //判断当前控件是否消费事件
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches all three charts on every resume, each with its currently stored range. Coming
        // back from a detail activity therefore redraws each chart with the range its bar last
        // selected. No cancelRequest is issued on this path.
        getInChartData()    //收入饼图①
        getOutChartData()    //支出饼图②
        getWayChartData()    //收款方式图③
    }

    /**
     * 设置收入饼图数据
     */
    private fun setInChartData(amountTotal: Float, amountArray: Array<Float>) {
        // The indices of amountArray follow the order in which getInChartData fills it (0
        // subPrice, 1 pledge, 2 buy, 3 differPrice), matching the four slice labels below.
        mBinding?.apply {

            // The total label and the pie appear only for a positive sum; a zero or negative total
            // blanks the label and clears the chart. E.g. [12.5, 0, 0, 3] sums to 15.5 and draws a
            // four-slice pie.
            inTotal.text = if (amountTotal > 0) " (总: ${formatDecimal(amountTotal)})" else ""

            managerChart1.apply {
                if (amountTotal > 0) {
                    setCenterImage(R.mipmap.icon_report_m_06)
                    setPieData(
                        getViewModel().incomeColor(),
                        null,
                        PieEntry(amountArray[0], "商品收入"),
                        PieEntry(amountArray[1], "押桶"),
                        PieEntry(amountArray[2], "买桶"),
                        PieEntry(amountArray[3], "补差价1:1")
                    )
                } else this.clear()

                // Runs in both branches, so a cleared chart is animated as well.
                animateY(1000, Easing.EaseInOutQuad)
            }
        }
    }

    /**
     * 设置支出饼图数据
     */
    private fun setOutChartData(amountTotal: Float, amountArray: Array<Float>) {
        // Expects five entries, in the order getOutChartData fills them: exchangePrice, coupon,
        // free, swap, refunds. The same positive-total rule as the income chart decides between
        // drawing and clearing.
        mBinding?.apply {

            outTotal.text = if (amountTotal > 0) " (总: ${formatDecimal(amountTotal)})" else ""

            managerChart2.apply {
                if (amountTotal > 0) {
                    setCenterImage(R.mipmap.icon_report_m_07)
                    setPieData(
                        getViewModel().payoutColor(),
                        null,
                        PieEntry(amountArray[0], "水票抵扣"),
                        PieEntry(amountArray[1], "优惠券"),
                        PieEntry(amountArray[2], "免单"),
                        PieEntry(amountArray[3], "漏桶"),
                        PieEntry(amountArray[4], "退桶")
                    )
                } else this.clear()

                animateY(1000, Easing.EaseInOutQuad)
            }
        }
    }

    /**
     * 设置收款方式饼图数据
     */
    private fun setWayChartData(amountTotal: Float, amountArray: Array<Float>) {
        // Unlike the other two charts, this one has no separate total label. A positive total is
        // written as the chart's center text via formatDecimalWhenHave, and entries 0 to 2 are
        // weixinPay, aliPay and cashPay.
        mBinding?.apply {
            managerChart3.apply {
                if (amountTotal > 0) {
                    formartCenterText(amountTotal.formatDecimalWhenHave(), "总金额", 1.2f)
                    setPieData(
                        getViewModel().methodColor(),
                        null,
                        PieEntry(amountArray[0], "微信"),
                        PieEntry(amountArray[1], "支付宝"),
                        PieEntry(amountArray[2], "现金")
                    )
                } else this.clear()

                animateY(1000, Easing.EaseInOutQuad)
            }
        }
    }


    /***********************************************************************************************
     *                                      getInChartData                                          *
     **********************************************************************************************/
    /**
     * 获取收入图表数据
     */
    fun getInChartData() {
        // The beginDate/endDate params are read from mInBeginDate/mInEndDate when this is called,
        // so callers must update those fields first. The response string is parsed with
        // JSONObject, whose constructor throws JSONException on text that is not a JSON object.
        getViewModel().request(
            false,
            false,
            requestUrl = ReportUrl.baseUrl.zInSum,
            requestMethod = HttpMethod.GET,
            params = *arrayOf(
                "beginDate" to mInBeginDate,
                "endDate" to mInEndDate
            )
        ) {
            JSONObject(it).apply {
                //饼图中的数据
                val amountArray = Array<Float>(4) { 0f }
                // optString with an empty default, followed by toFloatOrNull, turns a missing key,
                // a JSON null or a non-numeric value into 0f; numeric JSON values are read through
                // their string form. E.g. subPrice 12.5 gives 12.5f, and a missing pledge gives
                // 0f.
                amountArray[0] = optString("subPrice", "").toFloatOrNull() ?: 0f
                amountArray[1] = optString("pledge", "").toFloatOrNull() ?: 0f
                amountArray[2] = optString("buy", "").toFloatOrNull() ?: 0f
                amountArray[3] = optString("differPrice", "").toFloatOrNull() ?: 0f


                //总金额
                val amountTotal = amountArray.sum()

                //把数据显示到图表上
                setInChartData(amountTotal, amountArray)
            }
        }
    }

    /***********************************************************************************************
     *                                      getOutChartData                                         *
     **********************************************************************************************/
    /**
     * 获取支出图表数据
     */
    fun getOutChartData() {
        // Same request shape as getInChartData, but with the payout endpoint and
        // mOutBeginDate/mOutEndDate.
        getViewModel().request(
            false,
            false,
            requestUrl = ReportUrl.baseUrl.zOutSum,
            requestMethod = HttpMethod.GET,
            params = *arrayOf(
                "beginDate" to mOutBeginDate,
                "endDate" to mOutEndDate
            )
        ) {
            JSONObject(it).apply {
                //饼图中的数据
                val amountArray = Array<Float>(5) { 0f }
                // Five slots, one per payout slice. The array's size and order must match the
                // PieEntry list in setOutChartData, or an index there falls outside the array.
                amountArray[0] = optString("exchangePrice", "").toFloatOrNull() ?: 0f
                amountArray[1] = optString("coupon", "").toFloatOrNull() ?: 0f
                amountArray[2] = optString("free", "").toFloatOrNull() ?: 0f
                amountArray[3] = optString("swap", "").toFloatOrNull() ?: 0f
                amountArray[4] = optString("refunds", "").toFloatOrNull() ?: 0f

                //总金额
                val amountTotal = amountArray.sum()

                //把数据显示到图表上
                setOutChartData(amountTotal, amountArray)
            }
        }
    }

    /***********************************************************************************************
     *                                      getWayChartData                                         *
     **********************************************************************************************/
    /**
     * 获取收款方式的图表数据
     */
    fun getWayChartData() {
        // Same request shape again, with the payment method endpoint and
        // mWayBeginDate/mWayEndDate.
        getViewModel().request(
            false,
            false,
            requestUrl = ReportUrl.baseUrl.zWaySum,
            requestMethod = HttpMethod.GET,
            params = *arrayOf(
                "beginDate" to mWayBeginDate,
                "endDate" to mWayEndDate
            )
        ) {
            JSONObject(it).apply {
                //饼图中的数据
                val amountArray = Array<Float>(3) { 0f }
                // Three slots, summed into the center total. E.g. weixinPay "10", aliPay "5.5" and
                // a missing cashPay give [10, 5.5, 0] and a total of 15.5.
                amountArray[0] = optString("weixinPay", "").toFloatOrNull() ?: 0f
                amountArray[1] = optString("aliPay", "").toFloatOrNull() ?: 0f
                amountArray[2] = optString("cashPay", "").toFloatOrNull() ?: 0f


                //总金额
                val amountTotal = amountArray.sum()

                //把数据显示到图表上
                setWayChartData(amountTotal, amountArray)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes set*ChartData find null for responses that arrive later,
        // so it skips drawing on the destroyed view.
        mBinding = null
    }

}
