/*
 * Extension functions that give MPAndroidChart pie, bar and line charts a shared look and fill
 * them with data. The initChart overloads set touch behaviour, axes, no-data text and a
 * bottom-centred horizontal legend, and they do not touch chart data. The data setters build data
 * sets from entries, style them (bar sets through BarDataSet.setProperty) and assign them to the
 * chart. On later calls, the single and stack bar setters and the single line setter reuse the
 * first existing data set: they swap its entries and ask both the data and the chart to recompute.
 * Colors come from app resources via getColorEx, and dp sizes are converted with dp2px.
 */
package com.bravetec.sbl.other

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.bravetec.sbl.R
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common.helper.dp2px
import java.math.BigDecimal

/**
 * 初始化圆形统计图
 */
fun <T : PieChart> T.initChart(
    isLegend: Boolean = true,
    xSpaceEntry: Float = 50f,
    ySpaceEntry: Float = 5f
) {
    // Slice values are shown as given rather than converted to percentages, and the corner
    // description label is hidden.
    setUsePercentValues(false)
    description.isEnabled = false

    // Extra padding above the pie drawing area, added on top of the library's own offsets.
    extraTopOffset = 5f

    // 若为 true 则可以通过用户触摸来旋转饼状图
    isRotationEnabled = true
    // 开启惯性滑动
    isDragDecelerationEnabled = true
    // 设置惯性滑动系数
    dragDecelerationFrictionCoef = 0.95f
    // 若为 true，则会在用户选择值时突出显示该值
    isHighlightPerTapEnabled = true
    // 若为 true，则会绘制条目标签（每个部分或每个部分的 X 值和 label）
    setDrawEntryLabels(false)
    // 显示饼图中间的小孔
    isDrawHoleEnabled = true
    // 默认为白色，若为透明则使用 Color.TRANSPARENT
    setHoleColor(Color.TRANSPARENT)
    // 设置小孔占整个饼状图的半径
    holeRadius = 50f
    // 饼图中间小孔的外面会有一层半透明的圈，该属性可以设置这个半透明圈的透明度
    setTransparentCircleAlpha(0)
    // 设置该半透明圈的颜色（整个颜色值都应设置，改当前透明度无效）
    setTransparentCircleColor(Color.TRANSPARENT)
    // 设置该半透明圈的半径
    transparentCircleRadius = 50f

    // 设置饼状图中间的文字是否可见
    setDrawCenterText(true)

    // 饼状图中间的多行文字相对中心的偏移量
    setCenterTextSpacingadd(16f)

    // In the library's clockwise-from-the-right angle convention, 270 degrees puts the start of
    // the first slice at the top of the circle.
    rotationAngle = 270f

    // This text is shown in place of the chart while no data has been set, in the app's light
    // color.
    setNoDataText("暂无相关数据")
    setNoDataTextColor(context.getColorEx(R.color.light))

    val l = legend
    // When isLegend is false the legend is hidden, but all the legend styling below is still
    // applied, so enabling it later shows the same look.
    l.isEnabled = isLegend
    // 设置图例的垂直位置
    l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
    // 设置图例的水平位置
    l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
    // 设置如何安排图例形状及其划分的比例
    l.orientation = Legend.LegendOrientation.HORIZONTAL
    // 当图例显示在图表内部且方向为水平时，若该值为 true，则图例将放在上下部分
    // 若为 false 则图例将单行显示
    l.isWordWrapEnabled = true
    // 若为 true 则表示图例将显示在图表内，也就是使用了图表的偏移，所以这会影响图表内的绘图
    l.setDrawInside(false)

    // Marker size, marker-to-text gap, text size and text color match the other two initChart
    // overloads, so legends look the same across chart types.
    l.formSize = 11f
    l.formToTextSpace = 7f
    l.textSize = 12f
    l.textColor = context.getColorEx(R.color.black)

    // 图例条目之间的水平间隔
    l.xEntrySpace = xSpaceEntry
    // 图例条目之间的垂直间隔
    l.yEntrySpace = ySpaceEntry
    // 图例于图标底部 x px 单位
    l.yOffset = 10f
}

/**
 * 初始化柱状统计图
 */
