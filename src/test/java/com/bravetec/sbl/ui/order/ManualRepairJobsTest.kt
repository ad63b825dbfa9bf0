package com.bravetec.sbl.ui.order

import com.allen.library.SuperTextView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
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

/** J082: the back-fill screen's rows open the pickers and the customer's tickets. */
@RunWith(RobolectricTestRunner::class)
class ManualRepairJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun j082_backFillRowsOpenStationCourierGoodsAndTicketScreens() {
        logIn(permissions = "manualHome")
        server.reply("/weex/member/order/info.jhtml", """{"shopId":"9","shopName":"北站"}""")
        val repair = start<ManualRepairActivity>("receiverId" to "41", "cardId" to "51", "memberId" to "61")
        settle { repair.findViewById<SuperTextView>(R.id.manual_where).rightString == "北站" }
        repair.click(R.id.manual_where)
        repair.nextScreenIs<OrderShipWhereActivity>()
        repair.click(R.id.manual_who)
        assertEquals("9", repair.nextScreenIs<OrderShipWhoActivity>().getStringExtra("shopId"))
        repair.click(R.id.manual_add)
        assertEquals("single", repair.nextScreenIs<GoodsActivity>().getStringExtra("mode"))
        repair.click(R.id.manual_tickets_ll)
        val tickets = repair.nextScreenIs<MemberTicketActivity>()
        assertEquals("51" to "61", tickets.getStringExtra("cardId") to tickets.getStringExtra("memberId"))
        repair.click(R.id.manual_member)
        assertEquals("61", repair.nextScreenIs<MemberDetailActivity>().getStringExtra("memberId"))
    }
}
