/*
 * Checks the managers' report screens under Robolectric. Each screen is started, and the business
 * endpoints it calls are checked for their dates, ids and paging. The charts, texts and next
 * intents built from canned replies are compared with the numbers in those replies. week is the
 * date pair the screens are expected to send, and business prefixes every report path. setUp logs
 * in and stores userRole 6 before any screen starts. Chart reads go through the chart helper,
 * which waits until the chart has data.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.bravetec.sbl.R
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.chartValues
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.listener
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.showsAll
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.ui.MainActivity
import com.bravetec.sbl.ui.report.ReportOrderDetailActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotActivity
import com.bravetec.sbl.ui.report.manager.ReportBarrelActivity
import com.bravetec.sbl.ui.report.manager.ReportBarrelBackActivity
import com.bravetec.sbl.ui.report.manager.ReportBarrelBrandActivity
import com.bravetec.sbl.ui.report.manager.ReportDriverActivity
import com.bravetec.sbl.ui.report.manager.ReportDriverDetailActivity
import com.bravetec.sbl.ui.report.manager.ReportDriverOrderActivity
import com.bravetec.sbl.ui.report.manager.ReportIncomeActivity
import com.bravetec.sbl.ui.report.manager.ReportIncomeListActivity
import com.bravetec.sbl.ui.report.manager.ReportManagerActivity
import com.bravetec.sbl.ui.report.manager.ReportManagerMapActivity
import com.bravetec.sbl.ui.report.manager.ReportMethodActivity
import com.bravetec.sbl.ui.report.manager.ReportPayoutActivity
import com.bravetec.sbl.ui.report.manager.ReportPayoutListActivity
import com.bravetec.sbl.ui.report.manager.ReportSecondActivity
import com.bravetec.sbl.ui.report.manager.ReportStationActivity
import com.bravetec.sbl.ui.report.manager.ReportStationDetailActivity
import com.bravetec.sbl.ui.report.manager.ReportStationListActivity
import com.bravetec.sbl.ui.report.manager.ReportThird2Activity
import com.bravetec.sbl.ui.report.manager.ReportThirdActivity
import com.github.mikephil.charting.charts.Chart
import com.google.android.material.tabs.TabLayout
import com.zenmevel.common.helper.PreferencesHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The managers' analytics (roles 6 / 7, main_navigation_manager) and the screens its tiles and pages open. */
@RunWith(RobolectricTestRunner::class)
class ManagerAnalyticsJobsTest {

    private val server = StubServer()
    /**
     * The begin and end dates come from getBeforeDate(6) and getTodayDate(), and are compared as a
     * pair against the beginDate and endDate params.
     */
    private val week = listOf(getBeforeDate(6), getTodayDate())
    private val business = "/weex/member/business"

