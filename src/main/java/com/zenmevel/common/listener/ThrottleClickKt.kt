/*
 * Replaces this view's click listener with one that ignores repeat clicks within duration
 * milliseconds.
 */
@file:JvmName("ThrottleClickKt")

package com.zenmevel.common.listener

import android.view.View

/**
 * DSL形式创建View的ClickListener监听
 */
fun View.throttleClick(
    duration: Long = 200L,
    onNext: (View) -> Unit
) {
    setOnClickListener(ThrottleClick(duration, onNext))
}
