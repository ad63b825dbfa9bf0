/*
 * Checks the order screens against a stub server that answers each endpoint path with canned JSON.
 * Most list tests go through orderList, which logs in with one permission, starts OrderActivity on
 * a tab and waits for the single order row. Actions are triggered through buttons, dialogs and
 * LiveEventBus "orderShip" posts. The tests then check the parameters of the request that arrived
 * and the toast, screen or marker that follows. Station and courier choices are simulated by
 * posting the picker's event strings directly, always the station before the courier.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.allViews
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowOpens
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.shows
import com.bravetec.sbl.support.tap
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.ui.member.MemberTicketActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The order list and its operations, detail, payment, shipping an order, batch shipping, the map of unshipped orders, overdue orders. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * The stub server is created anew for each test instance and closed in tearDown after every
     * test.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Builds a one-order list reply. extra is spliced in right after createDate, so it must begin
     * with a comma, as in ""","shippingSn":"S9"""". An empty extra leaves the JSON unchanged.
     */
    private fun order(status: String, extra: String = "") =
        """{"data":[{"sn":"20240001","status":"$status","statusDescr":"状态","quantity":"2","amount":"40","consignee":"张三",
           "phone":"13900001111","address":"幸福路1号","createDate":"1700000000000"$extra,
           "orderItems":[{"name":"山泉水18L","spec":"18L","price":"20","quantity":"2"}]}]}"""

    /** Opens the order list on [tab] with one order of [status] and waits for its row. */
    private fun orderList(status: String, tab: Int, permissions: String, extra: String = ""): OrderActivity {
        logIn(permissions = permissions)
        // Both the list and the count endpoints get replies, because the screen asks for both when
        // it opens.
        server.reply("/weex/member/order/list.jhtml", order(status, extra))
        server.reply("/weex/member/order/count.jhtml", """{"unpaid":"1","unshipped":"3","shipped":"0","refund":"0"}""")
        // The tests pair tabs with statuses as 1 unpaid, 2 unshipped, 3 shipped and 5 completed.
        val list = start<OrderActivity>("index" to tab)
        settle { "张三" in list.shownTexts() }
        return list
    }

    @Test
    fun ordersOfATabWithTheirCountsAndDetail() {
        val list = orderList("unshipped", 2, "orderShip")
        // Opening on tab 2 must send status=unshipped in the list request.
        assertEquals("unshipped", server.arrived("/weex/member/order/list.jhtml").param("status"))
        server.arrived("/weex/member/order/count.jhtml")
        assertTrue(list.shownTexts().containsAll(listOf("山泉水18L", "幸福路1号", "发货")))
        (list.findViewById<View>(R.id.item_order_addr).parent as View).performClick()
        // Clicking the row, the parent of the address view, opens the detail with the order's sn
        // as orderSn.
        val detail = list.nextScreen()
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertEquals("20240001", detail.getStringExtra("orderSn"))
    }

    @Test
    fun blankSearchAsksForAKeyword() {
        val list = orderList("unshipped", 2, "")
        list.findViewById<View>(R.id.search_hint).performClick()
        // A search with no keyword only shows this toast.
        assertEquals("请输入收货人、电话、地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changeTheOrderPrice() {
        val list = orderList("unpaid", 1, "orderselectPrice")
        // On an unpaid row with the orderselectPrice permission, the second button opens a price
        // dialog; entering 35 sends sn 20240001 and price 35.
        list.tap(R.id.item_order_btn2)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_new).setText("35")
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
        val sent = server.arrived("/weex/member/order/updatePrice.jhtml")
        assertEquals(listOf("20240001", "35"), listOf(sent.param("sn"), sent.param("price")))
    }

    @Test
    fun cancelAnUnpaidOrder() {
        val list = orderList("unpaid", 1, "orderCancel")
        // On an unpaid row, the third button cancels once the confirmation dialog is accepted.
        list.tap(R.id.item_order_btn3)
        confirmDialog()
        assertEquals("20240001", server.arrived("/weex/member/order/cancel.jhtml").param("sn"))
        settle { ShadowToast.getTextOfLatestToast() == "取消订单成功！" }
    }

    @Test
    fun refundAnUnshippedOrder() {
        val list = orderList("unshipped", 2, "orderRefund")
        // On an unshipped row with orderRefund, the second button refunds, and once the success
        // toast shows the row's goods text must be gone from the list.
        list.tap(R.id.item_order_btn2)
        confirmDialog()
        assertEquals("20240001", server.arrived("/weex/member/order/refunds.jhtml").param("sn"))
        settle { ShadowToast.showedToast("退款成功！") }
        assertFalse("山泉水18L" in list.shownTexts())
    }

    @Test
    fun redeployAShippedOrderFromTheList() {
        // The extra adds shippingSn S9, which the redeploy button hands to DeliverSendActivity
        // together with mode "shipped".
        val list = orderList("shipped", 3, "orderRedeploy", ""","shippingSn":"S9"""")
        list.tap(R.id.item_order_btn2)
        val send = list.nextScreenIs<DeliverSendActivity>()
        assertEquals(listOf("shipped", "20240001", "S9"), listOf("mode", "orderSn", "shippingSn").map { send.getStringExtra(it) })
    }

    @Test
    fun verifyAPickupOrder() {
        // A completed order whose dummyStatus is "unconfirmed" gets a verify action on its first
        // button; dummyConfirm takes the sn under the name orderSn.
        val list = orderList("completed", 5, "orderScan", ""","dummyStatus":"unconfirmed"""")
        list.tap(R.id.item_order_btn1)
        confirmDialog()
        assertEquals("20240001", server.arrived("/weex/member/order/dummyConfirm.jhtml").param("orderSn"))
        settle { ShadowToast.getTextOfLatestToast() == "订单核销成功！" }
    }

    @Test
    fun orderDetailShowsTheOrder() {
        logIn()
        server.reply("/weex/member/order/view.jhtml",
            """{"sn":"20240001","status":"unshipped","receiver":{"consignee":"张三","phone":"13900001111","address":"幸福路1号"},"amount":"40",
               "orderItems":[{"name":"山泉水18L","quantity":"2"}]}""")
        // The detail asks for view.jhtml with the orderSn extra as sn; index -1 is passed as it
        // stands.
        val detail = start<OrderDetailActivity>("orderSn" to "20240001", "index" to -1)
        assertEquals("20240001", server.arrived("/weex/member/order/view.jhtml").param("sn"))
        settle { detail.shows("张三") && detail.shows("幸福路1号") && detail.shows("山泉水18L") }
    }

    @Test
    fun shippedOrderDetailRedeploysAndOpensTicketsAndLog() {
        val list = orderList("shipped", 3, "orderRedeploy", ""","shippingSn":"S9"""")
        // This reply replaces the list reply's data for the detail: cardId 51 feeds the ticket
        // row, and the order log feeds the log dialog.
        server.reply("/weex/member/order/view.jhtml", """{"sn":"20240001","status":"shipped","cardId":"51","memberId":"61",
            "receiver":{"consignee":"张三","address":"幸福路1号"},"orderLogs":[{"content":"已发货","createDate":"1700000000000"}]}""")
        list.rowShowing("幸福路1号").performClick()
        val detail = start<OrderDetailActivity>(intent = list.nextScreenIs<OrderDetailActivity>())
        settle { detail.shows("转派") }
        detail.click(R.id.detail_btn2)
        val send = start<DeliverSendActivity>(intent = detail.nextScreenIs<DeliverSendActivity>())
        assertEquals("shipped", send.intent.getStringExtra("mode"))
        settle { send.shows("幸福路1号") }
        // The station event must come before the courier event. After both, the send screen shows
        // the courier, and bt_send dispatches with the shippingSn S9 as sn.
        LiveEventBus.get<Any>("orderShip").post("shop,9,北站,,,30.1,120.2")
        LiveEventBus.get<Any>("orderShip").post("admin,8,赵六,13600000000")
        settle { send.shows("赵六") }
        send.click(R.id.bt_send)
        assertEquals("S9", server.arrived("/weex/member/shipping/dispatch.jhtml").param("sn"))
        detail.click(R.id.detail_ticket_ll)
        assertEquals("51", detail.nextScreenIs<MemberTicketActivity>().getStringExtra("cardId"))
        detail.click(R.id.detail_log_ll)
        // The log dialog's decor view is measured and laid out at a fixed 1080 by 2000 before its
        // texts are read.
        val log = ShadowDialog.getLatestDialog().window!!.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        assertTrue("已发货" in log.texts())
    }

    @Test
    fun printAnOrderFromItsDetail() {
        logIn()
        server.reply("/weex/member/order/view.jhtml", """{"sn":"20240001","status":"unshipped"}""")
        val detail = start<OrderDetailActivity>("orderSn" to "20240001")
        server.arrived("/weex/member/order/view.jhtml")
        // The detail's tvRight view asks for a confirmation, and accepting it sends the print
        // request with the order sn.
        detail.tvRight.performClick()
        confirmDialog()
        assertEquals("20240001", server.arrived("/weex/member/order/print.jhtml").param("sn"))
        settle { ShadowToast.showedToast("订单打印成功！") }
    }

    @Test
    fun confirmPaymentNeedsAMethodThenSendsIt() {
        logIn()
        server.reply("/payment/plugin.jhtml", """[{"id":"1","paymentPluginId":"cashPayPlugin","name":"现金"}]""")
        val confirmScreen = start<OrderConfirmActivity>("orderSn" to "20240001", "amount" to "40")
        confirmScreen.findViewById<View>(R.id.bt_confirm).performClick()
        // Confirming before a payment method is picked only shows this toast and sends nothing.
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast())
        confirmScreen.findViewById<View>(R.id.confirm_pay).performClick()
        server.arrived("/payment/plugin.jhtml")
        // Tapping the payment row first fetches the plugins, then waits until an ActionSheetDialog
        // is the latest dialog.
        settle { ShadowDialog.getLatestDialog() is com.flyco.dialog.widget.ActionSheetDialog }
        // The sheet's ListView is found by walking the dialog's views, and position 0, the cash
        // plugin, is picked.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.allViews().filterIsInstance<android.widget.ListView>().first()
        sheet.performItemClick(null, 0, 0)
        confirmScreen.findViewById<EditText>(R.id.confirm_real).setText("40")
        confirmScreen.click(R.id.bt_confirm)
        val sent = server.arrived("/weex/member/order/payment.jhtml")
        // The payment request carries the picked plugin's paymentPluginId, not its id 1, and the
        // amount typed into confirm_real.
        assertEquals(listOf("20240001", "cashPayPlugin", "40"), listOf("sn", "paymentPluginId", "amount").map { sent.param(it) })
        settle { ShadowToast.getTextOfLatestToast() == "确认订单成功！" }
    }

    @Test
    fun batchShipTheCheckedOrders() {
        logIn()
        server.reply("/weex/member/order/list.jhtml", """{"data":[{"sn":"20240001","address":"幸福路1号"},{"sn":"20240002","address":"幸福路2号"}]}""")
        val batch = start<OrderBatchActivity>()
        settle { "幸福路2号" in batch.shownTexts() }
        batch.findViewById<View>(R.id.batch_sure).performClick()
        // Shipping with nothing checked only shows this toast.
        assertEquals("请选择要发货的订单", ShadowToast.getTextOfLatestToast())
        // Checking batch_all selects both rows, so sns is sent as "20240001,20240002" in list
        // order.
        batch.findViewById<android.widget.CompoundButton>(R.id.batch_all).isChecked = true
        batch.click(R.id.batch_sure)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_where_ll).performClick()
        LiveEventBus.get<Any>("orderShip").post("shop,9,北站,,,30.1,120.2")
        settle { dialog.findViewById<android.widget.TextView>(R.id.dialog_where).text == "北站" }
        dialog.findViewById<View>(R.id.dialog_who_ll).performClick()
        LiveEventBus.get<Any>("orderShip").post("admin,8,赵六,13600000000")
        settle { dialog.findViewById<android.widget.TextView>(R.id.dialog_who).text == "赵六" }
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
        val sent = server.arrived("/weex/member/order/batch_shipping.jhtml")
        // The shop id 9 comes from the second field of the station event, and the admin id 8 from
        // the courier event.
        assertEquals(listOf("20240001,20240002", "9", "8"), listOf("sns", "shopId", "adminId").map { sent.param(it) })
    }

    @Test
    fun sendTheCheckedOrdersOn() {
        logIn()
        server.reply("/weex/member/order/list.jhtml", """{"data":[{"sn":"20240001","address":"幸福路1号"}]}""")
        val batch = start<OrderBatchsendActivity>()
        settle { "幸福路1号" in batch.shownTexts() }
        // Checking one row and pressing batch_send hands its sn to OrderDeliverActivity.
        batch.tap(R.id.item_batch_check)
        batch.findViewById<View>(R.id.batch_send).performClick()
        val next = batch.nextScreen()
        assertEquals(OrderDeliverActivity::class.java.name, next.component?.className)
        assertEquals("20240001", next.getStringExtra("sn"))

        // its dialog takes a station and that station's courier, then ships the handed orders
        val deliver = start<OrderDeliverActivity>(intent = next)
        // OrderDeliverActivity shows its dialog as soon as it starts, so the latest dialog is
        // taken right after start.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_where_ll).performClick()
        assertEquals(OrderShipWhereActivity::class.java.name, deliver.nextScreen().component?.className)
        LiveEventBus.get<Any>("orderShip").post("shop,9,北站,,,30.1,120.2")
        settle { dialog.findViewById<android.widget.TextView>(R.id.dialog_where).text == "北站" }
        dialog.findViewById<View>(R.id.dialog_who_ll).performClick()
        // The courier picker gets shopId 9 from the station event posted before it.
        assertEquals("9", deliver.nextScreen().getStringExtra("shopId"))
        LiveEventBus.get<Any>("orderShip").post("admin,8,赵六,13600000000")
        settle { dialog.findViewById<android.widget.TextView>(R.id.dialog_who).text == "赵六" }
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
        val sent = server.arrived("/weex/member/order/batch_shipping.jhtml")
        assertEquals(listOf("20240001", "9", "8"), listOf("sns", "shopId", "adminId").map { sent.param(it) })
        // The deliver screen finishes after the shipping request is sent.
        settle { deliver.isFinishing }
    }

    @Test
    fun overdueOrdersWithCounts() {
        logIn()
        // Overdue orders come from elist.jhtml, and the screen also asks for ecount.jhtml.
        server.reply("/weex/member/order/elist.jhtml", order("shipped", ""","shippingSn":"S9""""))
        val warn = start<OrderWarnActivity>()
        server.arrived("/weex/member/order/elist.jhtml")
        server.arrived("/weex/member/order/ecount.jhtml")
        settle { "张三" in warn.shownTexts() }
        warn.tap(R.id.item_order_btn2)
        // On an overdue shipped order, the second button opens DeliverSendActivity in mode
        // "shipped".
        assertEquals(listOf("shipped", "20240001"), warn.nextScreenIs<DeliverSendActivity>().run { listOf(getStringExtra("mode"), getStringExtra("orderSn")) })
        // Opening the row passes the order's shippingSn S9 on to the detail.
        assertEquals("S9", warn.rowOpens<OrderDetailActivity>("幸福路1号").getStringExtra("shippingSn"))
    }

    @Test
    fun verifyAnOverdueOrderBeingShipped() {
        logIn()
        // With isShipping true, the overdue row offers 核销.
        server.reply("/weex/member/order/elist.jhtml", order("shipped", ""","isShipping":true"""))
        val warn = start<OrderWarnActivity>()
        settle { "核销" in warn.shownTexts() }
        warn.tap(R.id.item_order_btn1)
        confirmDialog()
        assertEquals("20240001", server.arrived("/weex/member/order/dummyConfirm.jhtml").param("orderSn"))
        // This verify goes through dummyConfirm and must not send a returns request.
        assertFalse(server.requests().any { it.getString("path") == "/weex/member/order/returns.jhtml" })
    }

    @Test
    fun confirmAnOverdueUnpaidOrder() {
        // With orderConfirm, an unpaid overdue row's first button opens the confirm screen rather
        // than sending anything.
        logIn(permissions = "orderConfirm")
        server.reply("/weex/member/order/elist.jhtml", order("unpaid"))
        val warn = start<OrderWarnActivity>()
        settle { "确认订单" in warn.shownTexts() }
        warn.tap(R.id.item_order_btn1)
        assertEquals("20240001", warn.nextScreenIs<OrderConfirmActivity>().getStringExtra("orderSn"))
    }

    @Test
    fun shipAnOrderToAStationAndCourier() {
        logIn()
        // The shippingMethodId "warehouse" in this reply is sent back as shippingMethod when
        // shipping.
        server.reply("/weex/member/order/view.jhtml", """{"sn":"20240001","sellerId":"3","shippingMethodId":"warehouse","receiver":{"consignee":"张三"}}""")
        val ship = start<OrderShipActivity>("orderSn" to "20240001", "index" to 0)
        assertEquals("20240001", server.arrived("/weex/member/order/view.jhtml").param("sn"))
        settle { ship.shows("同城配送") }
        // The address row refuses changes with this toast.
        assertEquals("当前不支持改变收货地址", toastAfter { ship.click(R.id.ship_location) })
        ship.click(R.id.ship_where)
        assertEquals(OrderShipWhereActivity::class.java.name, ship.nextScreen().component?.className)
        LiveEventBus.get<Any>("orderShip").post("shop,9,北站,1,3,30.1,120.2")
        LiveEventBus.get<Any>("orderShip").post("admin,8,赵六,13600000000")
        // The courier is shown as name, " - ", then mobile.
        settle { ship.shows("赵六 - 13600000000") }
        ship.click(R.id.bt_ship)
        val sent = server.arrived("/weex/member/order/shipping.jhtml")
        assertEquals(listOf("20240001", "9", "8", "warehouse"), listOf("sn", "shopId", "adminId", "shippingMethod").map { sent.param(it) })
        settle { ShadowToast.getTextOfLatestToast() == "确认配送成功" }
    }

    @Test
    fun unshippedOrdersOnTheMapAndNotifyThePickupPerson() {
        logIn()
        server.reply("/weex/member/shop/list.jhtml", """{"data":[{"id":"2001","shopName":"示例水站","lat":"30.1","lng":"120.1"}]}""")
        server.reply("/weex/member/order/vlist.jhtml",
            """[{"id":"71","consignee":"张三","phone":"13900001111","sn":"20240001","lat":"30.2","lng":"120.2","createDate":"1700000000000","estimateDate":"1700000000000"}]""")
        val map = start<OrderShipMapActivity>()
        server.arrived("/weex/member/order/vlist.jhtml")
        val markers = map.findViewById<com.amap.api.maps.MapView>(R.id.order_map).map.markers
        settle { markers.any { it.snippet == "1,71" } }
        val window = map.getInfoWindow(markers.first { it.snippet == "1,71" })
        assertEquals("张三", window.text(R.id.pop_name))
        window.findViewById<View>(R.id.pop_send).performClick()
        // The info window's notify button sends the order's id 71, not its sn, as ids.
        assertEquals("71", server.arrived("/weex/member/card/remind_push.jhtml").param("ids"))
        settle { ShadowToast.getTextOfLatestToast() == "您已通知取单员" }
        window.findViewById<View>(R.id.pop_detail).performClick()
        // The detail button opens the order by its sn.
        assertEquals("20240001", map.nextScreen().getStringExtra("orderSn"))
    }

    @Test
    fun notifyingTheSenderRefreshesTheMapWithoutStaleOrderMarkers() {
        logIn()
        server.reply("/weex/member/shop/list.jhtml", """{"data":[{"id":"2001","shopName":"示例水站","lat":"30.1","lng":"120.1"}]}""")
        server.reply("/weex/member/order/vlist.jhtml", """[{"id":"71","consignee":"张三","sn":"20240001","lat":"30.2","lng":"120.2"}]""")
        val map = start<OrderShipMapActivity>()
        val markers = map.findViewById<com.amap.api.maps.MapView>(R.id.order_map).map.markers
        settle { markers.any { it.snippet == "1,71" } }
        // The next vlist reply is swapped in before notifying, so the refresh that follows loads
        // order 72.
        server.reply("/weex/member/order/vlist.jhtml", """[{"id":"72","consignee":"李四","sn":"20240002","lat":"30.3","lng":"120.3"}]""")
        map.getInfoWindow(markers.first { it.snippet == "1,71" }).findViewById<View>(R.id.pop_send).performClick()
        settle { markers.any { it.snippet == "1,72" } }
        // After the refresh, only the shop marker and the new order's marker remain, in that
        // order, so order 71's marker is gone.
        assertEquals(listOf("0,2001", "1,72"), markers.map { it.snippet })
        // Building an info window must succeed for each remaining marker, the shop marker
        // included.
        markers.forEach { map.getInfoWindow(it) }
    }

    @Test
    fun anOrderWithAnEmptyConsigneeStillGetsItsMarker() {
        logIn()
        server.reply("/weex/member/shop/list.jhtml", """{"data":[{"id":"2001","shopName":"示例水站","lat":"30.1","lng":"120.1"}]}""")
        server.reply("/weex/member/order/vlist.jhtml", """[{"id":"71","consignee":"","sn":"20240001","lat":"30.2","lng":"120.2"}]""")
        val map = start<OrderShipMapActivity>()
        val markers = map.findViewById<com.amap.api.maps.MapView>(R.id.order_map).map.markers
        settle { markers.any { it.snippet == "1,71" } }
        // An empty consignee still yields a marker, and its window shows an empty name.
        assertEquals("", map.getInfoWindow(markers.first { it.snippet == "1,71" }).text(R.id.pop_name))
    }

    @Test
    fun changingTheShipWayDropsTheOtherPartysShop() {
        logIn()
        server.reply("/weex/member/order/view.jhtml", """{"sn":"20240001","sellerId":"3","shippingMethodId":"warehouse","receiver":{"consignee":"张三"}}""")
        val ship = start<OrderShipActivity>("orderSn" to "20240001", "index" to 0)
        settle { ship.shows("同城配送") }
        // A station event with 1 and 4 as its fourth and fifth fields makes the settle row
        // visible, as the next wait requires.
        LiveEventBus.get<Any>("orderShip").post("shop,9,北站,1,4,30.1,120.2")
        settle { ship.findViewById<View>(R.id.ship_settle_ll).visibility == View.VISIBLE }
        ship.click(R.id.ship_way)
        pickFirst()
        settle { true }
        // After the ship way is changed through its chooser, the settle row is hidden and the
        // courier field is back to its empty hint.
        assertEquals(View.GONE, ship.findViewById<View>(R.id.ship_settle_ll).visibility)
        assertEquals("请选择送货人员", ship.findViewById<android.widget.TextView>(R.id.ssgname).hint.toString())
    }
}
