/*
 * Error consumer for RxJava subscriptions that prints the throwable's stack trace and does nothing
 * else.
 */
package com.bravetec.sbl.other

import io.reactivex.rxjava3.functions.Consumer

internal object TicketSelectError : Consumer<Throwable> {
  override fun accept(it: Throwable): Unit {
      it.printStackTrace()
  }
}
