/*
 * Confirm callback with no arguments whose body is empty.
 */
package com.bravetec.sbl.other

val batchSendOnSure: () -> Unit = {}
