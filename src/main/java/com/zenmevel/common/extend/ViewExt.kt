/*
 * View helpers for inflating and finding typed views and for setting visibility directly, through
 * Boolean properties, or as Int values for setVisibility. inflate casts the root and throws
 * ClassCastException on a type mismatch, and find throws when no view has the id. Each Boolean
 * getter tests one state only, so visible reading false does not tell INVISIBLE from GONE.
 */
package com.zenmevel.common.extend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat

/**
 * 从Context获取视图
 */
inline fun <reified T : View> Context.inflate(id: Int): T = LayoutInflater.from(this).inflate(id, null) as T

/**
 * 上层视图中获取子view
 */
inline fun <reified T : View> View.find(@IdRes id: Int): T = ViewCompat.requireViewById(this, id)

/**
 * view设置VISIBLE
 */
inline fun <reified T : View> T.visible() {
    visibility = View.VISIBLE
}

/**
 * view设置INVISIBLE
 */
inline fun <reified T : View> T.invisible() {
    visibility = View.INVISIBLE
}

/**
 * view设置GONE
 */
inline fun <reified T : View> T.gone() {
    visibility = View.GONE
}

/**
 * View按true和false分别设置VISIBLE和GONE
 */
var <T : View> T.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Setting false hides the view with GONE, not INVISIBLE, so its layout space is released.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * View按true和false分别设置INVISIBLE和VISIBLE
 */
var <T : View> T.inVisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        // Setting false always yields VISIBLE, so clearing this on a GONE view shows it.
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

/**
 * View按true和false分别设置GONE和VISIBLE
 */
var <T : View> T.gone: Boolean
    get() = visibility == View.GONE
    set(value) {
        // Like inVisible, setting false forces VISIBLE whatever the prior state, INVISIBLE
        // included.
        visibility = if (value) View.GONE else View.VISIBLE
    }


/**
 * predicate 为true，显示VISIBLE，否则GONE
 */
inline fun visibleValue(predicate: () -> Boolean): Int =
    if (predicate()) View.VISIBLE else View.GONE

/**
 * predicate 为true，显示INVISIBLE，否则VISIBLE
 */
inline fun invisibleValue(predicate: () -> Boolean): Int =
    if (predicate()) View.INVISIBLE else View.VISIBLE

/**
 * predicate 为true，显示GONE，否则VISIBLE
 */
inline fun goneValue(predicate: () -> Boolean): Int =
    if (predicate()) View.GONE else View.VISIBLE
