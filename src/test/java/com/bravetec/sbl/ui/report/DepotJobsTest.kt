/*
 * Tests the depot keeper's home screen and the stock-out, merge, stock-in and statistics screens
 * it leads to, under Robolectric against a StubServer. Most tests register canned JSON replies per
 * endpoint path, start an activity, and then check two things: the parameters the screen sent
 * (read back with arrived and param) and the text, chart values or toast it shows. setUp logs in
 * and stores the user role before a test starts any screen, and tearDown closes the server. A tap
 * that opens another screen is checked through the Intent returned by nextScreen. That Intent is
 * then passed to start, so the extras travel between steps the way the app hands them on.
 */
package com.bravetec.sbl.ui.report

import android.widget.EditText
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.chartValues
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.enterMemo
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.ui.MainActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotDetailActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotEditActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotInActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotListActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotOrderActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotOutActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotViewActivity
import com.bravetec.sbl.ui.report.invite.ReportInviteActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.zenmevel.common.helper.PreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The depot keepers' home (roles 8 / 9, main_navigation_depot) and the screens its tiles open. */
@RunWith(RobolectricTestRunner::class)
class DepotJobsTest {

    /**
     * JUnit creates a new test-class instance for each test, so every test gets its own StubServer
     * with no replies or requests left over from another test.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        // Logging in comes first, and the role is written into PreferencesHelper as the string
        // "8", so both are in place before the test starts a screen.
        logIn()
        PreferencesHelper.put(RuntimeEnvironment.getApplication(), "userRole", "8")
    }

    /**
     * Closes this test's StubServer after every test, whether the test passed or failed.
     */
    @After
    fun tearDown() = server.close()

    /**
     * One day of depot figures, shared by two tests: d_b 6 and c_b 2 feed the two series of the
     * barrel chart, and d_o 3 feeds the order chart on the statistics screen.
     */
    private val week = """[{"date":"2026-12-16","d_b":"6","c_b":"2","d_o":"3","c_o":"1"}]"""

    @Test
    fun depotHomeChartsBadgesAndTiles() {
        // Two replies are needed because the home screen asks for both the chart summary and the
        // badge counts.
        server.reply("/weex/member/business/debit_summary.jhtml", week)
        server.reply("/weex/member/business/debit_count.jhtml", """{"unconfirmed":"4","debit":"2"}""")
        val home = start<MainActivity>()
        // arrived returns the recorded request for this path, so its query parameters can be
        // checked.
        val summary = server.arrived("/weex/member/business/debit_summary.jhtml")
        // The summary is requested over a window running from getBeforeDate(6) to getTodayDate(),
        // sent as beginDate and endDate.
        assertEquals(listOf(getBeforeDate(6), getTodayDate()), listOf("beginDate", "endDate").map { summary.param(it) })
        val barrels = home.findViewById<BarChart>(R.id.depot_barrel)
        // The reply is drawn asynchronously, so settle waits until the chart has data before its
        // values are read.
        settle { barrels.data != null }
        // Series 0 carries d_b (6) and series 1 carries c_b (2); each series has a single point
        // for the single day in week.
        assertEquals(listOf(listOf(6f), listOf(2f)), listOf(barrels.chartValues(0), barrels.chartValues(1)))
        // The unconfirmed count of "4" from debit_count must appear as a badge inside the 出库
        // tile's row, not just anywhere on the screen.
        settle { "4" in home.rowShowing("出库", R.id.depot_icons).texts() }

        // Each tile is tapped in turn, and the class of the next started activity must match;
        // nextScreen reads the Intent most recently started from home.
        mapOf("库管" to ReportDepotListActivity::class.java, "出库" to ReportDepotOutActivity::class.java,
            "入库" to ReportDepotInActivity::class.java, "入空桶" to ReportInviteActivity::class.java).forEach { (tile, screen) ->
            home.rowShowing(tile, R.id.depot_icons).performClick()
            assertEquals(screen.name, home.nextScreen().component?.className)
        }
    }

