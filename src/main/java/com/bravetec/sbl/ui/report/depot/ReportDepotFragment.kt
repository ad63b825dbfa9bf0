/*
 * Shows a depot report screen: a grid of navigation icons with badge counts, above two grouped bar
 * charts for a chosen date range. initTitle builds the layout and listeners, then fills the icon
 * list according to the user role. onResume refreshes the chart data through getData and the badge
 * counts through depotCount. The radio buttons, the custom range dialog and getData all share
 * mBeginDate and mEndDate, and every range change cancels the pending request before it refetches.
 * getData refills mTotalList, which setTotalChart and both x-axis formatters read, so a list index
 * is also a bar group's x value.
 */
package com.bravetec.sbl.ui.report.depot

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.animation.addListener
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.extend.CustomValueFormatter
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentReportDepotBinding
import com.bravetec.sbl.model.DepotBarrelDate
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.other.initChart
import com.bravetec.sbl.other.setGroupData
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.bravetec.sbl.ui.report.invite.ReportInviteActivity
import com.zenmevel.common.decoration.GridVerticalDecoration
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common.view.setCheckedChangeListener
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject

class ReportDepotFragment : NavigationFragment() {

    override fun getViewModel(): ReportDepotViewModel =
        ViewModelProvider(this)[ReportDepotViewModel::class.java]
    /**
     * Set in onCreateView and cleared in onDestroyView; every mBinding?.apply block does nothing
     * while it is null.
     */
    private var mBinding: FragmentReportDepotBinding? = null

    /**
     * Holds one entry per row returned by barrelTotal. Position i is the x value of bar group i in
     * both charts, and the formatters map x back to that row's date.
     */
    private val mTotalList = ArrayList<DepotBarrelDate>()
    /**
     * Same range the rb_time1 branch sets, so the first fetch and that preset ask for the same
     * dates.
     */
    private var mBeginDate = getBeforeDate(6)
    private var mEndDate = getTodayDate()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FrameLayout = FragmentReportDepotBinding.inflate(inflater, container, false)
        .apply { mBinding = this }.root

    /**
     * initLayout must run first because it assigns mAdapter. mList is cleared so a repeated call
     * does not duplicate icons. Roles other than "8" and "9" leave the list empty and never hand
     * it to the adapter.
     */
    override fun initTitle() {
        initLayout()
        initListener()
        mList.clear()
        when (getUserRole()) {
            "8" -> {
                mList.addItems(getViewModel().chiefIcons())
                mAdapter.setDataList(mList)
            }
            "9" -> {
                mList.addItems(getViewModel().deputyIcons())
                mAdapter.setDataList(mList)
            }
        }
    }