fun <T : BarChart> T.initChart(
    isLegend: Boolean = true,
    isFitBars: Boolean = false,
    touchDistance: Float = 5f,
    isCenterLabel: Boolean = false,
    isXGridLine: Boolean = false,
    isYGridLine: Boolean = true,
    xLabelAngle: Float = 0f,
    xLabelCount: Int = 7,
    yLabelCount: Int = 6,
    xTextSize: Float = 10f,
    yTextSize: Float = 10f,
    xAxisMinimum: Float = -1f,
    yAxisMinimum: Float = -1f,
    xSpaceEntry: Float = 30f,
    ySpaceEntry: Float = 5f,
    isDragEnable: Boolean = true,
    isScaleEnable: Boolean = true,
    isPinchZoom: Boolean = false,
    offsetTop: Float = 0f,
    offsetRight: Float = 0f,
    offsetBottom: Float = 15f
) {
    // Extra padding around the plotted area: the bottom defaults to 15, top and right default to
    // 0, and no left padding is set.
    extraTopOffset = offsetTop
    extraRightOffset = offsetRight
    extraBottomOffset = offsetBottom
    // 图表是否显示右下方的描述文本
    description.isEnabled = false
    // 若为 true，则可以拖动图表
    isDragEnabled = isDragEnable
    // 若为 true，则可以在X轴方向缩放
    isScaleXEnabled = isScaleEnable
    // 若为 true，则可以在Y轴方向缩放
    isScaleYEnabled = isScaleEnable
    // 若为 true，表示可以通过双击放大图表
    isDoubleTapToZoomEnabled = false
    // 若为 false，则不在柱形后方绘制阴影部分
    setDrawBarShadow(false)
    // 若为 true，则在柱形的上端绘制数据值文本
    setDrawValueAboveBar(true)
    // 若为 true 则在图表背后绘制网格状背景
    setDrawGridBackground(false)
    // 图表是否可进行双指操作（放大或缩小）或者单指操作，若设置false，则X轴和Y轴可以分别进行缩放
    setPinchZoom(isPinchZoom)
    // 当图表中的条目数大于该值时不再绘制对应的数值
    setMaxVisibleValueCount(31)
    // 设置条目是否从图表的起始值或结束值开始，左右各 0.5 个条目宽度
    setFitBars(isFitBars)
    // 设置限制点击图表时的点击区域，即以手指为圆点的半径
    maxHighlightDistance = touchDistance

    setNoDataText("暂无相关数据")
    setNoDataTextColor(context.getColorEx(R.color.light))

    // 设置X轴参数
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawAxisLine(true)
    // labelCount is a target rather than a fixed count. With granularity 1 below, labels never
    // land on fractional x values, so a short range can show fewer than xLabelCount labels.
    xAxis.labelCount = xLabelCount
    xAxis.textSize = xTextSize
    xAxis.textColor = context.getColorEx(R.color.black)
    xAxis.axisLineColor = context.getColorEx(R.color.gray)
    xAxis.labelRotationAngle = xLabelAngle
    xAxis.granularity = 1f
    // Centered labels sit between grid lines, which suits grouped bars; setGroupData turns this
    // off again when only one group is given.
    xAxis.setCenterAxisLabels(isCenterLabel)
    xAxis.setDrawGridLines(isXGridLine)
    // The dash pattern is 5 on, 5 off with phase 0, and it is only visible when isXGridLine turns
    // grid lines on.
    xAxis.enableGridDashedLine(5f, 5f, 0f)
    // A negative xAxisMinimum or yAxisMinimum (default -1) means keep the automatic minimum. For
    // example, 0 forces the axis to start at 0, while -1 skips the assignment entirely.
    if (xAxisMinimum >= 0) xAxis.axisMinimum = xAxisMinimum

    // 设置左边Y轴参数
    val leftAxis = axisLeft
    // Left axis labels are drawn outside the plot area, and the right axis is disabled below, so
    // only the left axis shows values.
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
    leftAxis.textSize = yTextSize
    leftAxis.textColor = context.getColorEx(R.color.black)
    leftAxis.axisLineColor = context.getColorEx(R.color.gray)
    leftAxis.labelCount = yLabelCount
    leftAxis.granularity = 1f
    leftAxis.setDrawGridLines(isYGridLine)
    leftAxis.enableGridDashedLine(5f, 5f, 0f)
    if (yAxisMinimum >= 0) leftAxis.axisMinimum = yAxisMinimum

    // 设置右侧Y轴参数
    axisRight.isEnabled = false

    // 设置图例参数
    val l = legend
    l.isEnabled = isLegend
    // 设置图例的垂直位置
    l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
    // 设置图例的水平位置
    l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
    // 设置如何安排图例形状及其划分的比例
    l.orientation = Legend.LegendOrientation.HORIZONTAL
    // 当图例显示在图表内部且方向为水平时，若该值为 true，则图例将放在上下部分
    // 若为 false 则图例将单行显示
    l.isWordWrapEnabled = true
    // 若为 true 则表示图例将显示在图表内，也就是使用了图表的偏移，所以这会影响图表内的绘图
    l.setDrawInside(false)

    l.formSize = 11f
    l.formToTextSpace = 7f
    l.textSize = 12f
    l.textColor = context.getColorEx(R.color.black)

    // 图例条目之间的水平间隔
    l.xEntrySpace = xSpaceEntry
    // 图例条目之间的垂直间隔
    l.yEntrySpace = ySpaceEntry
    // 图例于图标底部 x px 单位
    l.yOffset = 10f
}