    @Test
    fun confirmStockOut() {
        // One slip, holding one station (sn S100) with one item line.
        server.reply("/weex/member/business/debit_list.jhtml",
            """[{"id":"31","name":"李师傅","method":"0","createDate":"2026-12-16 08:00:00",
               "snList":[{"sn":"S100","name":"幸福水站","itemList":[{"name":"桶装水","quantity":"3"}]}],
               "productList":[{"name":"桶装水","quantity":"3"}]}]""")
        val screen = start<ReportDepotOutActivity>()
        val list = server.arrived("/weex/member/business/debit_list.jhtml")
        // The first load asks for unconfirmed slips from page offset 0.
        assertEquals(listOf("unconfirmed", "0"), listOf("status", "pageStart").map { list.param(it) })
        val row = screen.rowShowing("李师傅")
        // The station appears as its name followed by its sn in parentheses and a full-width
        // colon.
        assertTrue("幸福水站(S100)：" in row.texts())

        // toastAfter runs the block and returns the text of the toast it caused; confirmDialog
        // accepts the confirmation dialog that the button opens.
        assertEquals("出库成功！", toastAfter { row.findViewById<TextView>(R.id.item_depot_btn1).performClick(); confirmDialog() })
        // The confirmation sends the slip's id, 31, taken from the list reply.
        assertEquals("31", server.arrived("/weex/member/business/debit_confirm.jhtml").param("id"))
    }

    @Test
    fun stockOutRefusedKeepsTheSlipAndShowsTheServersMessage() {
        server.reply("/weex/member/business/debit_list.jhtml", """[{"id":"32","name":"周师傅","method":"0"}]""")
        // A reply of type error: its content is what the screen must show as the toast.
        server.reply("/weex/member/business/debit_confirm.jhtml", """{"type":"error","content":"该单已出库","data":null}""")
        val screen = start<ReportDepotOutActivity>()
        val row = screen.rowShowing("周师傅")
        assertEquals("该单已出库", toastAfter { row.findViewById<TextView>(R.id.item_depot_btn1).performClick(); confirmDialog() })
        // The row must still be found after the refusal; rowShowing fails the test if the slip has
        // been dropped from the list.
        screen.rowShowing("周师傅")
    }

    @Test
    fun mergeStationOrdersIntoOneSlip() {
        // SN7 carries a printStatus of 已选择 and must not be selectable; SN8 is the only order that
        // can be merged.
        server.reply("/weex/member/business/store_order_list.jhtml",
            """{"data":[{"id":"7","sn":"SN7","name":"张三","quantity":"2","printStatus":"已选择"},
               {"id":"8","sn":"SN8","name":"李四","quantity":"3","orderItems":[{"name":"桶装水","quantity":"3"}]}]}""")
        // groupId and memberId are passed in as Intent extras; only memberId is forwarded to the
        // order list request.
        val screen = start<ReportDepotOrderActivity>("groupId" to "G1", "memberId" to "M1")
        assertEquals("M1", server.arrived("/weex/member/business/store_order_list.jhtml").param("memberId"))

        // Tapping 确定 with nothing checked is refused with a toast, and no save is sent.
        assertEquals("请选择要合并的订单", toastAfter { screen.click(R.id.order_sure) })
        // Tapping SN7's checkbox is refused because of its printStatus.
        assertEquals("已合并订单无法选择", toastAfter { screen.rowShowing("SN7").findViewById<android.view.View>(R.id.item_depot_check).performClick() })
        screen.rowShowing("SN8").findViewById<android.view.View>(R.id.item_depot_check).performClick()
        screen.click(R.id.order_sure)
        val save = server.arrived("/weex/member/business/debit_save.jhtml")
        // The save sends the slip's groupId as id and the checked order ids as ids; with only SN8
        // checked, ids is "8".
        assertEquals(listOf("G1", "8"), listOf("id", "ids").map { save.param(it) })
    }

