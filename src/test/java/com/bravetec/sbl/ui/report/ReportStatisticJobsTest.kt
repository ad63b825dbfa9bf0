/*
 * Checks the 库存统计 and 代金券统计 tiles on the report home and the screens behind them, against a
 * StubServer under Robolectric. openTile logs in, sets serviceId and reportEnable, answers the
 * canDo request and taps a tile, then returns the class name of the screen that tap would open.
 * Each test asserts that name and then starts the screen itself, with its own queued reply. It
 * then checks the request parameters, the rendered row and the intent that a row's button opens.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The report-system home's 库存统计 and 代金券统计 tiles and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class ReportStatisticJobsTest {

    /**
     * A fresh stub for each test instance; it is closed in tearDown.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /** The report home of a logged-in station (serviceId 7103, BaseUrl); a tap on [tile] opens the screen returned. */
    private fun openTile(tile: String): String? {
        // Login and preferences are set here rather than in a @Before, so a test must call this
        // helper before it starts any screen.
        logIn(permissions = "reportHome")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", "7103")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "reportEnable", true)
        // canDo answers with the JSON string "1"; the home screen is started only after this reply
        // is queued.
        server.reply("/weex/member/phstock/canDo.jhtml", "\"1\"")
        val home = start<ReportActivity>()
        home.rowShowing(tile).performClick()
        // Only the class name of the next intent is returned. The screen is never started here, so
        // each test starts it again.
        return home.nextScreen().component?.className
    }

    @Test
    fun stockStatisticListsGoodsAndOpensTheirStationStock() {
        assertEquals(ReportStatisticStockActivity::class.java.name, openTile("库存统计"))
        // The list reply is queued after openTile, because the tile's screen is started only on
        // the next line.
        server.reply("/weex/member/phReport/stock_summary.jhtml", """{"recordsTotal":1,"data":[{"pSn":"P7","pName":"农夫山泉","unit":"桶","stock":"40"}]}""")
        val screen = start<ReportStatisticStockActivity>()
        val sent = server.sent("/weex/member/phReport/stock_summary.jhtml")
        // Paging starts at 0 with 20 rows per page.
        assertEquals(listOf("0", "20"), listOf("pageStart", "pageSize").map { sent.param(it) })
        val row = screen.rowShowing("农夫山泉")
        // Stock and unit are joined with no space, so "40" and "桶" show as "40桶".
        assertTrue("40桶" in row.texts())
        row.findViewById<View>(R.id.item_stock_detail).performClick()
        val opened = screen.nextScreen()
        assertEquals(ReportStockActivity::class.java.name, opened.component?.className)
        assertEquals("P7", opened.getStringExtra("goodsId"))
    }

    @Test
    fun couponStatisticListsStationsAndOpensTheirDetail() {
        assertEquals(ReportStatisticCouponActivity::class.java.name, openTile("代金券统计"))
        server.reply("/weex/member/phReport/enterprise_list.jhtml", """{"recordsTotal":1,"data":[{"id":"31","name":"东街水站","phone":"13900000003","coupon":"5","coupon2":"2","coupon3":"1"}]}""")
        val screen = start<ReportStatisticCouponActivity>()
        val sent = server.sent("/weex/member/phReport/enterprise_list.jhtml")
        // Both dates default to getTodayDate() and paging starts at 0.
        assertEquals(listOf(getTodayDate(), getTodayDate(), "0"), listOf("beginDate", "endDate", "pageStart").map { sent.param(it) })
        val row = screen.rowShowing("东街水站")
        assertTrue(row.texts().containsAll(listOf("13900000003", "5", "2", "1")))
        // The button in the second coupon column opens the detail screen.
        row.findViewById<View>(R.id.item_coupon_num2_ll).performClick()
        val opened = screen.nextScreen()
        assertEquals(ReportStatisticCouponDetailActivity::class.java.name, opened.component?.className)

        server.reply("/weex/member/phReport/coupon_detail.jhtml", """{"recordsTotal":1,"data":[{"sn":"S88","createDate":"2024-05-02 10:00:00","vipDiscount":"3"}]}""")
        val detail = start<ReportStatisticCouponDetailActivity>(intent = opened)
        // The station row's id 31 travels on the intent and is sent as enterpriseId.
        assertEquals("31", server.sent("/weex/member/phReport/coupon_detail.jhtml").param("enterpriseId"))
        // The createDate string is shown as it arrives, and vipDiscount 3 appears in the same row.
        assertTrue(detail.rowShowing("S88").texts().containsAll(listOf("2024-05-02 10:00:00", "3")))
    }
}
