package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J029, J035-J044: a member card's promoter, statement, billing goods, barrels, VIP prices, coupons and tickets. */
@RunWith(RobolectricTestRunner::class)
class MemberCardJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun j029_chooseAPromoter() {
        logIn()
        server.reply("/weex/member/card/promoters.jhtml", """[{"id":"7","name":"赵六","mobile":"13900000007","type":"0"}]""")
        val posted = mutableListOf<Any>()
        LiveEventBus.get<Any>("promoterChange").observeForever { posted += it }
        val screen = start<MemberPromoterActivity>("id" to "11", "uid" to "501")
        val list = server.sent("/weex/member/card/promoters.jhtml")
        assertEquals(listOf("", "0", "20"), listOf("searchValue", "pageStart", "pageSize").map { list.param(it) })
        waitUntil { "赵六" in screen.shownTexts() }
        assertTrue(screen.shownTexts().containsAll(listOf("13900000007", "员工")))

        screen.findViewById<View>(R.id.search_hint).performClick()
        assertEquals("请输入姓名、手机号", ShadowToast.getTextOfLatestToast())

        screen.row(0).performClick()
        waitUntil { posted.isNotEmpty() }
        assertEquals(listOf<Any>("7,赵六"), posted)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j035_viewTheBalanceStatement() {
        logIn()
        server.reply("/weex/member/card/bill.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"充值","createDate":"2024-05-02 10:00:00","balance":"150","amount":"100"}]}""")
        val screen = start<MemberBalanceActivity>("cardId" to "11")
        val bill = server.sent("/weex/member/card/bill.jhtml")
        assertEquals(listOf("11", "0", "20"), listOf("id", "pageStart", "pageSize").map { bill.param(it) })
        waitUntil { "充值" in screen.shownTexts() }
        assertTrue(screen.shownTexts().any { it.startsWith("余额：150") })
    }

