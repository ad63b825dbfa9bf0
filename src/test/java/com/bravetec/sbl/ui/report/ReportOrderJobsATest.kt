/*
 * Runs the plant-side order flows of the phstock back end under Robolectric: lists, shipping,
 * order detail with reject, the driver's waybills, batch print and batch ship. plant logs in with
 * the reportHome permission and writes serviceId, serviceStep and userRole. Each test then
 * registers replies, starts a report screen, taps rows, dialogs or batch buttons, and checks the
 * parameters the server received and the toast or next screen. There is no @Before here, so every
 * test calls plant itself before starting a screen. The shared order JSON feeds the list, waybill,
 * print and ship screens.
 */
package com.bravetec.sbl.ui.report

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchLookActivity
import com.bravetec.sbl.ui.report_029.XAReportOrderDetailActivity
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.enterMemo
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowOpens
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.showsAll
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.support.waitUntil
import com.google.android.material.tabs.TabLayout
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Report orders on the plant side (list, ship, detail and reject), the driver's waybills, batch print and batch ship. */
@RunWith(RobolectricTestRunner::class)
class ReportOrderJobsATest {

    /**
     * JUnit creates a fresh instance per test method, so each test has its own server, and
     * tearDown closes it.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Role defaults to "1", and the reject test passes "5". serviceId 7103 routes these screens to
     * the phstock paths. The xianOrder test overwrites serviceId after this call.
     */
    private fun plant(role: String = "1") {
        logIn(permissions = "reportHome")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", "7103")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceStep", "3")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "userRole", role)
    }

    /**
     * A single unshipped order with sn R1 and id 31. Single-order calls send its sn, while the
     * batch calls send its id 31 in ids. sellerName 一号水站 appears on the batch print screen.
     */
    private val order = """{"sn":"R1","id":"31","status":"unshipped","statusDescr":"待发货","createDate":"2024-05-02 10:00:00","quantity":"2",
        "amount":"24","consignee":"王五","phone":"13900000003","address":"南街3号","sellerName":"一号水站",
        "orderItems":[{"name":"农夫山泉","spec":"18L","price":"12","quantity":"2"}],
        "shippingItems":[{"name":"农夫山泉","spec":"18L","price":"12","quantity":"2"}]}"""

    /**
     * Finds the row that shows the given text and returns its child view with the given id, so
     * tests can tap that row's buttons.
     */
    private fun Activity.button(row: String, id: Int): View = rowShowing(row).findViewById(id)

    @Test
    fun receiveAndShipAReportOrder() {
        plant()
        server.reply("/weex/member/phstock/count.jhtml", """{"unpaid":"0","unshipped":"1"}""")
        // recordsTotal 1 with one record, so the list holds a single 王五 row.
        server.reply("/weex/member/phstock/olist.jhtml", """{"recordsTotal":1,"data":[$order]}""")
        server.reply("/weex/member/phstock/shop.jhtml", """{"data":[{"id":"2001","name":"示例水站"},{"id":"2002","name":"二号站"}]}""")
        // shipping answers with an empty JSON string. Success is then judged by the row leaving
        // the list.
        server.reply("/weex/member/phstock/shipping.jhtml", "\"\"")
        // index picks the opening tab. Here it is 1, while the refunding test uses 5 to get status
        // refunding.
        val screen = start<ReportOrderActivity>("index" to 1)
        val list = server.sent("/weex/member/phstock/olist.jhtml")
        assertEquals(listOf("", "0", "10"), listOf("searchValue", "pageStart", "pageSize").map { list.param(it) })
        screen.showsAll("农夫山泉", "王五", "南街3号")
        // A search term made only of a space is refused like an empty one.
        assertEquals("请输入收货人、电话、地址", toastAfter { screen.search(" ") })

        // For an unshipped order, item_order_btn4 carries the label 发货.
        assertEquals("发货", (screen.button("王五", R.id.item_order_btn4) as android.widget.TextView).text.toString())
        screen.button("王五", R.id.item_order_btn4).performClick()
        server.sent("/weex/member/phstock/shop.jhtml")
        pickFirst()
        // Picking the first station sends shipping with sn R1, that station's id 2001 and method
        // warehouse.
        val ship = server.sent("/weex/member/phstock/shipping.jhtml")
        assertEquals(listOf("R1", "2001", "warehouse"), listOf("sn", "shopId", "shippingMethod").map { ship.param(it) })
        // After a successful ship, 王五 leaves the shown list. settle waits for that instead of
        // checking at once.
        settle { "王五" !in screen.shownTexts() }

        // the batch buttons lead to batch print and batch ship
        screen.click(R.id.order_print)
        // order_print opens batch print and order_send opens batch ship. Each nextScreen is read
        // right after its own click.
        assertEquals(ReportOrderPrintActivity::class.java.name, screen.nextScreen().component?.className)
        screen.click(R.id.order_send)
        assertEquals(ReportOrderShipActivity::class.java.name, screen.nextScreen().component?.className)
    }

    @Test
    fun viewAReportOrderAndRejectIt() {
        plant(role = "5")
        server.reply("/weex/member/phstock/view.jhtml", """{"sn":"R1","status":"unpaid","statusDescr":"待确认","amountPayable":"24",
            "quantity":"2","price":"24","shippingId":"77","shippingSn":"S1","createDate":"2024-05-02 10:00:00",
            "receiver":{"consignee":"王五","phone":"13900000003","address":"南街3号"},
            "orderLogs":[{"createDate":"2024-05-02 10:00:00","content":"提交订单"}],
            "orderItems":[{"name":"农夫山泉","spec":"18L","price":"12","quantity":"2"}]}""")
        server.reply("/weex/member/phstock/reject.jhtml", "\"\"")
        // In confirm mode an unpaid order keeps its action bar with the reject button detail_btn2.
        // In confirmModeHidesTheActionsOfAPaidOrder, a paid order hides the bar.
        val screen = start<ReportOrderDetailActivity>("orderSn" to "R1", "mode" to "confirm")
        assertEquals("R1", server.sent("/weex/member/phstock/view.jhtml").param("sn"))
        // The amount 24 is shown with two decimals and a unit, as 24.00 元.
        screen.showsAll("待确认", "王五", "南街3号", "R1", "提交订单", "24.00 元", "农夫山泉")

        screen.click(R.id.detail_btn2)
        enterMemo("数量不对")
        // The memo typed into the reject dialog is sent with sn R1.
        val reject = server.sent("/weex/member/phstock/reject.jhtml")
        assertEquals(listOf("R1", "数量不对"), listOf("sn", "memo").map { reject.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单驳回成功！" }
    }

    @Test
    fun openTheDeliveryOfAnOrder() {
        plant()
        // A completed order with shippingId 77 and shippingSn S1. The dispatch button passes both
        // on.
        server.reply("/weex/member/phstock/view.jhtml", """{"sn":"R1","status":"completed","shippingId":"77","shippingSn":"S1",
            "orderLogs":[{"createDate":"2024-05-02 10:00:00","content":"已送达"}]}""")
        val screen = start<ReportOrderDetailActivity>("orderSn" to "R1")
        screen.showsAll("已送达")
        screen.click(R.id.detail_dispatch)
        val look = screen.nextScreen()
        assertEquals(ReportDispatchLookActivity::class.java.name, look.component?.className)
        // The delivery screen receives shippingId under the key shipId, together with the order sn
        // and shippingSn.
        assertEquals(listOf("77", "R1", "S1"), listOf("shipId", "orderSn", "shippingSn").map { look.getStringExtra(it) })
    }

    @Test
    fun revokeAnUndeliverableWaybill() {
        plant()
        server.reply("/weex/member/phShipping/count.jhtml", """{"unconfirmed":"1","confirmed":"0","completed":"0"}""")
        // The waybill row reuses order with "sn":"R1" replaced by sn S1 plus orderSn R1, so the
        // row carries both numbers.
        server.reply("/weex/member/phstock/slist.jhtml", """{"recordsTotal":1,"data":[${order.replace("\"sn\":\"R1\"", "\"sn\":\"S1\",\"orderSn\":\"R1\"")}]}""")
        server.reply("/weex/member/phstock/revoke.jhtml", "\"\"")
        val screen = start<ReportDeliverActivity>("index" to 1)
        val list = server.sent("/weex/member/phstock/slist.jhtml")
        // Opening on index 1 asks for status unconfirmed, with an empty search, from offset 0.
        assertEquals(listOf("unconfirmed", "", "0"), listOf("status", "searchValue", "pageStart").map { list.param(it) })
        screen.showsAll("农夫山泉", "王五", "南街3号")
        assertEquals("请输入收货人、电话、地址", toastAfter { screen.search(" ") })
        val detail = screen.rowOpens<ReportOrderDetailActivity>("王五")
        // Tapping the row opens the order detail by orderSn R1, not by the waybill sn S1, with the
        // title 运单详情.
        assertEquals("R1" to "运单详情", detail.getStringExtra("orderSn") to detail.getStringExtra("title"))

        // item_order_btn1 revokes. After the dialog, revoke.jhtml carries sn R1, which is the
        // orderSn, not the waybill's S1.
        screen.button("王五", R.id.item_order_btn1).performClick()
        confirmDialog()
        assertEquals("R1", server.sent("/weex/member/phstock/revoke.jhtml").param("sn"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单撤销成功！" }
    }

    @Test
    fun batchPrintReportOrders() {
        plant()
        server.reply("/weex/member/phstock/olist.jhtml", """{"recordsTotal":1,"data":[$order]}""")
        server.reply("/weex/member/phstock/batch_print.jhtml", "\"\"")
        val screen = start<ReportOrderPrintActivity>()
        val list = server.sent("/weex/member/phstock/olist.jhtml")
        // Batch print loads unshipped orders with type batch, method print and 20 per page, twice
        // the list screen's 10.
        assertEquals(listOf("unshipped", "batch", "print", "20"), listOf("status", "type", "method", "pageSize").map { list.param(it) })
        screen.showsAll("王五", "R1", "一号水站")
        // Pressing print_sure with no order checked is refused.
        assertEquals("请选择要打单的订单", toastAfter { screen.click(R.id.print_sure) })

        screen.button("王五", R.id.item_batch_check).performClick()
        screen.click(R.id.print_sure)
        confirmDialog()
        // Checking the row and confirming sends the order's id 31, not its sn R1, as ids.
        assertEquals("31", server.sent("/weex/member/phstock/batch_print.jhtml").param("ids"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "批量打单成功！" }
    }

    @Test
    fun batchShipReportOrders() {
        plant()
        server.reply("/weex/member/phstock/olist.jhtml", """{"recordsTotal":1,"data":[$order]}""")
        server.reply("/weex/member/phstock/shop.jhtml", """{"data":[{"id":"2001","name":"示例水站"},{"id":"2002","name":"二号站"}]}""")
        server.reply("/weex/member/phstock/batch_shipping.jhtml", "\"\"")
        val screen = start<ReportOrderShipActivity>()
        // The ship screen loads the same list, but with method shipping.
        assertEquals("shipping", server.sent("/weex/member/phstock/olist.jhtml").param("method"))
        screen.showsAll("王五")
        assertEquals("请选择要发货的订单", toastAfter { screen.click(R.id.ship_sure) })

        screen.button("王五", R.id.item_batch_check).performClick()
        // With one order checked, ship_sure first loads stations. Picking 2001 then sends
        // batch_shipping with ids 31 and method warehouse.
        screen.click(R.id.ship_sure)
        server.sent("/weex/member/phstock/shop.jhtml")
        pickFirst()
        val ship = server.sent("/weex/member/phstock/batch_shipping.jhtml")
        assertEquals(listOf("31", "2001", "warehouse"), listOf("ids", "shopId", "shippingMethod").map { ship.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "批量发货成功！" }
    }

    @Test
    fun xianOrderWithoutLogsStillShowsItsGoods() {
        plant()
        // Overwriting serviceId with 9194 after plant makes the detail use the phstockxa paths.
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", "9194")
        // orderLogs is an empty array, and the goods must still be shown.
        server.reply("/weex/member/phstockxa/view.jhtml", """{"sn":"X1","status":"unshipped","quantity":"2","price":"24","orderLogs":[],
            "orderItems":[{"name":"农夫山泉","spec":"18L","price":"12","quantity":"2"}]}""")
        val screen = start<XAReportOrderDetailActivity>("orderSn" to "X1")
        assertEquals("X1", server.sent("/weex/member/phstockxa/view.jhtml").param("sn"))
        screen.showsAll("农夫山泉")
    }

    @Test
    fun refundingAndCompletedTabsAskForTheirOwnOrders() {
        plant()
        server.reply("/weex/member/phstock/olist.jhtml", """{"recordsTotal":0,"data":[]}""")
        // index 5 requests status refunding, and selecting tab 6 makes the next olist request ask
        // for completed.
        val screen = start<ReportOrderActivity>("index" to 5)
        assertEquals("refunding", server.sent("/weex/member/phstock/olist.jhtml").param("status"))
        screen.findViewById<TabLayout>(R.id.order_tab).getTabAt(6)!!.select()
        // Selecting the tab sends a new olist request, so the check waits for a request carrying
        // completed.
        settle { server.sent("/weex/member/phstock/olist.jhtml").param("status") == "completed" }
    }

    @Test
    fun confirmModeHidesTheActionsOfAPaidOrder() {
        plant()
        server.reply("/weex/member/phstock/view.jhtml", """{"sn":"R1","status":"paid","statusDescr":"已付款"}""")
        val screen = start<ReportOrderDetailActivity>("orderSn" to "R1", "mode" to "confirm")
        screen.showsAll("已付款")
        // In confirm mode a paid order hides the whole detail_bottom action bar.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.detail_bottom).visibility)
    }
}
