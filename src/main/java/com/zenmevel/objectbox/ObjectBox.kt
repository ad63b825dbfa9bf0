package com.zenmevel.objectbox

import android.content.Context
import com.zenmevel.objectbox.model.MyObjectBox
import io.objectbox.BoxStore

/**
 * 应用唯一的 BoxStore，启动时 init 一次
 */
object ObjectBox {

    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }
}
