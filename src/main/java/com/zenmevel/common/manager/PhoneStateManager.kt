/*
 * Turns raw call-state changes into idle, ringing, outgoing-call and answered-call callbacks
 * through one shared PhoneStateListener. registerListener stores an optional coroutine scope and
 * three handlers, then starts listening for call state. unRegisterListener clears them and stops
 * listening. With a scope, each event runs in its own coroutine that waits for the previous
 * event's job, pauses 100 ms and calls the handler on the main dispatcher. Without a scope, the
 * event is handled at once on the thread that delivers it.
 */
package com.zenmevel.common.manager

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.zenmevel.common.helper.LogcatHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 电话状态监听管理 */
class PhoneStateManager private constructor() {

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PhoneStateManager() }

        @JvmStatic
        fun getInstance() = instance
    }

    val TAG_LOG: String = "PhoneStateManager"

    /**
     * These are null before registration and after unregistration. Events that arrive then only
     * log and update the remembered state.
     */
    private var _onIdle: ((callState: CallState, number: String?) -> Unit)? = null
    private var _onRinging: ((callState: CallState, number: String?) -> Unit)? = null
    private var _onOffhook: ((callState: CallState, number: String?) -> Unit)? = null

    /**
     * This is resolved once, when the singleton is built. If no app context is available at that
     * point it stays null, and both listen calls do nothing.
     */
    private var mTelephonyManager: TelephonyManager? =
        ContextManager.instance.appContext?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    private var mCoroutineScope: CoroutineScope? = null
    /**
     * This holds the most recently launched event job, so that the next event can join it.
     */
    private var mCoroutineJob: Job? = null
    private val mPhoneStateListener: PhoneStateListener =
        object : PhoneStateListener() {
            // Remembers the last handled state so an off-hook event can be classified. It starts
            // as idle, so an off-hook event with no ringing before it counts as an outgoing call.
            var phoneState: Int = TelephonyManager.CALL_STATE_IDLE

            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                // The scope is read when each event arrives. After unRegisterListener clears it,
                // later events take the immediate path below.
                mCoroutineScope?.let { scope ->
                    mCoroutineJob.let { previousJob ->
                        mCoroutineJob = scope.launch {
                            // Events are handled in arrival order, each after the one before it.
                            previousJob?.join()
                            // Each event is handled at least 100 ms after the previous one
                            // finished.
                            delay(100)
                            withContext(Dispatchers.Main) {
                                when (state) {
                                    TelephonyManager.CALL_STATE_IDLE -> {
                                        LogcatHelper.i(TAG_LOG, "来电空闲--->state=${state}--->number=${phoneNumber}")
                                        phoneState = state
                                        _onIdle?.invoke(CallState.IDLE, phoneNumber)
                                    }
                                    TelephonyManager.CALL_STATE_RINGING -> {
                                        LogcatHelper.i(TAG_LOG, "来电响铃--->state=${state}--->number=${phoneNumber}")
                                        phoneState = state
                                        _onRinging?.invoke(CallState.RINGING, phoneNumber)
                                    }
                                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                                        // Example: RINGING then OFFHOOK gives DIALING_IN, and IDLE
                                        // then OFFHOOK gives DIALING_OUT. A second OFFHOOK
                                        // directly after an OFFHOOK matches neither branch, so no
                                        // handler is called.
                                        val currentState = phoneState
                                        phoneState = state
                                        when (currentState) {
                                            TelephonyManager.CALL_STATE_IDLE -> {
                                                LogcatHelper.i(TAG_LOG, "呼叫电话--->state=${state}--->number=${phoneNumber}")
                                                _onOffhook?.invoke(CallState.DIALING_OUT, phoneNumber)
                                            }
                                            TelephonyManager.CALL_STATE_RINGING -> {
                                                LogcatHelper.i(TAG_LOG, "来电接听--->state=${state}--->number=${phoneNumber}")
                                                _onOffhook?.invoke(CallState.DIALING_IN, phoneNumber)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } ?: run {
                    // This uses the same mapping as the coroutine path, but without the delay, the
                    // ordering or the switch to the main dispatcher.
                    when (state) {
                        TelephonyManager.CALL_STATE_IDLE -> {
                            LogcatHelper.i(TAG_LOG, "来电空闲--->state=${state}--->number=${phoneNumber}")
                            phoneState = state
                            _onIdle?.invoke(CallState.IDLE, phoneNumber)
                        }
                        TelephonyManager.CALL_STATE_RINGING -> {
                            LogcatHelper.i(TAG_LOG, "来电响铃--->state=${state}--->number=${phoneNumber}")
                            phoneState = state
                            _onRinging?.invoke(CallState.RINGING, phoneNumber)
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            val currentState = phoneState
                            phoneState = state
                            when (currentState) {
                                TelephonyManager.CALL_STATE_IDLE -> {
                                    LogcatHelper.i(TAG_LOG, "呼叫电话--->state=${state}--->number=${phoneNumber}")
                                    _onOffhook?.invoke(CallState.DIALING_OUT, phoneNumber)
                                }
                                TelephonyManager.CALL_STATE_RINGING -> {
                                    LogcatHelper.i(TAG_LOG, "来电接听--->state=${state}--->number=${phoneNumber}")
                                    _onOffhook?.invoke(CallState.DIALING_IN, phoneNumber)
                                }
                            }
                        }
                    }
                }
            }
        }

    /** 注册电话状态监听 */
    fun registerListener(
        coroutineScope: CoroutineScope? = null,
        onIdle: ((callState: CallState, number: String?) -> Unit) = { _, _ -> },
        onRinging: ((callState: CallState, number: String?) -> Unit) = { _, _ -> },
        onOffhook: ((callState: CallState, number: String?) -> Unit) = { _, _ -> }
    ) {
        // Calling this again replaces the scope and handlers. The same listener object is
        // registered again, and the default handlers ignore their arguments.
        mCoroutineScope = coroutineScope
        _onIdle = onIdle
        _onRinging = onRinging
        _onOffhook = onOffhook
        mTelephonyManager?.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /** 取消注册电话状态监听 */
    fun unRegisterListener() {
        // Jobs that are already launched still run. They read the handlers when they invoke them,
        // and these are now null, so they call nothing.
        mCoroutineScope = null
        _onIdle = null
        _onRinging = null
        _onOffhook = null
        // LISTEN_NONE stops delivery of call-state events to this listener.
        mTelephonyManager?.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
    }
}
