/*
 * Drives member-screen actions under Robolectric against a stubbed server. Each test logs in with
 * a permission and opens a screen whose list request gets one canned row. It then acts on that row
 * or a button and checks the Intent of the next screen (class and id extras) or the params of the
 * request the action sent. Replies are registered before the action that sends the request. Goods
 * picked in the goods picker reach the bill and VIP price screens as a comma-joined id string
 * posted on the "goodsMultiple" LiveEventBus channel.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.startShowing
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.manual.ManualEditActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The member rows' jobs that once ended on screens showing only their extras. */
@RunWith(RobolectricTestRunner::class)
class MemberRowJobsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own stub and nothing
     * recorded carries over.
     */
    private val server = StubServer()

    /**
     * Runs after each test even when an assertion throws, so the stub is always closed.
     */
    @After
    fun tearDown() = server.close()

    /**
     * Opens the member list with a single card row whose cardId 11 and memberId 501 are the values
     * the row tests expect to see forwarded in extras and requests.
     */
    private fun memberList() = server.startShowing<MemberActivity>("NO.A001", "/weex/member/card/list.jhtml",
        """{"recordsTotal":"1","data":[{"cardId":"11","memberId":"501","code":"A001","name":"张三"}]}""", mapOf("pageStart" to "0"))

    @Test
    fun ticketPledgeAndBorrowOpenTheCardsTicketsAndBarrels() {
        logIn(permissions = "memberManage")
        val screen = memberList()
        // Clicks the three row sections in turn and records, for each click, the next screen's
        // class with its cardId and memberId extras, so one assertion covers all three.
        val opened = listOf(R.id.item_member_ticket_ll, R.id.item_member_pledge_ll, R.id.item_member_borrow_ll).map {
            screen.row(0).findViewById<View>(it).performClick()
            screen.nextScreen().let { i -> listOf(i.component?.className, i.getStringExtra("cardId"), i.getStringExtra("memberId")) }
        }
        // Ticket leads to MemberTicketActivity while pledge and borrow both lead to
        // MemberBucketActivity, and each must carry card 11 and member 501 from the row.
        assertEquals(listOf(MemberTicketActivity::class, MemberBucketActivity::class, MemberBucketActivity::class).map { listOf(it.java.name, "11", "501") }, opened)
    }

    @Test
    fun setTheCallWaterInterval() {
        logIn(permissions = "memberManage")
        val screen = memberList()
        screen.row(0).findViewById<View>(R.id.item_water_time_ll).performClick()
        // Starts the interval form from the Intent the row click produced, so it gets exactly the
        // extras the row passed.
        val form = start<SetwaterTimeActivity>(intent = screen.nextScreenIs<SetwaterTimeActivity>())
        var reloaded = ""
        // Records any post on the "memberList" channel; the save is expected to post there, and
        // the test waits on it below.
        LiveEventBus.get("memberList", String::class.java).observeForever { reloaded = it }
        // Registered before the save click so the update request has an answer.
        server.reply("/weex/member/card/updateParams.jhtml", "\"\"")
        form.setText(R.id.field_value, "7")
        form.click(R.id.field_save)
        val update = server.sent("/weex/member/card/updateParams.jhtml")
        // The id param is the card id 11 from the row, not the member id 501.
        assertEquals("11" to "7", update.param("id") to update.param("waterInterval"))
        // The post and the form closing follow the update's reply, so wait for the post before
        // checking isFinishing.
        waitUntil { reloaded.isNotEmpty() }
        assertTrue(form.isFinishing)
    }

    @Test
    fun addressRowReportsAnOrderForIt() {
        logIn(permissions = "manualHome")
        // The address screen gets memberId and cardId as extras, and its single row is receiver
        // 61.
        val screen = server.startShowing<MemberAdressActivity>("张三", "/weex/member/receiver/mlist.jhtml",
            """[{"id":"61","consignee":"张三","phone":"13800000001","address":"幸福路1号"}]""",
            mapOf("memberId" to "501"), "memberId" to "501", "cardId" to "11")
        screen.row(0).findViewById<View>(R.id.item_adress_manual).performClick()
        val manual = screen.nextScreenIs<ManualEditActivity>()
        // The order form must receive the address row's receiverId 61 and contact fields together
        // with the card and member ids the address screen was started with.
        assertEquals(listOf("61", "11", "501", "张三", "13800000001", "幸福路1号"),
            listOf("receiverId", "cardId", "memberId", "consignee", "phone", "address").map { manual.getStringExtra(it) })
    }

    @Test
    fun mapPickOpensTheMapPicker() {
        logIn()
        // No reply is registered; opening the map picker needs only the addressId and memberId
        // extras.
        val screen = start<SelectMemberAdressEditActivity>("addressId" to "61", "memberId" to "501")
        screen.click(R.id.adress_area_map)
        screen.nextScreenIs<MemberAdressAddActivity>()
    }

    @Test
    fun remindTheCheckedDormantMembers() {
        logIn(permissions = "memberOfflinemanage")
        // The wait text joins name and mobile with two spaces, as the row shows them; the list is
        // asked for members idle for interval 30.
        val screen = server.startShowing<MemberOfflineActivity>("李四  13900000001", "/weex/member/report/summary_noorder.jhtml",
            """{"recordsTotal":"1","data":[{"id":"31","uid":"501","name":"李四","mobile":"13900000001"}]}""", mapOf("interval" to "30"))
        // Batch mode makes the row click check the row instead of opening it.
        screen.click(R.id.offline_piliang)
        screen.row(0).performClick()
        server.reply("/weex/member/card/remind_push.jhtml", "\"\"")
        screen.click(R.id.offline_sure)
        val remind = server.sent("/weex/member/card/remind_push.jhtml")
        // ids holds the report row's id 31, not its uid 501.
        assertEquals("2" to "31", remind.param("type") to remind.param("ids"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "提醒成功！" }
    }

    @Test
    fun addBillingGoodsPickedFromTheGoodsList() {
        logIn()
        // The billing list is asked for by id 11, the card passed in as cardId.
        val screen = server.startShowing<MemberBillActivity>("矿泉水", "/weex/member/card/monthly_product_list.jhtml",
            """[{"id":"81","name":"矿泉水","price":"18"}]""", mapOf("id" to "11"), "cardId" to "11")
        screen.click(R.id.bt_add)
        val goods = startGoodsPicker(screen)
        assertEquals("multiple", goods.intent.getStringExtra("mode"))
        // Confirming with nothing picked only toasts the prompt.
        assertEquals("请选择商品", toastAfter { goods.click(R.id.goods_sure) })
        // GoodsActivity's 确定 hands back the picked product ids.
        server.reply("/weex/member/card/add_monthly_product.jhtml", "\"\"")
        // The reply is registered first, then the post triggers the add request.
        LiveEventBus.get<String>("goodsMultiple").post("82,83")
        val add = server.sent("/weex/member/card/add_monthly_product.jhtml")
        // id is card 11, and productIds is the posted string "82,83" unchanged.
        assertEquals("11" to "82,83", add.param("id") to add.param("productIds"))
    }

    @Test
    fun addVipPricedGoodsPickedFromTheGoodsList() {
        logIn()
        val screen = server.startShowing<MemberChangeActivity>("矿泉水", "/weex/member/card/price_list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"81","name":"矿泉水","vipPrice":"15","price":"18"}]}""",
            mapOf("memberId" to "501"), "memberId" to "501")
        screen.click(R.id.bt_add)
        val goods = startGoodsPicker(screen)
        assertEquals("multiple", goods.intent.getStringExtra("mode"))
        assertEquals("请选择商品", toastAfter { goods.click(R.id.goods_sure) })
        // GoodsActivity's 确定 hands back the picked product ids.
        server.reply("/weex/member/card/multi_price.jhtml", "\"\"")
        LiveEventBus.get<String>("goodsMultiple").post("82,83")
        val add = server.sent("/weex/member/card/multi_price.jhtml")
        // This screen keys the add by memberId 501 instead of a card id.
        assertEquals("501" to "82,83", add.param("memberId") to add.param("productIds"))
    }

    /** The goods picker [screen] started, with its lists answered, so no failed load toasts over its own. */
    private fun startGoodsPicker(screen: android.app.Activity): GoodsActivity {
        // Empty category, tag and product lists let the picker's loads succeed, so its own "请选择商品"
        // toast is the latest one when asserted.
        server.reply("/weex/member/product_category/list.jhtml", "[]")
        server.reply("/weex/member/product/findProductTags.jhtml", "[]")
        server.reply("/weex/member/product/list.jhtml", """{"data":[]}""")
        // Returns only after the product list request has arrived, so the picker's load has run
        // before the test clicks on it.
        return start<GoodsActivity>(intent = screen.nextScreenIs<GoodsActivity>())
            .also { server.arrived("/weex/member/product/list.jhtml") }
    }
}
