/*
 * Lets a QRCodeView's delegate be set up with a lambda run on a new _Delegate.
 */
package com.bravetec.sbl.listener

import cn.bingoogolapple.qrcode.core.QRCodeView

inline fun QRCodeView.setDelegate(init: _Delegate.() -> Unit) = setDelegate(_Delegate().also(init))
