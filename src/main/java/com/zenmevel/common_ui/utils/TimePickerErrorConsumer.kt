/*
 * Handles an error passed to it by printing its stack trace.
 */
package com.zenmevel.common_ui.utils

import io.reactivex.rxjava3.functions.Consumer

/**
 * desc   : 时间选择
 *
 */

internal object TimePickerErrorConsumer : Consumer<Throwable> {

  override fun accept(t: Throwable) = t.printStackTrace()
}
