/*
 * Lambda-based wrappers around if/else, where a Boolean or a predicate picks which block runs or
 * which value is returned. The inline forms allow non-local returns, while conditionIf evaluates
 * both values eagerly.
 */
@file:JvmName("StandardExtendKt")

package com.zenmevel.common.extend

/**
 * Boolean如果是true，执行代码段
 */
inline fun Boolean.condition(block: () -> Unit) {
    if (this) block()
}

/**
 * Boolean如果是false，执行代码段
 */
inline fun Boolean.conditionFalse(block: () -> Unit) {
    if (!this) block()
}

/**
 * Boolean如果是true，执行actionTrue，否则执行actionFalse
 */
inline fun Boolean.conditionElse(actionTrue: () -> Unit, actionFalse: () -> Unit) {
    if (this) actionTrue() else actionFalse()
}

/**
 * Only the chosen lambda runs, so true.conditionElseValue({ 1 }, { 2 }) returns 1 and never calls
 * the second lambda.
 */
inline fun <T> Boolean.conditionElseValue(actionTrue: () -> T, actionFalse: () -> T): T =
    if (this) actionTrue() else actionFalse()


/**
 * 如果predicate是true，执行actionTrue，否则执行actionFalse.
 */
inline fun condition(predicate: () -> Boolean, actionTrue: () -> Unit, actionFalse: () -> Unit = {}) =
    if (predicate()) actionTrue() else actionFalse()


/**
 * This makes the same choice as condition but returns the branch result, and predicate is called
 * exactly once.
 */
inline fun <T> conditionValue(predicate: () -> Boolean, actionTrue: () -> T, actionFalse: () -> T) =
    if (predicate()) actionTrue() else actionFalse()

/**
 * express为true返回valueT，否则返回valueF
 */
fun <T> conditionIf(express: Boolean, valueT: T, valueF: T): T =
    if (express) valueT else valueF
