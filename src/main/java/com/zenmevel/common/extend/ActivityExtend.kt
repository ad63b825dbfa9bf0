/*
 * Extensions that start activities with extras, register activity-result callbacks and run
 * count-up animations on TextViews. The startActivity variants build an explicit Intent for the
 * reified class. They fill it either through putPairs or through a caller block.
 */
package com.zenmevel.common.extend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.Serializable
import com.zenmevel.common.helper.increaseFloatAnimator as helperIncreaseFloatAnimator
import com.zenmevel.common.helper.startIncreaseAnimator as helperStartIncreaseAnimator

/**
 * 按值的类型放入 Intent，null 值不放
 */
fun Intent.putPairs(vararg params: Pair<String, Any?>): Intent = apply {
    // Branch order matters. String is checked before CharSequence, and Bundle before Parcelable,
    // so each value reaches its most specific putExtra overload. A value of any other type, e.g.
    // Any(), throws before any activity starts.
    params.forEach { (key, value) ->
        when (value) {
            null -> Unit
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
        }
    }
}

inline fun <reified T : Context> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putPairs(*params))

/**
 * The block runs on the new Intent before launch, so it can set flags or extras that putPairs
 * would reject.
 */
inline fun <reified T : Context> Context.startActivity(block: Intent.() -> Unit) =
    startActivity(Intent(this, T::class.java).apply(block))

/**
 * 同 startActivity，非 Activity 的 Context 以新任务启动
 */
inline fun <reified T : Context> Context.startActivityEx(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putPairs(*params).apply {
        // Starting an activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (this@startActivityEx !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })

/**
 * 注册页面结果回调，须在页面启动前（字段或 onCreate 中）调用
 */
fun ComponentActivity.requestForResult(onResult: (ActivityResult) -> Unit = {}): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }

fun <T : TextView> T.startIncreaseAnimator(to: Int) = helperStartIncreaseAnimator(to)

fun <T : TextView> T.increaseFloatAnimator(to: Float) = helperIncreaseFloatAnimator(to)
