/*
 * A callback object whose invoke does nothing when called.
 */
package com.bravetec.sbl.other

/**
 * FirstDialogEmptySure: 首次弹窗默认空操作
 *
 */
object FirstDialogEmptySure: () -> Unit {

    override fun invoke() {
    }
}
