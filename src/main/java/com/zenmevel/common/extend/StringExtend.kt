/*
 * Null-or-empty checks for CharSequence that run a block only on non-empty text or fall back to a
 * default string.
 */
@file:JvmName("StringExtend")

package com.zenmevel.common.extend

/**
 * CharSequence如果不为空执行代码块，为空返回空字符串
 */
fun <C : CharSequence, R : C> C?.ifNotEmpty(block: (C) -> R): CharSequence =
    if (this != null && this.isNotEmpty()) block(this) else ""

/**
 * CharSequence如果不为空执行代码块
 */
inline fun <C : CharSequence?> C?.notEmpty(block: (C) -> Unit): C? {
    // The receiver is returned unchanged, null included, so calls can chain after the block.
    if (this != null && this.isNotEmpty()) block(this)
    return this
}

/**
 * CharSequence如果为空使用默认值
 */
fun <C : CharSequence?> C?.orEmpty(default: String = ""): String =
    if (this == null || this.isEmpty()) default else this.toString()
