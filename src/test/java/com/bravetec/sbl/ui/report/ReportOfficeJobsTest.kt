/*
 * Drives the finance and office order flows of two report back ends through Robolectric against a
 * StubServer. Each test sets userRole and serviceId preferences, starts a screen directly or
 * through the main home via orderTile, acts on list rows, dialogs and buttons, then checks the
 * parameters that reached the server and the toast that follows. setUp logs in before every test
 * and tearDown closes the server after it. In these tests serviceId 8396 leads to the phstockqf
 * paths and QF screens, and 9690 leads to phstockcq and CQOfficeOrderActivity.
 */
package com.bravetec.sbl.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.enterMemo
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.MainActivity
import com.bravetec.sbl.ui.report_023.CQOfficeOrderActivity
import com.bravetec.sbl.ui.report_0537.QFFinanceOrderActivity
import com.bravetec.sbl.ui.report_0537.QFOfficeOrderActivity
import com.bravetec.sbl.ui.report_0537.QFOrderConfirmActivity
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The finance (role 5) and office (role 11) homes of the 曲阜 / 重庆 report back ends and their order screens. */
@RunWith(RobolectricTestRunner::class)
class ReportOfficeJobsTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own server and
     * only the replies it registers itself.
     */
    private val server = StubServer()

    @Before
    fun setUp() = logIn()

    @After
    fun tearDown() = server.close()

    /** A list reply of one order of [status] (the olist shape of both back ends). */
    private fun order(sn: String, status: String) =
        """{"data":[{"sn":"$sn","status":"$status","statusDescr":"状态","createDate":"1765900800","quantity":"3","amount":"36","consignee":"赵六",
            |"phone":"137","address":"西街2号","shippingSn":"Y$sn","orderItems":[{"name":"桶装水","spec":"18.9L","price":"12","quantity":"3"}]}]}""".trimMargin()

    /** Logs in as [role] of service [serviceId], starts the home, taps its 订单 tile and returns the screen that opens. */
    private fun orderTile(role: String, serviceId: String): Intent {
        // Role and serviceId are written before MainActivity is built so the home sees them. The
        // tests show the tile's target depends on both: role 5 with 8396 opens
        // QFFinanceOrderActivity, role 11 with 8396 opens QFOfficeOrderActivity, and role 11 with
        // 9690 opens CQOfficeOrderActivity.
        val app = RuntimeEnvironment.getApplication()
        PreferencesHelper.put(app, "userRole", role)
        PreferencesHelper.put(app, "serviceId", serviceId)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the main looper so tasks the home posted during setup run before the 订单 row is
        // looked up in home_icons.
        shadowOf(Looper.getMainLooper()).idle()
        home.rowShowing("订单", R.id.home_icons).performClick()
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so generateSequence pops started
        // intents until none is left. The first one whose class name contains "report" is kept,
        // and any other started screens are discarded. waitUntil repeats this until such an intent
        // has been found.
        waitUntil { next = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.packageName != null && "report" in it.component!!.className }; next != null }
        return next!!
    }

    /**
     * Compares fully qualified class names, so an intent with no component or a different activity
     * fails the assertion.
     */
    private inline fun <reified T : Activity> Intent.opens() = assertEquals(T::class.java.name, component?.className)

    @Test
    fun financeHomeCountsUnpaidOrdersAndOpensThem() {
        // The count reply is registered before the home starts because the 订单 tile's count request
        // is sent while orderTile runs. The request must carry type=1.
        server.reply("/weex/member/phstockqf/count.jhtml", """{"unpaid":"4"}""")
        val next = orderTile("5", "8396")
        assertEquals("1", server.arrived("/weex/member/phstockqf/count.jhtml").param("type"))
        next.opens<QFFinanceOrderActivity>()
    }

    @Test
    fun financeRejectsAnOrder() {
        // This test starts the finance list directly, so it writes by hand the role and service
        // preferences that orderTile would otherwise set.
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "userRole", "5")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", "8396")
        server.reply("/weex/member/phstockqf/olist.jhtml", order("Q1", "unpaid"))
        val screen = start<QFFinanceOrderActivity>()
        val list = server.arrived("/weex/member/phstockqf/olist.jhtml")
        // The first page is requested with an empty status filter, offset 0 and page size 10.
        assertEquals(listOf("", "0", "10"), listOf("status", "pageStart", "pageSize").map { list.param(it) })
        // An empty search term is refused with a hint toast.
        screen.search("")
        assertEquals("请输入收货人、电话、地址", ShadowToast.getTextOfLatestToast())
        val footer = screen.rowShowing("赵六")
        // The 赵六 row offers both actions and shows the amount "36" formatted to two decimals as
        // 36.00.
        assertTrue(footer.texts().containsAll(listOf("确认", "驳回", "36.00")))
        // item_order_btn2 is the reject action. The memo entered in the dialog goes out with the
        // order sn in reject.jhtml.
        footer.findViewById<View>(R.id.item_order_btn2).performClick()
        enterMemo("少货")
        val reject = server.arrived("/weex/member/phstockqf/reject.jhtml")
        assertEquals(listOf("Q1", "少货"), listOf("sn", "memo").map { reject.param(it) })
        settle { ShadowToast.getTextOfLatestToast() == "操作成功！" }
    }

    @Test
    fun financeConfirmsThePayment() {
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", "8396")
        // Amount 100 is the receivable that the paid amount is checked against. Only serviceId is
        // set for this screen.
        val screen = start<QFOrderConfirmActivity>("orderSn" to "Q1", "amount" to "100", "time" to "2026-12-17 08:00:00")
        screen.click(R.id.bt_confirm)
        // Confirming before a payment method is chosen is refused.
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast())
        screen.click(R.id.confirm_pay)
        // Takes the first payment method offered. The request below shows this is weixin.
        pickFirst()
        screen.setText(R.id.confirm_real, "120")
        screen.click(R.id.bt_confirm)
        // 120 paid against 100 receivable is more than is owed, so nothing is sent.
        assertEquals("实付、记账总金额不能大于应收金额", ShadowToast.getTextOfLatestToast())
        screen.setText(R.id.confirm_real, "100")
        screen.click(R.id.bt_confirm)
        val sent = server.arrived("/weex/member/phstockqf/confirm.jhtml")
        // With the full 100 paid, arrears go out as 0.00, while amountPaid keeps the typed text
        // "100".
        assertEquals(listOf("Q1", "weixin", "100", "0.00"), listOf("sn", "payMethod", "amountPaid", "arrears").map { sent.param(it) })
        settle { ShadowToast.getTextOfLatestToast() == "订单确认成功！" }
    }

    @Test
    fun officeDispatchesAnOrderToAStation() {
        // The list and station replies are registered before orderTile because the screen is
        // started from the returned intent and requests both afterwards.
        server.reply("/weex/member/phstockqf/olist.jhtml", order("Q2", "unshipped"))
        server.reply("/weex/member/phstockqf/shop.jhtml", """{"data":[{"id":"S5","name":"五号站"}]}""")
        val next = orderTile("11", "8396")
        next.opens<QFOfficeOrderActivity>()
        val screen = start<QFOfficeOrderActivity>(intent = next)
        // On an unshipped order, item_order_btn1 dispatches. It loads stations from shop.jhtml,
        // and picking the first one (S5) sends shipping with shippingMethod warehouse.
        screen.rowShowing("赵六").findViewById<View>(R.id.item_order_btn1).performClick()
        server.arrived("/weex/member/phstockqf/shop.jhtml")
        pickFirst()
        val sent = server.arrived("/weex/member/phstockqf/shipping.jhtml")
        assertEquals(listOf("Q2", "S5", "warehouse"), listOf("sn", "shopId", "shippingMethod").map { sent.param(it) })
        settle { ShadowToast.getTextOfLatestToast() == "派单成功！" }
    }

    @Test
    fun chongqingOfficeCancelsAnOrder() {
        // The phstockcq list uses status "10", and for that status the row offers 取消订单.
        server.reply("/weex/member/phstockcq/olist.jhtml", order("C1", "10"))
        val next = orderTile("11", "9690")
        next.opens<CQOfficeOrderActivity>()
        val screen = start<CQOfficeOrderActivity>(intent = next)
        val footer = screen.rowShowing("赵六")
        assertTrue("取消订单" in footer.texts())
        // Tapping the row itself, not a button, opens the shared ReportOrderDetailActivity with
        // orderSn C1.
        footer.performClick()
        assertEquals("C1", screen.nextScreenIs<ReportOrderDetailActivity>().getStringExtra("orderSn"))
        footer.findViewById<View>(R.id.item_order_btn1).performClick()
        // The cancel request goes out only after the confirmation dialog is accepted.
        confirmDialog()
        assertEquals("C1", server.arrived("/weex/member/phstockcq/cancel.jhtml").param("sn"))
        settle { ShadowToast.getTextOfLatestToast() == "订单已取消！" }
    }
}
