/*
 * Draws a small red circle with "1" centred on it, then flies it from a start point to an end
 * point along a quadratic Bézier arc while shrinking it. Once the flight ends, the view removes
 * itself from its parent. Both positions must be set before startBeizerAnimation runs, or the call
 * does nothing. For each frame, BezierEvaluator computes a point and the update listener moves the
 * view there.
 */
package com.bravetec.sbl.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.bravetec.sbl.R
import com.zenmevel.common.extend.ResourceExtend
import com.zenmevel.common.helper.DensityUtil

class BeizerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mPaint4Circle = Paint()
    private var radius = 0

    init {
        mPaint4Circle.color = ResourceExtend.getColorEx(context, R.color.red)
        mPaint4Circle.isAntiAlias = true
        gravity = Gravity.CENTER
        text = "1"
        setTextColor(ResourceExtend.getColorEx(context, R.color.white))
        textSize = 12f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores both specs, so the view is always a VIEW_SIZE dp square; the radius is half that
        // side.
        setMeasuredDimension(DensityUtil.dp2px(VIEW_SIZE.toFloat()), DensityUtil.dp2px(VIEW_SIZE.toFloat()))
        radius = DensityUtil.dp2px(VIEW_SIZE.toFloat()) / 2
    }

    override fun onDraw(canvas: Canvas) {
        // The circle is drawn before super.onDraw so the text paints on top of it.
        canvas.drawCircle(measuredWidth / 2.0f, measuredHeight / 2.0f, radius.toFloat(), mPaint4Circle)
        super.onDraw(canvas)
    }

    companion object {
        const val VIEW_SIZE = 20
        const val VIEW_END_SIZE = 14
    }

    private var startPosition: Point? = null
    private var endPosition: Point? = null

    fun setStartPosition(startPosition: Point) {
        // Changes the caller's Point object itself, moving it 10 pixels up.
        startPosition.y-=10
        this.startPosition = startPosition
    }

    fun setEndPosition(position: Point) {
        // Also changes the caller's Point, shifting it by 7 pixels each way (integer 14/2).
        position.x -= VIEW_END_SIZE / 2
        position.y -= VIEW_END_SIZE / 2
        endPosition = position
    }

    /**
     * 动画
     */
    fun startBeizerAnimation(
        onFinished:()->Unit = {}
    ) {
        val startPosition = this.startPosition
        val endPosition = this.endPosition
        if (startPosition == null || endPosition == null) {
            return
        }
        // Takes the midpoint in x and sits 100dp above the start; screen y grows downward, so the
        // path bows upward. Example: start (0,500), end (200,800), 100dp as 300px gives a control
        // point of (100,200).
        val controllPoint = Point((startPosition.x + endPosition.x) / 2, startPosition.y - DensityUtil.dp2px(100f))

        val valueAnimator = ValueAnimator.ofObject(BezierEvaluator(controllPoint) , startPosition, endPosition)
        valueAnimator.addUpdateListener { animation ->
            val point = animation.animatedValue as Point
            // The point is applied as the view's top-left corner, not its centre.
            this.x = point.x.toFloat()
            this.y = point.y.toFloat()
            this.invalidate()
        }

        // Runs alongside the move, shrinking the view to 70%.
        val scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.7f)
        scaleAnimator.addUpdateListener { animation ->
            this.scaleX = animation.animatedValue as Float
            this.scaleY = animation.animatedValue as Float
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator, scaleAnimator)
        // The duration set here overrides both child animators.
        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                (this@BeizerTextView.parent as ViewGroup).removeView(this@BeizerTextView)
                onFinished.invoke()
            }
        })
        animatorSet.start()
    }

    inner class BezierEvaluator(private val controllPoint: Point) : TypeEvaluator<Point> {
        override fun evaluate(t: Float, startValue: Point, endValue: Point): Point {
            //二阶贝塞尔曲线
            val oneMinusT = 1 - t
            // A new Point each frame keeps the start and end values untouched.
            val point = Point()

            // This computes (1-t)²·start + 2t(1-t)·control + t²·end. With the example above at
            // t=0.5: x=0+50+50=100, y=125+100+200=425.
            point.x =
                (oneMinusT * oneMinusT * startValue.x + 2 * t * oneMinusT * controllPoint.x + t * t * endValue.x).toInt()
            point.y =
                (oneMinusT * oneMinusT * startValue.y + 2 * t * oneMinusT * controllPoint.y + t * t * endValue.y).toInt()

            return point
        }
    }

}
