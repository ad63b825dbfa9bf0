/*
 * Turns phone-state broadcasts into callbacks. A caller registers up to three listeners with
 * onIdle, onRinging and onOffhook, and onReceive reads the state and the incoming number from the
 * intent and invokes the matching one. Each registration replaces the earlier listener for that
 * state. A state with no listener is only logged.
 */
package com.zenmevel.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import com.zenmevel.common.manager.CallState

open class IncomingCallReceiver : BroadcastReceiver() {

    private val TAG_LOG = "IncomingCallReceiver"

    /**
     * onReceive ignores the value a callback returns.
     */
    private var _onIdle: ((CallState, phoneNumber: String?) -> Unit?)? = null
    private var _onRinging: ((CallState, phoneNumber: String?) -> Unit?)? = null
    private var _onOffhook: ((CallState, phoneNumber: String?) -> Unit?)? = null

    fun onIdle(listener: (CallState, phoneNumber: String?) -> Unit?) {
        _onIdle = listener
    }

    fun onRinging(listener: (CallState, phoneNumber: String?) -> Unit?) {
        _onRinging = listener
    }

    fun onOffhook(listener: (CallState, phoneNumber: String?) -> Unit?) {
        _onOffhook = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action is dropped before any extra is read.
        if (intent == null || intent.action != "android.intent.action.PHONE_STATE") return

        // A missing state becomes "", which matches no branch, so nothing is called. uppercase()
        // lets lower-case values still match.
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: ""
        // May be null, and is handed to the listener as is.
        val phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        when (state.uppercase()) {
            // 当手机处于空闲状态（即呼入结束或者电话通话时拒接）
            TelephonyManager.EXTRA_STATE_IDLE -> {
                Log.i(TAG_LOG, "来电空闲--->state=$state--->number=$phoneNumber")
                _onIdle?.invoke(CallState.IDLE, phoneNumber)
            }

            // 当手机处于响铃的状态
            TelephonyManager.EXTRA_STATE_RINGING -> {
                Log.i(TAG_LOG, "来电响铃--->state=$state--->number=$phoneNumber")
                _onRinging?.invoke(CallState.RINGING, phoneNumber)
            }

            // 当手机处于接通电话的状态（即拨打电话或者接听来电）
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                Log.i(TAG_LOG, "来电接听--->state=$state--->number=$phoneNumber")
                // Off-hook is reported as CallState.DIALING_IN, not as a separate off-hook value.
                _onOffhook?.invoke(CallState.DIALING_IN, phoneNumber)
            }
        }
    }

}
