package com.bravetec.sbl.ui.statistic

import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J164-J166: the Statistics tab's tiles 水票, 空桶 and 押桶 (perm statisticmodel). */
@RunWith(RobolectricTestRunner::class)
class StatisticJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() = logIn(permissions = "statisticmodel,tickeStatistict,bucketStatistic,bucketHandleStatistic,billStatistic,sendStatistic,shareStatistic")

    @After
    fun tearDown() = server.close()

    @Test
    fun j164_waterTicketsPerMemberSearchAndDetail() {
        server.reply("/weex/member/report/water_summary.jhtml",
            """{"recordsTotal":"1","data":[{"goodsId":"7","name":"张三","balance":"5","cardId":"9","memberId":"88","gift":"1","pay":"3"}]}""")
        val screen = start<TicketActivity>()
        val list = server.sent("/weex/member/report/water_summary.jhtml")
        assertEquals(listOf("", "0", "20"), listOf("searchValue", "pageStart", "pageSize").map { list.param(it) })

        screen.search(" ")
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        screen.search("张三")
        waitUntil { server.requests().any { it.param("searchValue") == "张三" } }

        screen.rowShowing("张三").performClick()
        val detail = screen.nextScreen()
        assertEquals(CommonDetailActivity::class.java.name, detail.component?.className)
        assertEquals(listOf("结存", "7", "88"), listOf("title", "goodsId", "memberId").map { detail.getStringExtra(it) })
    }

    @Test
    fun j165_emptyBarrelsPerMemberWithTotals() {
        server.reply("/weex/member/barrel_stock/summary_view.jhtml",
            """{"data":[{"cname":"王五","mobile":"13900000002","name":"农夫桶","mortgage":"2","pledge":"60","borrow":"1","address":"幸福路3号"}]}""")
        server.reply("/weex/member/barrel_stock/summary.jhtml", """{"mortgage":"2","pledge":"60","borrow":"1"}""")
        val screen = start<BucketActivity>()
        val list = server.sent("/weex/member/barrel_stock/summary_view.jhtml")
        assertEquals(listOf("", "", "", "0"), listOf("type", "searchValue", "barrelId", "pageStart").map { list.param(it) })
        assertTrue(screen.rowShowing("王五  13900000002").texts().containsAll(listOf("农夫桶", "幸福路3号")))
        waitUntil { screen.findViewById<TextView>(R.id.bucket_ya).text.toString() == "2" }

        screen.search("")
        assertEquals("请输入姓名、手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j166_barrelPledgesPerBrandAndTheirRecords() {
        server.reply("/weex/member/barrel_log/report_index.jhtml",
            """{"data":[{"id":"11","name":"农夫桶","subQuantity":"4","subPrice":"120"}],"summary":{"subQuantity":"4","subPrice":"120"}}""")
        val handle = start<BucketHandleActivity>()
        val summary = server.sent("/weex/member/barrel_log/report_index.jhtml")
        assertEquals(listOf(getFirstDate(), getEndDate(), "0"), listOf("beginDate", "endDate", "pageStart").map { summary.param(it) })
        handle.rowShowing("农夫桶").performClick()
        val open = handle.nextScreen()
        assertEquals(BucketRecordActivity::class.java.name, open.component?.className)
        assertEquals("11", open.getStringExtra("barrelId"))

        server.reply("/weex/member/barrel_log/list.jhtml",
            """{"data":[{"name":"农夫桶","consignee":"钱七","phone":"13900000003","subQuantity":"2","subPrice":"60","type":"mortgage"}]}""")
        val record = start<BucketRecordActivity>(intent = open)
        val sent = server.sent("/weex/member/barrel_log/list.jhtml")
        assertEquals(listOf("11", getFirstDate()), listOf("barrelId", "beginDate").map { sent.param(it) })
        assertTrue("人工押桶" in record.rowShowing("钱七").texts())
    }
}
