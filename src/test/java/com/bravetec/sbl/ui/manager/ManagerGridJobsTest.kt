/*
 * Robolectric tests that drive the Manager tab and the screens it leads to against a StubServer.
 * Each test logs in with a set of permission names. It then either hosts ManagerFragment in a bare
 * FragmentActivity or starts an activity directly, and stubs the server paths that screen calls.
 * Finally it checks the request parameters sent and what the screen shows or launches. JUnit
 * builds a new instance for each test, so every test gets its own server, which tearDown closes.
 */
package com.bravetec.sbl.ui.manager

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bravetec.sbl.R
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.ScanActivity
import com.bravetec.sbl.ui.member.MemberOfflineActivity
import com.bravetec.sbl.ui.member.MemberWarnActivity
import com.bravetec.sbl.ui.member.WateralertActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Manager tab's grid tiles, an invoice request, and the scanner's staff-invite and coupon codes. */
@RunWith(RobolectricTestRunner::class)
class ManagerGridJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun gridTilesOpenTheScreensTheyName() {
        // Grants the eight permissions for the eight tile titles mapped below; each title is then
        // looked up as a shown row.
        logIn("memberOfflinemanage,memberWarnmanage,masterAreamanage,pickupmanage,scanmanage,couponAddmanage,taxSpecialmanage,waterAlertmanage")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views and adapter exist before
        // rows are looked up.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ManagerFragment()).commitNow()
        mapOf("休眠会员" to MemberOfflineActivity::class.java, "叫水提醒" to WateralertActivity::class.java, "水票提醒" to MemberWarnActivity::class.java,
            "员工围栏" to MasterActivity::class.java, "自提点" to PickupActivity::class.java,
            "核销券" to ScanActivity::class.java, "添加券" to AddCouponActivity::class.java, "专用发票" to TaxActivity::class.java
        ).forEach { (title, screen) ->
            host.rowShowing(title).click()
            val next = host.nextScreen()
            // The tile title is the assertion message, so a failure names the tile whose click
            // launched the wrong activity.
            assertEquals(title, screen.name, next.component?.className)
            // Only the invoice tile is checked for an extra: it must pass type=special, the same
            // value given to TaxActivity directly in invoiceRequestIsShownAndCopied.
            if (screen == TaxActivity::class.java) assertEquals("special", next.getStringExtra("type"))
        }
    }

    /** With only the member list granted, the 会员 section fills one row of four cells, not a second blank row. */
    @Test
    fun memberSectionWithOneTileKeepsOneRow() {
        logIn("memberManage")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val grid = ManagerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, grid).commitNow()
        // Items that are not ManagerContent are skipped, so only cells are counted; with one tile
        // the expected 4 is that tile plus three filler cells.
        assertEquals(4, (0 until grid.mAdapter.itemCount).count { grid.mAdapter.getItem(it) is ManagerContent })
    }

    @Test
    fun invoiceRequestIsShownAndCopied() {
        logIn("taxSpecialmanage")
        server.reply("/weex/member/card/info.jhtml", """{"card":{"id":"11","memberId":"501","name":"张三"}}""")
        // The invoice row's cardId 11 is what the detail screen later sends as id to the card
        // endpoint, whose reply supplies the applicant name 张三.
        server.reply("/weex/member/einvoice/mlist.jhtml", """{"data":[{"id":"9","cardId":"11","type":"special","name":"示例公司","taxId":"91abc","amount":"300","bank":"示例银行","account":"6222"}]}""")
        val list = start<TaxActivity>("title" to "专用发票", "type" to "special")
        assertEquals("special", server.sent("/weex/member/einvoice/mlist.jhtml").param("type"))
        list.rowShowing("示例公司").click()
        // The detail screen is started from the exact intent the row click produced, so it reads
        // the extras TaxActivity put there.
        val screen = start<TaxDetailActivity>(intent = list.nextScreen())
        assertEquals("11", server.sent("/weex/member/card/info.jhtml").param("id"))
        val page = screen.window.decorView
        waitUntil { page.text(R.id.tax_name) == "张三" }
        // The tax id is served as 91abc and expected as 91ABC, so the detail screen shows it
        // upper-cased.
        assertEquals(listOf("91ABC", "示例公司", "示例银行"), listOf(R.id.tax_code, R.id.tax_company, R.id.rise_bank).map { page.text(it) })

        screen.tvRight!!.click()
        assertEquals("发票信息复制成功！", ShadowToast.getTextOfLatestToast())
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // Only the opening line and two fragments of the copied text are checked; other lines may
        // change in order or wording without failing this test.
        assertEquals(true, clip.startsWith("申请人：张三\n") && clip.contains("纳税人识别号：91ABC") && clip.contains("开户行：示例银行"))
    }

    /** The scanner's code patterns are blank in the code (hidden), so no camera read reaches these two: they are called as the match would. */
    @Test
    fun staffInviteAndCouponCodesAreSent() {
        logIn()
        // Both endpoints answer with an empty JSON string, which is enough for the screen to show
        // its success dialog.
        server.reply("/weex/member/admin/add.jhtml", "\"\"")
        server.reply("/q/scan.jhtml", "\"\"")
        val scan = start<ScanActivity>()
        scan.adminAdd("A77")
        assertEquals("A77", server.sent("/weex/member/admin/add.jhtml").param("code"))
        // Success is shown in a dialog rather than a toast, so the latest dialog's view texts are
        // searched; orEmpty keeps the wait polling while no dialog is open.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains("添加员工成功！") }

        scan.couponCancel("C88")
        assertEquals("C88", server.sent("/q/scan.jhtml").param("code"))
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains("核销券成功！") }
    }
}
