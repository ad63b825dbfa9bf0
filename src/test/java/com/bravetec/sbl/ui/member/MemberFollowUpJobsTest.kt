/*
 * Robolectric tests cover the dormant-member list and a card's visit records. The first test loads
 * the list with an interval of 30 and pages of 10, refuses an empty search, runs a real one and
 * opens a row. The second lists visits and adds one through a dialog, checking the recorded
 * request and the toast.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.startShowing
import com.bravetec.sbl.support.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Dormant members (Manager grid 休眠会员) and their visits. */
@RunWith(RobolectricTestRunner::class)
class MemberFollowUpJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun listDormantMembersSearchAndOpenOne() {
        logIn(permissions = "memberOfflinemanage")
        // The expected row text is name and mobile joined by two spaces.
        val screen = server.startShowing<MemberOfflineActivity>("李四  13900000001", "/weex/member/report/summary_noorder.jhtml",
            """{"recordsTotal":"1","data":[{"id":"31","uid":"501","name":"李四","mobile":"13900000001","last_order_day":"45天","address":"幸福路2号"}]}""",
            mapOf("searchValue" to "", "interval" to "30", "pageStart" to "0", "pageSize" to "10"))
        assertTrue(screen.shownTexts().containsAll(listOf("45天", "幸福路2号")))

        // An empty search is refused before the real search below.
        screen.search("")
        assertEquals("请输入收货人、电话、地址", ShadowToast.getTextOfLatestToast())
        screen.search("李四")
        // requests() returns every recorded request; the search is found by the searchValue inside
        // its nested query object.
        waitUntil { server.requests().any { it.optJSONObject("query")?.optString("searchValue") == "李四" } }

        waitUntil { "李四  13900000001" in screen.shownTexts() }
        screen.row(0).performClick()
        // The row opens the info screen by the member uid 501, not by the row id 31.
        assertEquals("501", screen.nextScreenIs<OfflineInfoActivity>().getStringExtra("uid"))
    }

    @Test
    fun listVisitsAndRecordOne() {
        logIn()
        val screen = server.startShowing<MemberOfflineRecordActivity>("电话回访", "/weex/member/card_visit/list.jhtml",
            """[{"id":"1","visitDate":"2024-05-02 10:00:00","operator":"店长","memo":"电话回访"}]""",
            mapOf("id" to "11", "pageStart" to "0", "pageSize" to "20"), "cardId" to "11")
        assertTrue("店长" in screen.shownTexts())

        server.reply("/weex/member/card_visit/add.jhtml", "\"\"")
        screen.findViewById<View>(R.id.record_add).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // OK with an empty memo is refused with a toast.
        dialog.findViewById<View>(R.id.dialog_ok).performClick()
        assertEquals("请输入回访备注", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.dialog_memo).setText("上门回访")
        dialog.click(R.id.dialog_ok)
        val add = server.sent("/weex/member/card_visit/add.jhtml")
        assertEquals("11" to "上门回访", add.param("id") to add.param("memo"))
        // The screen fills visitDate itself; only its ":00" ending is checked, so the exact time
        // does not matter.
        assertTrue(add.param("visitDate")!!.endsWith(":00"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "添加回访成功！" }
    }
}
