/*
 * Exercises the Statistics tab and the screens its tiles open, with a StubServer answering each
 * endpoint and Robolectric running the activities. setUp grants statisticmodel plus six tile
 * permissions. The tab is hosted by adding StatisticFragment to a bare FragmentActivity, while
 * each tile screen is started directly, often with the intent captured from the screen before.
 * That way ids picked on a list (barrelId, memberId, adminId, promoter id) are checked in the next
 * screen's request. Several tests search the server's whole request log rather than one request,
 * because filters and searches fire new queries after the first load.
 */
package com.bravetec.sbl.ui.statistic

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.bravetec.sbl.R
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.rowOpens
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Statistics tab (perm statisticmodel), its period totals and its tiles 水票, 空桶, 押桶, 记账, 送货, 推广. */
@RunWith(RobolectricTestRunner::class)
class StatisticJobsTest {

    /**
     * A fresh stub for each test instance, closed after every test.
     */
    private val server = StubServer()

    /**
     * Six tile permissions follow statisticmodel, and the tab shows one tile per permission, which
     * is why the tab test expects 6 tiles.
     */
    @Before
    fun setUp() = logIn(permissions = "statisticmodel,tickeStatistict,bucketStatistic,bucketHandleStatistic,billStatistic,sendStatistic,shareStatistic")

    @After
    fun tearDown() = server.close()

    @Test
    fun statisticTabShowsTodaysPaymentsAndOpensTiles() {
        server.reply("/weex/member/report/pay_summary.jhtml", """{"data":[
            {"typeName":"微信支付","memberName":"weixinPayPlugin","amount":"100.00","refund":"20.00"},
            {"typeName":"现金","memberName":"cashPayPlugin","amount":"30.00","refund":"0"}]}""")
        server.reply("/weex/member/order/order_summary.jhtml", """{"total":5,"completed":3,"uncompleted":1,"refunded":1}""")
        // A plain FragmentActivity is enough as a host. commitNow attaches the fragment
        // synchronously, so its views exist on the next lines.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, StatisticFragment()).commitNow()
        host.shownTexts() // a layout pass lets the pager create its TotalFragment pages

        val pay = server.sent("/weex/member/report/pay_summary.jhtml")
        // The tab's payment query covers today only, with the same date at both ends.
        assertEquals(getTodayDate(), pay.param("beginDate"))
        assertEquals(getTodayDate(), pay.param("endDate"))
        // Each reply (the tab may ask more than once) animates from 0, so the totals are read once it has run.
        settle {
            // Each pay type's figure is amount minus refund: WeChat 100.00 − 20.00 = 80 and cash
            // 30 − 0 = 30. The total 110 is their sum. Only the part before the decimal point is
            // compared.
            listOf(R.id.total_first, R.id.total_second, R.id.total_amonut)
                .map { host.findViewById<TextView>(it).text.toString().substringBefore(".") } == listOf("80", "30", "110")
        }

        // Tapping the first total opens the WeChat fund screen.
        host.findViewById<android.view.View>(R.id.total_first_ll).performClick()
        host.nextScreenIs<FundWechatActivity>()
        host.rowOpens<TicketActivity>("水票", R.id.statistic_icons)
        assertEquals(6, host.findViewById<RecyclerView>(R.id.statistic_icons).adapter?.itemCount) // one tile a permission
    }

    @Test
    fun orderTabStillShowsOrderCountsAfterTheScreenIsRecreated() {
        server.reply("/weex/member/report/pay_summary.jhtml", """{"data":[]}""")
        server.reply("/weex/member/order/order_summary.jhtml", """{"total":5,"completed":3,"uncompleted":1,"refunded":1}""")
        // The controller is kept, not just the activity, so the same host can be recreated later
        // in the test.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, StatisticFragment()).commitNow()
        // Page 1 of the pager holds the order counts. Passing false skips the smooth scroll, so
        // the page switches at once.
        host.get().findViewById<ViewPager2>(R.id.statistic_vp).setCurrentItem(1, false)
        assertTrue("合计订单（单）" in host.get().shownTexts())

        // recreate destroys and rebuilds the activity. The restored fragment must still show the
        // order label without a new setCurrentItem call.
        host.recreate()
        assertTrue("合计订单（单）" in host.get().shownTexts())
    }

    @Test
    fun waterTicketsPerMemberSearchAndDetail() {
        server.reply("/weex/member/report/water_summary.jhtml",
            """{"recordsTotal":"1","data":[{"goodsId":"7","name":"张三","balance":"5","cardId":"9","memberId":"88","gift":"1","pay":"3"}]}""")
        val screen = start<TicketActivity>()
        val list = server.sent("/weex/member/report/water_summary.jhtml")
        // The first load sends an empty searchValue, with paging at 0 and 20 rows per page.
        assertEquals(listOf("", "0", "20"), listOf("searchValue", "pageStart", "pageSize").map { list.param(it) })

        // A keyword made only of spaces is refused with a toast.
        screen.search(" ")
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        screen.search("张三")
        // The search request is looked for in the whole request log, because it comes after the
        // first list request.
        waitUntil { server.requests().any { it.param("searchValue") == "张三" } }

        val detail = screen.rowOpens<CommonDetailActivity>("张三")
        // The detail screen gets the title 结存 plus the row's goodsId 7 and memberId 88.
        assertEquals(listOf("结存", "7", "88"), listOf("title", "goodsId", "memberId").map { detail.getStringExtra(it) })
    }

