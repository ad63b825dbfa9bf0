/*
 * Tests the driver's delivery steps in the report system: confirming receipt and payment, editing
 * a brand's empty barrels, editing a payment row, recording rotten barrels, the SP step screens,
 * and the finished-delivery viewer with its tabs. Each test calls driver first to log in and store
 * serviceId and serviceStep, then starts a screen against canned StubServer replies. Edit screens
 * report their results by posting a model to a LiveEventBus key rather than sending a request, so
 * posted must register its observer before the screen is started. The recreation tests rotate the
 * viewer twice and then check that every repeated request still names the same shipment.
 */
package com.bravetec.sbl.ui.report

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.model.DispatchPay
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchBucketActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchGoodsActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchLookActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchPayActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchRottenActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchThirdActivity
import com.bravetec.sbl.ui.report_0434.dispatch.SPReportDispatchFirstActivity
import com.bravetec.sbl.ui.report_0434.dispatch.SPReportDispatchLookActivity
import com.bravetec.sbl.ui.report_0434.dispatch.SPReportDispatchRottenActivity
import com.bravetec.sbl.ui.report_0434.dispatch.SPReportDispatchThirdActivity
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.showsAll
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.support.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The driver's delivery steps in the report system (送达, 空桶, 收款, 烂桶, the Siping flow, 送达详情). */
@RunWith(RobolectricTestRunner::class)
class ReportDispatchJobsATest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Must run before start: it logs in and writes both preference keys, and each test picks
     * serviceId and serviceStep to suit the screens it opens.
     */
    private fun driver(serviceId: String = "", serviceStep: String = "3") {
        logIn()
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", serviceId)
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceStep", serviceStep)
    }

    /**
     * Reads a TextView's current text as a String, for comparing amounts and names.
     */
    private fun android.app.Activity.shown(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    /** Taps the list footer's 添加 (below the brand rows, so the list is scrolled to it first). */
    private fun android.app.Activity.addBrand() {
        val list = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_list)
        // Scrolls the list to its last item, so the footer holding bucket_add gets laid out and
        // can be tapped.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Called for its side effect of laying out the screen, before the tap is made.
        shownTexts()
        click(R.id.bucket_add)
    }

    /** Opens 送达详情 [T] of shipment 77 / S1 with its three tabs made (the tab [tab] shown), then recreates it as a rotation does. */
    private inline fun <reified T : android.app.Activity> recreateLook(tab: String) {
        // Built directly with Robolectric rather than through start, because the
        // ActivityController is needed to call recreate.
        val look = Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java)
            .putExtra("shipId", "77").putExtra("shippingSn", "S1")).setup()
        look.get().showsAll(tab)
        // A limit of 2 keeps all three tabs' pages alive at once, so each tab's fragment is
        // created and loads its data before the recreation.
        look.get().findViewById<ViewPager2>(R.id.look_vp).offscreenPageLimit = 2
        look.get().shownTexts()
        // recreate destroys the activity and builds a new one from saved state, as a rotation
        // does; the recreated tabs then load again.
        look.recreate()
    }

    /** The values sent under [key] by the requests to [path], once [count] of them arrived. */
    private fun StubServer.allSent(path: String, key: String, count: Int): Set<String?> {
        // Waits until at least count requests for the path have arrived, then collects the
        // distinct values of key across all of them. A single-element set therefore means every
        // request named the same thing.
        settle { requests().count { it.getString("path") == path } >= count }
        return requests().filter { it.getString("path") == path }.map { it.param(key) }.toSet()
    }

    private fun <T : Any> posted(key: String): MutableList<T?> =
        mutableListOf<T?>().also { list -> LiveEventBus.get<T>(key).observeForever { list += it } }

    @Test
    fun completeADelivery() {
        driver()
        // The reply holds the figures that make up the total, the debt, and the receiver's
        // details.
        server.reply("/weex/member/phstock/sview.jhtml", """{"sn":"S1","barrelPrice":"20","subPrice":"50","swapPrice":"5","debt":"30",
            "receiver":{"consignee":"张三","phone":"13900000001","address":"东街1号"}}""")
        val screen = start<ReportDispatchThirdActivity>("orderSn" to "O1", "shippingSn" to "S1")
        assertEquals("S1", server.sent("/weex/member/phstock/sview.jhtml").param("sn"))
        // The total is asserted as 65.00, which equals subPrice 50 plus barrelPrice 20 minus
        // swapPrice 5.
        waitUntil { screen.shown(R.id.third_total) == "65.00" }
        assertEquals("张三", screen.shown(R.id.third_name))

        screen.setText(R.id.third_wechat, "100")
        // Entering 100 by WeChat updates the amounts at once: paid 100.00, new arrears -5.00,
        // which equals 65 + 30 debt − 100, and repayment 30.00.
        assertEquals(listOf("100.00", "-5.00", "30.00"), listOf(R.id.third_real, R.id.third_new, R.id.third_back).map { screen.shown(it) })
        screen.click(R.id.bt_send)
        confirmDialog()
        val third = server.sent("/weex/member/phShipping/third_step.jhtml")
        // The step sends the WeChat amount as typed ("100"), and the cash and totals with two
        // decimals.
        assertEquals(listOf("S1", "100", "0.00", "100.00", "-5.00", "30.00"),
            listOf("sn", "weixinPay", "cashPay", "amountPaid", "arrears", "repayment").map { third.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "确认送达成功！" }
    }

    @Test
    fun failedLoadRefusesToConfirm() {
        driver()
        // An error reply to the shipment load.
        server.reply("/weex/member/phstock/sview.jhtml", """{"type":"error","content":"运单不存在"}""")
        val screen = start<ReportDispatchThirdActivity>("orderSn" to "O1", "shippingSn" to "S1")
        server.sent("/weex/member/phstock/sview.jhtml")
        // After a failed load, 确认 is refused with a toast instead of sending the step.
        assertEquals("获取信息失败，请返回重试", toastAfter { screen.click(R.id.bt_send) })
    }

    @Test
    fun editTheEmptyBarrelsOfABrand() {
        driver(serviceId = "7103")
        // Subscribed before the screen starts, so its post under dispatchFirst is caught.
        val saved = posted<Any>("dispatchFirst")
        val screen = start<ReportDispatchBucketActivity>(
            "data" to DispatchBucket(id = "1", name = "农夫", quantity = "5", returnQuantity = "3"), "index" to 2)
        assertEquals("5", screen.shown(R.id.bucket_out))
        screen.setText(R.id.bucket_two, "3")
        // The other-brand count must be a multiple of 2, so 3 is refused with a toast.
        assertEquals("外品牌2:1 只能输入2的倍数", toastAfter { screen.click(R.id.bt_save) })

        screen.setText(R.id.bucket_two, "4")
        screen.click(R.id.bt_save)
        waitUntil { saved.isNotEmpty() }
        val bucket = saved.single() as DispatchBucket
        // The posted bucket keeps its quantities, carries the entered 4 as percent2, and takes its
        // position from index (2).
        assertEquals(listOf("5", "3", "4", "2"), listOf(bucket.quantity, bucket.returnQuantity, bucket.percent2, bucket.position.toString()))
    }

    @Test
    fun editThePaymentRow() {
        driver()
        val saved = posted<Any>("dispatchSecond")
        val screen = start<ReportDispatchPayActivity>(
            "data" to DispatchPay(name = "农夫山泉", quantity = "10", price = "5"), "index" to 1)
        screen.setText(R.id.pay_ticket, "2")
        // A ticket count with no deduction amount is refused.
        assertEquals("请输入水票抵扣金额", toastAfter { screen.click(R.id.bt_save) })
        screen.setText(R.id.pay_ticket, "")
        screen.setText(R.id.pay_amount, "3")
        // A deduction amount with no ticket count is refused too, so the two fields must be filled
        // together.
        assertEquals("请输入水票抵扣张数", toastAfter { screen.click(R.id.bt_save) })

        screen.setText(R.id.pay_ticket, "2")
        screen.setText(R.id.pay_free, "1")
        screen.click(R.id.bt_save)
        waitUntil { saved.isNotEmpty() }
        val pay = saved.single() as DispatchPay
        // The subPrice of 42.00 equals 10 × 5 minus the 3.00 deduction minus one free unit at 5;
        // the row's position is 1.
        assertEquals(listOf("2", "3.00", "42.00", "1"), listOf(pay.exchange, pay.exchangePrice, pay.subPrice, pay.position.toString()))
        // Saving posts the row and finishes the edit screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun recordRottenBarrels() {
        driver()
        server.reply("/weex/member/phstock/sview.jhtml",
            """{"sn":"S1","shippingSwaps":[{"productId":"9","name":"农夫桶","price":"10","quantity":"2","subPrice":"20"}]}""")
        // Collects the ReportGoodsData posted under rottenGoods, both by the rotten step and later
        // by the goods picker.
        val rotten = posted<ReportGoodsData>("rottenGoods")
        val screen = start<ReportDispatchRottenActivity>("orderSn" to "O1", "shipId" to "77", "shippingSn" to "S1")
        assertEquals("S1", server.sent("/weex/member/phstock/sview.jhtml").param("sn"))
        screen.rowShowing("农夫桶", R.id.recycle_list)
        screen.click(R.id.bt_next)
        waitUntil { rotten.isNotEmpty() }
        val goods = rotten.single()!!
        // The posted goods use shipId as id, have type shipping_swap, and hold the one swap from
        // the reply.
        assertEquals(listOf("77", "shipping_swap", "1"), listOf(goods.id, goods.type, goods.list!!.size.toString()))

        // the goods picker: a blank search is refused, a tapped goods row goes back as the rotten goods
        server.reply("/weex/member/phstock/list.jhtml", """{"recordsTotal":1,"data":[{"id":"12","name":"怡宝桶","phPrice":"8"}]}""")
        server.reply("/weex/member/phstock/category.jhtml", """[{"id":"3","name":"桶装水"}]""")
        val picker = start<ReportDispatchGoodsActivity>("orderSn" to "O1")
        // search enters a query of a single space, which the picker treats as blank and refuses.
        assertEquals("请输入关键字", toastAfter { picker.search(" ") })
        picker.rowShowing("怡宝桶").performClick()
        waitUntil { rotten.size == 2 }
        // The picker posts the tapped goods under the same key, so it becomes the list's second
        // entry.
        assertEquals("怡宝桶", rotten.last()!!.name)
    }

    @Test
    fun sipingDeliveryBarrels() {
        // This test stores serviceId "10878" and then drives the SP screens.
        driver(serviceId = "10878")
        server.reply("/weex/member/phShipping_cy/barrel_list.jhtml",
            """[{"id":"1","name":"农夫","show":true,"quantity":"4"},{"id":"2","name":"怡宝","show":false}]""")
        val screen = start<SPReportDispatchFirstActivity>("orderSn" to "O1", "shipId" to "77", "shippingSn" to "S1")
        assertEquals("77", server.sent("/weex/member/phShipping_cy/barrel_list.jhtml").param("shippingId"))
        screen.showsAll("农夫")

        // 添加 opens a brand list, and pickFirst chooses the hidden brand.
        screen.addBrand()
        pickFirst()
        screen.showsAll("怡宝")
        // Once no hidden brands are left, 添加 is refused with a toast.
        assertEquals("暂无其他系列品牌", toastAfter { screen.addBrand() })

        screen.click(R.id.bt_next)
        val first = server.sent("/weex/member/phShipping_cy/first_step.jhtml")
        assertEquals("S1", first.param("sn"))
        // The first step's body includes the brand that was added through the picker.
        assertTrue(first.param("body")!!.contains("怡宝"))
        val next = screen.nextScreen()
        assertEquals(SPReportDispatchRottenActivity::class.java.name, next.component?.className)
        assertEquals("S1", next.getStringExtra("shippingSn"))
        // the rotten step adds goods through the rotten goods picker, for the order
        val rotten = start<SPReportDispatchRottenActivity>("orderSn" to "O1", "shipId" to "77", "shippingSn" to "S1")
        rotten.click(R.id.rotten_add)
        // rotten_add opens the shared goods picker and passes the order's sn along.
        assertEquals("O1", rotten.nextScreenIs<ReportDispatchGoodsActivity>().getStringExtra("orderSn"))

        // the last step: the driver confirms what the station paid
        server.reply("/weex/member/phstockcq/sview.jhtml", """{"sn":"S1","barrelPrice":"10","subPrice":"50"}""")
        // The third step's reply is an empty JSON string.
        server.reply("/weex/member/phShipping_cy/third_step.jhtml", "\"\"")
        val third = start<SPReportDispatchThirdActivity>("orderSn" to "O1", "shipId" to "77", "shippingSn" to "S1")
        // The total is asserted as 60.00, which equals barrelPrice 10 plus subPrice 50.
        waitUntil { third.shown(R.id.third_total) == "60.00" }
        third.setText(R.id.third_cash, "60")
        third.click(R.id.bt_send)
        confirmDialog()
        val confirm = server.sent("/weex/member/phShipping_cy/third_step.jhtml")
        // Paying the whole 60 in cash leaves arrears of 0.00.
        assertEquals(listOf("S1", "60", "60.00", "0.00"), listOf("sn", "cashPay", "amountPaid", "arrears").map { confirm.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "确认收货成功！" }
    }

    @Test
    fun viewAFinishedDelivery() {
        driver(serviceStep = "3")
        server.reply("/weex/member/phstock/sview.jhtml", """{"sn":"S1","shippingSwaps":[]}""")
        server.reply("/weex/member/phShipping/barrel_list.jhtml", """[{"id":"1","name":"农夫","show":true,"quantity":"4"}]""")
        val screen = start<ReportDispatchLookActivity>("orderSn" to "O1", "shipId" to "77", "shippingSn" to "S1")
        server.sent("/weex/member/phstock/sview.jhtml")
        // A finished delivery shows the 送达, 空桶 and 收款 tabs.
        screen.showsAll("送达", "空桶", "收款")

        // Switching to the second tab brings up the empty-barrel page, which asks for the
        // shipment's barrel list.
        screen.findViewById<ViewPager2>(R.id.look_vp).currentItem = 1
        assertEquals("77", server.sent("/weex/member/phShipping/barrel_list.jhtml").param("shippingId"))
        screen.showsAll("农夫")
    }

    @Test
    fun aRecreatedFinishedDeliveryLoadsTheSameShipment() {
        driver(serviceStep = "3")
        server.reply("/weex/member/phstock/sview.jhtml", """{"sn":"S1","shippingSwaps":[{"name":"农夫","quantity":"1"}]}""")
        server.reply("/weex/member/phShipping/barrel_list.jhtml", "[]")
        // The first pass has a swap in the reply, so the 烂桶 tab exists and is shown; the second
        // pass replies with none and shows 收款.
        recreateLook<ReportDispatchLookActivity>("烂桶")
        server.reply("/weex/member/phstock/sview.jhtml", """{"sn":"S1","shippingSwaps":[]}""")
        recreateLook<ReportDispatchLookActivity>("收款")
        // The waiting counts cover both recreations; every barrel-list request, and every shipment
        // request, must carry the same shipment.
        assertEquals(setOf("77"), server.allSent("/weex/member/phShipping/barrel_list.jhtml", "shippingId", 4))
        assertEquals(setOf("S1"), server.allSent("/weex/member/phstock/sview.jhtml", "sn", 12))
    }

    @Test
    fun aRecreatedSipingFinishedDeliveryLoadsTheSameShipment() {
        driver(serviceId = "10878")
        server.reply("/weex/member/phstockcq/sview.jhtml", """{"sn":"S1","shippingSwaps":[{"name":"农夫","quantity":"1"}]}""")
        server.reply("/weex/member/phShipping_cy/barrel_list.jhtml", "[]")
        // The SP viewer, with a swap in its reply, shows 问题桶 instead of 烂桶.
        recreateLook<SPReportDispatchLookActivity>("问题桶")
        assertEquals(setOf("S1"), server.allSent("/weex/member/phstockcq/sview.jhtml", "sn", 6))
        assertEquals(setOf("77"), server.allSent("/weex/member/phShipping_cy/barrel_list.jhtml", "shippingId", 2))
    }

    @Test
    fun sipingDeliveryWithEveryBrandDeletedSendsNoBarrelPrice() {
        driver(serviceId = "10878")
        server.reply("/weex/member/phShipping_cy/barrel_list.jhtml", """[{"id":"1","name":"农夫","show":true,"quantity":"0","pledge":"10"}]""")
        val screen = start<SPReportDispatchFirstActivity>("orderSn" to "O1", "shipId" to "77", "shippingSn" to "S1")
        // Deleting the only brand leaves no barrels to send.
        screen.rowShowing("农夫").findViewById<View>(R.id.item_bucket_del).performClick()
        screen.click(R.id.bt_next)
        val first = server.sent("/weex/member/phShipping_cy/first_step.jhtml")
        // With every brand deleted, barrelPrice is 0.00 and body is an empty JSON array, even
        // though the brand carried a pledge.
        assertEquals(listOf("0.00", "[]"), listOf("barrelPrice", "body").map { first.param(it) })
    }

    @Test
    fun sipingFinishedDeliveryWithTicketsShowsThePayment() {
        driver(serviceId = "10878")
        // A shipment with a ticket and no swaps.
        server.reply("/weex/member/phstockcq/sview.jhtml", """{"sn":"S1","shippingSwaps":[],
            "shippingTickets":[{"ticketNo":"T1","ticketName":"现金券","productId":"9","quantity":"1"}]}""")
        val screen = start<SPReportDispatchLookActivity>("orderSn" to "O1", "shipId" to "77", "shippingSn" to "S1")
        server.sent("/weex/member/phstockcq/sview.jhtml")
        // The payment tab is titled 支付 here, and with no swaps the 问题桶 tab is absent.
        screen.showsAll("送达", "空桶", "支付")
        assertTrue("问题桶" !in screen.shownTexts())
    }
}
