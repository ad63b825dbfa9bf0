/*
 * Drives the station report screens under Robolectric against a StubServer. Each test queues a
 * canned JSON reply for an endpoint path, starts the screen and reads back the request the screen
 * sent to check its parameters. It then checks the rows rendered from the reply and the intent a
 * tap produces. Screens that follow one another are chained by passing the captured intent into
 * the next start call, so an id chosen on one screen (a shop, product or station) can be traced
 * into the later request. setUp logs in with the reportHome permission and stores serviceId before
 * any screen starts.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.ui.report.invite.ReportInviteEditActivity
import com.bravetec.sbl.ui.report.invite.ReportInviteStationActivity
import com.zenmevel.common.helper.PreferencesHelper
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** A station's cards, records, goods statistics, depot in / out and empty-barrel receipts (报货, driver back end). */
@RunWith(RobolectricTestRunner::class)
class ReportStationJobsBTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own stub and no
     * queued reply carries over into another test.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        logIn(permissions = "reportHome")
        // Written to preferences in setUp, so every screen started by a test finds serviceId
        // already set.
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", "7103")
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun cardBalancesOpenTheUsageRecordOfTheirType() {
        // The reply is queued before start so that the request the screen makes when it opens is
        // answered with this body.
        server.reply("/weex/member/phstock/couponlist.jhtml", """{"adAdvanceStock":"8","freightAmount":"12.5","coupon":"10"}""")
        val screen = start<ReportCouponActivity>()
        server.arrived("/weex/member/phstock/couponlist.jhtml")
        assertTrue("剩余: 10 张 合计: 3.00 元" in screen.rowShowing("剩余: 10 张 合计: 3.00 元").texts())
        // Tapping the look button on the row showing 8 only must open the record screen with index
        // 3. The record screen then sends that index as its type parameter (see the next test).
        screen.rowShowing("剩余: 8 只").findViewById<View>(R.id.item_coupon_look).performClick()
        val record = screen.nextScreen()
        assertEquals(ReportCouponRecordActivity::class.java.name, record.component?.className)
        assertEquals("3", record.getStringExtra("index"))
    }

    @Test
    fun usageRecordOfACardType() {
        server.reply("/weex/member/phstock/coupon_summary.jhtml",
            """{"data":[{"content":"订单抵扣","create_date":"1765900800","stock":"10","balance":"7","sn":"P100"}]}""")
        val screen = start<ReportCouponRecordActivity>("index" to "3")
        val sent = server.arrived("/weex/member/phstock/coupon_summary.jhtml")
        // The index extra is forwarded as type, and paging starts at 0 with 20 rows per page.
        assertEquals(listOf("3", "0", "20"), listOf("type", "pageStart", "pageSize").map { sent.param(it) })
        val row = screen.rowShowing("订单抵扣")
        // The change column is stock minus balance: 10 − 7 shows as "-3 只", while the balance
        // itself shows after 本期剩余.
        assertTrue(row.texts().containsAll(listOf("本期剩余：7", "-3 只")))
        row.performClick()
        // A row tap carries the entry's sn through to the next screen as orderSn.
        assertEquals("P100", screen.nextScreen().getStringExtra("orderSn"))
    }

    @Test
    fun stockMovementsOfAPlantProduct() {
        server.reply("/weex/member/phstock/good_summary.jhtml",
            """{"data":[{"content":"采购入库","create_date":"1765900800","stock":"2","balance":"12"}]}""")
        val screen = start<ReportGoodsRecordActivity>("goodsId" to "G7")
        // The goodsId extra is sent as id.
        assertEquals("G7", server.arrived("/weex/member/phstock/good_summary.jhtml").param("id"))
        assertTrue(screen.rowShowing("采购入库").texts().isNotEmpty())
    }

    @Test
    fun goodsStatisticsDrillDownToTheOrders() {
        server.reply("/weex/member/report/ph_summary.jhtml",
            """{"data":{"summary":[{"amount":"5","price":"60"}],"data":[{"name":"桶装水","spec":"18.9L","price":"12","quantity":"5","product":"P9"}]}}""")
        val screen = start<ReportTotalActivity>("shopId" to "S9")
        val sent = server.arrived("/weex/member/report/ph_summary.jhtml")
        assertEquals("S9", sent.param("id"))
        // Only the " 00:00:00" suffix is checked, so beginDate must be a full date-time that
        // starts at the beginning of a day, whatever the date.
        assertTrue(sent.param("beginDate")!!.endsWith(" 00:00:00"))
        screen.rowShowing("桶装水").performClick()
        // After the row tap, total_count shows the summary amount 5.
        assertEquals("5", screen.findViewById<android.widget.TextView>(R.id.total_count).text.toString())
        val next = screen.nextScreen()
        assertEquals("P9", next.getStringExtra("productId"))
        // The record screen's reply is queued only after the statistics request has been read, and
        // before the record screen starts.
        server.reply("/weex/member/phstock/summary_view.jhtml", """{"data":[]}""")
        start<ReportTotalRecordActivity>(intent = next)
        val record = server.arrived("/weex/member/phstock/summary_view.jhtml")
        // The record request carries both S9 from the first screen and P9 from the tapped row, so
        // shopId travels on the intent together with productId.
        assertEquals(listOf("S9", "P9"), listOf("id", "productId").map { record.param(it) })
    }

    @Test
    fun driverDepotListsStockInAndOut() {
        // Both lists are answered up front. The credit list is requested on start; the debit list
        // is requested only after tab 0 is selected.
        server.reply("/weex/member/business/credit_list.jhtml", """[{"id":"G1","memo":"车一","status":"1","debitDate":"1765900800"}]""")
        server.reply("/weex/member/business/debit_list.jhtml", """[{"id":"G2","name":"二号单","status":"1"}]""")
        val screen = start<ReportDriverDepotActivity>()
        assertEquals("debit", server.arrived("/weex/member/business/credit_list.jhtml").param("status"))
        // A count request is expected too, even though no reply is queued for it.
        server.arrived("/weex/member/business/store_order_count.jhtml")
        screen.rowShowing("车一")
        // Selecting tab 0 switches to the debit list, which is sent with status unconfirmed.
        screen.findViewById<TabLayout>(R.id.depot_tab).getTabAt(0)!!.select()
        assertEquals("unconfirmed", server.arrived("/weex/member/business/debit_list.jhtml").param("status"))
        screen.rowShowing("二号单")
    }

    @Test
    fun emptyBarrelReceiptOfAStation() {
        server.reply("/weex/member/phCredit/shop_list.jhtml", """[{"id":"S9","name":"三号水站","linkman":"王五","telephone":"139"}]""")
        server.reply("/weex/member/phCredit/barrel_list.jhtml", """[{"id":"B1","name":"农夫桶","returnQuantity":"5"}]""")
        val stations = start<ReportInviteStationActivity>()
        stations.rowShowing("三号水站").performClick()
        // The station row's intent is fed straight into the edit screen, so the barrel request
        // carries the station id S9.
        val screen = start<ReportInviteEditActivity>(intent = stations.nextScreen())
        assertEquals("S9", server.arrived("/weex/member/phCredit/barrel_list.jhtml").param("id"))
        // The barrel picker is clicked only after mBarrelList has been filled from the reply.
        settle { screen.mBarrelList.isNotEmpty() }
        screen.click(R.id.invite_barrel)
        pickFirst()
        screen.click(R.id.invite_save)
        // Saving with a barrel chosen but no count typed is refused with this toast.
        assertEquals("当前批次批量录入数量不能为空", ShadowToast.getTextOfLatestToast())
        screen.rowShowing("农夫桶", R.id.barrel_list).findViewById<EditText>(R.id.item_bucket_in).setText("4")
        screen.click(R.id.invite_save)
        val save = server.arrived("/weex/member/phCredit/save.jhtml")
        assertEquals("S9", save.param("shopId"))
        // The typed 4 replaces the reply's returnQuantity of 5 in the JSON sent as data.
        assertTrue(save.param("data")!!.contains("\"returnQuantity\":\"4\""))
    }
}
