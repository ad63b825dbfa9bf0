/*
 * Covers the barrel screens under Robolectric: the barrel log search, the refund order list with
 * its reassign and deliver buttons, the member barrel list that opens a refund form, and that
 * form's checks. Each test gives a StubServer canned replies per path and drives the screen
 * through its views. It then asserts on the parameters that reached the server, on the next intent
 * or on the toast. The refund form learns its shop, driver and address from LiveEventBus posts on
 * the orderShip and setaddress channels. The tests post those messages directly and wait on the
 * activity fields they fill before pressing save.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.allViews
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.rowOpens
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.member.MemberAdressActivity
import com.bravetec.sbl.ui.order.OrderShipWhereActivity
import com.bravetec.sbl.ui.order.OrderShipWhoActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The barrel-pledge log, barrel-refund orders, a new refund order. */
@RunWith(RobolectricTestRunner::class)
class BarrelJobsTest {

    private val server = StubServer()

    /**
     * The three permissions cover the log, the refund order list and its dispatch actions. One
     * test logs in again with a different set before starting its screens.
     */
    @Before
    fun setUp() = logIn("barrelHandlemanage,masterBarrelmanage,dispatchBillOrder")

    @After
    fun tearDown() = server.close()

    @Test
    fun barrelLogIsSearchedByMember() {
        server.reply("/weex/member/barrel_log/list.jhtml", """{"data":[{"consignee":"张三","phone":"13900000000","name":"农夫山泉桶","subQuantity":"2","subPrice":"60","method":"mortgage","methodDescr":"押桶","adminName":"李四"}]}""")
        server.reply("/weex/member/barrel_log/summary.jhtml", """{"subQuantity":"2","subPrice":"60"}""")
        val screen = start<BarrelHandleActivity>()
        // A search made only of a space is refused with a toast, so whitespace does not count as a
        // name or phone.
        screen.search(" ")
        assertEquals("请输入会员姓名或手机号", ShadowToast.getTextOfLatestToast())

        screen.search("张三")
        // the search is sent to both the list and its summary (a later reload may follow it)
        waitUntil { listOf("list", "summary").all { name -> server.requests().any { it.getString("path") == "/weex/member/barrel_log/$name.jhtml" && it.param("searchValue") == "张三" } } }
        settle { screen.row().text(R.id.item_handle_title).isNotEmpty() }
        val row = screen.row()
        // The title is consignee and phone joined by two spaces. The type column shows methodDescr
        // (押桶), not the raw method value mortgage.
        assertEquals("张三  13900000000", row.text(R.id.item_handle_title))
        assertEquals("押桶", row.text(R.id.item_handle_type))
    }

    @Test
    fun refundOrderIsReassignedAndDelivered() {
        server.reply("/weex/member/barrel_refund/list.jhtml", """{"data":[{"id":"77","status":"dispatch","name":"农夫山泉桶","pledge":"30","subQuantity":"2","subPrice":"60","consignee":"张三","phone":"13900000000","address":"幸福路1号"}]}""")
        server.reply("/weex/member/barrel_refund/count.jhtml", """{"unconfirmed":"0","dispatch":"1","delivery":"0"}""")
        server.reply("/weex/member/barrel_refund/delivery.jhtml", "{}")
        server.reply("/weex/member/admin/list.jhtml", """{"data":[{"id":"5","name":"王五"}]}""")
        server.reply("/weex/member/barrel_refund/dispatch.jhtml", "{}")
        // index 2 opens the tab whose list request carries status dispatch, and that row's status
        // reads 已分配.
        val screen = start<MasterBarrelActivity>("index" to 2)
        val row = screen.row()
        assertEquals("已分配", row.text(R.id.item_barrel_status))
        assertEquals("dispatch", server.sent("/weex/member/barrel_refund/list.jhtml").param("status"))

        assertEquals("转派", row.text(R.id.item_barrel_btn4))
        row.findViewById<View>(R.id.item_barrel_btn4).click()
        settle { ShadowDialog.getLatestDialog() is com.flyco.dialog.widget.ActionSheetDialog }
        // The sheet lists the admins from admin/list, so item 0 is 王五 with id 5.
        ShadowDialog.getLatestDialog().window!!.decorView.allViews().filterIsInstance<ListView>().first().performItemClick(null, 0, 0)
        val dispatch = server.arrived("/weex/member/barrel_refund/dispatch.jhtml")
        // The reassignment pairs the order id 77 with the picked admin id 5.
        assertEquals("77" to "5", dispatch.param("id") to dispatch.param("adminId"))

        row.findViewById<View>(R.id.item_barrel_btn2).performClick()
        // btn2 asks for confirmation first. Once it is accepted, the delivery request carries the
        // same order id 77.
        confirmDialog()
        assertEquals("77", server.sent("/weex/member/barrel_refund/delivery.jhtml").param("id"))
    }

    @Test
    fun aMembersBarrelsOpenTheirRefundOrder() {
        // This test logs in with creatBarrelorder next to masterBarrelmanage before the order list
        // starts.
        logIn("masterBarrelmanage,creatBarrelorder")
        val orders = start<MasterBarrelActivity>()
        orders.click(R.id.bt_add)
        // The summary reply is set before the member list starts, because that screen asks for it
        // on start with an empty searchValue.
        server.reply("/weex/member/barrel_stock/summary_view.jhtml", """{"data":[{"cname":"赵六","mobile":"13700000000","name":"农夫山泉桶","mortgage":"4","barrelId":"3","memberId":"m9","cid":"c9"}]}""")
        val barrels = start<MasterBackBarrelActivity>(intent = orders.nextScreenIs<MasterBackBarrelActivity>())
        assertEquals("", server.sent("/weex/member/barrel_stock/summary_view.jhtml").param("searchValue"))
        val order = barrels.rowOpens<BackBarrelOrderActivity>("赵六  13700000000")
        // The row's memberId m9 and barrelId 3 become the refund form's extras.
        assertEquals("m9" to "3", order.getStringExtra("memberId") to order.getStringExtra("barrelId"))
    }