    @Before
    fun setUp() {
        logIn()
        // The role goes into preferences after logIn and before MainActivity starts in the
        // home-tile test.
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "userRole", "6")
    }

    @After
    fun tearDown() = server.close()

    /**
     * Maps the keys to their param values in order, so a single list comparison checks several
     * params and their order at once.
     */
    private fun JSONObject.params(vararg keys: String) = keys.map { param(it) }

    /**
     * Returns the chart only once data is set on it, so later chartValues calls read filled data
     * and not an empty chart.
     */
    private fun android.app.Activity.chart(id: Int): Chart<*> = findViewById<Chart<*>>(id).also { settle { it.data != null } }

    @Test
    fun managerHomeTilesAndIncomePage() {
        server.reply("$business/in_summary.jhtml", """{"subPrice":"100","pledge":"20"}""")
        val home = start<MainActivity>()
        assertEquals(week, server.arrived("$business/in_summary.jhtml").params("beginDate", "endDate"))
        // The first two points are subPrice 100 and pledge 20. The reply has nothing for the last
        // two, so they plot as 0.
        assertEquals(listOf(100f, 20f, 0f, 0f), home.chart(R.id.manager_chart1).chartValues())
        // The income total is the sum of the two, 100 + 20 = 120.
        assertTrue(home.findViewById<TextView>(R.id.in_total).text.contains("120"))
        // The title is not in any reply here, so it has to come from the logged-in account.
        assertEquals("示例水站", home.findViewById<TextView>(R.id.manager_title).text.toString())
        // Each tile is found by its text within manager_list, and each must open its own report
        // screen.
        mapOf("经理" to ReportManagerActivity::class.java, "库管" to ReportDepotActivity::class.java,
            "司机" to ReportDriverActivity::class.java, "空桶" to ReportBarrelActivity::class.java,
            "水站" to ReportStationActivity::class.java, "实时位置" to ReportManagerMapActivity::class.java).forEach { (tile, screen) ->
            home.rowShowing(tile, R.id.manager_list).performClick()
            assertEquals(screen.name, home.nextScreen().component?.className)
        }
        home.findViewById<View>(R.id.manager_in_all).click()
        assertEquals(ReportIncomeActivity::class.java.name, home.nextScreen().component?.className)
    }

    @Test
    fun incomeByGoodsAndBarrels() {
        server.reply("$business/in_goods_sub.jhtml", """[{"sn":"P1","name":"桶装水","amount":"50","quantity":"5"}]""")
        val screen = start<ReportIncomeActivity>()
        assertEquals(week, server.arrived("$business/in_goods_sub.jhtml").params("beginDate", "endDate"))
        // The detail request follows the summary and asks for the first row's sn, P1.
        assertEquals("P1", server.arrived("$business/in_goods_detail.jhtml").param("sn"))
        assertEquals(listOf(50f), screen.chart(R.id.income_in1).chartValues())
        assertEquals("桶装水", screen.findViewById<TextView>(R.id.income_in_title).text.toString())
        // Three barrel requests go out, one per type. They are compared as a set, so their order
        // does not matter.
        settle { server.requests().count { it.getString("path").endsWith("in_barrel_sub.jhtml") } == 3 }
        assertEquals(setOf("pledge", "buy", "differPrice"),
            server.requests().filter { it.getString("path").endsWith("in_barrel_sub.jhtml") }.map { it.param("type") }.toSet())
    }

    @Test
    fun expensesByBrandAndCoupons() {
        server.reply("$business/out_sub.jhtml", """[{"sn":"B1","name":"农夫","amount":"30","quantity":"3"}]""")
        val screen = start<ReportPayoutActivity>()
        assertEquals(week, server.arrived("$business/out_coupon_sub.jhtml").params("beginDate", "endDate"))
        // Besides the coupon summary, four out_sub requests go out, one per expense type.
        settle { server.requests().count { it.getString("path").endsWith("out_sub.jhtml") } == 4 }
        assertEquals(setOf("exchangePrice", "free", "swap", "refunds"),
            server.requests().filter { it.getString("path").endsWith("out_sub.jhtml") }.map { it.param("type") }.toSet())
        // The detail is requested by the first brand's name, 农夫, and that name also becomes the
        // title.
        assertEquals("农夫", server.arrived("$business/out_detail.jhtml").param("name"))
        settle { screen.findViewById<TextView>(R.id.payout_mian_title).text.toString() == "农夫" }
    }

    @Test
    fun paymentMethodsAndTheirOrders() {
        // Only weixinPay has a point, so the chart holds the single value 10, and the order list
        // opens on weixinPay at page 0.
        server.reply("$business/method_sub.jhtml", """{"weixinPay":[{"date":"2026-12-16","amount":"10"}],"aliPay":[],"cashPay":[]}""")
        server.reply("$business/method_list.jhtml", """[{"sn":"SN9","ename":"幸福水站","name":"王师傅"}]""")
        val screen = start<ReportMethodActivity>()
        assertEquals(week, server.arrived("$business/method_sub.jhtml").params("beginDate", "endDate"))
        assertEquals(listOf(10f), screen.chart(R.id.method_way).chartValues())
        assertEquals(listOf("weixinPay", "0"), server.arrived("$business/method_list.jhtml").params("type", "pageStart"))

        screen.rowShowing("幸福水站").performClick()
        val order = screen.nextScreen()
        // The row passes its sn, SN9, as orderSn to the order detail screen.
        assertEquals(listOf(ReportOrderDetailActivity::class.java.name, "SN9"), listOf(order.component?.className, order.getStringExtra("orderSn")))
    }

    @Test
    fun ordersByStatusWithTheirList() {
        server.reply("$business/order_sub.jhtml", """{"unconfirmed":[{"date":"2026-12-16","subQuantity":"2"}],"confirmed":[],"completed":[]}""")
        server.reply("$business/order_list.jhtml", """[{"sn":"SN5","ename":"幸福水站","orderStatus":"待接单","subQuantity":"2","amountPayable":"30","name":"王师傅"}]""")
        val screen = start<ReportSecondActivity>()
        assertEquals(week, server.arrived("$business/order_sub.jhtml").params("beginDate", "endDate"))
        assertEquals(listOf(2f), screen.chart(R.id.second_order).chartValues())
        // The first tab lists orders of every status, which it sends as an empty status.
        assertEquals(listOf("", "0"), server.arrived("$business/order_list.jhtml").params("status", "pageStart"))
        assertEquals("待接单", screen.rowShowing("SN5").text(R.id.item_barrel_type))

        screen.findViewById<TabLayout>(R.id.method_tab).getTabAt(1)!!.select()
        // Selecting tab 1 asks again, this time with status unconfirmed.
        settle { server.requests().any { it.param("status") == "unconfirmed" } }
    }

    @Test
    fun salesVolumeByStationProductAndDate() {
        server.reply("$business/sales_volume.jhtml",
            """[{"member":"M1","sn":"P1","eid":"E1","ename":"幸福水站","pid":"P1","pname":"桶装水","quantity":"5","date":"2026-12-16"}]""")
        val screen = start<ReportThird2Activity>()
        assertEquals(week, server.arrived("$business/sales_volume.jhtml").params("beginDate", "endDate"))
        // The quantity 5 of the one sales row becomes the chart's only value.
        assertEquals(listOf(5f), screen.chart(R.id.third_sale1).chartValues())
    }

    @Test
    fun goodsByBrandAndPerProductTrend() {
        server.reply("$business/goods_summary.jhtml", """[{"sn":"P1","name":"桶装水","amount":"40","quantity":"4"}]""")
        val screen = start<ReportThirdActivity>()
        assertEquals(week, server.arrived("$business/goods_summary.jhtml").params("beginDate", "endDate"))
        // The trend request pairs the first goods sn with the same date range.
        assertEquals(listOf("P1") + week, server.arrived("$business/goods_detail.jhtml").params("sn", "beginDate", "endDate"))
        assertEquals("桶装水", screen.findViewById<TextView>(R.id.third_goods_title).text.toString())
        // Called only to wait until the trend chart has data.
        screen.chart(R.id.third_goods1)
    }

    @Test
    fun driverListDetailAndDeliveredOrders() {
        server.reply("$business/driver_sub.jhtml", """{"quantity":"12","subQuantity":"30"}""")
        server.reply("$business/driver_summary.jhtml", """[{"member":"D1","linkman":"王师傅","phone":"13900000001","subQuantity":"30"}]""")
        val drivers = start<ReportDriverActivity>()
        assertEquals("0", server.arrived("$business/driver_summary.jhtml").param("pageStart"))
        // driver_total shows quantity 12 from the driver_sub reply.
        settle { drivers.findViewById<TextView>(R.id.driver_total).text.toString() == "12" }
        drivers.rowShowing("王师傅").performClick()
        val open = drivers.nextScreen()
        // The row's member, linkman and subQuantity become the extras memberId, name and count.
        assertEquals(listOf("D1", "王师傅", "30"), listOf("memberId", "name", "count").map { open.getStringExtra(it) })

        val detail = start<ReportDriverDetailActivity>(intent = open)
        assertEquals("D1", server.arrived("$business/driver_detail.jhtml").param("memberId"))
        settle { detail.findViewById<TextView>(R.id.driver_order).text.toString() == "12" }
        assertEquals("王师傅", detail.findViewById<TextView>(R.id.driver_name).text.toString())

        server.reply("$business/shipping_list.jhtml", """[{"sn":"SN6","ename":"幸福水站","shippingStatus":"已完成","name":"王师傅"}]""")
        val orders = start<ReportDriverOrderActivity>("memberId" to "D1", "beginDate" to week[0], "endDate" to week[1])
        // The delivered-order list starts with an empty status and page 0, using the begin date
        // passed in as an extra.
        assertEquals(listOf("D1", "", week[0], "0"), server.arrived("$business/shipping_list.jhtml").params("memberId", "status", "beginDate", "pageStart"))
        orders.rowShowing("SN6").performClick()
        assertEquals("SN6", orders.nextScreen().getStringExtra("orderSn"))
    }

    @Test
    fun stationRankingAndList() {
        val station = """[{"member":"M5","name":"幸福水站","linkman":"赵站长","phone":"13900000005","subQuantity":"40","subPrice":"400"}]"""
        server.reply("$business/shop_summary.jhtml", station)
        val ranking = start<ReportStationActivity>()
        assertEquals(week, server.arrived("$business/shop_sub.jhtml").params("beginDate", "endDate"))
        // The ranking list sends the same range plus paging, with pageStart 0.
        assertEquals(week + "0", server.arrived("$business/shop_summary.jhtml").params("beginDate", "endDate", "pageStart"))
        ranking.findViewById<TabLayout>(R.id.station_tab).getTabAt(1)!!.select()
        // Tab 1 asks again with beginDate set to getFirstDate().
        settle { server.requests().any { it.getString("path").endsWith("shop_summary.jhtml") && it.param("beginDate") == getFirstDate() } }
        ranking.rowShowing("幸福水站").performClick()
        val detail = ranking.nextScreen()
        // The row's member, name and linkman become the extras memberId, title and name.
        assertEquals(listOf("M5", "幸福水站", "赵站长"), listOf("memberId", "title", "name").map { detail.getStringExtra(it) })

        server.reply("$business/shop_sub.jhtml", """{"n1":"7"}""")
        val list = start<ReportStationListActivity>("beginDate" to "2026-12-01", "endDate" to "2026-12-31", "dateHint" to "本月")
        settle { server.requests().any { it.param("beginDate") == "2026-12-01" && it.getString("path").endsWith("shop_summary.jhtml") } }
        // station_total shows n1 from the shop_sub reply, which is 7.
        settle { list.findViewById<TextView>(R.id.station_total).text.toString() == "7" }
        list.rowShowing("幸福水站").performClick()
        assertEquals(ReportStationDetailActivity::class.java.name, list.nextScreen().component?.className)

        // The reply is swapped for an empty array before tab 0 is selected again, so the refetch
        // returns no rows and the empty-ranking text shows.
        server.reply("$business/shop_summary.jhtml", "[]")
        ranking.findViewById<TabLayout>(R.id.station_tab).getTabAt(0)!!.select()
        ranking.showsAll("暂无相关排名信息！")
    }

    @Test
    fun oneStationsSalesDetail() {
        server.reply("$business/goods_summary.jhtml", """[{"sn":"P1","name":"桶装水","amount":"40","quantity":"4"}]""")
        val screen = start<ReportStationDetailActivity>("memberId" to "M5", "title" to "幸福水站", "name" to "赵站长", "phone" to "13900000005")
        assertEquals("M5", server.arrived("$business/shop_detail.jhtml").param("memberId"))
        assertEquals("M5", server.arrived("$business/goods_summary.jhtml").param("memberId"))
        // The station's memberId goes with every request, and the detail request also carries the
        // first goods sn.
        assertEquals(listOf("P1", "M5"), server.arrived("$business/goods_detail.jhtml").params("sn", "memberId"))
        assertEquals("赵站长", screen.findViewById<TextView>(R.id.station_name).text.toString())
        settle { screen.findViewById<TextView>(R.id.station_goods_title).text.toString() == "桶装水" }
    }

    @Test
    fun emptyBarrelTotalsChartsAndLists() {
        server.reply("$business/barrel_summary.jhtml", """[{"date":"2026-12-16","quantity":"5","returnQuantity":"2"}]""")
        server.reply("$business/barrel_detail.jhtml", """{"repayQuantity":"3","percent1":"1"}""")
        val screen = start<ReportBarrelActivity>()
        assertEquals(week, server.arrived("$business/barrel_sub.jhtml").params("beginDate", "endDate"))
        // barrel_out holds two data sets: quantity 5 in set 0 and returnQuantity 2 in set 1.
        assertEquals(listOf(listOf(5f), listOf(2f)), screen.chart(R.id.barrel_out).let { listOf(it.chartValues(0), it.chartValues(1)) })
        // barrel_in has nine points: repayQuantity 3 and percent1 1 from barrel_detail, then 0 for
        // each of the other seven.
        assertEquals(listOf(3f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f), screen.chart(R.id.barrel_in).chartValues())
        screen.click(R.id.barrel_out_all)
        val out = screen.nextScreen()
        // The brand list receives the range's begin date and the hint 近7天.
        assertEquals(listOf(ReportBarrelBrandActivity::class.java.name, week[0], "近7天"), listOf(out.component?.className, out.getStringExtra("beginDate"), out.getStringExtra("dateHint")))
        screen.click(R.id.barrel_in_all)
        assertEquals(listOf(ReportBarrelBackActivity::class.java.name, "近7天"), screen.nextScreen().let { listOf(it.component?.className, it.getStringExtra("dateHint")) })

        server.reply("$business/barrel_list.jhtml", """[{"sn":"SN3","name":"农夫桶","quantity":"2","ename":"幸福水站","aname":"王师傅"}]""")
        val back = start<ReportBarrelBackActivity>("beginDate" to week[0], "endDate" to week[1], "dateHint" to "近7天")
        // The return list asks for type repayQuantity, while the brand list below asks for type
        // quantity.
        assertEquals(listOf("repayQuantity", week[0], "0"), server.arrived("$business/barrel_list.jhtml").params("type", "beginDate", "pageStart"))
        back.rowShowing("SN3").performClick()
        assertEquals("SN3", back.nextScreen().getStringExtra("orderSn"))
        start<ReportBarrelBrandActivity>("beginDate" to week[0], "endDate" to week[1], "dateHint" to "近7天")
        settle { server.requests().any { it.param("type") == "quantity" } }
    }

    @Test
    fun businessOverviewByArea() {
        server.reply("$business/area_summary.jhtml", """[{"sn":"A1","name":"东区","data":[{"date":"2026-12-16","quantity":"3"}]}]""")
        val screen = start<ReportManagerActivity>()
        server.arrived("$business/area_summary.jhtml")
        assertEquals("", server.arrived("$business/order_summary.jhtml").param("area"))
        val tabs = screen.findViewById<TabLayout>(R.id.manager_tab)
        // One area in the reply gives two tabs, and tab 0 sends an empty area.
        settle { tabs.tabCount == 2 }
        tabs.getTabAt(1)!!.select()
        // Selecting the area tab asks again for both the order and the goods summaries, with area
        // 东区.
        settle { server.requests().any { it.getString("path").endsWith("order_summary.jhtml") && it.param("area") == "东区" } }
        settle { server.requests().any { it.getString("path").endsWith("goods_summary.jhtml") && it.param("area") == "东区" } }
    }

    @Test
    fun livePositionsOfOperatingStaff() {
        // roleId 8 is what the marker details show as 司机.
        server.reply("/lbs/getListByOperate.jhtml", """[{"id":"u1","name":"王师傅","mobile":"13900000001","lat":"34.75","lng":"113.62","roleId":"8"}]""")
        val screen = start<ReportManagerMapActivity>()
        server.arrived("/lbs/getListByOperate.jhtml")
        val map = screen.findViewById<MapView>(R.id.manager_map).map
        // One marker is placed per staff entry, and the entry id u1 is its snippet.
        settle { map.markers.size == 1 }
        assertEquals("u1", map.markers[0].snippet)
        // The marker-click listener is taken from the map and called directly with the first
        // marker.
        map.listener<AMap.OnMarkerClickListener>("markerClickListener").onMarkerClick(map.markers[0])
        // The name line is shown with the 姓名: prefix.
        assertEquals(listOf("司机", "姓名: 王师傅"), listOf(R.id.manager_role, R.id.manager_name).map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun incomeAndPayoutItemShells() {
        listOf(start<ReportIncomeListActivity>(), start<ReportPayoutListActivity>()).forEach { screen ->
            val list = screen.findViewById<RecyclerView>(R.id.recycle_list)
            // Both list screens show 20 rows without any reply behind them.
            assertEquals(20, list.adapter!!.itemCount)
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // A holder for row 0 is created and bound by hand, and then its item view is clicked.
            adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
            assertEquals(ReportStationDetailActivity::class.java.name, screen.nextScreen().component?.className)
        }
        // Neither screen called any business path.
        assertTrue(server.requests().none { it.getString("path").startsWith(business) })
    }

    @Test
    fun incomeByGoodsTakesABlankAmountAsZero() {
        server.reply("$business/in_goods_sub.jhtml", """[{"sn":"P1","name":"桶装水","amount":"50","quantity":"5"},{"sn":"P2","name":"矿泉水","amount":"","quantity":""}]""")
        val screen = start<ReportIncomeActivity>()
        // The second row's blank amount plots as 0 rather than failing the number parse.
        assertEquals(listOf(50f, 0f), screen.chart(R.id.income_in1).chartValues())
    }
}
