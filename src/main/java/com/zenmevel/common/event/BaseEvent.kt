/*
 * Carries one UI command from a view model to its screen: an action code from the companion
 * constants, plus message text that is empty by default.
 */
package com.zenmevel.common.event

/**
 * <pre>
 * desc   : ViewEvent基类
 * </pre>
 */
open class BaseEvent(val action: Int) {
    var message: String = ""

    companion object {
        const val SHOW_LOADING = 0x01
        const val DISMISS_LOADING = 0x02
        const val TOAST = 0x03
        const val LONG_TOAST = 0x04
        const val FINISH = 0x05
    }
}