/**
 * 初始化折线统计图
 */
fun <T : LineChart> T.initChart(
    touchDistance: Float = 10f,
    isXGridLine: Boolean = false,
    isYGridLine: Boolean = true,
    xLabelAngle: Float = 0f,
    xLabelCount: Int = 7,
    yLabelCount: Int = 6,
    xTextSize: Float = 10f,
    yTextSize: Float = 10f,
    xSpaceRatio: Float = 0f,
    isLegend: Boolean = false,
    xAxisMinimum: Float = -1f,
    yAxisMinimum: Float = -1f,
    xSpaceEntry: Float = 30f,
    ySpaceEntry: Float = 5f
) {
    // Bottom padding is fixed at 15 here, and scaling on both axes is always on; unlike the bar
    // overload, neither can be changed through a parameter.
    extraBottomOffset = 15f
    // 图表是否显示右下方的描述文本
    description.isEnabled = false
    // 若为 false，则在图表背后不绘制网格状背景
    setDrawGridBackground(false)
    // 若为 true，则可以在X轴方向缩放
    isScaleXEnabled = true
    // 若为 true，则可以在Y轴方向缩放
    isScaleYEnabled = true
    // 若为 true，则表示可以通过双击放大图表
    isDoubleTapToZoomEnabled = false
    // 图表是否可进行双指操作（放大或缩小）或者单指操作，若设置false，则X轴和Y轴可以分别进行缩放
    setPinchZoom(false)
    // 设置限制点击图表时的点击区域，即以手指为圆点的半径
    maxHighlightDistance = touchDistance

    setNoDataText("暂无相关数据")
    setNoDataTextColor(context.getColorEx(R.color.light))

    // 设置X轴参数
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawAxisLine(true)
    xAxis.labelCount = xLabelCount
    xAxis.textSize = xTextSize
    xAxis.textColor = context.getColorEx(R.color.black)
    xAxis.axisLineColor = context.getColorEx(R.color.gray)
    // Shifts the first and last x labels inward so they are not clipped at the chart edges.
    xAxis.setAvoidFirstLastClipping(true)
    xAxis.granularity = 1f
    xAxis.labelRotationAngle = xLabelAngle
    // The same xSpaceRatio is added as padding before the first and after the last x value; the
    // default 0 lets the line reach both edges.
    xAxis.spaceMin = xSpaceRatio
    xAxis.spaceMax = xSpaceRatio
    xAxis.setDrawGridLines(isXGridLine)
    xAxis.enableGridDashedLine(5f, 5f, 0f)
    // The same negative-means-automatic rule applies to both minimums as in the bar overload.
    if (xAxisMinimum >= 0) xAxis.axisMinimum = xAxisMinimum

    // 设置左边Y轴参数
    val leftAxis = axisLeft
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
    leftAxis.textSize = yTextSize
    leftAxis.textColor = context.getColorEx(R.color.black)
    leftAxis.axisLineColor = context.getColorEx(R.color.gray)
    leftAxis.labelCount = yLabelCount
    leftAxis.granularity = 1f
    leftAxis.setDrawGridLines(isYGridLine)
    leftAxis.enableGridDashedLine(5f, 5f, 0f)
    if (yAxisMinimum >= 0) leftAxis.axisMinimum = yAxisMinimum

    // 设置右侧Y轴参数
    axisRight.isEnabled = false

    // 设置图例参数
    val l = legend
    l.isEnabled = isLegend
    // 设置图例的垂直位置
    l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
    // 设置图例的水平位置
    l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
    // 设置如何安排图例形状及其划分的比例
    l.orientation = Legend.LegendOrientation.HORIZONTAL
    // 当图例显示在图表内部且方向为水平时，若该值为 true，则图例将放在上下部分
    // 若为 false 则图例将单行显示
    l.isWordWrapEnabled = true
    // 若为 true 则表示图例将显示在图表内，也就是使用了图表的偏移，所以这会影响图表内的绘图
    l.setDrawInside(false)

    l.formSize = 11f
    l.formToTextSpace = 7f
    l.textSize = 12f
    l.textColor = context.getColorEx(R.color.black)

    // 图例条目之间的水平间隔
    l.xEntrySpace = xSpaceEntry
    // 图例条目之间的垂直间隔
    l.yEntrySpace = ySpaceEntry
    // 图例于图标底部 x px 单位
    l.yOffset = 10f
}

