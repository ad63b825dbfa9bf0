/*
 * Error handler that only prints the throwable's stack trace.
 */
package com.bravetec.sbl.ui.order

import io.reactivex.rxjava3.functions.Consumer

val CopyAddressErrorLogger = Consumer<Throwable> { it.printStackTrace() }
