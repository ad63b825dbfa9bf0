/*
 * Callback with no arguments that does nothing when it is invoked.
 */
package com.bravetec.sbl.other

val batchSendNoopUnit: () -> Unit = {}
