/*
 * Robolectric tests for the alliance statistics screens, run against a StubServer that is given
 * JSON replies for report paths. Each test starts one activity, then checks two things: the
 * parameters of the requests it makes and the texts of the rows it shows. The settlement test also
 * taps a station row and checks the extras handed to the orders screen. That ties the station list
 * to the order list that follows it.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.rowOpens
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The delivery alliance (Statistics tile 配送联盟, perm unionStatistic). */
@RunWith(RobolectricTestRunner::class)
class UnionJobsTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own server, which
     * tearDown closes.
     */
    private val server = StubServer()

    /**
     * Runs before every test, so each screen starts in a session holding both of these
     * permissions.
     */
    @Before
    fun setUp() = logIn(permissions = "statisticmodel,unionStatistic")

    @After
    fun tearDown() = server.close()

    @Test
    fun allianceMenuOpensItsScreens() {
        val menu = start<UnionActivity>()
        // Each menu row label is paired with the activity it should start.
        menu.rowOpens<UnionStationActivity>("结算统计")
        menu.rowOpens<UnionBarrelActivity>("空桶结算")
    }

    @Test
    fun settlementPerPartnerStationOpensItsOrders() {
        server.reply("/weex/member/report/settle_summary.jhtml", """[{"date":"2024-01-01","outQuantity":"3","inQuantity":"1"}]""")
        server.reply("/weex/member/report/settle_station.jhtml",
            """[{"enterpriseId":"E1","name":"东站","linkman":"陈一","phone":"13900000007","address":"东路1号","amount":"100","quantity":"3","settleTotal":"90"}]""")
        val screen = start<UnionStationActivity>()
        val chart = server.sent("/weex/member/report/settle_summary.jhtml")
        assertEquals(listOf(getBeforeDate(6), getTodayDate()), listOf("beginDate", "endDate").map { chart.param(it) })
        val stations = server.arrived("/weex/member/report/settle_station.jhtml")
        // The station list asks for the first page (pageStart 0) of outgoing settlements, since no
        // extras were given.
        assertEquals(listOf("out", "0"), listOf("type", "pageStart").map { stations.param(it) })
        val row = screen.rowShowing("东站")
        assertTrue(row.texts().containsAll(listOf("陈一", "东路1号")))
        row.performClick()

        val orders = screen.nextScreenIs<UnionOrderActivity>()
        // The tapped row's enterpriseId and name travel as extras, with type out and today's date
        // as endDate, the same values the list requests used.
        assertEquals(listOf("out", "E1", "东站", getTodayDate()),
            listOf("type", "enterpriseId", "enterpriseName", "endDate").map { orders.getStringExtra(it) })
    }

    @Test
    fun ordersOfAPartnerStation() {
        server.reply("/weex/member/report/settle_filter.jhtml", """[{"enterpriseId":"E2","name":"西站"}]""")
        server.reply("/weex/member/report/settle_orders.jhtml",
            """{"recordsTotal":1,"data":[{"orderSn":"U4001","createDate":"1700000000","statusDescr":"已完成","phone":"13900000008","address":"西路2号",
               "shippingItems":[{"name":"桶装水","spec":"18L","price":"15","quantity":"2"}]}]}""")
        // Unlike the settlement screen, this start passes type in and a fixed range, and the
        // request must carry them unchanged.
        val screen = start<UnionOrderActivity>("type" to "in", "enterpriseId" to "E2", "enterpriseName" to "西站",
            "dateMode" to "7", "beginDate" to "2024-01-01", "endDate" to "2024-01-31")
        val sent = server.sent("/weex/member/report/settle_orders.jhtml")
        assertEquals(listOf("E2", "in", "2024-01-01", "2024-01-31", "0"),
            listOf("enterpriseId", "type", "beginDate", "endDate", "pageStart").map { sent.param(it) })
        // An item quantity of "2" is shown as "x2".
        assertTrue("x2" in screen.rowShowing("桶装水").texts())
        screen.rowShowing("已完成")
        // The station name comes only from the extras, not from the order reply.
        assertTrue("西站" in screen.shownTexts())
    }

    @Test
    fun goodsOfTheAlliance() {
        server.reply("/weex/member/report/settle_goods.jhtml", """[{"name":"桶装水","spec":"18L","price":"15","quantity":"6"}]""")
        val screen = start<UnionGoodsActivity>()
        val sent = server.sent("/weex/member/report/settle_goods.jhtml")
        // With no extras, type falls back to out and enterpriseId is sent as an empty string.
        assertEquals(listOf("out", "", getFirstDate(), getEndDate()),
            listOf("type", "enterpriseId", "beginDate", "endDate").map { sent.param(it) })
        // The spec is shown with its label prefix, but the quantity is shown bare, unlike the "x2"
        // form on the orders screen.
        assertTrue(screen.rowShowing("桶装水").texts().containsAll(listOf("规格：18L", "6")))
    }
}