/**
 * 设置显示圆形统计图中的中心图片
 */
fun <T : PieChart> T.setCenterImage(@DrawableRes resId: Int, drawableSize: Float = 40f) {
    // A single space is the placeholder character that the ImageSpan replaces when the center text
    // is drawn.
    val spanTitle = SpannableString(" ")
    val drawable = context.getDrawableEx(resId)
    // Bounds must be set before building the ImageSpan because the span draws the drawable at
    // those bounds. drawableSize is in dp, so the default 40 becomes a square 40.dp2px() pixels
    // wide.
    drawable.setBounds(0, 0, drawableSize.dp2px(), drawableSize.dp2px())
    val imageSpan = ImageSpan(drawable)
    // The span covers index 0 to 1, which is exactly the one placeholder character.
    spanTitle.setSpan(imageSpan, 0, 1, 0)

    centerText = spanTitle
}

/**
 * 格式化圆形统计图中间的文字
 */
fun <T : PieChart> T.formartCenterText(
    value: String,
    hint: String,
    proportion: Float = 1.6f,
    sort: String = "left2right",
    @ColorRes valueColor: Int = R.color.black,
    @ColorRes hintColor: Int = R.color.black
) {
    // sort sets the order. left2right puts the value on the first line and the hint on the second,
    // right2left reverses them, and any other string sets an empty center text. Example: value
    // "42" and hint "Tasks" give "42\nTasks". Indices 0 to 2 are bold, scaled by 1.6 and drawn in
    // valueColor, and indices 2 to 8, including the newline, get hintColor.
    centerText = when (sort) {
        "left2right" -> {
            val spanTitle = SpannableString("$value\n$hint")
            // 数字设置加粗和放大字体
            spanTitle.setSpan(
                RelativeSizeSpan(proportion),
                0, value.length, 0
            )
            spanTitle.setSpan(
                StyleSpan(Typeface.BOLD), 0, value.length,
                0
            )
            // 数字设置颜色
            spanTitle.setSpan(
                ForegroundColorSpan(context.getColorEx(valueColor)), 0, value.length,
                0
            )
            // 说明文字设置颜色
            spanTitle.setSpan(
                ForegroundColorSpan(context.getColorEx(hintColor)), value.length,
                spanTitle.length, 0
            )
            spanTitle
        }
        "right2left" -> {
            // Here the hint comes first. For hint "Tasks" and value "42" the text is "Tasks\n42",
            // so the value spans run from index 5 (the newline) to 8, and the hint color covers 0
            // to 5.
            val spanTitle = SpannableString("$hint\n$value")
            // 数字设置加粗和放大字体
            spanTitle.setSpan(
                RelativeSizeSpan(proportion),
                hint.length, spanTitle.length, 0
            )
            spanTitle.setSpan(
                StyleSpan(Typeface.BOLD), hint.length, spanTitle.length,
                0
            )
            // 说明文字设置颜色
            spanTitle.setSpan(
                ForegroundColorSpan(context.getColorEx(hintColor)), 0, hint.length,
                0
            )
            // 数字设置颜色
            spanTitle.setSpan(
                ForegroundColorSpan(context.getColorEx(valueColor)), hint.length,
                spanTitle.length, 0
            )
            spanTitle
        }
        else -> ""
    }
}

/**
 * 配置并显示圆形统计图中的多组数据
 */
