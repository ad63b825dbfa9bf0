/*
 * Tests the scan screen by handing read results straight to the scanner's decode listener, and by
 * asking it to decode a picture file. setUp logs in and grants the camera permission before any
 * test starts a scan screen, and the stub is closed after each test. The first test drives the
 * same code through both printer paths, once with shop extras and once without. The second checks
 * that a failed decode only raises a toast and sends nothing.
 */
package com.bravetec.sbl.ui

import android.Manifest
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.mine.ShopActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The scanner. Its QR patterns are blank as written: an empty read is "no code", and any code read
 * takes the printer branch (bind the shop's printer when opened from a shop, else back to the shops).
 */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        logIn()
        // The permission is granted to the application before each test starts its scan screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = server.close()

    /** What the camera hands the scanner's listener when it reads [code]. */
    private fun ScanActivity.cameraReads(code: String) = findViewById<ZXingView>(R.id.scan_zxing).let { view ->
        (QRCodeView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(view) as QRCodeView.Delegate)
            .onScanQRCodeSuccess(code)
    }

    @Test
    fun aScannedCodeBindsTheShopPrinter() {
        server.reply("/weex/member/shop/printer.jhtml", "{}")
        val scan = start<ScanActivity>("from" to "shop", "shopId" to "2001")
        scan.cameraReads("http://printer.example/bind?sn=P100&key=K200")
        // The bind request's shopId is the "shopId" extra the screen was started with, 2001.
        assertEquals("2001", server.sent("/weex/member/shop/printer.jhtml").param("shopId"))
        // Success shows in a dialog, not a toast, so the test searches the latest dialog's view
        // texts.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains("打印机绑定成功！") }

        // Started with no extras, the same read takes the other path: it opens the shop list and
        // the scanner finishes.
        val other = start<ScanActivity>()
        other.cameraReads("http://printer.example/bind?sn=P100&key=K200")
        assertEquals(ShopActivity::class.java.name, other.nextScreen().component?.className)
        assertTrue(other.isFinishing)
    }

    @Test
    fun aPictureWithoutACodeIsReported() {
        val scan = start<ScanActivity>("from" to "shop", "shopId" to "2001")
        // The path names no file, so no code can be decoded.
        scan.findViewById<ZXingView>(R.id.scan_zxing).decodeQRCode("/no/such/picture.png")
        // The toast appears after decoding, so the test waits for one to exist before checking
        // which it is.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("未识别到二维码！", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), server.requests())
    }
}
