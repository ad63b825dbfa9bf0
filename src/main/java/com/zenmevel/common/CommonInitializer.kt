/*
 * Initializes the shared ContextManager singleton with the given context through AndroidX App
 * Startup and returns it, declaring no other initializers as dependencies.
 */
package com.zenmevel.common

import android.content.Context
import androidx.startup.Initializer
import com.zenmevel.common.manager.ContextManager

class CommonInitializer : Initializer<ContextManager> {

    override fun create(context: Context): ContextManager {
        return ContextManager.getInstance().apply { init(context) }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
