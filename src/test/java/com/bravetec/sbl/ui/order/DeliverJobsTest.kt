/*
 * Covers the courier's waybill screens: the list, detail, review, route picking and batch ignore.
 * Tests answer the show, list and barrel requests with canned JSON where needed and start the
 * screen directly or through DeliverActivity's buttons. They then wait with settle or waitUntil
 * for asynchronous loads and check three things: request params (mostly the waybill sn 88001),
 * toasts and status-dependent button labels, and the extras of the next screen. Two tests build
 * the activity with a Robolectric controller so they can recreate it and check that no dialog
 * fragment comes back.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.shows
import com.bravetec.sbl.support.tap
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.ui.member.MemberTicketActivity
import com.zenmevel.loopview.LoopView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Waybill print, the courier's waybills, waybill detail, review, route planning, batch confirm. */
@RunWith(RobolectricTestRunner::class)
class DeliverJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own stub and request log.
     */
    private val server = StubServer()

    /**
     * Runs even when a test fails, so the stub is closed after every test.
     */
    @After
    fun tearDown() = server.close()

    /** One waybill of [status], assigned to the logged-in courier (uid 1001). */
    private fun waybills(status: String) =
        """{"data":[{"id":"61","sn":"88001","orderSn":"20240001","status":"$status","statusDescr":"待配送","quantity":"2",
           "consignee":"张三","phone":"13900001111","address":"幸福路1号","adminMember":"1001","adminName":"李四",
           "orderDate":"1700000000000","shippingItems":[{"id":"1","name":"山泉水18L","quantity":"2","thumbnail":""}]}]}"""

    @Test
    fun courierStartsDeliveringAWaybill() {
        logIn(permissions = "deliverHome")
        server.reply("/weex/member/shipping/list.jhtml", waybills("undispatch"))
        server.reply("/weex/member/shipping/count.jhtml", """{"unconfirmed":"0","undispatch":"1","confirmed":"0"}""")
        server.reply("/weex/member/shipping/dispatching.jhtml", "{}")
        // Tab index 2 is the one whose list request sends status undispatch, as checked next.
        val deliver = start<DeliverActivity>("index" to 2)
        assertEquals("undispatch", server.arrived("/weex/member/shipping/list.jhtml").param("status"))
        server.arrived("/weex/member/shipping/count.jhtml")
        // "确认配送" is the row button label for an undispatch waybill.
        settle { deliver.shownTexts().containsAll(listOf("张三", "山泉水18L", "确认配送")) }
        val row = deliver.rowShowing("幸福路1号")
        // Clicking the row body opens the detail with the waybill's sn and id, while the row's own
        // button below acts in place.
        row.performClick()
        val detail = deliver.nextScreen()
        assertEquals(DeliverDetailActivity::class.java.name, detail.component?.className)
        assertEquals("88001" to "61", detail.getStringExtra("shippingSn") to detail.getStringExtra("shipId"))
        // The row button posts dispatching with the sn and stays on this screen, which then toasts
        // "操作成功！".
        row.findViewById<View>(R.id.item_order_btn1).performClick()
        assertEquals("88001", server.arrived("/weex/member/shipping/dispatching.jhtml").param("sn"))
        settle { ShadowToast.getTextOfLatestToast() == "操作成功！" }
    }

    /** Waits for a waybill list request that sent [value] under [key]. */
    private fun listSent(key: String, value: String) =
        settle { server.requests().any { it.getString("path") == "/weex/member/shipping/list.jhtml" && it.param(key) == value } }

    @Test
    fun searchButtonLooksForTheTypedWords() {
        logIn()
        val deliver = start<DeliverActivity>()
        deliver.setText(R.id.search_edit, "幸福路")
        // search_hint serves as the search button, sending the typed words as searchValue.
        deliver.click(R.id.search_hint)
        listSent("searchValue", "幸福路")
    }

    @Test
    fun blankSearchAsksWhatToLookFor() {
        logIn()
        val deliver = start<DeliverActivity>()
        // A blank query only toasts the prompt for consignee, phone or address.
        deliver.search("")
        assertEquals("请输入收货人、电话、地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun waybillDetailAndStartOfDelivery() {
        logIn()
        // The view reply includes barrels, which the detail shows as name, full-width colon,
        // quantity, e.g. "蓝桶：2".
        server.reply("/weex/member/shipping/view.jhtml",
            """{"orderSn":"20240001","sn":"88001","receiver":{"consignee":"张三","phone":"13900001111","address":"幸福路1号"},"adminMember":"1001",
               "shippingItems":[{"name":"山泉水18L","quantity":"2"}],"shippingBarrels":[{"name":"蓝桶","quantity":"2"}]}""")
        val detail = start<DeliverDetailActivity>("orderSn" to "20240001", "shippingSn" to "88001", "status" to "undispatch")
        assertEquals("88001", server.arrived("/weex/member/shipping/view.jhtml").param("sn"))
        settle { listOf("张三", "幸福路1号", "蓝桶：2", "确认配送").all { detail.shows(it) } }
        detail.findViewById<View>(R.id.detail_btn1).performClick()
        assertEquals("88001", server.arrived("/weex/member/shipping/dispatching.jhtml").param("sn"))
        // After dispatching from the detail, the screen closes itself.
        settle { detail.isFinishing }
    }

    @Test
    fun deliverFromTheWaybillDetail() {
        logIn()
        // With status dispatch the button reads "送达" and opens DeliverDispatchActivity instead of
        // sending a request.
        server.reply("/weex/member/shipping/view.jhtml", """{"status":"shipped","adminMember":"1001"}""")
        val detail = start<DeliverDetailActivity>("orderSn" to "20240001", "shippingSn" to "88001", "status" to "dispatch")
        settle { detail.findViewById<TextView>(R.id.detail_btn1).text == "送达" }
        detail.click(R.id.detail_btn1)
        assertEquals("88001", detail.nextScreenIs<DeliverDispatchActivity>().getStringExtra("shippingSn"))
    }

    @Test
    fun dispatchAndTicketsFromTheWaybillDetail() {
        // deliverSend is the permission under which an unconfirmed waybill's button reads "派单".
        logIn(permissions = "deliverSend")
        server.reply("/weex/member/shipping/view.jhtml", """{"cardId":"7","memberId":"9"}""")
        val detail = start<DeliverDetailActivity>("orderSn" to "20240001", "shippingSn" to "88001", "status" to "unconfirmed")
        settle { detail.findViewById<TextView>(R.id.detail_btn1).text == "派单" }
        detail.click(R.id.detail_btn1)
        detail.nextScreenIs<DeliverSendActivity>().run { assertEquals("88001" to "20240001", getStringExtra("shippingSn") to getStringExtra("orderSn")) }
        detail.click(R.id.detail_ticket_ll)
        // The ticket row uses cardId 7 from the view reply, not an extra.
        assertEquals("7", detail.nextScreenIs<MemberTicketActivity>().getStringExtra("cardId"))
    }

    @Test
    fun aRecreatedWaybillDetailLeavesNoEmptyReviewDialog() {
        logIn(permissions = "deliverReview")
        server.reply("/weex/member/shipping/view.jhtml", """{"status":"delivery","adminMember":"1001"}""")
        // Built with a controller rather than start so the test can call recreate below.
        val detail = Robolectric.buildActivity(DeliverDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DeliverDetailActivity::class.java)
            .putExtra("orderSn", "20240001").putExtra("shippingSn", "88001").putExtra("status", "delivery")).setup()
        settle { detail.get().findViewById<TextView>(R.id.detail_btn1).text == "审核" }
        detail.get().click(R.id.detail_btn1)
        // The review dialog must be showing before recreation for the check to mean anything.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        detail.recreate()
        // After recreation no fragment tagged ReviewDialogFragment may be restored.
        assertNull(detail.get().supportFragmentManager.findFragmentByTag("ReviewDialogFragment"))
    }

    @Test
    fun printTheWaybill() {
        logIn()
        // No view reply is needed; the print action sits on the title bar's right text and asks
        // for confirmation first.
        val detail = start<DeliverDetailActivity>("orderSn" to "20240001", "shippingSn" to "88001")
        detail.tvRight.performClick()
        confirmDialog()
        assertEquals("88001", server.arrived("/weex/member/shipping/print.jhtml").param("sn"))
        settle { ShadowToast.getTextOfLatestToast() == "订单打印成功！" }
    }

    @Test
    fun planARouteForTheCheckedWaybills() {
        logIn()
        server.reply("/weex/member/shipping/list.jhtml", waybills("dispatch"))
        // The route picker is started from the Intent DeliverActivity's route button produced.
        val select = start<SelectDeliverRouteActivity>(intent = start<DeliverActivity>().apply { click(R.id.deliver_route) }.nextScreenIs<SelectDeliverRouteActivity>())
        listSent("status", "dispatch")
        settle { "幸福路1号" in select.shownTexts() }
        select.findViewById<View>(R.id.batch_send).performClick()
        // Sending with nothing checked only toasts.
        assertEquals("请选择要操作的运单", ShadowToast.getTextOfLatestToast())
        select.tap(R.id.item_batch_check)
        select.click(R.id.batch_send)
        val route = select.nextScreen()
        assertEquals(DeliverRouteActivity::class.java.name, route.component?.className)
        // selectlist must hold exactly one OrderData, the checked waybill 88001.
        assertEquals("88001", route.getParcelableArrayListExtra<com.bravetec.sbl.model.OrderData>("selectlist")!!.single().sn)
    }

    /** The screen's orderProperty stays "" (not "today"), so the picked date shows as year/month/day. */
    @Test
    fun routeTimeFilterSendsTheMonthShown() {
        logIn()
        val select = start<SelectDeliverRouteActivity>()
        listSent("status", "dispatch")
        select.click(R.id.lltime)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lv_dialog_select_month) != null }
        ShadowDialog.getLatestDialog().run {
            // Month position 4 shows month 5 and day position 6 shows day 7, while hour 9 and
            // minute 30 show themselves, giving "5/7 9:30" below.
            findViewById<LoopView>(R.id.lv_dialog_select_month).setCurrentPosition(4)
            findViewById<LoopView>(R.id.lv_dialog_select_day).setCurrentPosition(6)
            findViewById<LoopView>(R.id.lv_dialog_select_hour).setCurrentPosition(9)
            findViewById<LoopView>(R.id.lv_dialog_select_minute).setCurrentPosition(30)
        }
        pickFirst()
        // Only the part after the first slash is compared, leaving out the year shown before it.
        assertEquals("5/7", select.findViewById<TextView>(R.id.tv_time).text.toString().substringAfter("/"))
        // orderDirection carries month/day and time without the year.
        listSent("orderDirection", "5/7 9:30")
    }

    @Test
    fun ignoreTheCheckedWaybills() {
        logIn()
        server.reply("/weex/member/shipping/list.jhtml", waybills("unconfirmed"))
        val batch = start<DeliverBatchActivity>(intent = start<DeliverActivity>().apply { click(R.id.deliver_batch) }.nextScreenIs<DeliverBatchActivity>())
        // The batch screen's list request sends type batch.
        listSent("type", "batch")
        settle { "幸福路1号" in batch.shownTexts() }
        batch.findViewById<View>(R.id.batch_clear).performClick()
        // Ignoring with nothing checked only toasts.
        assertEquals("请选择要忽略的信息", ShadowToast.getTextOfLatestToast())
        batch.tap(R.id.item_batch_check)
        batch.click(R.id.batch_clear)
        settle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("88001", server.arrived("/weex/member/shipping/reject.jhtml").param("sn"))
    }

    @Test
    fun aRecreatedBatchScreenLeavesNoEmptyDialog() {
        logIn()
        server.reply("/weex/member/shipping/list.jhtml", waybills("unconfirmed"))
        // Built from DeliverActivity's batch Intent through a controller so it can be recreated.
        val batch = Robolectric.buildActivity(DeliverBatchActivity::class.java,
            start<DeliverActivity>().apply { click(R.id.deliver_batch) }.nextScreenIs<DeliverBatchActivity>()).setup()
        settle { "幸福路1号" in batch.get().shownTexts() }
        batch.get().tap(R.id.item_batch_check)
        // Sending with a row checked opens a dialog, which must not be restored as CustomDialog
        // after recreation; the time filter's OrderTimeDialog is checked the same way.
        batch.get().click(R.id.batch_send)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        batch.recreate()
        assertNull(batch.get().supportFragmentManager.findFragmentByTag("CustomDialog"))
        batch.get().click(R.id.lltime)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        batch.recreate()
        assertNull(batch.get().supportFragmentManager.findFragmentByTag("OrderTimeDialog"))
    }

    @Test
    fun reviewAWaybillWithItsBarrels() {
        // Under memberPhone the header shows consignee and phone joined by two spaces.
        logIn(permissions = "memberPhone")
        server.reply("/weex/member/shipping/view.jhtml",
            """{"orderSn":"20240001","payMethod":"cash","amountPaid":"40","receiver":{"consignee":"张三","phone":"13900001111","address":"幸福路1号"}}""")
        server.reply("/weex/member/barrel/list.jhtml", """[{"id":"3","name":"蓝桶","hangQuantity":"1","quantity":"2","show":true}]""")
        val review = start<DeliverReviewActivity>("shipId" to "61", "shippingSn" to "88001")
        assertEquals("88001", server.arrived("/weex/member/shipping/view.jhtml").param("sn"))
        // Barrels are asked for by the shipId 61 extra, while the view request uses the sn.
        assertEquals("61", server.arrived("/weex/member/barrel/list.jhtml").param("shippingId"))
        settle { review.shows("张三  13900001111") && review.shows("幸福路1号") }
        review.rowShowing("蓝桶")
        review.click(R.id.review_barrel_ll)
        // The barrel row passes the consignee's phone on to the next screen.
        assertEquals("13900001111", review.nextScreen().getStringExtra("phone"))
    }

    @Test
    fun approveAWaybillWithoutDeposit() {
        logIn(permissions = "lookMemberDetail")
        // With payMethod exchange the deposit row stays hidden.
        server.reply("/weex/member/shipping/view.jhtml", """{"orderSn":"20240001","cardId":"7","memberId":"9","payMethod":"exchange"}""")
        val review = start<DeliverReviewActivity>("shipId" to "61", "shippingSn" to "88001")
        settle { review.shows("20240001") }
        assertEquals(View.GONE, review.findViewById<View>(R.id.llbarrelmoney).visibility)
        review.click(R.id.review_member)
        assertEquals("7", review.nextScreenIs<MemberDetailActivity>().getStringExtra("cardId"))
        review.click(R.id.bt_addtick)
        // Adding tickets opens the goods picker in ticket mode for card 7 from the view reply.
        review.nextScreenIs<GoodsActivity>().run { assertEquals("ticket" to "7", getStringExtra("mode") to getStringExtra("cardId")) }
        review.click(R.id.bt_review)
        // Approving posts receive with status pass, and the screen then closes.
        assertEquals("pass", server.arrived("/weex/member/shipping/receive.jhtml").param("status"))
        settle { review.isFinishing }
    }
}
