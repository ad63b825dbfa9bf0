/*
 * Keeps one compile-time string constant named as an app header key.
 */
package com.bravetec.sbl.model

object Const {

    const val APP_HEADER_KEY = "YOUR_APP_HEADER_KEY"

}