    @Test
    fun enterActualEmptyBarrelQuantities() {
        // The reply lists one barrel brand (B1) and a percent1 of "1"; swapList and snList are
        // empty.
        server.reply("/weex/member/business/credit_view.jhtml",
            """{"name":"李师傅","productList":[{"name":"桶装水","quantity":"5"}],
               "barrelList":[{"barrel":"B1","name":"农夫桶","quantity":"5"}],"percent":{"percent1":"1"},"swapList":[],"snList":[]}""")
        val screen = start<ReportDepotEditActivity>("groupId" to "G2")
        assertEquals("G2", server.arrived("/weex/member/business/credit_view.jhtml").param("id"))
        // Waits for the driver's name to be drawn, which shows that the view reply has been
        // applied.
        settle { screen.findViewById<TextView>(R.id.depot_driver).text.toString() == "李师傅" }

        // With no quantities entered, submitting is refused with a toast.
        assertEquals("请输入实际入库数量", toastAfter { screen.click(R.id.depot_sure) })
        screen.rowShowing("农夫桶", R.id.depot_input).findViewById<EditText>(R.id.item_depot_count).setText("4")
        // The 外品牌空桶 row is not in the reply, yet it must exist in the depot_input list for its
        // count to be entered.
        screen.rowShowing("外品牌空桶", R.id.depot_input).findViewById<EditText>(R.id.item_depot_count).setText("1")
        assertEquals("入库提交成功！", toastAfter { screen.click(R.id.depot_sure) })
        val confirm = server.arrived("/weex/member/business/credit_confirm.jhtml")
        // percent is copied from the reply's percent1 field.
        assertEquals(listOf("G2", "1"), listOf("id", "percent").map { confirm.param(it) })
        // The body carries the entered count of 4 for B1, not the 5 from the reply.
        assertTrue(confirm.param("body")!!.contains(""""barrel":"B1","name":"农夫桶","quantity":"4""""))
    }

    @Test
    fun approveOrRejectStockIn() {
        server.reply("/weex/member/business/credit_list.jhtml", """[{"id":"G3","seller":"幸福水站","createDate":"2026-12-16"}]""")
        val list = start<ReportDepotInActivity>()
        // The stock-in list, like the stock-out list, loads unconfirmed entries first.
        assertEquals("unconfirmed", server.arrived("/weex/member/business/credit_list.jhtml").param("status"))
        list.rowShowing("幸福水站").performClick()
        val open = list.nextScreen()
        // Tapping a row opens the view screen with the row's id as groupId and mode set to check.
        assertEquals(listOf("G3", "check"), listOf("groupId", "mode").map { open.getStringExtra(it) })

        server.reply("/weex/member/business/credit_view.jhtml", """{"name":"李师傅","creditList":[{"name":"农夫桶","quantity":"4"}]}""")
        val screen = start<ReportDepotViewActivity>(intent = open)
        server.arrived("/weex/member/business/credit_view.jhtml")
        // Rejecting goes through 驳回: enterMemo fills in and submits the reason dialog.
        assertEquals("驳回成功！", toastAfter { screen.click(R.id.depot_cancel); enterMemo("少两桶") })
        val reject = server.arrived("/weex/member/business/credit_confirm2.jhtml")
        // A rejection sends status debit together with the memo text.
        assertEquals(listOf("G3", "debit", "少两桶"), listOf("id", "status", "memo").map { reject.param(it) })
        assertEquals("入库成功！", toastAfter { screen.click(R.id.depot_sure); confirmDialog() })
        // Approval goes to the same credit_confirm2 path, but its last request carries no status
        // parameter, which is what tells it apart from a rejection.
        assertEquals(null, server.requests().last { it.getString("path").endsWith("credit_confirm2.jhtml") }.param("status"))
    }

    @Test
    fun depotStatisticsAndOneKeepersDetail() {
        // Also used by this screen: the order chart reads d_o from the same week reply.
        server.reply("/weex/member/business/debit_summary.jhtml", week)
        server.reply("/weex/member/business/problem_detail.jhtml", """[{"date":"2026-12-16","quantity":"2"}]""")
        val screen = start<ReportDepotActivity>()
        assertEquals("", server.arrived("/weex/member/business/debit_summary.jhtml").param("adminId"))
        val orders = screen.findViewById<BarChart>(R.id.depot_order)
        settle { orders.data != null }
        assertEquals(listOf(3f), orders.chartValues(0))
        // The 问题 line chart holds the single quantity of 2 from problem_detail.
        assertEquals(listOf(2f), screen.problems())

        server.reply("/weex/member/business/store_list.jhtml", """[{"id":"A1","name":"张库管"}]""")
        // tvRight is the title bar's right-hand view; tapping it opens the keeper list, which is
        // then started from that Intent.
        screen.tvRight!!.click()
        val keepers = start<ReportDepotListActivity>(intent = screen.nextScreen())
        keepers.rowShowing("张库管").performClick()
        val detail = keepers.nextScreen()
        assertEquals(ReportDepotDetailActivity::class.java.name, detail.component?.className)

        // One product, P1; the detail screen then asks for that product's range.
        server.reply("/weex/member/business/debit_goods_sub.jhtml", """[{"sn":"P1","name":"桶装水","quantity":"9","amount":"9"}]""")
        val keeper = start<ReportDepotDetailActivity>(intent = detail)
        assertEquals("A1", server.arrived("/weex/member/business/debit_goods_sub.jhtml").param("adminId"))
        // A second request follows for the first product's sn, for the same keeper (adminId A1)
        // that the tapped row carried.
        val range = server.arrived("/weex/member/business/debit_goods_detail.jhtml")
        assertEquals(listOf("P1", "A1"), listOf("sn", "adminId").map { range.param(it) })
        // The title shows the name of the product taken from debit_goods_sub.
        assertEquals("桶装水", keeper.findViewById<TextView>(R.id.depot_out_title).text.toString())
        assertEquals(listOf(2f), keeper.problems())
    }

    /** The values of the screen's 问题 (problems) chart, once its reply is drawn. */
    private fun android.app.Activity.problems() = findViewById<LineChart>(R.id.depot_error).also { settle { it.data != null } }.chartValues()
}
