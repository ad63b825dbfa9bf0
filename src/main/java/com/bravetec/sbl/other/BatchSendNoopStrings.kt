/*
 * Callback taking three strings that ignores all of them.
 */
package com.bravetec.sbl.other

val batchSendNoopStrings: (String, String, String) -> Unit = { _, _, _ -> }
