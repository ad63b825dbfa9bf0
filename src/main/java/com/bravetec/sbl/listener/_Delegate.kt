package com.bravetec.sbl.listener

import cn.bingoogolapple.qrcode.core.QRCodeView

/**
 * QRCodeView.Delegate whose scan result handler is set as onScanQRCodeSuccess { result -> };
 * until it is set, a result is ignored. Camera brightness and open errors are not handled.
 */
open class _Delegate : QRCodeView.Delegate {
    private var _onScanQRCodeSuccess: ((String?) -> Unit)? = null

    fun onScanQRCodeSuccess(listener: (String?) -> Unit) {
        _onScanQRCodeSuccess = listener
    }

    override fun onScanQRCodeSuccess(result: String?) {
        _onScanQRCodeSuccess?.invoke(result)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

    override fun onScanQRCodeOpenCameraError() {}
}
