/*
 * Tests the water-station statistics list and each per-station figures screen it opens, plus the
 * map of stations, all under Robolectric against a StubServer. Each test replies to one phReport,
 * enterprise or shop endpoint with canned JSON, starts the screen, and checks the request
 * parameters and the rendered rows, totals, dialog or map state. A station's id and date range are
 * handed to its screens as the Intent extras in station; the screens send the id on as
 * enterpriseId. setUp logs in and stores a serviceId before any screen starts.
 */
package com.bravetec.sbl.ui.report

import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.listener
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.ui.report.driver.DriverBarrelRecordActivity
import com.bravetec.sbl.ui.report.driver.DriverMoneyRecordActivity
import com.bravetec.sbl.ui.report.driver.DriverStationActivity
import com.bravetec.sbl.ui.report.driver.DriverStationBarrelActivity
import com.bravetec.sbl.ui.report.driver.DriverStationBuyActivity
import com.bravetec.sbl.ui.report.driver.DriverStationBuyRecordActivity
import com.bravetec.sbl.ui.report.driver.DriverStationMapActivity
import com.bravetec.sbl.ui.report.driver.DriverStationMoneyActivity
import com.bravetec.sbl.ui.report.driver.DriverStationPledgeActivity
import com.bravetec.sbl.ui.report.driver.DriverStationRottenActivity
import com.bravetec.sbl.ui.report.driver.DriverStationSendActivity
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Water-station statistics (水站统计) and the per-station screens it opens (driver back end). */
@RunWith(RobolectricTestRunner::class)
class DriverStationJobsTest {

    /**
     * A new server is made for each test instance, and so for each test; tearDown closes it.
     */
    private val server = StubServer()

    /** The station's screens get what a 水站统计 row hands them. */
    private val station = arrayOf("shopId" to "S9", "dateMode" to "7", "beginDate" to "2026-12-01", "endDate" to "2026-12-17")

    @Before
    fun setUp() {
        logIn()
        // Stored as the string "7103" in preferences, before any screen is started.
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "serviceId", "7103")
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun stationStatisticsOpenAStationsFigures() {
        server.reply("/weex/member/phReport/enterprise_list.jhtml",
            """{"data":[{"id":"S9","name":"三号水站","linkman":"王五","phone":"139","subQuantity":"40","refundsQuantity":"30","swapQuantity":"2","arrears":"150.00"}]}""")
        val screen = start<DriverStationActivity>()
        val sent = server.arrived("/weex/member/phReport/enterprise_list.jhtml")
        // Opened with no extras, the list asks for a range that begins and ends on the same date.
        assertEquals(sent.param("beginDate"), sent.param("endDate"))
        val row = screen.rowShowing("三号水站")
        // The row shows the delivered, returned and swapped counts and the arrears as they were
        // sent, without reformatting.
        assertTrue(row.texts().containsAll(listOf("40", "30", "2", "150.00")))
        // Only the money cell of the row is tapped, so the screen that opens must be the money
        // screen, carrying the row's id as shopId.
        row.findViewById<android.view.View>(R.id.item_station_money_ll).performClick()
        val next = screen.nextScreen()
        assertEquals(DriverStationMoneyActivity::class.java.name, next.component?.className)
        assertEquals("S9", next.getStringExtra("shopId"))
    }

    @Test
    fun barrelReturnsOfAStation() {
        server.reply("/weex/member/phReport/barrel_summary.jhtml",
            """{"summary":{"subQuantity":"9"},"data":[{"sn":"P1","name":"农夫桶","quantity":"9","returnQuantity":"7","arrearsQuantity":"2","repayQuantity":"1","backQuantity":"0","borrow":"3"}]}""")
        val screen = start<DriverStationBarrelActivity>(*station)
        val sent = server.arrived("/weex/member/phReport/barrel_summary.jhtml")
        // The shopId extra is sent as enterpriseId, and beginDate and endDate are passed through
        // unchanged from the extras.
        assertEquals(listOf("S9", "2026-12-01", "2026-12-17"), listOf("enterpriseId", "beginDate", "endDate").map { sent.param(it) })
        // The row must show a 4, which no single field of the reply holds, so the screen computes
        // it from the row's other counts.
        assertTrue("4" in screen.rowShowing("农夫桶").texts())
        assertEquals("9", screen.findViewById<TextView>(R.id.barrel_total).text.toString())
        // The record button opens the borrowed-barrel change log.
        screen.click(R.id.barrel_record)
        assertEquals(DriverBarrelRecordActivity::class.java.name, screen.nextScreen().component?.className)
    }

