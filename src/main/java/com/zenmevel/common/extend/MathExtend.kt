package com.zenmevel.common.extend

/**
 * 数学方法扩展
 */

/**
 * 求平均值，不存在位数爆表的问题
 */
fun Int.toAverage(value: Int) = (this and value) + ((this xor value) shr 1)
