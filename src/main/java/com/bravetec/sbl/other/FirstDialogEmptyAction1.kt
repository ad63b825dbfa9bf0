package com.bravetec.sbl.other

/**
 * FirstDialogEmptyAction1: 首次弹窗默认空操作
 *
 */
object FirstDialogEmptyAction1: () -> Unit {

    /**
     * Does nothing. Serves as a no-op default callback for the first dialog.
     */
    override fun invoke() {
    }
}