    @Test
    fun borrowedBarrelChangeLog() {
        server.reply("/weex/member/phReport/barrel_detail.jhtml",
            """{"data":[{"createDate":"1765900800","beforeBorrow":"3","afterBorrow":"5","barrel":{"name":"农夫桶"},"admin":{"name":"李四"}}]}""")
        val screen = start<DriverBarrelRecordActivity>("shopId" to "S9", "barrelId" to "B1")
        val sent = server.arrived("/weex/member/phReport/barrel_detail.jhtml")
        assertEquals(listOf("S9", "B1"), listOf("enterpriseId", "barrelId").map { sent.param(it) })
        // The row shows the borrow count before and after the change, and the name of the admin
        // who made it.
        assertTrue(screen.rowShowing("农夫桶").texts().containsAll(listOf("3", "5", "李四")))
    }

    @Test
    fun barrelPurchasesWithRecordsAndPledges() {
        server.reply("/weex/member/phReport/barrel_total_list.jhtml", """{"data":[{"barrelId":"B1","barrelName":"农夫桶","buyQuantity":"6","buy":"90"}]}""")
        val screen = start<DriverStationBuyActivity>("shopId" to "S9")
        assertEquals("S9", server.arrived("/weex/member/phReport/barrel_total_list.jhtml").param("enterpriseId"))
        // A purchase row is labelled as the barrel name and barrelId joined by a hyphen, and
        // tapping it opens that barrel's purchase records.
        screen.rowShowing("农夫桶-B1").performClick()
        server.reply("/weex/member/phReport/barrel_summary.jhtml", """{"data":[{"sn":"P2","createDate":"1765900800","buyQuantity":"6","buy":"90"}]}""")
        val records = start<DriverStationBuyRecordActivity>(intent = screen.nextScreen())
        val sent = server.arrived("/weex/member/phReport/barrel_summary.jhtml")
        // The records screen reuses barrel_summary, with type 0 and both the station id and the
        // barrel id.
        assertEquals(listOf("0", "S9", "B1"), listOf("type", "enterpriseId", "barrelId").map { sent.param(it) })
        assertTrue("P2" in records.rowShowing("P2").texts())
        server.reply("/weex/member/phReport/barrel_stock_list.jhtml", """{"data":[{"mortgage":"4","pledge":"120","barrel":{"id":"B1","name":"农夫桶"}}]}""")
        val pledges = start<DriverStationPledgeActivity>("shopId" to "S9")
        assertEquals("S9", server.arrived("/weex/member/phReport/barrel_stock_list.jhtml").param("enterpriseId"))
        // The pledge of "120" is shown with two decimals as 120.00, while the mortgage count of 4
        // is shown as sent.
        assertTrue(pledges.rowShowing("农夫桶-B1").texts().containsAll(listOf("4", "120.00")))
    }

    @Test
    fun receivablesAndEditedArrears() {
        server.reply("/weex/member/phReport/payment_summary.jhtml",
            """{"summary":{"subPrice":"120"},"data":[{"sn":"P3","createDate":"1765900800","subPrice":"120","arrears":"20","amountPaid":"100"}]}""")
        val screen = start<DriverStationMoneyActivity>(*station)
        assertEquals("S9", server.arrived("/weex/member/phReport/payment_summary.jhtml").param("enterpriseId"))
        // Money figures are shown with two decimals: the row found by its paid amount of 100.00
        // also shows arrears of 20.00.
        assertTrue(screen.rowShowing("100.00").texts().contains("20.00"))
        screen.click(R.id.owe_edit)
        // owe_edit opens a dialog; the latest dialog's own views are read and filled in inside
        // run.
        ShadowDialog.getLatestDialog().run {
            // The dialog's original amount shows the reply's figure of 120 as 120.00.
            assertEquals("120.00", findViewById<TextView>(R.id.dialog_origin).text.toString())
            findViewById<EditText>(R.id.dialog_new).setText("80")
            findViewById<android.view.View>(R.id.dialog_sure).click()
        }
        // Confirming sends the station id and the new arrears of 80, as typed.
        val sent = server.arrived("/weex/member/enterprise/updateArrears.jhtml")
        assertEquals(listOf("S9", "80"), listOf("enterpriseId", "arrears").map { sent.param(it) })
        // The success toast is awaited before the total is checked, since the total is only
        // updated after the server replies.
        settle { ShadowToast.getTextOfLatestToast() == "欠款修改成功！" }
        // After a successful update, the on-screen total shows the new amount, 80.00.
        assertEquals("80.00", screen.findViewById<TextView>(R.id.owe_total).text.toString())
    }

