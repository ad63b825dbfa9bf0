package com.bravetec.sbl.other

/**
 * FirstDialogEmptyAction2: 首次弹窗默认空操作
 *
 */
object FirstDialogEmptyAction2: () -> Unit {

    /**
     * Does nothing. Serves as a no-op default callback for the first dialog.
     */
    override fun invoke() {
    }
}
