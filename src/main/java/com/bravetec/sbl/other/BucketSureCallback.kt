/*
 * A shared three-string callback that ignores its arguments and does nothing.
 */
package com.bravetec.sbl.other

/**
 * 空方法
 */
internal object BucketSureCallback : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {}
}
