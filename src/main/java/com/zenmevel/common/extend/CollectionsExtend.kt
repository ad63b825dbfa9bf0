/*
 * Null-tolerant list helpers for running a block only on non-empty lists, appending one list to
 * another (also through +=), reading a size that is 0 for null, and swapping two elements in
 * place.
 */
package com.zenmevel.common.extend

/** 当 list 不为空时，执行 block 操作 */
inline fun <T, C : List<T>> C?.notEmpty(block: (list: C) -> Unit): C? {
    if (!isNullOrEmpty()) block(this)
    return this
}

/** 拼接集合，可直接使用操作符将集合内容批量添加到另一集合 */
operator fun <T> MutableList<in T>.plusAssign(elements: List<T>) {
    contact(elements)
}

/** 拼接集合，将 elements 集合内容添加到 list 中 */
fun <T> MutableList<in T>.contact(elements: List<T>?): List<T>? {
    if (!elements.isNullOrEmpty()) addAll(elements)
    return elements
}

/** 获取集合长度 */
fun <T> List<T>?.length(): Int = this?.size ?: 0

/** 交换集合元素位置 */
fun <T> MutableList<T>?.swap(from: Int, to: Int) {
    // Null or empty lists are left alone; otherwise from and to must be valid indexes, or the
    // access throws.
    if (!isNullOrEmpty()) {
        val temp = this[from]
        this[from] = this[to]
        this[to] = temp
    }
}
