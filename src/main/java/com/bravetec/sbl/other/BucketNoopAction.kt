/*
 * A shared object that can be passed wherever a no-argument callback is required; it does nothing.
 */
package com.bravetec.sbl.other

/**
 * 空方法
 */
internal object BucketNoopAction : () -> Unit {
    override fun invoke() {}
}
