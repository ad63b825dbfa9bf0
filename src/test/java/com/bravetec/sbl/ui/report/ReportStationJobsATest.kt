/*
 * Exercises the station-side report screens of a driver-mode plant under Robolectric against a
 * StubServer. It covers the report home and driver fragment counters, browsing goods into a cart,
 * editing that cart, confirming and submitting a purchase order, promotion transfers, and the
 * purchase order list. station logs in with reportHome, sets serviceId and reportEnable, and each
 * test registers its replies before starting the screen that requests them. Cart contents travel
 * between screens as ReportCarData lists in intent extras and result intents. Ids removed in the
 * cart are posted on the LiveEventBus key carList, and a deletion there also lowers the goods
 * screen's count.
 */
package com.bravetec.sbl.ui.report

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bravetec.sbl.R
import com.bravetec.sbl.model.ReportCarData
import com.bravetec.sbl.ui.report.driver.ReportDriverFragment
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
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

/** The report-system home, the driver home, goods, cart, order confirmation, promotions and purchase orders. */
@RunWith(RobolectricTestRunner::class)
class ReportStationJobsATest {

    /**
     * Each test method gets its own instance and so its own server, and tearDown closes it.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /** A logged-in station of a driver-mode water plant (测试, serviceId 7103, BaseUrl). */
    private fun station(serviceId: String = "7103") {
        // reportEnable is stored as a boolean, while the other preferences here are strings.
        logIn(permissions = "reportHome")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", serviceId)
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "reportEnable", true)
    }

    /**
     * Reads a TextView's current text by id. The counter assertions compare these strings.
     */
    private fun Activity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the class name of the next started activity, or null if that intent has no
     * component.
     */
    private fun Activity.opened() = nextScreen().component?.className

    @Test
    fun reportHomeShowsTheDriverTilesAndCounts() {
        station()
        // canDo answers with the JSON string "1", and the test checks the request is sent with
        // method GET.
        server.reply("/weex/member/phstock/canDo.jhtml", "\"1\"")
        server.reply("/weex/member/phstock/count.jhtml", """{"unpaid":"3"}""")
        server.reply("/weex/member/phShipping/count.jhtml", """{"confirmed":"4"}""")
        val home = start<ReportActivity>()
        assertEquals("GET", server.sent("/weex/member/phstock/canDo.jhtml").getString("method"))
        server.sent("/weex/member/phShipping/count.jhtml")
        // The home must request count.jhtml with both type 0 and type 1. containsAll also passes
        // if other count requests were made.
        assertTrue(server.requests().filter { it.getString("path") == "/weex/member/phstock/count.jhtml" }
            .map { it.param("type") }.containsAll(listOf("0", "1")))
        listOf("订单", "卡券", "代金券统计").forEach { home.rowShowing(it) }
        // The 运单 row shows its label and the confirmed count 4 from phShipping/count.
        assertEquals(listOf("运单", "4"), home.rowShowing("运单").let { row -> listOf(R.id.manager_hint, R.id.manager_num).map { row.findViewById<TextView>(it).text.toString() } })

        home.rowShowing("运单").performClick()
        assertEquals(ReportDeliverActivity::class.java.name, home.opened())
    }

    @Test
    fun driverHomeShowsItsCountersAndTiles() {
        station()
        // The driver home reads orderCount from inside data for its pay counter (5). From
        // phShipping it reads shipCount for confirm (2), finishCount for pei (3) and completeCount
        // for done (4).
        server.reply("/weex/member/phstock/count.jhtml", """{"code":1,"data":{"orderCount":"5"}}""")
        server.reply("/weex/member/phShipping/count.jhtml", """{"code":1,"shipCount":"2","finishCount":"3","completeCount":"4"}""")
        // The fragment is hosted in a plain FragmentActivity and added with commitNow, so its
        // views exist and its requests are sent before the assertions run.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ReportDriverFragment()).commitNow()
        assertEquals("1", server.sent("/weex/member/phstock/count.jhtml").param("type"))
        // Waits until both replies are shown: pei holds finishCount 3 and the pay counter is
        // filled.
        settle { host.shown(R.id.driver_pei_hint) == "3" && host.shown(R.id.driver_pay_hint).isNotEmpty() }
        assertEquals(listOf("5", "2", "4"), listOf(R.id.driver_pay_hint, R.id.driver_confirm_hint, R.id.driver_done_hint).map { host.shown(it) })
        host.showsAll("示例水站", "出入库")
        host.rowShowing("代金券统计", R.id.driver_list)

        // Tapping the 出入库 tile in driver_list opens ReportDriverDepotActivity.
        host.rowShowing("出入库", R.id.driver_list).performClick()
        assertEquals(ReportDriverDepotActivity::class.java.name, host.opened())
    }

    @Test
    fun browsePlantGoodsAndFillTheCart() {
        station()
        server.reply("/weex/member/phstock/count.jhtml", """{"unprinted":"0"}""")
        // Two categories are returned, but the screen shows only 全部 and 桶装水; 饮料 is never
        // displayed.
        server.reply("/weex/member/product_category/list.jhtml", """[{"id":"3","name":"桶装水"},{"id":"4","name":"饮料"}]""")
        server.reply("/weex/member/phstock/list.jhtml", """{"recordsTotal":2,"data":[
            {"id":"11","name":"农夫山泉","phPrice":"12","phStock":"30"},{"id":"12","name":"怡宝","phPrice":"10","phStock":"8"}]}""")
        server.reply("/weex/member/phstock/top.jhtml", "\"\"")
        val screen = start<ReportGoodsActivity>()
        assertEquals("0", server.sent("/weex/member/phstock/count.jhtml").param("type"))
        val list = server.sent("/weex/member/phstock/list.jhtml")
        // The first page is requested with no category, an empty keyword, offset 0 and 20 per
        // page.
        assertEquals(listOf("", "", "0", "20"), listOf("productCategoryId", "keyword", "pageStart", "pageSize").map { list.param(it) })
        // phPrice 12 is shown as 12.00, and phStock 30 is shown unchanged.
        screen.showsAll("全部", "桶装水", "农夫山泉", "12.00", "30")
        assertTrue("饮料" !in screen.shownTexts())

        // item_goods_top on the 怡宝 row sends top with its id 12.
        screen.rowShowing("怡宝", R.id.recycle_list).findViewById<android.view.View>(R.id.item_goods_top).performClick()
        assertEquals("12", server.sent("/weex/member/phstock/top.jhtml").param("id"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "商品置顶成功！" }

        // Types 3 into each row's input and taps add. goods_num then reads 2, the number of
        // distinct goods, not the total quantity of 6.
        listOf("农夫山泉", "怡宝").forEach { screen.rowShowing(it).run {
            findViewById<TextView>(R.id.item_goods_input).text = "3"
            findViewById<android.view.View>(R.id.item_goods_add).performClick()
        } }
        settle { screen.shown(R.id.goods_num) == "2" }
        screen.click(R.id.goods_look)
        val cart = screen.nextScreen()
        assertEquals(ReportCarActivity::class.java.name, cart.component?.className)
        // The cart shows each goods' name and price; deleting 怡宝 (id 12) there leaves one line here.
        val cartScreen = start<ReportCarActivity>(intent = cart).apply { showsAll("农夫山泉", "12.00", "怡宝", "10.00") }
        cartScreen.rowShowing("怡宝").performClick()
        cartScreen.click(R.id.car_del)
        confirmDialog()
        // A deletion in the cart updates this screen, so the count falls from 2 to 1.
        settle { screen.shown(R.id.goods_num) != "2" }
        assertEquals("1", screen.shown(R.id.goods_num))

        // A blank keyword is refused with its own hint, which differs from the order screens'
        // hint.
        assertEquals("请输入关键字", toastAfter { screen.search(" ") })
    }

    @Test
    fun editTheCart() {
        station()
        val removed = mutableListOf<String>()
        // Collects every id the cart posts on carList. Only 12 must arrive after the deletion.
        LiveEventBus.get<String>("carList").observeForever { removed += it }
        // The cart starts from two ReportCarData entries passed as the parcelable list extra data.
        val screen = start<ReportCarActivity>(intent = android.content.Intent(RuntimeEnvironment.getApplication(), ReportCarActivity::class.java)
            .putParcelableArrayListExtra("data", arrayListOf(ReportCarData("11", "3", "农夫山泉", phPrice = "12"), ReportCarData("12", "1", "怡宝", phPrice = "10"))))
        screen.showsAll("农夫山泉", "12.00")
        screen.rowShowing("怡宝")
        // Deleting with no row selected is refused.
        assertEquals("请选择要删除的商品", toastAfter { screen.click(R.id.car_del) })

        screen.rowShowing("怡宝").performClick()
        screen.click(R.id.car_del)
        confirmDialog()
        // Selecting the 怡宝 row and confirming posts only its id 12 on carList.
        assertEquals(listOf("12"), removed)
        // car_sure sets a result intent whose data list holds the goods that are left, here only
        // id 11.
        screen.click(R.id.car_sure)
        val left = org.robolectric.Shadows.shadowOf(screen).resultIntent.getParcelableArrayListExtra<ReportCarData>("data")!!
        assertEquals(listOf("11"), left.map { it.id })
    }

    @Test
    fun confirmAndSubmitAPurchaseOrder() {
        station()
        // body is the JSON list of goods ids and quantities, and it is passed unchanged to both
        // create and submit.
        val body = """[{"id":"11","quantity":"3"}]"""
        server.reply("/weex/member/phstock/create.jhtml", """{"amountPayable":"36","adAdvanceStock":"2","couponDiscount":"0","summary":"满减;无",
            "goodsList":[{"id":"11","name":"农夫山泉","phPrice":"12","quantity":"3"}]}""")
        server.reply("/weex/member/phstock/submit.jhtml", "\"\"")
        val screen = start<ReportBookActivity>("id" to "2001", "body" to body)
        val create = server.sent("/weex/member/phstock/create.jhtml")
        // A new order is created with an empty sn and the station id 2001.
        assertEquals(listOf("", "2001", body), listOf("sn", "id", "body").map { create.param(it) })
        settle { screen.shown(R.id.book_price) == "36.00 元" }
        // book_total shows quantity 3, book_amount shows amountPayable 36 as 36.00, and book_store
        // shows adAdvanceStock 2.
        assertEquals(listOf("3", "36.00", "2"), listOf(R.id.book_total, R.id.book_amount, R.id.book_store).map { screen.shown(it) })
        assertTrue("农夫山泉" in screen.shownTexts())

        screen.setText(R.id.book_prestore, "5")
        // 5 pre-stored empties is more than adAdvanceStock 2 and is refused, while 2 is accepted.
        assertEquals("当前预存空桶不足，请重新输入", toastAfter { screen.click(R.id.bt_sure) })
        screen.setText(R.id.book_prestore, "2")
        screen.setText(R.id.book_memo, "上午送")
        screen.click(R.id.bt_sure)
        val submit = server.sent("/weex/member/phstock/submit.jhtml")
        // amount keeps the raw "36". memo joins the summary "满减;无", given a newline after the
        // semicolon, a bar and the typed 上午送, giving 满减;\n无|上午送.
        assertEquals(listOf("2001", body, "36", "2", "满减;\n无|上午送"), listOf("id", "body", "amount", "adAdvanceStock", "memo").map { submit.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单提交成功！" }
    }

    @Test
    fun applyForATransferFromThePromotionList() {
        station()
        server.reply("/weex/member/phstock/count.jhtml", """{"unprinted":"0"}""")
        server.reply("/weex/member/product_category/list.jhtml", """[{"id":"3","name":"桶装水"}]""")
        server.reply("/weex/member/phstock/promotion.jhtml", """{"recordsTotal":1,"data":[{"id":"21","name":"买十送一","phPrice":"11","phStock":"5"}]}""")
        val screen = start<ReportPromoteActivity>()
        val promotion = server.sent("/weex/member/phstock/promotion.jhtml")
        // Promotions are first requested with no category, from offset 0.
        assertEquals(listOf("", "0"), listOf("productCategoryId", "pageStart").map { promotion.param(it) })
        // Opening the cart while it is empty is refused.
        assertEquals("请先添加商品", toastAfter { screen.click(R.id.goods_look) })
        val row = screen.rowShowing("买十送一")
        // Adding with an empty quantity is refused.
        assertEquals("请输入数量！", toastAfter { row.findViewById<android.view.View>(R.id.item_promote_add).performClick() })
        row.findViewById<TextView>(R.id.item_promote_input).text = "2"
        row.findViewById<android.view.View>(R.id.item_promote_add).performClick()
        screen.click(R.id.goods_look)
        val cart = screen.nextScreen()
        assertEquals(ReportCar2Activity::class.java.name, cart.component?.className)
        // The transfer cart ReportCar2Activity receives a single entry: id 21 with input 2.
        assertEquals(listOf("21" to "2"), cart.getParcelableArrayListExtra<ReportCarData>("data")!!.map { it.id to it.input })

        // the confirmation of the transfer application
        val body = """[{"id":"21","quantity":"2"}]"""
        server.reply("/weex/member/phstock/create2.jhtml", """{"amountPayable":"22","goodsList":[{"id":"21","name":"买十送一","phPrice":"11","quantity":"2"}]}""")
        server.reply("/weex/member/phstock/submit2.jhtml", "\"\"")
        // ReportBook2Activity is started on its own with the body the cart would build, and it
        // passes that body to create2.
        val book = start<ReportBook2Activity>("body" to body)
        assertEquals(body, server.sent("/weex/member/phstock/create2.jhtml").param("body"))
        book.showsAll("买十送一")
        book.click(R.id.bt_sure)
        val submit = server.sent("/weex/member/phstock/submit2.jhtml")
        // submit2 sends the body and amountPayable 22, which is 2 × phPrice 11.
        assertEquals(listOf(body, "22"), listOf("body", "amount").map { submit.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单提交成功！" }
        // the ordered goods leave the promotion screen's cart
        settle { screen.findViewById<android.view.View>(R.id.goods_num).visibility == android.view.View.GONE }
    }

    @Test
    fun listAndCancelPurchaseOrders() {
        station()
        server.reply("/weex/member/phstock/count.jhtml", """{"unpaid":"1","unshipped":"0","shipped":"0"}""")
        server.reply("/weex/member/phstock/phlist.jhtml", """{"recordsTotal":1,"data":[{"sn":"P1","status":"unpaid","statusDescr":"待确认",
            "createDate":"2024-05-02 10:00:00","quantity":"2","amount":"24","consignee":"李四","phone":"13900000002","address":"西街2号",
            "orderItems":[{"name":"农夫山泉","spec":"18L","price":"12","quantity":"2"}]}]}""")
        server.reply("/weex/member/phstock/cancel.jhtml", "\"\"")
        val screen = start<ReportBuyActivity>()
        val list = server.arrived("/weex/member/phstock/phlist.jhtml")
        // The first page is requested with no status or search, from offset 0, 10 per page.
        assertEquals(listOf("", "", "0", "10"), listOf("status", "searchValue", "pageStart", "pageSize").map { list.param(it) })
        screen.showsAll("待确认")
        screen.rowShowing("农夫山泉")
        // An unpaid row offers 修改 and 取消 and shows the amount 24 as 24.00.
        assertTrue(screen.rowShowing("李四").texts().containsAll(listOf("13900000002", "西街2号", "24.00", "修改", "取消")))
        assertEquals("请输入收货人、电话、地址", toastAfter { screen.search(" ") })

        // item_order_btn2 is the 取消 action. After the dialog, cancel.jhtml is sent with sn P1.
        screen.rowShowing("李四").findViewById<android.view.View>(R.id.item_order_btn2).click()
        confirmDialog()
        assertEquals("P1", server.sent("/weex/member/phstock/cancel.jhtml").param("sn"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单取消成功！" }
        // After the cancel succeeds the adapter ends up empty, so the cancelled order leaves the
        // list.
        settle { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_list).adapter!!.itemCount == 0 }
    }
}
