/*
 * Detects shake gestures from the accelerometer. `enableSensor` registers the listener, and
 * `disableSensor` removes it. Each accepted reading is compared with the previous one, and the
 * size of the change is divided by the elapsed time. When that rate reaches the threshold, the
 * callback stored by `listen` runs. Readings and the last sample time live in fields that persist
 * across events, and a lazily created shared instance is exposed.
 */
package com.zenmevel.common.manager

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.zenmevel.common.helper.LogcatHelper

import kotlin.math.sqrt

class ShakeSensorManager {

    /**
     * This is null when the application context is missing or the service is not a
     * `SensorManager`; `enableSensor` then throws.
     */
    private var mManager: SensorManager? =
        ContextManager.instance.appContext?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    private val UPTATE_INTERVAL_TIME = 70 // 传感器信息刷新时间

    /**
     * It starts at zero, so the first event sees a very large `diffTime` and yields a negligible
     * speed.
     */
    private var lastUpdateTime: Long = 0

    // 手机上一个位置时重力感应坐标
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    // 设定的摇一摇阀值
    private val SPEED_SHRESHOLD = 4000

    private val mListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val currentTime = System.currentTimeMillis()
            val diffTime = currentTime - lastUpdateTime
            // Events that arrive too soon are dropped without updating the stored coordinates, so
            // every delta spans at least 70 ms.
            if (diffTime < UPTATE_INTERVAL_TIME) return

            lastUpdateTime = currentTime

            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            val deltaX = x - lastX
            val deltaY = y - lastY
            val deltaZ = z - lastZ

            lastX = x
            lastY = y
            lastZ = z

            // The rate is the change magnitude per millisecond times 10000. For example, deltas of
            // 3, 4 and 0 give magnitude 5, and over 100 ms that is 500, below 4000. At exactly 70
            // ms, a magnitude of 28 reaches the threshold.
            val speed = (sqrt(
                (deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()
            ) / diffTime * 10000).toDouble()

            if (speed >= SPEED_SHRESHOLD) onShake?.let { it() }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            LogcatHelper.i("onAccuracyChanged")
        }
    }

    /**
     * 开启[mManager]
     */
    fun enableSensor() {
        if (mManager == null) throw UnsupportedOperationException("Sensors not supported.")

        // `registerListener` returns false when no default accelerometer exists or registration
        // fails.
        if (mManager != null && !mManager!!.registerListener(
                mListener,
                mManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
        ) throw UnsupportedOperationException("Accelerometer not supported.")
    }

    /**
     * 关闭[mManager]
     */
    fun disableSensor() {
        mManager?.unregisterListener(mListener)
    }

    /**
     * Only one callback is held, and a later `listen` replaces the earlier one.
     */
    private var onShake: (() -> Unit)? = null

    /**
     * 摇一摇事件监听
     *
     * @param callback 摇一摇回调
     */
    fun listen(callback: () -> Unit) {
        onShake = callback
    }

    companion object {
        /**
         * 实例化
         */
        val instance: ShakeSensorManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShakeSensorManager()
        }
    }

}
