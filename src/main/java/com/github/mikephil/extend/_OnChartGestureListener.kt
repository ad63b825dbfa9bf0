/*
 * Adapts the MPAndroidChart gesture callback interface to Kotlin lambdas. Callers register a
 * handler per gesture kind (start and end of a gesture, long press, double tap, single tap, fling,
 * scale, translate) through setters that share names with the interface callbacks. Once the object
 * is installed on a chart, each callback looks up its own slot and forwards its arguments to it.
 * Kinds with no handler are ignored. Setting a kind again replaces its handler, so each kind has
 * at most one handler at a time.
 */
package com.github.mikephil.extend

import android.view.MotionEvent

import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

open class _OnChartGestureListener: OnChartGestureListener {
    /**
     * The lambda takes nullable parameters, while the override below receives non-null ones.
     * Non-null values pass in without conversion, so handlers may receive nullable types they
     * never need to check.
     */
    private var _onChartGestureStart:((MotionEvent?,ChartTouchListener.ChartGesture?)->Unit)? = null
    fun onChartGestureStart(listener:(MotionEvent?,ChartTouchListener.ChartGesture?)->Unit) {
        _onChartGestureStart = listener
    }

    private var _onChartGestureEnd:((MotionEvent?,ChartTouchListener.ChartGesture?)->Unit)? = null
    fun onChartGestureEnd(listener:(MotionEvent?,ChartTouchListener.ChartGesture?)->Unit) {
        _onChartGestureEnd = listener
    }

    private var _onChartLongPressed:((MotionEvent?)->Unit)? = null
    fun onChartLongPressed(listener:(MotionEvent?)->Unit) {
        _onChartLongPressed = listener
    }

    private var _onChartDoubleTapped:((MotionEvent?)->Unit)? = null
    fun onChartDoubleTapped(listener:(MotionEvent?)->Unit) {
        _onChartDoubleTapped = listener
    }

    private var _onChartSingleTapped:((MotionEvent?)->Unit)? = null
    fun onChartSingleTapped(listener:(MotionEvent?)->Unit) {
        _onChartSingleTapped = listener
    }

    /**
     * The first two arguments are the two motion events given to the fling callback, followed by
     * the X and Y velocities in that order.
     */
    private var _onChartFling:((MotionEvent?,MotionEvent?,Float,Float)->Unit)? = null
    fun onChartFling(listener:(MotionEvent?,MotionEvent?,Float,Float)->Unit) {
        _onChartFling = listener
    }

    private var _onChartScale:((MotionEvent?,Float,Float)->Unit)? = null
    fun onChartScale(listener:(MotionEvent?,Float,Float)->Unit) {
        _onChartScale = listener
    }

    private var _onChartTranslate:((MotionEvent?,Float,Float)->Unit)? = null
    fun onChartTranslate(listener:(MotionEvent?,Float,Float)->Unit) {
        _onChartTranslate = listener
    }

    /**
     * The setter with a lambda parameter and this override share a name, and Kotlin picks between
     * them by argument type. Removing the override would leave the interface unimplemented.
     */
    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        _onChartGestureStart?.invoke(me,lastPerformedGesture)
    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        _onChartGestureEnd?.invoke(me,lastPerformedGesture)
    }

    override fun onChartLongPressed(me: MotionEvent) {
        _onChartLongPressed?.invoke(me)
    }

    override fun onChartDoubleTapped(me: MotionEvent) {
        _onChartDoubleTapped?.invoke(me)
    }

    override fun onChartSingleTapped(me: MotionEvent) {
        _onChartSingleTapped?.invoke(me)
    }

    /**
     * The arguments are passed on in the same order they arrive.
     */
    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
        _onChartFling?.invoke (me1,me2,velocityX,velocityY)
    }

    /**
     * scaleX and scaleY are passed straight through with no adjustment.
     */
    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        _onChartScale?.invoke(me,scaleX,scaleY)
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        _onChartTranslate?.invoke(me,dX,dY)
    }
}
