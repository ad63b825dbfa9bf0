package com.bravetec.sbl.ui

import android.app.Activity
import android.widget.TextView
import com.bravetec.sbl.R

/**
 * Shows the values a screen was opened with, one "key：value" line each, in the
 * R.id.extra_info text of its layout.
 */
fun Activity.showExtras(vararg keys: String) {
    val extras = intent.extras
    findViewById<TextView>(R.id.extra_info).text =
        keys.joinToString("\n") { "$it：${extras?.get(it) ?: ""}" }
}
