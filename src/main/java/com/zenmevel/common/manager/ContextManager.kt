/*
 * Keeps the application context in a lazily created, synchronized singleton so code without a
 * Context can reach it; both getters return null before init and after unInit.
 */
package com.zenmevel.common.manager

import android.content.Context

class ContextManager private constructor() {

    private var mAppContext: Context? = null

    companion object {
        @get:JvmName("instanceValue")
        val instance: ContextManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ContextManager()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    fun init(context: Context?) {
        mAppContext = context?.applicationContext
    }

    fun getAppContext(): Context? {
        return mAppContext
    }

    val appContext: Context?
        @JvmName("appContextValue") get() = mAppContext

    fun unInit() {
        mAppContext = null
    }

}