fun <T : PieChart> T.setPieData(
    colors: List<Int>,
    formatter: IValueFormatter? = null,
    vararg entries: PieEntry
) {
    // All entries go into one data set with an empty label, so the legend lists one item per
    // PieEntry by its own label. Because entries is a vararg placed after formatter, a call
    // passing entries positionally must pass formatter (even null) first.
    val dataSet = PieDataSet(entries.toList(), "").apply {
        // sliceSpace is the gap drawn between slices, and selectionShift is how far a tapped slice
        // moves outward.
        sliceSpace = 2f
        selectionShift = 8f
        setColors(colors)
        // Values are drawn outside the slices with a two-segment connector line. The first segment
        // starts at 90 percent of the radius, and 0.4 and 0.6 set the two segment lengths.
        yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        valueLinePart1OffsetPercentage = 90f
        valueLinePart1Length = 0.4f
        valueLinePart2Length = 0.6f
        // Each connector line takes the color of its slice.
        setUseValueColorForLine(true)
    }

    val data = PieData(dataSet).apply {
        setValueTextSize(13f)
        // Value texts reuse the same colors list as the slices, so each label matches its slice by
        // index.
        setValueTextColors(colors)
        setValueFormatter(formatter)
    }

    // Replaces any previous data entirely; unlike the bar and line setters, there is no in-place
    // reuse path.
    this.data = data
}

/**
 * 配置并显示柱状统计图中的单组数据
 */
fun <T : BarChart> T.setSingleData(
    entries: List<BarEntry>,
    colorList: List<Int>,
    isHighlight: Boolean = true,
    barWidthRatio: Float = 0.4f,
    valueSize: Float = 10f,
    @ColorInt valueColor: Int = context.getColorEx(R.color.black),
    formatter: IValueFormatter? = null
) {
    // On later calls, when the chart already holds data with at least one set, the first set gets
    // the new entries and colors in place. isHighlight, barWidthRatio, valueSize, valueColor and
    // formatter are ignored on this path.
    if (data != null && (data as BarData).dataSetCount > 0) {
        (data as BarData).getDataSetByIndex(0).let {
            (it as BarDataSet).setEntries(entries)
        }
        (data as BarData).getDataSetByIndex(0).let {
            (it as BarDataSet).setColors(colorList)
        }
        (data as BarData).notifyDataChanged()
        // Both notify calls are needed: the data recomputes its min and max, then the chart
        // recalculates its axes and offsets from them.
        notifyDataSetChanged()
    } else {
        // On the first call, a single unlabeled set is built and styled through
        // BarDataSet.setProperty.
        val dataSet = BarDataSet(entries, "").setProperty(
            colorList = colorList,
            isHighlight = isHighlight,
            valueSize = valueSize,
            valueColor = valueColor,
            formatter = formatter
        )
        data = BarData(dataSet).apply {
            // barWidth is a fraction of one x unit, so 0.4 leaves 0.6 of each unit as the gap
            // between neighbouring bars.
            barWidth = barWidthRatio
        }
    }
}

/**
 * 配置并显示柱状统计图中的多组数据
 */
fun <T : BarChart> T.setGroupData(
    entries: List<List<BarEntry>>,
    colorList: List<Int>,
    labelList: List<String> = arrayListOf(),
    isHighlight: Boolean = false,
    highColor: Int = 0,
    barWidthRatio: Float = 0.4f,
    xFromValue: Float = 1f,
    valueSize: Float = 10f,
    formatter: IValueFormatter? = null,
    barSpace: Float = 0f
) {
    // Builds one data set per inner list. colorList needs a color for every group, since
    // colorList[index] colors both that group's bars and its value text; groups without a label
    // get an empty string.
    val dataSet = entries.mapIndexed { index, list ->
        BarDataSet(list, if (labelList.size > index) labelList[index] else "").setProperty(
            colorList = arrayListOf(colorList[index]),
            isHighlight = isHighlight,
            highColor = highColor,
            valueSize = valueSize,
            valueColor = colorList[index],
            formatter = formatter
        )
    }

    val data = BarData(dataSet)

    // groupSpace stays 0 for a single group, where no grouping happens.
    var groupSpace = 0f
    when {
        // With one group, the bars keep barWidthRatio and labels sit on each x value instead of
        // between grid lines.
        entries.size == 1 -> {
            data.barWidth = barWidthRatio
            xAxis.setCenterAxisLabels(false)
        }
        else -> {
            // 柱宽按组数平分，保留两位小数（舍去）
            data.barWidth = BigDecimal(1 / (entries.size + 1).toDouble())
                .setScale(2, BigDecimal.ROUND_DOWN).toFloat()
            // Worked example with 3 groups and barSpace 0: width is 1/4 = 0.25, and groupSpace = 1
            // - 0.25 × 3 = 0.25, so one group plus its gap fills exactly one x unit. With 2
            // groups, width is 0.33 and groupSpace is 0.34.
            groupSpace = 1 - (data.barWidth + barSpace) * entries.size
            // groupBars runs after barWidth is set and repositions the entries so groups start at
            // xFromValue.
            data.groupBars(xFromValue, groupSpace, barSpace)
        }
    }

    this.data = data
    // The axis maximum is the group width times entries[0].size plus xFromValue. Group width is
    // sets × (barWidth + barSpace) + groupSpace, which is 1 here, so 5 x values starting at 1 end
    // at 6. The size of entries[0] stands for every group.
    if (entries.size > 1) {
        xAxis.axisMaximum =
            barData.getGroupWidth(groupSpace, barSpace) * entries[0].size + xFromValue
    }
}

