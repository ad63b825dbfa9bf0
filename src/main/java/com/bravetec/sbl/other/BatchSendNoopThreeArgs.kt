/*
 * Callback taking a TextView and two arrays; it does nothing.
 */
package com.bravetec.sbl.other

import android.widget.TextView

val batchSendOnNames: (TextView, Array<String>, Array<String>) -> Unit = { _, _, _ -> }
