package com.zenmevel.common.extend

import org.json.JSONObject

/**
 * JSONObject 相关方法扩展
 */

/**
 * 获取 [JSONObject] 的 [name] 字段值，若值为空或不存在则返回 [defaultValue]
 */
fun <T : JSONObject> T?.optNotEmpty(name: String, defaultValue: String): String {
    // isNull goes first because optString renders a JSON null as the text "null", which is not
    // empty.
    return if (this == null || isNull(name) || optString(name).isEmpty()) {
        defaultValue
    } else optString(name, defaultValue)
}

/**
 * 获取 [JSONObject] 的 [name] 字段值，若值为 null 或不存在则返回 [defaultValue]
 */
fun <T : JSONObject> T?.optNotNull(name: String, defaultValue: String = ""): String {
    return if (this == null || isNull(name)) {
        defaultValue
    } else optString(name, defaultValue)
}