    @Test
    fun refundOrderIsCreatedForAMember() {
        server.reply("/weex/member/barrel_refund/save.jhtml", "{}")
        // mortgage (4) is the count the quantity is capped at, and barrelPledge (30) is the
        // per-barrel amount the pledge is computed from.
        val screen = start<BackBarrelOrderActivity>(
            "barrelId" to "3", "barrelname" to "农夫山泉桶", "mortgage" to "4", "barrelPledge" to "30",
            "cardId" to "c9", "memberId" to "m9", "membername" to "赵六", "membephone" to "13700000000"
        )
        screen.click(R.id.bt_save)
        assertEquals("请选择网点！", ShadowToast.getTextOfLatestToast())

        // each row opens its picker, which posts the pick back as these
        screen.click(R.id.manual_where)
        screen.nextScreenIs<OrderShipWhereActivity>()
        // Picks arrive as comma-separated text whose first word names the field. Here shop 2001
        // lands in mShopId, and the driver picker then receives it as its shopId extra.
        LiveEventBus.get<String>("orderShip").post("shop,2001,示例水站")
        settle { screen.mShopId == "2001" }
        screen.click(R.id.manual_who)
        assertEquals("2001", screen.nextScreenIs<OrderShipWhoActivity>().getStringExtra("shopId"))
        LiveEventBus.get<String>("orderShip").post("admin,5,王五")
        screen.click(R.id.member_address)
        val address = screen.nextScreenIs<MemberAdressActivity>()
        // The address picker is opened with type 1 and the member's id m9.
        assertEquals(1 to "m9", address.getIntExtra("type", 0) to address.getStringExtra("memberId"))
        // The first field of the setaddress post, r1, is what save later sends as receiverId.
        LiveEventBus.get<String>("setaddress").post("r1,幸福路1号,34.7,113.6")
        // Waiting on mAdminId makes sure the admin post was taken in before the quantity is typed
        // and save is pressed.
        waitUntil { screen.mAdminId == "5" }
        screen.setText(R.id.manual_num, "2")
        screen.click(R.id.bt_save)
        val sent = server.sent("/weex/member/barrel_refund/save.jhtml")
        assertEquals("m9", sent.param("memberId"))
        assertEquals("r1", sent.param("receiverId"))
        assertEquals("3", sent.param("barrelId"))
        assertEquals("2001", sent.param("shopId"))
        assertEquals("5", sent.param("adminId"))
        assertEquals("2", sent.param("quantity"))
        // The pledge is quantity times barrelPledge: 2 × 30 = 60, sent in decimal form as 60.0.
        assertEquals("60.0", sent.param("pledge"))
        waitUntil { ShadowToast.showedToast("退桶成功！") }
    }

    /** More barrels than the member holds are refused; the pledge is shown and sent exact (3 × 19.9 = 59.7). */
    @Test
    fun refundIsCappedAndItsPledgeExact() {
        server.reply("/weex/member/barrel_refund/save.jhtml", "{}")
        val screen = start<BackBarrelOrderActivity>(
            "barrelId" to "3", "barrelname" to "农夫山泉桶", "mortgage" to "4", "barrelPledge" to "19.9",
            "cardId" to "c9", "memberId" to "m9", "membername" to "赵六", "membephone" to "13700000000"
        )
        // No picker is opened in this test. The posts alone fill mShopId, mAdminId and receiverId.
        LiveEventBus.get<String>("orderShip").post("shop,2001,示例水站")
        settle { screen.mShopId == "2001" }
        LiveEventBus.get<String>("orderShip").post("admin,5,王五")
        LiveEventBus.get<String>("setaddress").post("r1,幸福路1号,34.7,113.6")
        waitUntil { screen.mAdminId == "5" && screen.receiverId == "r1" }
        screen.setText(R.id.manual_num, "5")
        screen.click(R.id.bt_save)
        // A quantity of 5 is over mortgage 4, so save is refused and the toast names the cap.
        assertEquals("最大退桶数量不超过4", ShadowToast.getTextOfLatestToast())
        screen.setText(R.id.manual_num, "3")
        // The price field follows the quantity as soon as the text changes, before any save is
        // pressed.
        assertEquals("59.7", screen.findViewById<TextView>(R.id.manual_price).text.toString())
        screen.click(R.id.bt_save)
        assertEquals("59.7", server.sent("/weex/member/barrel_refund/save.jhtml").param("pledge"))
        // Exactly one save request reached the server, with quantity 3, so the refused attempt
        // with 5 sent nothing.
        assertEquals(listOf("3"), server.requests().filter { it.getString("path") == "/weex/member/barrel_refund/save.jhtml" }.map { it.param("quantity") })
    }

    /** Emptying the search box after a search brings back every member's log: the list is asked for again without the name. */
    @Test
    fun clearedSearchListsAllAgain() {
        server.reply("/weex/member/barrel_log/list.jhtml", """{"data":[]}""")
        server.reply("/weex/member/barrel_log/summary.jhtml", "{}")
        val screen = start<BarrelHandleActivity>()
        screen.search("张三")
        waitUntil { server.requests().any { it.getString("path") == "/weex/member/barrel_log/list.jhtml" && it.param("searchValue") == "张三" } }
        // search_close empties the box, and the newest list request must then carry an empty
        // searchValue.
        screen.click(R.id.search_close)
        waitUntil { server.requests().last { it.getString("path") == "/weex/member/barrel_log/list.jhtml" }.param("searchValue") == "" }
    }
}