    @Test
    fun j036_listAndDeleteMonthEndBillingGoods() {
        logIn()
        server.reply("/weex/member/card/monthly_product_list.jhtml", """[{"id":"81","name":"矿泉水","price":"18","availableStock":"5"}]""")
        val screen = start<MemberBillActivity>("cardId" to "11")
        assertEquals("11", server.sent("/weex/member/card/monthly_product_list.jhtml").param("id"))
        waitUntil { "矿泉水" in screen.shownTexts() }

        server.reply("/weex/member/card/delete_monthly_product.jhtml", "\"\"")
        screen.row(0).performLongClick()
        confirmDialog()
        val delete = server.sent("/weex/member/card/delete_monthly_product.jhtml")
        assertEquals("11" to "81", delete.param("id") to delete.param("productIds"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "商品删除成功！" }
    }

    @Test
    fun j037_listBarrelsAndOpenABrandsHistory() {
        logIn()
        server.reply("/weex/member/barrel_stock/list.jhtml",
            """{"stock":"3","pledge":"60","data":[{"id":"5","barrelId":"91","name":"蓝桶","mortgage":"2","borrow":"1","hang":"0"}]}""")
        val screen = start<MemberBucketActivity>("cardId" to "11", "memberId" to "501")
        assertEquals("11", server.sent("/weex/member/barrel_stock/list.jhtml").param("cardId"))
        waitUntil { "蓝桶" in screen.shownTexts() }

        screen.row(0).performClick()
        val record = screen.nextScreen()
        assertEquals(MemberBucketRecordActivity::class.java.name, record.component?.className)
        assertEquals("11" to "91", record.getStringExtra("cardId") to record.getStringExtra("barrelId"))
    }

    @Test
    fun j038_viewABarrelHistory() {
        logIn()
        server.reply("/weex/member/shippingBarrel/list.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"押桶","createDate":"2024-05-02 10:00:00","mortgage":"2","borrow":"0","pledgeQuantity":"2"}]}""")
        val screen = start<MemberBucketRecordActivity>("cardId" to "11", "barrelId" to "91")
        val list = server.sent("/weex/member/shippingBarrel/list.jhtml")
        assertEquals(listOf("11", "91", "0", "20"), listOf("id", "barrelId", "pageStart", "pageSize").map { list.param(it) })
        waitUntil { "押桶" in screen.shownTexts() }
    }

    @Test
    fun j039_listVipPricesAndChangeOne() {
        logIn()
        server.reply("/weex/member/card/price_list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"81","name":"矿泉水","vipPrice":"15","price":"18"}]}""")
        val screen = start<MemberChangeActivity>("memberId" to "501")
        val list = server.sent("/weex/member/card/price_list.jhtml")
        assertEquals(listOf("501", "0", "30"), listOf("memberId", "pageStart", "pageSize").map { list.param(it) })
        waitUntil { "矿泉水" in screen.shownTexts() }

        server.reply("/weex/member/card/vip_price.jhtml", "\"\"")
        screen.row(0).findViewById<View>(R.id.item_change_modify).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.dialog_new).setText("12")
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
        val change = server.sent("/weex/member/card/vip_price.jhtml")
        assertEquals(listOf("501", "81", "12"), listOf("memberId", "productId", "price").map { change.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "商品价格修改成功！" }
    }

    @Test
    fun j040_listAMembersCoupons() {
        logIn()
        server.reply("/weex/member/couponCode/list.jhtml",
            """[{"id":"21","type":"fullcut","couponName":"满减券","amount":"5","minimumPrice":"50","expireDate":"2024-12-31 00:00:00"}]""")
        val screen = start<MemberCouponActivity>("cardId" to "11")
        val list = server.sent("/weex/member/couponCode/list.jhtml")
        assertEquals("11" to "none", list.param("cardId") to list.param("subType"))
        waitUntil { screen.shownTexts().any { it.startsWith("使用截止日期：") } }
    }

    @Test
    fun j041_listWaterTicketsAndOpenOnesFlow() {
        logIn()
        server.reply("/weex/member/couponCode/list.jhtml", """[{"id":"31","couponName":"桶装水票","stock":"4","amount":"18"}]""")
        val screen = start<MemberTicketActivity>("cardId" to "11", "memberId" to "501")
        val list = server.sent("/weex/member/couponCode/list.jhtml")
        assertEquals("11" to "water", list.param("cardId") to list.param("subType"))
        waitUntil { "桶装水票" in screen.shownTexts() }

        screen.row(1).performClick()
        val record = screen.nextScreen()
        assertEquals(MemberTicketRecordActivity::class.java.name, record.component?.className)
        assertEquals("31", record.getStringExtra("ticketId"))
    }

    @Test
    fun j042_viewAWaterTicketsFlow() {
        logIn()
        server.reply("/weex/member/couponCodeGlide/list.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"赠送水票","amount":"2","balance":"6","createDate":"2024-05-02 10:00:00"}]}""")
        val screen = start<MemberTicketRecordActivity>("ticketId" to "31")
        val list = server.sent("/weex/member/couponCodeGlide/list.jhtml")
        assertEquals(listOf("31", "0", "20"), listOf("id", "pageStart", "pageSize").map { list.param(it) })
        waitUntil { "余票：6 张" in screen.shownTexts() }
    }

    @Test
    fun j043_listPaperTicketsAndOpenOnesFlow() {
        logIn()
        server.reply("/weex/member/paperTicket/list.jhtml", """{"recordsTotal":"1","data":[{"id":"41","name":"纸质水票","stock":"8"}]}""")
        val screen = start<MemberZzticketActivity>("cardId" to "11", "memberId" to "501")
        assertEquals("11", server.sent("/weex/member/paperTicket/list.jhtml").param("cardId"))
        waitUntil { "纸质水票" in screen.shownTexts() }

        screen.row(1).performClick()
        val record = screen.nextScreen()
        assertEquals(MemberZzTicketRecordActivity::class.java.name, record.component?.className)
        assertEquals("41", record.getStringExtra("ticketId"))
    }

    @Test
    fun j044_viewAPaperTicketsFlow() {
        logIn()
        server.reply("/weex/member/paperTicket/glideList.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"水票充值","amount":"10","stock":"18","type":"recharge","quantity":"10"}]}""")
        val screen = start<MemberZzTicketRecordActivity>("ticketId" to "41")
        val list = server.sent("/weex/member/paperTicket/glideList.jhtml")
        assertEquals(listOf("41", "0", "20"), listOf("id", "pageStart", "pageSize").map { list.param(it) })
        waitUntil { "余票：18 张" in screen.shownTexts() }
    }
}
