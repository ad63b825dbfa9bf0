/*
 * A no-op callback object; invoking it does nothing at all.
 */
package com.bravetec.sbl.other

/**
 * FirstDialogEmptyCancel: 首次弹窗默认空操作
 *
 */
object FirstDialogEmptyCancel: () -> Unit {

    override fun invoke() {
    }
}
