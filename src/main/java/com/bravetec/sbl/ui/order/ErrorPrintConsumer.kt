/*
 * Logs any Rx error by printing its stack trace.
 */
package com.bravetec.sbl.ui.order

import io.reactivex.rxjava3.functions.Consumer

object ErrorPrintConsumer : Consumer<Throwable> {

  override fun accept(it: Throwable) {
    it.printStackTrace()
  }

}
