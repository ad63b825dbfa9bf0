/*
 * Shows a pie chart of order counts for a chosen date range and lets the user pick that range.
 * Preset radio buttons and a custom date-range dialog both write the shared mBeginDate and
 * mEndDate fields, then cancel the view model's current request and call getData. getData fetches
 * the order sums and passes the three parsed counts to setChartData. Data is reloaded on every
 * onResume and the request is cancelled on onPause; the binding lives from onCreateView until
 * onDestroyView nulls it.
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
import com.github.mikephil.extend.CustomValueFormatter
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentManagerSecondBinding
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.formartCenterText
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setPieData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportManagerViewModel
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ManagerSecondFragment : NavigationFragment() {

    /**
     * Null before onCreateView and after onDestroyView, so every mBinding?. call in between
     * silently does nothing outside that window.
     */
    private var mBinding: FragmentManagerSecondBinding? = null

    /**
     * Same range that the rb_time1 branch restores.
     */
    private var mBeginDate = getBeforeDate(6)
    /**
     * Read by getData each time it runs, so a range chosen before onPause is requested again on
     * the next onResume.
     */
    private var mEndDate = getTodayDate()

    /**
     * ViewModelProvider scoped to this fragment returns the same cached instance on each call, so
     * cancelRequest and request act on one shared view model.
     */
    override fun getViewModel() = ViewModelProvider(this).get(ReportManagerViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        // The inflated view is not attached to the container here; the binding is kept so the
        // listeners and chart code can reach the views.
        return FragmentManagerSecondBinding.inflate(inflater, container, false)
            .also { mBinding = it }
            .root
    }

    /**
     * Wires the listeners first, then configures the chart before any data arrives.
     */
    override fun initTitle() {
        initListener()

        mBinding?.managerChart?.initChart()
    }

    private fun initListener() {
        mBinding?.apply {

            // throttleFirst passes the first click and drops any others in the following 1000 ms,
            // so a double tap opens the activity once; errors are only printed.
            secondAll.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(requireContext(), ReportSecondActivity::class.java))
                }, { t -> t.printStackTrace() })

            secondTime.rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    when (group.findViewById<RadioButton>(checkedId).id) {
                        R.id.rb_time1 -> {
                            // Each preset resets the custom button's label and arrow icon so a
                            // previously shown custom range no longer looks selected.
                            secondTime.rbTime3.text = "自定义时间"
                            secondTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mBeginDate = getBeforeDate(6)
                            mEndDate = getTodayDate()
                        }
                        R.id.rb_time2 -> {
                            secondTime.rbTime3.text = "自定义时间"
                            secondTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mBeginDate = getFirstDate()
                            mEndDate = getEndDate()
                        }
                        R.id.rb_time4 -> {
                            secondTime.rbTime3.text = "自定义时间"
                            secondTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            mBeginDate = getBeforeFirstDate()
                            mEndDate = getBeforeEndDate()
                        }
                        else -> return@onCheckedChanged
                    }
                    // The pending request is cancelled before the new range is requested.
                    getViewModel().cancelRequest()
                    getData()
                }
            }

            // Captured by the touch listener below as its own debounce clock: with a tap at 5000
            // ms elapsed, an ACTION_UP at 5800 ms is ignored and one at 6100 ms opens the dialog
            // again.
            var lastClickTime = 0L
            // Acts only on ACTION_UP, so a press opens the dialog once on release rather than on
            // every move event.
            secondTime.rbTime3Ll.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP
                    && SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    // onShow and onDismiss rotate the arrow 0 to 180 degrees and back over 300 ms;
                    // onResult shows the picked range as the label, checks the custom button,
                    // stores the dates and refetches.
                    view.context.showTimeRangeDialog(
                        2021,
                        isCurrentDate = true,
                        isAfterLimited = true,
                        onShow = {
                            val animator = ObjectAnimator.ofFloat(secondTime.rbTime3Arrow, "rotation", 0f, 180f)
                            animator.duration = 300
                            animator.interpolator = DecelerateInterpolator()
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animator: Animator) {
                                }
                                override fun onAnimationEnd(animator: Animator) {
                                }
                                override fun onAnimationCancel(animator: Animator) {
                                }
                                override fun onAnimationStart(animator: Animator) {
                                }
                            })
                            animator.start()
                        },
                        onDismiss = {
                            val animator = ObjectAnimator.ofFloat(secondTime.rbTime3Arrow, "rotation", 180f, 0f)
                            animator.duration = 300
                            animator.interpolator = DecelerateInterpolator()
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animator: Animator) {
                                }
                                override fun onAnimationEnd(animator: Animator) {
                                }
                                override fun onAnimationCancel(animator: Animator) {
                                }
                                override fun onAnimationStart(animator: Animator) {
                                }
                            })
                            animator.start()
                        },
                        onResult = { beginDate, endDate ->
                            secondTime.rbTime3.text = "$beginDate ~ $endDate"
                            secondTime.rbTime3.isChecked = true
                            secondTime.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
                            mBeginDate = beginDate
                            mEndDate = endDate
                            getViewModel().cancelRequest()
                            getData()
                        }
                    )
                }
                // Returning true consumes every touch event on this row, so the view's own click
                // handling never runs.
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each return to the screen with whatever range is currently stored.
        getData()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so no request stays in flight while the fragment is paused.
        getViewModel().cancelRequest()
    }

    /**
     * orders must hold at least three counts, in the order unconfirmed, confirmed, completed,
     * matching the three slice labels; sum decides between clearing and drawing.
     */
    private fun setChartData(sum: Int, orders: Array<Int>) {
        mBinding?.managerChart?.apply {
            if (sum == 0)
            {
                clear()        // 清空图表，防止旧数据残留显示
            }
            else
            {
                // The total is shown as the chart's centre text.
                formartCenterText(sum.toString(), "订单总数",
                    valueColor = R.color.colorAccent)
                setPieData(getViewModel().orderColor(), CustomValueFormatter(),
                    PieEntry(orders[0].toFloat(), "待接单"),
                    PieEntry(orders[1].toFloat(), "配送中"),
                    PieEntry(orders[2].toFloat(), "已完成"))
            }
            // Runs in both branches, so an empty chart animates just like a filled one.
            animateY(1000, Easing.EaseInOutQuad)
        }
    }

    /**
     * 获取数据
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // GETs the order sums with loading indicators off and the stored range as beginDate and
        // endDate; the index and isLoading arguments are not used.
        getViewModel().request(
            isLoadingBefore = false,
            isLoadingAfter = false,
            requestUrl = ReportUrl.baseUrl.zOrderSum,
            requestMethod = HttpMethod.GET,
            params = arrayOf("beginDate" to mBeginDate, "endDate" to mEndDate),
            onSuccess = {
                JSONObject(it).apply {

                    // 空值或非整数的字段按 0 计
                    val orders = arrayOf(
                        (if (isNull("unconfirmed")) "" else optString("unconfirmed", "")).toIntOrNull() ?: 0,
                        (if (isNull("confirmed")) "" else optString("confirmed", "")).toIntOrNull() ?: 0,
                        (if (isNull("completed")) "" else optString("completed", "")).toIntOrNull() ?: 0)

                    // For example, unconfirmed "3", confirmed null and completed "abc" give [3, 0,
                    // 0] and a sum of 3, so the chart is drawn; three zeros would clear it.
                    setChartData(orders.sum(), orders)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, since the fragment can outlive its view.
        mBinding = null
    }
}
