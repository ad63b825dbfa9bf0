/*
 * Append server-side resize parameters to URLs containing the storage domain; null or empty input
 * gives "", and other URLs pass through unchanged.
 */
package com.zenmevel.common_ui.oss

// 按指定宽高缩放 oss 图片
fun String?.scaleImage(width: Int = 200, height: Int = 200): String {
    if (null == this || isEmpty()) {
        return ""
    }
    return if (!contains("aliyuncs.com")) {
        this
    } else {
        "$this?x-oss-process=image/resize,m_lfit,h_$height,w_$width"
    }
}

// 获取合适尺寸缩放图片
fun String?.scaleMImage(pxSize: Int = 200): String {
    if (null == this || isEmpty()) {
        return ""
    }
    return if (!contains("aliyuncs.com")) {
        this
    } else {
        "$this?x-oss-process=image/resize,m_mfit,h_$pxSize,w_$pxSize"
    }
}
