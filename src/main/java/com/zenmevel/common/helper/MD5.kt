/*
 * Hashes the UTF-8 bytes of text with MD5 and writes each of the 16 digest bytes as two hex
 * digits.
 */
package com.zenmevel.common.helper

import java.security.MessageDigest

object MD5 {

    /**
     * 32 位小写十六进制摘要
     */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
