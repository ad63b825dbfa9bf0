/*
 * Parses the string as a JSON object and passes its "sn" value to onResult, or "" when missing or
 * null.
 */
package com.bravetec.sbl.viewmodel

import org.json.JSONObject

class PaySnExtractor(private val onResult:  (String) -> Unit) : (String) -> Unit {
    override fun invoke(data: String) {
        val obj = JSONObject(data)
        onResult(if (obj.isNull("sn")) "" else obj.optString("sn",""))
    }
}