    /**
     * Runs on every resume, so charts and badges are reloaded when the user returns from the
     * activities the icons open.
     */
    override fun onResume() {
        super.onResume()
        getData()
        // Badge counts are matched by title: the "出库" item gets "unconfirmed" and the "入库" item
        // gets "debit". A missing key or non-numeric text becomes 0. If no item has the title,
        // firstOrNull yields null and the assignment is skipped. The counts are changed in place,
        // so notifyDataSetChanged is needed to redraw the badges.
        getViewModel().depotCount().bindLifeCycle(lifecycleOwner).subscribeBySuccess(getViewModel(), onSuccess = {
            JSONObject(it).apply {
                (mList.firstOrNull { once -> (once as ManagerContent).title == "出库" } as ManagerContent?)
                    ?.count = optString("unconfirmed", "").toIntOrNull() ?: 0
                (mList.firstOrNull { once -> (once as ManagerContent).title == "入库" } as ManagerContent?)
                    ?.count = optString("debit", "").toIntOrNull() ?: 0
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun initLayout() {
        mBinding?.apply {
            // INVISIBLE hides the view but keeps its space in the layout.
            layout.homeLayout.visibility = View.INVISIBLE

            depotIcons.apply {
                // Four columns. With nested scrolling off, the grid does not scroll on its own and
                // the page scrolls through depotScroll.
                isNestedScrollingEnabled = false
                layoutManager = FullyGridLayoutManager(iContext, 4)
                addItemDecoration(GridVerticalDecoration(15f))
                SlimAdapter.creator()
                    .register<ManagerContent>(R.layout.item_home_icon) { jector, bean, _ ->
                        val (title, icon, id, _, count) = bean
                        jector.text(R.id.item_icon_title, title)
                        jector.image(R.id.item_icon_img, icon)
                        jector.with<BadgeTextView>(R.id.item_icon_num) { it.setBadgeCount(count) }
                        jector.clicked {
                            // An id not listed here makes the click do nothing.
                            when (id) {
                                "入库" -> startActivity(Intent(requireContext(), ReportDepotInActivity::class.java))
                                "出库" -> startActivity(Intent(requireContext(), ReportDepotOutActivity::class.java))
                                "库管" -> startActivity(Intent(requireContext(), ReportDepotListActivity::class.java))
                                "入空桶" -> startActivity(Intent(requireContext(), ReportInviteActivity::class.java))
                            }
                        }
                    }
                    .attachTo(this)
                    .also { mAdapter = it }
            }

            depotBarrel.initChart()
            depotBarrel.extraRightOffset = 0f
            depotBarrel.extraBottomOffset = 50f
            // The axis value is truncated to a list index. With 7 entries, 6.8 labels the last
            // date, while 7.0 or -1 gives an empty label. Dates are reformatted from "yyyy-MM-dd"
            // to "M.d".
            depotBarrel.xAxis.setValueFormatter { value, _ ->
                val size = mTotalList.size
                return@setValueFormatter if (value.toInt() < 0 || value.toInt() >= size) "" else {
                    val date = mTotalList[value.toInt()].date
                    TimeHelperExtend.toFormat(date, "yyyy-MM-dd", "M.d")
                }
            }

            depotOrder.initChart()
            depotOrder.extraRightOffset = 0f
            depotOrder.extraBottomOffset = 50f
            // Reads the same mTotalList as depotBarrel, so both charts show the same x labels.
            depotOrder.xAxis.setValueFormatter { value, _ ->
                val size = mTotalList.size
                return@setValueFormatter if (value.toInt() < 0 || value.toInt() >= size) "" else {
                    val date = mTotalList[value.toInt()].date
                    TimeHelperExtend.toFormat(date, "yyyy-MM-dd", "M.d")
                }
            }

        }
    }

    private fun initListener() {
        mBinding?.apply {
            // 根据滑动距离渐变顶部图片和背景
            depotScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, dy, _, _ ->
                val max = DensityUtil.dp2px(100f)
                // dy here is the current scrollY, not a delta. With max = 300 px and scrollY =
                // 150, scale = 0.5, so the image and background are both at alpha 0.5. Past max,
                // the values are clamped to fully faded and fully shown.
                if (dy in 0..max) {
                    val scale = dy.toFloat() / max
                    depotImg.alpha = 1 - scale
                    depotBg.alpha = scale
                } else {
                    depotImg.alpha = 0f
                    depotBg.alpha = 1f
                }
            })

            depotAllTime.apply {
                rgTime.setCheckedChangeListener {
                    onCheckedChanged { group, checkedId ->
                        when (group.findViewById<RadioButton>(checkedId).id) {
                            R.id.rb_time1 -> {
                                mBeginDate = getBeforeDate(6)
                                mEndDate = getTodayDate()
                                // Choosing a preset resets the custom option's label and arrow to
                                // their unselected look.
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            }
                            R.id.rb_time2 -> {
                                mBeginDate = getFirstDate()
                                mEndDate = getEndDate()
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            }
                            R.id.rb_time4 -> {
                                mBeginDate = getBeforeFirstDate()
                                mEndDate = getBeforeEndDate()
                                rbTime3.text = "自定义时间"
                                rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                            }
                            else -> return@onCheckedChanged
                        }
                        // Called before every refetch, paired with each range change.
                        getViewModel().cancelRequest()
                        getData()
                    }
                }

                // 防止一秒内重复弹出时间选择框
                var lastClickTime = 0L
                // Returning true consumes every touch, so the view's own click handling never
                // runs. The dialog opens only on ACTION_UP, and only when more than 1000 ms have
                // passed since it last opened.
                rbTime3Ll.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP && SystemClock.elapsedRealtime() - lastClickTime > 1000L) {
                        lastClickTime = SystemClock.elapsedRealtime()
                        // The arrow turns 0→180° when the dialog shows and back when it is
                        // dismissed, each over 300 ms with deceleration.
                        v.context.showTimeRangeDialog(
                            2021,
                            isCurrentDate = true,
                            isAfterLimited = true,
                            onShow = {
                                val animator = ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 0f, 180f)
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener()
                                animator.start()
                            },
                            onDismiss = {
                                val animator = ObjectAnimator.ofFloat(rbTime3Arrow, "rotation", 180f, 0f)
                                animator.duration = 300
                                animator.interpolator = DecelerateInterpolator()
                                animator.addListener()
                                animator.start()
                            }
                        ) { start, end ->
                            rbTime3.text = "$start ~ $end"
                            // Checking rbTime3 fires the radio listener, which takes its else
                            // branch, so the fetch below is the only one for a custom range.
                            rbTime3.isChecked = true
                            rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
                            // The dialog's start and end strings are stored as given and passed
                            // unchanged to barrelTotal.
                            mBeginDate = start
                            mEndDate = end
                            getViewModel().cancelRequest()
                            getData()
                        }
                    }
                    return@setOnTouchListener true
                }
            }
        }
    }

    private fun setTotalChart() {
        mBinding?.apply {
            depotBarrel.apply {
                // A chart is cleared only when no row has a positive integer value in either
                // series. Values are parsed with toIntOrNull here but with toFloatOrNull for the
                // bars, so a set holding only "0.5" counts as no data.
                val isNodataDebit = mTotalList.none { (it.d_b?.toIntOrNull() ?: 0) > 0 }
                val isNodataCredit = mTotalList.none { (it.c_b?.toIntOrNull() ?: 0) > 0 }
                if (isNodataDebit && isNodataCredit) { clear() }
                else {
                    // Two series share the x positions: x is the list index and y is the parsed
                    // value, with null or unparseable text drawn as 0.
                    setGroupData(
                        entries = arrayListOf(
                            mTotalList.mapIndexed { index, bean -> return@mapIndexed BarEntry(index.toFloat(), bean.d_b?.toFloatOrNull() ?: 0f) },
                            mTotalList.mapIndexed { index, bean -> return@mapIndexed BarEntry(index.toFloat(), bean.c_b?.toFloatOrNull() ?: 0f) }
                        ), colorList = getViewModel().barrelAllColor(),
                        labelList = listOf("出库", "入库"),
                        formatter = CustomValueFormatter()
                    )
                }
                // Runs whether the chart was cleared or filled.
                animateY(500)
            }

            depotOrder.apply {
                // Same empty check and series layout as depotBarrel, applied to d_o and c_o with a
                // different colour list.
                val isNodataDebit = mTotalList.none { (it.d_o?.toIntOrNull() ?: 0) > 0 }
                val isNodataCredit = mTotalList.none { (it.c_o?.toIntOrNull() ?: 0) > 0 }
                if (isNodataDebit && isNodataCredit) { clear() }
                else {
                    setGroupData(
                        entries = arrayListOf(
                            mTotalList.mapIndexed { index, bean -> return@mapIndexed BarEntry(index.toFloat(), bean.d_o?.toFloatOrNull() ?: 0f) },
                            mTotalList.mapIndexed { index, bean -> return@mapIndexed BarEntry(index.toFloat(), bean.c_o?.toFloatOrNull() ?: 0f) }
                            ), colorList = getViewModel().color5(),
                        labelList = listOf("出库", "入库"),
                        formatter = CustomValueFormatter()
                    )
                }
                animateY(500)
            }
        }
    }

    /**
     * index and isLoading are ignored. Each success replaces mTotalList completely and then
     * redraws both charts.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().barrelTotal(beginDate = mBeginDate, endDate = mEndDate, onSuccess = {
            mTotalList.clear()
            mTotalList.addItems(it)
            setTotalChart()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed.
        mBinding = null
    }

}
