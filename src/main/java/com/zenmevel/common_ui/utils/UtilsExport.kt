package com.zenmevel.common_ui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenmevel.common_ui.glideExt.loadImage
import java.util.concurrent.TimeUnit
import com.zenmevel.common.extend.longClick as extendLongClick
import com.zenmevel.common.extend.oneClick as extendOneClick
import com.zenmevel.common.helper.startIncreaseAnimator as helperStartIncreaseAnimator

/**
 * 本包名下可用的 common.extend / common.helper / glideExt 函数
 */
typealias JsonConvert<T> = com.ixretor.extend.JsonConvert<T>

inline fun <T : View> T.oneClick(
    duration: Long = 1000L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    crossinline listener: (View) -> Unit
) = extendOneClick(duration, unit) { listener(it) }

inline fun <T : View> T.longClick(
    duration: Long = 3000L,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    crossinline listener: (View) -> Unit
) = extendLongClick(duration, unit) { listener(it) }

fun <T : TextView> T.startIncreaseAnimator(to: Int) = helperStartIncreaseAnimator(to)

fun <T : TextView> T.startIncreaseAnimator(to: Float) = helperStartIncreaseAnimator(to)

fun ImageView.load(url: String?) = loadImage(url)
