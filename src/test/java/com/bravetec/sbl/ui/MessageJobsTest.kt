/*
 * Drives the message centre end to end against a stub server. The centre's summary request fills
 * one type row, and tapping that row gives the intent that the second screen is started from. The
 * test then checks that screen's list request and the row it shows. The stub is closed after each
 * test so no reply carries over into the next.
 */
package com.bravetec.sbl.ui

import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre (home message icon) and the messages of one type. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun readUnreadMessagesOfOneType() {
        logIn()
        // The summary reply is registered before the centre starts, so the request checked just
        // after start finds it.
        server.reply("/weex/member/message/summary.jhtml",
            """{"data":[{"type":"11","num":"3","name":"订单消息","content":"您有一笔新订单","create_date":"1765000000000"}]}""")
        server.reply("/weex/member/message/list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"9","createDate":"1765000000000","content":"您有一笔新订单","ext":{"amount":"36","orderSn":"2026121700001"}}]}""")
        val centre = start<MessageActivity>()
        assertEquals("GET", server.sent("/weex/member/message/summary.jhtml").getString("method"))
        val type = centre.rowShowing("订单消息")
        // The hint shows the reply's num field as it is: "3".
        assertEquals("3", type.text(R.id.item_msg_hint))
        type.performClick()

        val messages = start<MessageSecondActivity>(intent = centre.nextScreen())
        val sent = server.sent("/weex/member/message/list.jhtml")
        // type is the tapped row's "11", and readed is sent as "false". pageStart "0" shows the
        // second screen asks for the first page.
        assertEquals(listOf("11", "false", "0"), listOf("type", "readed", "pageStart").map { sent.param(it) })
        val row = messages.rowShowing("您有一笔新订单")
        // The list reply carries no name, yet the row shows the summary row's name. The ext amount
        // "36" is shown with two decimals as "36.00".
        assertEquals(listOf("订单消息", "36.00"), listOf(R.id.item_msg_name, R.id.item_msg_money).map { row.text(it) })
    }
}