    @Test
    fun emptyBarrelsPerMemberWithTotals() {
        server.reply("/weex/member/barrel_stock/summary_view.jhtml",
            """{"data":[{"cname":"王五","mobile":"13900000002","name":"农夫桶","mortgage":"2","pledge":"60","borrow":"1","address":"幸福路3号"}]}""")
        server.reply("/weex/member/barrel_stock/summary.jhtml", """{"mortgage":"2","pledge":"60","borrow":"1"}""")
        val screen = start<BucketActivity>()
        val list = server.sent("/weex/member/barrel_stock/summary_view.jhtml")
        // All three filters start empty and paging starts at 0.
        assertEquals(listOf("", "", "", "0"), listOf("type", "searchValue", "barrelId", "pageStart").map { list.param(it) })
        // Name and mobile share one text, with two spaces between them.
        assertTrue(screen.rowShowing("王五  13900000002").texts().containsAll(listOf("农夫桶", "幸福路3号")))
        // The totals come from a second endpoint; bucket_ya shows that reply's mortgage value 2.
        waitUntil { screen.findViewById<TextView>(R.id.bucket_ya).text.toString() == "2" }

        // An empty search shows a toast that asks for a name or mobile number.
        screen.search("")
        assertEquals("请输入姓名、手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun barrelPledgesPerBrandAndTheirRecords() {
        server.reply("/weex/member/barrel_log/report_index.jhtml",
            """{"data":[{"id":"11","name":"农夫桶","subQuantity":"4","subPrice":"120"}],"summary":{"subQuantity":"4","subPrice":"120"}}""")
        val handle = start<BucketHandleActivity>()
        val summary = server.sent("/weex/member/barrel_log/report_index.jhtml")
        // The pledge summary defaults to the period from getFirstDate() to getEndDate(), with
        // paging at 0.
        assertEquals(listOf(getFirstDate(), getEndDate(), "0"), listOf("beginDate", "endDate", "pageStart").map { summary.param(it) })
        val open = handle.rowOpens<BucketRecordActivity>("农夫桶")
        // The row's id 11 is passed on as barrelId.
        assertEquals("11", open.getStringExtra("barrelId"))

        server.reply("/weex/member/barrel_log/list.jhtml",
            """{"data":[{"name":"农夫桶","consignee":"钱七","phone":"13900000003","subQuantity":"2","subPrice":"60","type":"mortgage"}]}""")
        val record = start<BucketRecordActivity>(intent = open)
        val sent = server.sent("/weex/member/barrel_log/list.jhtml")
        // The record screen sends the barrelId and the start date that it received on its intent.
        assertEquals(listOf("11", getFirstDate()), listOf("barrelId", "beginDate").map { sent.param(it) })
        // A type of mortgage is shown as 人工押桶.
        assertTrue("人工押桶" in record.rowShowing("钱七").texts())
    }

    @Test
    fun monthBillingDebtorsAndTheirHistoryOrders() {
        server.reply("/weex/member/report/monthly_summary.jhtml",
            """{"data":[{"id":"21","name":"赵六","mobile":"13900000004","address":"幸福路4号","amount":"50.00"}]}""")
        val bills = start<BillActivity>()
        val open = bills.rowOpens<BillDetailActivity>("赵六")
        // The debtor's id 21 is passed on as memberId and sent again by the detail screen.
        assertEquals("21", open.getStringExtra("memberId"))

        server.reply("/weex/member/order/summary_view.jhtml",
            """{"recordsTotal":1,"data":[{"sn":"SN2001","createDate":"1700000000","quantity":"2","amountPaid":"30"}]}""")
        val detail = start<BillDetailActivity>(intent = open)
        assertEquals("21", server.sent("/weex/member/order/summary_view.jhtml").param("memberId"))
        // Quantity 2 shows as "2 件".
        assertTrue("2 件" in detail.rowShowing("SN2001").texts())
    }

    @Test
    fun deliveriesPerCourierAndTheirRecords() {
        server.reply("/weex/member/report/shipping_emp_summary.jhtml", """{"data":[{"id":"31","name":"孙八","quantity":"6","amount":"90"}]}""")
        val send = start<SendActivity>()
        val open = send.rowOpens<SendRecordActivity>("孙八")
        // The courier's id becomes adminId, and today's date becomes beginDate, on the intent.
        assertEquals(listOf("31", getTodayDate()), listOf("adminId", "beginDate").map { open.getStringExtra(it) })

        server.reply("/weex/member/shipping/summary_view.jhtml",
            """{"recordsTotal":1,"data":[{"orderSn":"SO3001","createDate":"1700000000","quantity":"3","amount":"45","amountPaid":"45"}]}""")
        val record = start<SendRecordActivity>(intent = open)
        val sent = server.sent("/weex/member/shipping/summary_view.jhtml")
        // Both intent values come back in the record request, with paging starting at 0.
        assertEquals(listOf("31", getTodayDate(), "0"), listOf("adminId", "beginDate", "pageStart").map { sent.param(it) })
        assertTrue("3 件" in record.rowShowing("SO3001").texts())
    }

    @Test
    fun promotersAndTheMembersTheyReferred() {
        server.reply("/weex/member/report/promoter_summary.jhtml", """{"data":[{"id":"41","name":"周九","mobile":"13900000005","quantity":"2","amount":"10"}]}""")
        val share = start<ShareActivity>()
        val open = share.rowOpens<ShareRecordActivity>("周九")

        server.reply("/weex/member/report/promoter_detail_report.jhtml",
            """{"data":[{"id":"51","name":"吴十","mobile":"13900000006","quantity":"1","address":"幸福路5号"}]}""")
        val record = start<ShareRecordActivity>(intent = open)
        val sent = server.sent("/weex/member/report/promoter_detail_report.jhtml")
        // The promoter's id 41 comes through as id, and today's date as beginDate.
        assertEquals(listOf("41", getTodayDate()), listOf("id", "beginDate").map { sent.param(it) })
        // Name and mobile are joined by four spaces in the referred member's row.
        assertTrue("幸福路5号" in record.rowShowing("吴十    13900000006").texts())
    }

    @Test
    fun barrelReturnsSearchButtonSearchesTheTypedName() {
        server.reply("/weex/member/barrel_refund/summary_detail.jhtml", """{"data":[]}""")
        val screen = start<BucketBackActivity>()
        server.sent("/weex/member/barrel_refund/summary_detail.jhtml")
        screen.setText(R.id.search_edit, "李四")
        // Tapping the search hint, rather than a keyboard action, must send the typed name.
        screen.click(R.id.search_hint)
        waitUntil { server.requests().any { it.param("searchValue") == "李四" } }
    }

    @Test
    fun barrelPledgeDateFilterQueriesTheChosenPeriod() {
        server.reply("/weex/member/barrel_log/report_index.jhtml", """{"data":[]}""")
        val screen = start<BucketHandleActivity>()
        server.sent("/weex/member/barrel_log/report_index.jhtml")
        // The period chooser is a popup window, reached through the latest popup on the
        // application's shadow.
        screen.click(R.id.handle_time_ll)
        val popup = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { popup.latestPopupWindow?.isShowing == true }
        val choices = popup.latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.pop_container)
        // The adapter is cast so that a view holder for position 4 can be created and bound by
        // hand. Its item view is then clicked as the user's choice.
        @Suppress("UNCHECKED_CAST")
        (choices.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>) // 上月
            .run { createViewHolder(choices, getItemViewType(4)).also { bindViewHolder(it, 4) }.itemView }.performClick()
        // The choice must produce a query whose beginDate equals getBeforeFirstDate().
        settle { server.requests().any { it.param("beginDate") == getBeforeFirstDate() } }
        // The period label switches to the chosen entry's text.
        assertEquals("上月", screen.findViewById<TextView>(R.id.handle_time).text.toString())
    }

