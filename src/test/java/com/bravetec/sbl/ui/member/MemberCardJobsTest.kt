/*
 * Robolectric tests cover the screens reached from a member card: promoter, statement, monthly
 * goods, barrels, VIP prices, coupons and water or paper tickets. setUp logs in before each test.
 * Most tests start their screen through startShowing, giving it the list path, its reply, the
 * expected query and the extras. They then check the texts shown, the intent fired to the next
 * screen, or the request an action sent and its toast. A chosen promoter is handed back on the
 * LiveEventBus key "promoterChange", which the first test observes.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.startShowing
import com.bravetec.sbl.support.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A member card's promoter, statement, billing goods, barrels, VIP prices, coupons and tickets. */
@RunWith(RobolectricTestRunner::class)
class MemberCardJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() = logIn()

    @After
    fun tearDown() = server.close()

    @Test
    fun chooseAPromoter() {
        val posted = mutableListOf<Any>()
        // observeForever needs no lifecycle owner, so whatever the screen posts on the key lands
        // in posted.
        LiveEventBus.get<Any>("promoterChange").observeForever { posted += it }
        val screen = server.startShowing<MemberPromoterActivity>("赵六", "/weex/member/card/promoters.jhtml",
            """[{"id":"7","name":"赵六","mobile":"13900000007","type":"0"}]""",
            mapOf("searchValue" to "", "pageStart" to "0", "pageSize" to "20"), "id" to "11", "uid" to "501")
        // The row shows the mobile and, for type 0, the staff label.
        assertTrue(screen.shownTexts().containsAll(listOf("13900000007", "员工")))

        // Searching with nothing typed is refused.
        screen.findViewById<View>(R.id.search_hint).performClick()
        assertEquals("请输入姓名、手机号", ShadowToast.getTextOfLatestToast())

        // Tapping the row posts the promoter as its id and name joined by a comma, then finishes
        // the screen.
        screen.row(0).performClick()
        waitUntil { posted.isNotEmpty() }
        assertEquals(listOf<Any>("7,赵六"), posted)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun viewTheBalanceStatement() {
        val screen = server.startShowing<MemberBalanceActivity>("充值", "/weex/member/card/bill.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"充值","createDate":"2024-05-02 10:00:00","balance":"150","amount":"100"}]}""",
            mapOf("id" to "11", "pageStart" to "0", "pageSize" to "20"), "cardId" to "11")
        // The balance is shown after a label; startsWith allows any text following 150.
        assertTrue(screen.shownTexts().any { it.startsWith("余额：150") })
    }

    @Test
    fun listAndDeleteMonthEndBillingGoods() {
        val screen = server.startShowing<MemberBillActivity>("矿泉水", "/weex/member/card/monthly_product_list.jhtml",
            """[{"id":"81","name":"矿泉水","price":"18","availableStock":"5"}]""", mapOf("id" to "11"), "cardId" to "11")

        server.reply("/weex/member/card/delete_monthly_product.jhtml", "\"\"")
        // A long press asks to delete; once confirmed, the card id goes as id and the product id
        // 81 as productIds.
        screen.row(0).performLongClick()
        confirmDialog()
        val delete = server.sent("/weex/member/card/delete_monthly_product.jhtml")
        assertEquals("11" to "81", delete.param("id") to delete.param("productIds"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "商品删除成功！" }
    }

    @Test
    fun listBarrelsAndOpenABrandsHistory() {
        // reached from the member's detail: 更多设置 → 空桶, carrying the card and the member
        val more = start<MemberDetailActivity>("cardId" to "11", "memberId" to "501").apply { click(R.id.member_more) }.nextScreenIs<MemberMoreActivity>()
        val bucket = start<MemberMoreActivity>(intent = more).apply { click(R.id.member_bucket) }.nextScreenIs<MemberBucketActivity>()
        // Both ids pass unchanged through the more screen into the barrel screen's intent.
        assertEquals("11" to "501", bucket.getStringExtra("cardId") to bucket.getStringExtra("memberId"))
        val screen = server.startShowing<MemberBucketActivity>("蓝桶", "/weex/member/barrel_stock/list.jhtml",
            """{"stock":"3","pledge":"60","data":[{"id":"5","barrelId":"91","name":"蓝桶","mortgage":"2","borrow":"1","hang":"0"}]}""",
            mapOf("cardId" to "11"), "cardId" to "11", "memberId" to "501")

        // The row opens the history by its barrelId 91, not by the stock row id 5.
        screen.row(0).performClick()
        val record = screen.nextScreenIs<MemberBucketRecordActivity>()
        assertEquals("11" to "91", record.getStringExtra("cardId") to record.getStringExtra("barrelId"))
    }

    @Test
    fun viewABarrelHistory() {
        // Nothing follows; the test rests on what startShowing checks for this screen.
        server.startShowing<MemberBucketRecordActivity>("押桶", "/weex/member/shippingBarrel/list.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"押桶","createDate":"2024-05-02 10:00:00","mortgage":"2","borrow":"0","pledgeQuantity":"2"}]}""",
            mapOf("id" to "11", "barrelId" to "91", "pageStart" to "0", "pageSize" to "20"), "cardId" to "11", "barrelId" to "91")
    }

    @Test
    fun listVipPricesAndChangeOne() {
        // This list asks for 30 a page, unlike the 20 used elsewhere in this file.
        val screen = server.startShowing<MemberChangeActivity>("矿泉水", "/weex/member/card/price_list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"81","name":"矿泉水","vipPrice":"15","price":"18"}]}""",
            mapOf("memberId" to "501", "pageStart" to "0", "pageSize" to "30"), "memberId" to "501")

        server.reply("/weex/member/card/vip_price.jhtml", "\"\"")
        // The modify button opens a dialog for this one product; the price 12 typed there is sent
        // with the member and product ids.
        screen.row(0).findViewById<View>(R.id.item_change_modify).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.dialog_new).setText("12")
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
        val change = server.sent("/weex/member/card/vip_price.jhtml")
        assertEquals(listOf("501", "81", "12"), listOf("memberId", "productId", "price").map { change.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "商品价格修改成功！" }
    }

    @Test
    fun listAMembersCouponsAndDeleteTheFirst() {
        server.reply("/weex/member/couponCode/list.jhtml",
            """[{"id":"21","type":"fullcut","couponName":"满减券","amount":"15","minimumPrice":"50","expireDate":"2024-12-31 00:00:00"},{"id":"22","type":"discount","amount":"28"}]""")
        val screen = start<MemberCouponActivity>("cardId" to "11")
        val list = server.sent("/weex/member/couponCode/list.jhtml")
        // The coupon screen asks with subType none; the water-ticket test below uses water.
        assertEquals("11" to "none", list.param("cardId") to list.param("subType"))
        waitUntil { screen.shownTexts().containsAll(listOf("15", "28")) }

        // the list's header is row 0, the first coupon row 1
        server.reply("/weex/member/couponCode/delete.jhtml", "\"\"")
        screen.row(1).performLongClick()
        confirmDialog()
        assertEquals("21", server.sent("/weex/member/couponCode/delete.jhtml").param("id"))
        // Coupon 21 is gone once its amount 15 leaves the list, while 28 stays.
        settle { "15" !in screen.shownTexts() }
        assertTrue("28" in screen.shownTexts())
    }

    @Test
    fun listWaterTicketsAndOpenOnesFlow() {
        val screen = server.startShowing<MemberTicketActivity>("桶装水票", "/weex/member/couponCode/list.jhtml",
            """[{"id":"31","couponName":"桶装水票","stock":"4","amount":"18"}]""",
            mapOf("cardId" to "11", "subType" to "water"), "cardId" to "11", "memberId" to "501")

        // Row 1 opens the record screen for ticket 31.
        screen.row(1).performClick()
        assertEquals("31", screen.nextScreenIs<MemberTicketRecordActivity>().getStringExtra("ticketId"))
    }

    @Test
    fun viewAWaterTicketsFlow() {
        // The expected label includes the reply's balance, 6.
        server.startShowing<MemberTicketRecordActivity>("余票：6 张", "/weex/member/couponCodeGlide/list.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"赠送水票","amount":"2","balance":"6","createDate":"2024-05-02 10:00:00"}]}""",
            mapOf("id" to "31", "pageStart" to "0", "pageSize" to "20"), "ticketId" to "31")
    }

    @Test
    fun listPaperTicketsAndOpenOnesFlow() {
        val screen = server.startShowing<MemberZzticketActivity>("纸质水票", "/weex/member/paperTicket/list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"41","name":"纸质水票","stock":"8"}]}""", mapOf("cardId" to "11"), "cardId" to "11", "memberId" to "501")

        screen.row(1).performClick()
        assertEquals("41", screen.nextScreenIs<MemberZzTicketRecordActivity>().getStringExtra("ticketId"))
    }

    @Test
    fun viewAPaperTicketsFlow() {
        // Here the reply's stock, 18, fills the remaining-tickets label.
        server.startShowing<MemberZzTicketRecordActivity>("余票：18 张", "/weex/member/paperTicket/glideList.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"水票充值","amount":"10","stock":"18","type":"recharge","quantity":"10"}]}""",
            mapOf("id" to "41", "pageStart" to "0", "pageSize" to "20"), "ticketId" to "41")
    }

    @Test
    fun changeTheCheckedGoodsPricesAtOnce() {
        val screen = server.startShowing<MemberChangeActivity>("矿泉水", "/weex/member/card/price_list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"81","name":"矿泉水","vipPrice":"15","price":"18"}]}""",
            mapOf("memberId" to "501"), "memberId" to "501")
        // The toolbar's right text is clicked before the row's check box; bt_change then opens the
        // price dialog, and the request names the one checked product, 81.
        screen.tvRight!!.click()
        screen.row(0).findViewById<View>(R.id.item_change_check).click()
        server.reply("/weex/member/card/vip_price.jhtml", "\"\"")
        screen.click(R.id.bt_change)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.dialog_new).setText("12")
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
        val change = server.sent("/weex/member/card/vip_price.jhtml")
        assertEquals(listOf("501", "81", "12"), listOf("memberId", "productId", "price").map { change.param(it) })
    }
}
