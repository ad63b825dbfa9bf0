/*
 * Callback taking a TextView and an array; it does nothing.
 */
package com.bravetec.sbl.other

import android.widget.TextView

val batchSendOnText: (TextView, Array<String>) -> Unit = { _, _ -> }
