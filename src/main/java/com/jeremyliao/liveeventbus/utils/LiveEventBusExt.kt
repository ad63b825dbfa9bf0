/*
 * Subscribes a lifecycle owner to a LiveEventBus key and casts each value to T before passing it
 * to onResult.
 */
package com.jeremyliao.liveeventbus.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus

inline fun <reified T> LifecycleOwner.observe(key: String, crossinline onResult: (data: T) -> Unit) =
        LiveEventBus.get(key, T::class.java).observe(this, Observer { onResult(it as T) })
