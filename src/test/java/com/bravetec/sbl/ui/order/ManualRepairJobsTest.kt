/*
 * Starts the manual repair screen with receiver, card and member ids against a stub server and
 * waits until the order info reply fills in the station row. It then clicks each row in turn and
 * checks which screen would open and which extras go with it. The goods picker is started from the
 * captured intent, so adding a product can be checked as the request that reaches the stub server.
 */
package com.bravetec.sbl.ui.order

import com.allen.library.SuperTextView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.manual.ManualRepairActivity
import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.ui.member.MemberTicketActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The back-fill screen's rows open the pickers and the customer's tickets; added goods go with the quantity asked. */
@RunWith(RobolectricTestRunner::class)
class ManualRepairJobsTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own stub server,
     * and tearDown closes it.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun backFillRowsOpenStationCourierGoodsAndTicketScreens() {
        logIn(permissions = "manualHome")
        // The shop id 9 in this reply is what the courier row hands on later, so this reply must
        // be set up before the screen starts.
        server.reply("/weex/member/order/info.jhtml", """{"shopId":"9","shopName":"北站"}""")
        server.reply("/weex/member/product_category/list.jhtml", """[{"id":"5","name":"桶装水"}]""")
        server.reply("/weex/member/product/list.jhtml", """{"data":[{"id":"31","productId":"3","name":"矿泉水5L","price":"20"}]}""")
        val repair = start<ManualRepairActivity>("receiverId" to "41", "cardId" to "51", "memberId" to "61")
        // The clicks below need the loaded shop, so the test waits until the station row's right
        // text shows the shop name from info.jhtml.
        settle { repair.findViewById<SuperTextView>(R.id.manual_where).rightString == "北站" }
        repair.click(R.id.manual_where)
        repair.nextScreenIs<OrderShipWhereActivity>()
        repair.click(R.id.manual_who)
        assertEquals("9", repair.nextScreenIs<OrderShipWhoActivity>().getStringExtra("shopId"))
        repair.click(R.id.manual_add)
        val goods = start<GoodsActivity>(intent = repair.nextScreenIs<GoodsActivity>())
        assertEquals("single", goods.intent.getStringExtra("mode"))
        val added = server.addedFromPicker(goods, "矿泉水5L", "3")
        // The request carries the product's productId 3, not its row id 31, the quantity 3 given
        // to the picker, and memberId 61 from the start extras.
        assertEquals(listOf("3", "3", "61"), listOf("id", "quantity", "memberId").map { added.param(it) })
        repair.click(R.id.manual_tickets_ll)
        val tickets = repair.nextScreenIs<MemberTicketActivity>()
        assertEquals("51" to "61", tickets.getStringExtra("cardId") to tickets.getStringExtra("memberId"))
        repair.click(R.id.manual_member)
        assertEquals("61", repair.nextScreenIs<MemberDetailActivity>().getStringExtra("memberId"))
    }
}