/**
 * 配置并显示柱状统计图中的混合数据
 */
fun <T : BarChart> T.setStackData(
    entries: List<BarEntry>,
    colorList: List<Int>,
    labelList: Array<String> = arrayOf(),
    isHighlight: Boolean = true,
    highColor: Int = 0,
    barWidthRatio: Float = 0.4f,
    valueSize: Float = 10f,
    @ColorInt valueColor: Int = context.getColorEx(R.color.black),
    formatter: IValueFormatter? = null
) {
    // The reuse path updates only the first set's entries. Colors, stack labels and all other
    // arguments apply only when the set is first created.
    if (data != null && (data as BarData).dataSetCount > 0) {
        (data as BarData).getDataSetByIndex(0).let {
            (it as BarDataSet).setEntries(entries)
        }
        (data as BarData).notifyDataChanged()
        notifyDataSetChanged()
    } else {
        // Arguments are passed positionally in setProperty's own order. labelList names the
        // segments of each stacked BarEntry.
        val dataSet = BarDataSet(entries, "").setProperty(
            colorList, labelList, isHighlight, highColor,
            valueSize, valueColor, formatter
        )
        data = BarData(dataSet).apply {
            barWidth = barWidthRatio
        }
    }
}

/**
 * 配置柱状统计图中的数据属性
 */
fun BarDataSet.setProperty(
    colorList: List<Int> = arrayListOf(),
    stackList: Array<String> = arrayOf(),
    isHighlight: Boolean = false,
    highColor: Int = 0,
    valueSize: Float = 10f,
    @ColorInt valueColor: Int = Color.WHITE,
    formatter: IValueFormatter? = null
): BarDataSet {
    // apply returns the same data set, so the call chains right after the constructor. Every
    // property is overwritten, so defaults such as white value text replace anything set earlier.
    return apply {
        colors = colorList
        stackLabels = stackList
        isHighlightEnabled = isHighlight
        setHighLightColor(highColor)
        valueTextSize = valueSize
        valueTextColor = valueColor
        valueFormatter = formatter
    }
}

/**
 * 配置并显示折线统计图中的单组数据
 */