    @Test
    fun arrearsChangeLog() {
        server.reply("/weex/member/phReport/arrears_detail.jhtml",
            """{"data":[{"createDate":"1765900800","beforeAmount":"20","afterAmount":"80","admin":{"name":"李四"}}]}""")
        val screen = start<DriverMoneyRecordActivity>("shopId" to "S9")
        assertEquals("S9", server.arrived("/weex/member/phReport/arrears_detail.jhtml").param("enterpriseId"))
        // The before and after amounts of the arrears change are shown with two decimals.
        assertTrue(screen.rowShowing("李四").texts().containsAll(listOf("20.00", "80.00")))
    }

    @Test
    fun rottenBarrelsAndWaterDeliveredByAStation() {
        server.reply("/weex/member/phReport/barrel_swap_list.jhtml", """{"data":[{"name":"破桶","quantity":"2","subPrice":"30"}]}""")
        // Both screens take the station extras; the rotten screen sends the id as enterpriseId.
        val rotten = start<DriverStationRottenActivity>(*station)
        assertEquals("S9", server.arrived("/weex/member/phReport/barrel_swap_list.jhtml").param("enterpriseId"))
        rotten.rowShowing("破桶")
        server.reply("/weex/member/phReport/shipping_summary.jhtml", """{"summary":{"subQuantity":"12"},"data":[{"statusDescr":"已送达","name":"桶装水","quantity":"12"}]}""")
        val send = start<DriverStationSendActivity>(*station)
        // The delivery screen passes beginDate through from the extras.
        assertEquals("2026-12-01", server.arrived("/weex/member/phReport/shipping_summary.jhtml").param("beginDate"))
        send.rowShowing("已送达")
        // send_total shows the summary's subQuantity of 12.
        assertEquals("12", send.findViewById<TextView>(R.id.send_total).text.toString())
    }

    @Test
    fun mapOfTheStations() {
        // One station with a contact, phone, address and coordinates.
        server.reply("/weex/member/shop/getListByOperate.jhtml",
            """[{"id":"S9","name":"三号水站","linkman":"王五","telephone":"139","address":"东大街1号","lat":"34.7","lng":"113.6"}]""")
        val screen = start<DriverStationMapActivity>()
        server.arrived("/weex/member/shop/getListByOperate.jhtml")
        val map = screen.findViewById<MapView>(R.id.station_map).map
        // Waits until the first multi-point overlay on the AMap has points, which shows the
        // station list has been placed on the map.
        settle { map.multiPointOverlays.firstOrNull()?.items?.isNotEmpty() == true }
        // The click listener is read from the map by the field name multiPointClickListener and
        // given the first point, just as a tap on the map would.
        map.listener<AMap.OnMultiPointClickListener>("multiPointClickListener").onPointClick(map.multiPointOverlays[0].items[0])
        // Clicking a point fills the info panel with the station's name, contact, phone and
        // address.
        assertEquals(listOf("三号水站", "王五", "139", "东大街1号"),
            listOf(R.id.station_title, R.id.station_name, R.id.station_phone, R.id.station_adress).map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun mapFramesOnlyLocatedStations() {
        // The second station has blank lat and lng, while the first has coordinates.
        server.reply("/weex/member/shop/getListByOperate.jhtml",
            """[{"id":"S9","name":"三号水站","lat":"34.7","lng":"113.6"},{"id":"S8","name":"八号水站","lat":"","lng":""}]""")
        val screen = start<DriverStationMapActivity>()
        val map = screen.findViewById<MapView>(R.id.station_map).map
        // Both stations end up as points in the overlay, including the one with blank coordinates.
        settle { map.multiPointOverlays.firstOrNull()?.items?.size == 2 }
        // The camera centres on the one station that has coordinates, 34.7 and 113.6.
        assertEquals(listOf(34.7, 113.6), map.cameraPosition.target.let { listOf(it.latitude, it.longitude) })
    }
}
