/*
 * Intent extra keys shared by screens that pass values.
 */
package com.bravetec.sbl.other

/**
 * 页面传值的 key
 */
object InterConstants {
    const val ITEM = "item"
    const val DATA = "data"
    const val TYPE = "type"
}