fun <T : LineChart> T.setSingleData(
    entries: List<Entry>,
    lineMode: String = "",
    lineSize: Float = 2f,
    @ColorInt lineColor: Int = Color.WHITE,
    isDrawCircles: Boolean = true,
    labelRadius: Float = 3f,
    @ColorInt labelColor: Int = Color.WHITE,
    isDrawHole: Boolean = false,
    holeRadius: Float = 2f,
    @ColorInt holeColor: Int = Color.WHITE,
    highColor: Int = 0,
    isDrawFill: Boolean = true,
    @DrawableRes drawableFill: Int = -1,
    valueSize: Float = 10f,
    @ColorInt valueColor: Int = context.getColorEx(R.color.black),
    formatter: IValueFormatter? = null
) {
    // This follows the same reuse rule as the bar setter: only the first set's entries change, and
    // every styling argument applies only on first creation.
    if (data != null && (data as LineData).dataSetCount > 0) {
        (data as LineData).dataSets[0].let {
            (it as LineDataSet).setEntries(entries)
        }
        (data as LineData).notifyDataChanged()
        notifyDataSetChanged()
    } else { // create a dataset and give it a type
        // The new set is unlabeled. A drawableFill of -1 skips loading a fill image.
        val dataSet = LineDataSet(entries, "").apply {
            // 数据依附于左侧Y轴
            axisDependency = YAxis.AxisDependency.LEFT

            // linear, cubic and step select those modes; the empty default or any other string
            // gives horizontal bezier.
            mode = when (lineMode) {
                "linear" -> LineDataSet.Mode.LINEAR
                "cubic" -> LineDataSet.Mode.CUBIC_BEZIER
                "step" -> LineDataSet.Mode.STEPPED
                else -> LineDataSet.Mode.HORIZONTAL_BEZIER
            }

            // 线宽
            lineWidth = lineSize
            // 线条颜色
            color = lineColor
            // 线宽
            setLineWidth(lineSize)
            // 折线颜色
            setColor(lineColor)
            // 是否在节点处画圆形标签
            setDrawCircles(isDrawCircles)
            // 设置标签半径
            circleRadius = labelRadius
            // 设置圆形标签的颜色
            setCircleColor(labelColor)
            // 若为 true 则在节点处画空心圆形，否则画实心的
            setDrawCircleHole(isDrawHole)
            // 设置空心圆的半径
            circleHoleRadius = holeRadius
            // 设置空心圆的颜色
            setCircleHoleColor(holeColor)
            // 点击图表显示十字线的颜色
            setHighLightColor(highColor)
            // 若为 true 则表示折线下方的区域会被填充
            setDrawFilled(isDrawFill)
            // 设置折线下方填充区域的图片
            if (drawableFill != -1) fillDrawable = context.getDrawableEx(drawableFill)
        }

        // Value text size, color and formatter are set through LineData, so they reach every set
        // it holds.
        val data = LineData(dataSet).apply {
            setValueTextSize(valueSize)
            setValueTextColor(valueColor)
            setValueFormatter(formatter)
        }
        this.data = data
    }
}

/**
 * 配置折线统计图中的数据属性
 */
fun LineDataSet.setProperty(
    lineMode: String = "",
    lineWidth: Float = 2f,
    @ColorInt color: Int = Color.WHITE,
    isDrawCircles: Boolean = true,
    labelRadius: Float = 3f,
    @ColorInt circleColor: Int = Color.WHITE,
    isDrawHole: Boolean = false,
    holeRadius: Float = 2f,
    @ColorInt holeColor: Int = Color.WHITE,
    highColor: Int = 0,
    drawFilled: Boolean = true,
    @ColorInt fillColor: Int = color,
    fillDrawable: Drawable? = null,
    valueSize: Float = 10f,
    @ColorInt textColor: Int = Color.WHITE,
    valueFormatter: IValueFormatter? = null
): LineDataSet {
    // Styles an existing set in place and returns it for chaining. Here an empty or unknown
    // lineMode gives cubic bezier, and horizontal bezier must be named explicitly. fillColor
    // defaults to the color parameter, and a null fillDrawable clears any fill image.
    return apply {
        axisDependency = YAxis.AxisDependency.LEFT

        mode = when (lineMode) {
            "linear" -> LineDataSet.Mode.LINEAR
            "step" -> LineDataSet.Mode.STEPPED
            "horizontal" -> LineDataSet.Mode.HORIZONTAL_BEZIER
            else -> LineDataSet.Mode.CUBIC_BEZIER
        }

        // 线宽
        this.lineWidth = lineWidth
        // 线条颜色
        this.color = color
        // 线宽
        setLineWidth(lineWidth)
        // 折线颜色
        setColor(color)
        // 是否在节点处画圆形标签
        setDrawCircles(isDrawCircles)
        // 设置标签半径
        circleRadius = labelRadius
        // 设置圆形标签的颜色
        setCircleColor(circleColor)
        // 若为 true 则在节点处画空心圆形，否则画实心的
        setDrawCircleHole(isDrawHole)
        // 设置空心圆的半径
        circleHoleRadius = holeRadius
        // 设置空心圆的颜色
        setCircleHoleColor(holeColor)
        // 点击图表显示十字线的颜色
        setHighLightColor(highColor)
        // 若为 true 则表示折线下方的区域会被填充
        setDrawFilled(drawFilled)
        // 设置折线下方填充区域的颜色
        setFillColor(fillColor)
        // 设置折线下方填充区域的图片
        this.fillDrawable = fillDrawable

        // These value text settings apply to this one set only, not to the whole chart data.
        setValueTextSize(valueSize)
        setValueTextColor(textColor)
        this.valueFormatter = valueFormatter
    }
}
