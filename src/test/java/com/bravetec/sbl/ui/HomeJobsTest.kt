/*
 * Checks the home dashboard by hosting HomeFragment in a bare FragmentActivity and answering its
 * requests from the StubServer: the notice, the message summary, the order and delivery counters,
 * the monthly sales list, the tiles that open other screens, and today's call count. Each test
 * logs in with its own permission list and sets any preferences before home() builds the fragment.
 * The fragment fills its views asynchronously, so checks wait with waitUntil or settle, then read
 * the requests the server recorded and the screens opened through nextScreen.
 */
package com.bravetec.sbl.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.home.HomeFragment
import com.bravetec.sbl.ui.manager.BarrelHandleActivity
import com.bravetec.sbl.ui.manager.MasterActivity
import com.bravetec.sbl.ui.manager.MasterBarrelActivity
import com.bravetec.sbl.ui.manager.PickupActivity
import com.bravetec.sbl.ui.manager.PickupOrderActivity
import com.bravetec.sbl.ui.manual.ManualActivity
import com.bravetec.sbl.ui.member.MemberActivity
import com.bravetec.sbl.ui.order.DeliverActivity
import com.bravetec.sbl.ui.order.OrderActivity
import com.bravetec.sbl.ui.report.ReportActivity
import com.bravetec.sbl.ui.statistic.ShareActivity
import com.bravetec.sbl.ui.statistic.StockActivity
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The home dashboard (notice, messages, counters, monthly sales, its tiles) and today's incoming calls. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * A fresh server per test instance, closed in tearDown.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /**
     * commitNow adds the fragment at once, so its views exist when home() returns, with no
     * MainActivity around it.
     */
    private fun home(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
    }

    /**
     * Reads a TextView on this activity as a String.
     */
    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardShowsNoticeMessagesCountersAndSales() {
        logIn(permissions = "orderHome,deliverHome,goodsStatisticActivity,memberHome")
        // The notice reply is a bare JSON string.
        server.reply("/weex/member/article/notice.jhtml", "\"周日停水检修\"")
        server.reply("/weex/member/message/summary.jhtml", """{"data":[{"type":"0","num":"2"},{"type":"11","num":"1"}]}""")
        server.reply("/weex/member/order/count.jhtml", """{"unpaid":2,"unshipped":5,"shipped":3,"refund":1}""")
        server.reply("/weex/member/shipping/count.jhtml", """{"unconfirmed":4,"undispatch":2,"confirmed":1,"completed":12,"hope":0}""")
        server.reply("/weex/member/product/monthSale.jhtml", """[{"id":"31","name":"桶装水 18.9L","subTitle":"本月销量","price":"18.00","quantity":"120"}]""")
        val home = home()

        waitUntil { home.text(R.id.home_notice) == "周日停水检修" }
        // The numbers come from the two count replies; 5, 4 and 12 each appear once, as unshipped,
        // unconfirmed and completed.
        waitUntil { home.text(R.id.home_pay_hint) == "2" && home.text(R.id.home_pei_hint) == "3" }
        assertEquals(listOf("5", "3", "1"), listOf(R.id.home_wait_hint, R.id.home_send_hint, R.id.home_back_hint).map { home.text(it) })
        assertEquals(listOf("4", "12"), listOf(R.id.home_confirm_hint, R.id.home_done_hint).map { home.text(it) })
        assertEquals(View.GONE, home.findViewById<View>(R.id.home_end_hint).visibility)
        // The message dot shows once the summary, with its nonzero counts, has been handled.
        waitUntil { home.findViewById<View>(R.id.home_msg_hint).visibility == View.VISIBLE }
        // The row named after the product shows its quantity of 120.
        assertEquals("120", home.rowShowing("桶装水 18.9L").text(R.id.item_home_num))
        // These three must be GETs; for the two count requests below only their arrival is
        // checked.
        listOf("/weex/member/article/notice.jhtml", "/weex/member/message/summary.jhtml", "/weex/member/product/monthSale.jhtml")
            .forEach { assertEquals(it, "GET", server.sent(it).getString("method")) }
        server.sent("/weex/member/order/count.jhtml")
        server.sent("/weex/member/shipping/count.jhtml")

        home.findViewById<View>(R.id.home_pay).performClick()
        val orders = home.nextScreen()
        // The pay counter opens the orders screen on index 1; the default -1 would show a missing
        // extra.
        assertEquals(OrderActivity::class.java.name to 1, orders.component?.className to orders.getIntExtra("index", -1))
        home.click(R.id.home_msg)
        assertEquals(MessageActivity::class.java.name, home.nextScreen().component?.className)
    }

    @Test
    fun deliverCountersOpenTheirTabs() {
        logIn(permissions = "deliverHome")
        val home = home()
        // Each delivery counter opens DeliverActivity, which is started here from the captured
        // intent; its list request must carry the state: confirm to unconfirmed, pei to dispatch,
        // done to completed.
        mapOf(R.id.home_confirm to "unconfirmed", R.id.home_pei to "dispatch", R.id.home_done to "completed").forEach { (counter, state) ->
            home.findViewById<View>(counter).performClick()
            start<DeliverActivity>(intent = home.nextScreen())
            settle { server.requests().any { it.getString("path") == "/weex/member/shipping/list.jhtml" && it.param("status") == state } }
        }
    }

    @Test
    fun homeTilesOpenTheScreensTheyName() {
        logIn(permissions = "memberHome,goodsHome,manualHome,reportHome,sendHome,masterHome,shareHome,barrelHandleHome,masterBarrelHome,pickHome,pickupOrderHome,stockHome")
        // Set before home() builds the fragment.
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "reportEnable", true)
        val home = home()
        mapOf("会员" to MemberActivity::class, "商品" to GoodsActivity::class, "报单" to ManualActivity::class,
            "报货" to ReportActivity::class, "送货" to DeliverActivity::class, "员工" to MasterActivity::class, "推广" to ShareActivity::class,
            "押桶" to BarrelHandleActivity::class, "退桶" to MasterBarrelActivity::class, "自提点" to PickupActivity::class,
            "订单" to PickupOrderActivity::class, "库存" to StockActivity::class
        ).forEach { (title, screen) ->
            home.rowShowing(title, R.id.home_icons).performClick()
            // The tile title is the assertion message, so a failure names the tile.
            assertEquals(title, screen.java.name, home.nextScreen().component?.className)
        }
    }

    @Test
    fun todaysIncomingCalls() {
        logIn(permissions = "settingCallLl")
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "incomeStatus", "1")
        // recordsTotal is 3 while data holds one record; the count shown must be the 3.
        server.reply("/weex/member/callRecord/list.jhtml",
            """{"recordsTotal":"3","data":[{"mobile":"13900001111","status":"1","source":"来电","createDate":"1765000000000"}]}""")
        val home = home()
        val sent = server.sent("/weex/member/callRecord/list.jhtml")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Both dates are today in the default locale, with paging from 0 and 200 rows per page.
        assertEquals(listOf(today, today, "0", "200"), listOf("beginDate", "endDate", "pageStart", "pageSize").map { sent.param(it) })
        waitUntil { home.text(R.id.home_call_num) == "3" }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.home_call).visibility)
    }
}