    @Test
    fun pledgeRecordAndTicketTimeFiltersQueryTheChosenPeriod() {
        // Waits for the time filter's AlertDialog, which exists only after the time row has been
        // clicked, then clicks its list item at position.
        fun choose(position: Int) {
            settle { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, position.toLong())
        }
        server.reply("/weex/member/barrel_log/list.jhtml", """{"data":[]}""")
        // dateMode 4, together with getFirstDate() and getEndDate(), sets the period the screen
        // starts with.
        val record = start<BucketRecordActivity>("barrelId" to "11", "dateMode" to "4", "beginDate" to getFirstDate(), "endDate" to getEndDate())
        server.sent("/weex/member/barrel_log/list.jhtml")
        record.click(R.id.record_time_ll)
        choose(4) // 上月
        // The same dialog position 4 must turn into a beginDate of getBeforeFirstDate() on the
        // record list request.
        settle { server.requests().any { it.getString("path").endsWith("barrel_log/list.jhtml") && it.param("beginDate") == getBeforeFirstDate() } }

        server.reply("/weex/member/report/water_summary.jhtml", """{"data":[]}""")
        val tickets = start<TicketActivity>()
        server.sent("/weex/member/report/water_summary.jhtml")
        tickets.click(R.id.time_layout)
        choose(4)
        // Requests are also matched by path, because by now the log holds requests from both
        // screens.
        settle { server.requests().any { it.getString("path").endsWith("water_summary.jhtml") && it.param("beginDate") == getBeforeFirstDate() } }
        assertEquals("上月", tickets.findViewById<TextView>(R.id.time_hint).text.toString())
    }
}
