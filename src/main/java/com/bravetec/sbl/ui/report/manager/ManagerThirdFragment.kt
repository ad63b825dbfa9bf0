/*
 * Shows a manager report screen with two independent sections: a sales summary (quantity and
 * amount) and a line chart of per-day goods prices. Each section keeps its own begin/end date
 * pair, which is set either by a preset radio button or by a custom range dialog. Every range
 * change cancels the view model's pending request and reloads only that section. onResume reloads
 * both sections. The chart's x-axis labels are read live from mGoodsList, so the list must be
 * refilled before setGoodsData redraws.
 */
package com.bravetec.sbl.ui.report.manager

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.extend.CustomValueFormatter
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentManagerThirdBinding
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setSingleData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportManagerViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ManagerThirdFragment : NavigationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later access uses ?. so that network
     * callbacks arriving after the view is gone update nothing.
     */
    private var mBinding: FragmentManagerThirdBinding? = null

    override fun getViewModel() =
        ViewModelProvider(this)[ReportManagerViewModel::class.java]

    /**
     * Starts on the same range as the rb_time1 preset, so the first load matches that
     * option.
     */
    var mSaleBeginDate: String = getBeforeDate(6)
    var mSaleEndDate: String = getTodayDate()

    /**
     * Kept separate from the sale range so that changing one section's dates never reloads the
     * other section.
     */
    var mGoodsBeginDate: String = getBeforeDate(6)
    var mGoodsEndDate: String = getTodayDate()

    /**
     * Holds the points behind both the chart and the total label; its order is the x order, so
     * item i is drawn at x = i.
     */
    private val mGoodsList = ArrayList<ManagerDate>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        mBinding = FragmentManagerThirdBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initTitle() {
        initListener()

        mBinding?.managerChart?.run {
            initChart()
            // The axis value is truncated to a list index (2.7 becomes 2). Values outside 0 until
            // size get an empty label, so positions the list does not cover get no text.
            xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                val position = value.toInt()
                if (position >= 0 && position < mGoodsList.size) {
                    val date = mGoodsList[position]
                    // Rewrites the item's date string from the "yyyy-MM-dd" pattern into the "M.d"
                    // pattern for a short axis label.
                    date.date.toFormat("yyyy-MM-dd", "M.d")
                } else ""
            }
        }
    }

    private fun initListener() = mBinding?.run {
        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // opens a single activity; errors are only printed.
        saleAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            startActivity(Intent(requireContext(), ReportThird2Activity::class.java))
        }, { it.printStackTrace() })

        goodsAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            startActivity(Intent(requireContext(), ReportThirdActivity::class.java))
        }, { it.printStackTrace() })

        // 售卖情况
        saleTime.run {
            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    val (beginDate, endDate) = when (group.findViewById<RadioButton>(checkedId).id) {
                        R.id.rb_time1 -> {
                            // Choosing a preset restores the custom button's placeholder text and
                            // grey arrow, undoing what a previously chosen custom range showed.
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            getBeforeDate(6) to getTodayDate()
                        }
                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            getFirstDate() to getEndDate()
                        }
                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            getBeforeFirstDate() to getBeforeEndDate()
                        }
                        else -> return@onCheckedChanged
                    }
                    mSaleBeginDate = beginDate
                    mSaleEndDate = endDate
                    // Drops the in-flight request on the shared view model before starting the new
                    // one, so a slower reply for the old range cannot overwrite the new figures.
                    getViewModel().cancelRequest()
                    getSaleData()
                }
            }

            // Captured by the listener below, so each section keeps its own debounce time.
            // Starting at 0 lets the first tap pass once the device has been up more than a
            // second.
            var lastClickTime = 0L
            // Returning true consumes every touch event, so only this ACTION_UP handling reacts to
            // the row and no click handling runs.
            rbTime3Ll.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val currentTime = SystemClock.elapsedRealtime()
                    // 避免短时间内多次点击
                    if (currentTime - lastClickTime > 1000) {
                        lastClickTime = currentTime
                        v.context.showTimeRangeDialog(2021, isCurrentDate = true, isAfterLimited = true,
                            onShow = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {}
                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                    start()
                                } },
                            onDismiss = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {}
                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                    start()
                                } }) { start, end ->
                            rbTime3.text = "$start ~ $end"
                            rbTime3.isChecked = true
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
                            mSaleBeginDate = start
                            mSaleEndDate = end
                            getViewModel().cancelRequest()
                            getSaleData()
                        }
                    }
                }
                true
            }
        }

        // 销售金额
        goodsTime.run {
            rgTime.setCheckedChangeListener {
                onCheckedChanged { group, checkedId ->
                    val (beginDate, endDate) = when (group.findViewById<RadioButton>(checkedId).id) {
                        R.id.rb_time1 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            getBeforeDate(6) to getTodayDate()
                        }
                        R.id.rb_time2 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            getFirstDate() to getEndDate()
                        }
                        R.id.rb_time4 -> {
                            rbTime3.text = "自定义时间"
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            getBeforeFirstDate() to getBeforeEndDate()
                        }
                        else -> return@onCheckedChanged
                    }
                    mGoodsBeginDate = beginDate
                    mGoodsEndDate = endDate
                    getViewModel().cancelRequest()
                    getData()
                }
            }

            // Separate debounce time for the goods section's custom range row.
            var lastClickTime = 0L
            rbTime3Ll.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val currentTime = SystemClock.elapsedRealtime()
                    // 避免短时间内多次点击
                    if (currentTime - lastClickTime > 1000) {
                        lastClickTime = currentTime
                        v.context.showTimeRangeDialog(2021, isCurrentDate = true, isAfterLimited = true,
                            onShow = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {}
                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                    start()
                                } },
                            onDismiss = {
                                ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f).apply {
                                    duration = 300
                                    interpolator = DecelerateInterpolator()
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {}
                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                    start()
                                } }) { start, end ->
                            rbTime3.text = "$start ~ $end"
                            rbTime3.isChecked = true
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
                            // The dialog's start and end strings are stored unchanged as the goods
                            // range sent to goodsList.
                            mGoodsBeginDate = start
                            mGoodsEndDate = end
                            getViewModel().cancelRequest()
                            getData()
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * Reloads both sections each time the fragment resumes, with whatever ranges are currently
     * stored, so returning from another screen refreshes the data.
     */
    override fun onResume() {
        super.onResume()
        getSaleData()
        getData()
    }

    private fun setGoodsData() {
        // A null, empty or non-numeric subPrice counts as 0.0. For example, prices "12.5", "" and
        // null sum to 12.5.
        val total = mGoodsList.sumOf { date ->
            date.subPrice?.takeIf { it.isNotEmpty() }?.toDoubleOrNull() ?: 0.0
        }
        // The total label is shown only when the sum is above zero; a zero or negative sum clears
        // it.
        mBinding?.goodsTotal?.text = if (total > 0) " (总: ${total.formatDecimal()})" else ""

        mBinding?.managerChart?.run {
            // When every price parses to zero or fails to parse, the chart is cleared rather than
            // drawn as a flat line. An empty list also counts as all zero.
            val isEmpty =
                mGoodsList.all { (it.subPrice?.takeIf { price -> price.isNotEmpty() }?.toDoubleOrNull() ?: 0.0) == 0.0 }
            if (isEmpty) {
                clear()
            } else {
                // Each item becomes a point (index, price). For example, three items give x values
                // 0, 1 and 2, which the axis formatter maps back to their dates.
                val data = mGoodsList.mapIndexed { index, date ->
                    Entry(index.toFloat(), date.subPrice?.toFloatOrNull() ?: 0f)
                }
                setSingleData(
                    data,
                    lineColor = Color.parseColor("#2486F8"),
                    labelColor = Color.parseColor("#5115FD"),
                    highColor = Color.parseColor("#2486F8"),
                    drawableFill = R.drawable.fade_blue,
                    valueColor = Color.parseColor("#5115FD"),
                    formatter = CustomValueFormatter()
                )
            }

            // Runs after both branches, so the vertical animation plays on a cleared chart as well
            // as on a drawn one.
            animateY(500)
        }
    }

    /**
     * Requests the quantity and amount totals for mSaleBeginDate..mSaleEndDate and writes them
     * into the summary views.
     */
    fun getSaleData() {
        getViewModel().request(false, false,
            requestUrl = ReportUrl.baseUrl.zSaleSum,
            requestMethod = HttpMethod.GET,
            params = arrayOf(
                "beginDate" to mSaleBeginDate,
                "endDate" to mSaleEndDate
            ), onSuccess = {
                val obj = JSONObject(it)
                mBinding?.run {
                    // isNull is true for a missing key as well as for an explicit JSON null, so
                    // both show an empty text instead of the word "null".
                    saleNum.text = if (obj.isNull("subQuantity")) "" else obj.optString("subQuantity", "")
                    // The amount string passes through formatDecimal even when it is empty.
                    saleAmount.text = (if (obj.isNull("subPrice")) "" else obj.optString("subPrice", "")).formatDecimal()
                }
            })
    }

    /**
     * Both parameters are ignored; every call loads the same goods range,
     * mGoodsBeginDate..mGoodsEndDate.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().goodsList(mGoodsBeginDate, mGoodsEndDate, {
            // Clears the list before adding the new items so that points from the previous range
            // never mix with the new ones before the chart redraws.
            mGoodsList.clear()
            mGoodsList.addItems(it)
            setGoodsData()
        })
    }

    /**
     * Dropping the binding here lets the views be released while the fragment instance lives on;
     * callbacks that still run see a null binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
