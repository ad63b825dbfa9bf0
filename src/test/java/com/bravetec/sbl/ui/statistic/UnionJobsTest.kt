package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J182: the delivery alliance (Statistics tile 配送联盟, perm unionStatistic). */
@RunWith(RobolectricTestRunner::class)
class UnionJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() = logIn(permissions = "statisticmodel,unionStatistic")

    @After
    fun tearDown() = server.close()

    @Test
    fun j182_goodsOfTheAlliance() {
        server.reply("/weex/member/report/settle_goods.jhtml", """[{"name":"桶装水","spec":"18L","price":"15","quantity":"6"}]""")
        val screen = Robolectric.buildActivity(UnionGoodsActivity::class.java).setup().get()
        val sent = server.sent("/weex/member/report/settle_goods.jhtml")
        assertEquals(listOf("out", "", getFirstDate(), getEndDate()),
            listOf("type", "enterpriseId", "beginDate", "endDate").map { sent.param(it) })
        assertTrue(screen.rowShowing("桶装水").texts().containsAll(listOf("规格：18L", "6")))
    }
}
