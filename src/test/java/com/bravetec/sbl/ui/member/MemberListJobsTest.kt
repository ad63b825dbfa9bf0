/*
 * Robolectric tests cover the member list and the screens it leads to: totals and search, the
 * filter popup and the query it builds, row actions, the card detail and its promoter change,
 * adding a member through the address form, and the low-ticket and water-alert lists. Screens
 * start through start or Robolectric.buildActivity(...).setup(), each after its replies are
 * registered. Checks read the StubServer's recorded requests, the texts shown and the intents
 * fired. The private chip extension binds popup list items by hand so their click listeners can
 * fire.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The member list with its totals and search, its row actions, a member card, adding a member, low-ticket reminders. */
@RunWith(RobolectricTestRunner::class)
class MemberListJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /**
     * The empty cardId makes a tap on this row show the missing-card toast in listSearchAndTotals.
     */
    private val member = """{"recordsTotal":"1","data":[{"cardId":"","code":"A001","name":"张三","mobile":"13800000001","receiverAddress":"幸福路1号","exchange":"3","mortgage":"2","borrowBarrel":"1"}]}"""

    @Test
    fun listSearchAndTotals() {
        logIn(permissions = "memberManage")
        server.reply("/weex/member/card/summary.jhtml", """{"all":"25","buy":"9"}""")
        server.reply("/weex/member/card/list.jhtml", member)
        val screen = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        val list = server.sent("/weex/member/card/list.jhtml")
        // The first page asks for an empty search, start 0 and size 10.
        assertEquals(listOf("", "0", "10"), listOf("searchValue", "pageStart", "pageSize").map { list.param(it) })
        server.sent("/weex/member/card/summary.jhtml")
        // The code is shown prefixed with "NO."; totals 25 and 9 come from the summary reply.
        waitUntil { "NO.A001" in screen.shownTexts() }
        assertTrue(screen.shownTexts().containsAll(listOf("张三", "幸福路1号", "25", "9")))

        screen.search("")
        assertEquals("请输入姓名、手机号", ShadowToast.getTextOfLatestToast())
        screen.search("张三")
        // A search shows up as a later list request with searchValue set.
        waitUntil { server.requests().any { it.getString("path") == "/weex/member/card/list.jhtml" && it.param("searchValue") == "张三" } }

        screen.row(0).performClick()
        assertEquals("会员卡不存在，请稍候重试！", ShadowToast.getTextOfLatestToast())

        // Add opens the address form, which addAMemberChecksItsForm below uses to add a member.
        screen.click(R.id.bt_add)
        screen.nextScreenIs<MemberAdressEditActivity>()
    }

    @Test
    fun filterOpensItsPopup() {
        logIn(permissions = "memberManage")
        server.reply("/weex/member/card/list.jhtml", member)
        server.reply("/weex/member/card/promoter_list.jhtml", """[{"id":"7","name":"赵六"}]""")
        val screen = start<MemberActivity>()
        screen.click(R.id.member_filter_ll)
        // The promoter list is fetched when the filter row is tapped.
        server.sent("/weex/member/card/promoter_list.jhtml")
        val popup = shadowOf(RuntimeEnvironment.getApplication())
        // The popup is read from the application shadow's latest popup window once it shows.
        waitUntil { popup.latestPopupWindow?.isShowing == true }
        val content = popup.latestPopupWindow.contentView
        // One chip is tapped and reset is pressed before the choices whose query the assertion
        // checks.
        content.chip(R.id.pop_barrel, 2).performClick()
        content.findViewById<View>(R.id.pop_reset).click()
        // VIP2, 记账会员, 有押桶, 有推荐人 then 赵六, 未交易, 后台添加 on and off, 优惠券
        listOf(R.id.pop_level to 2, R.id.pop_type to 0, R.id.pop_barrel to 0, R.id.pop_jian to 1, R.id.pop_jian to 2,
            R.id.pop_trade to 1, R.id.pop_source to 0, R.id.pop_source to 0, R.id.pop_other to 0)
            .forEach { (list, position) -> content.chip(list, position).performClick() }
        // lists filters afresh on every call, so before counts the list requests so far and the
        // wait is for a newer one; last() is the request made by done.
        val lists = { server.requests().filter { it.getString("path") == "/weex/member/card/list.jhtml" } }
        val before = lists().size
        content.findViewById<View>(R.id.pop_done).click()
        waitUntil { lists().size > before }
        // Mapping traced: level chip 2 gives vip2; type 0 gives monthly; barrel 0 gives
        // mortgageFlag 1 and borrowFlag 0; jian 1 then 2 give promoterFlag 1 and promoterId 7;
        // trade 1 gives transFlag 2; source tapped twice gives empty; other 0 gives couponFlag 1.
        assertEquals(listOf("vip2", "monthly", "1", "0", "1", "7", "2", "", "1"),
            listOf("vip", "paymentMethod", "mortgageFlag", "borrowFlag", "promoterFlag", "promoterId", "transFlag", "source", "couponFlag")
                .map { lists().last().param(it) })
        // The filter row is marked selected after filters are applied.
        assertTrue(screen.findViewById<View>(R.id.member_filter_ll).isSelected)
    }

    /** The chip at [position] of the popup's list [listId], bound by the list's own adapter (its click included). */
    @Suppress("UNCHECKED_CAST")
    private fun View.chip(listId: Int, position: Int): View = findViewById<RecyclerView>(listId).let { list ->
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).run {
            // createViewHolder and bindViewHolder run the adapter's own binding, so the returned
            // itemView has the adapter's click listener; the view is never attached to the list.
            createViewHolder(list, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView
        }
    }

    @Test
    fun rowOpensTheCardAndItsBarrelActions() {
        logIn(permissions = "memberManage")
        server.reply("/weex/member/card/list.jhtml",
            """{"recordsTotal":"1","data":[{"cardId":"11","memberId":"501","code":"A001","name":"张三"}]}""")
        val screen = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        waitUntil { "NO.A001" in screen.shownTexts() }

        screen.row(0).performClick()
        val detail = screen.nextScreen()
        assertEquals(MemberDetailActivity::class.java.name, detail.component?.className)
        assertEquals("11" to "501", detail.getStringExtra("cardId") to detail.getStringExtra("memberId"))

        // The ticket area of the same row opens the ticket screen.
        screen.row(0).findViewById<View>(R.id.item_member_ticket_ll).performClick()
        assertEquals(MemberTicketActivity::class.java.name, screen.nextScreen().component?.className)
    }

    @Test
    fun viewACardAndChangeItsPromoter() {
        logIn()
        server.reply("/weex/member/card/info.jhtml",
            """{"card":{"name":"张三","mobile":"13800000001","code":"A001","balance":"150","cardType":"company","paymentMethod":"monthly"}}""")
        val screen = Robolectric.buildActivity(MemberDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity::class.java).putExtra("cardId", "11")).setup().get()
        assertEquals("11", server.sent("/weex/member/card/info.jhtml").param("id"))
        waitUntil { screen.findViewById<TextView>(R.id.member_name).text.toString() == "张三" }
        assertEquals("13800000001", screen.findViewById<TextView>(R.id.member_phone).text.toString())

        server.reply("/weex/member/card/update.jhtml", "\"\"")
        // A post on promoterChange, as the promoter screen makes, has the detail send an update
        // with card id 11 and the promoter id 7 split from the posted value.
        LiveEventBus.get<Any>("promoterChange").post("7,赵六")
        val update = server.sent("/weex/member/card/update.jhtml")
        assertEquals("11" to "7", update.param("id") to update.param("promoterId"))
        waitUntil { ShadowToast.showedToast("会员信息修改成功！") }
    }

    @Test
    fun addAMemberChecksItsForm() {
        logIn(permissions = "memberAddManage")
        val screen = Robolectric.buildActivity(MemberAdressEditActivity::class.java).setup().get()
        // Checks run in order: name, then phone format, where "123" fails, then the area.
        screen.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast())

        screen.setText(R.id.adress_name, "张三")
        screen.setText(R.id.adress_phone, "123")
        screen.click(R.id.bt_save)
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast())

        screen.setText(R.id.adress_phone, "13800000001")
        screen.click(R.id.bt_save)
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast())

        // The map picker hands back the place; the floor comes from its dialog.
        LiveEventBus.get<Any>("adressAdd").post(PoiItemV2("p1", LatLonPoint(39.9, 116.4), "3号楼", "幸福路").apply {
            provinceName = "北京市"; cityName = "北京市"; adName = "东城区"; adCode = "110101"
        })
        screen.click(R.id.adress_floor_ll)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 3, 3)
        server.reply("/weex/member/receiver/add.jhtml", """{"id":"61","cardId":"11","memberId":"501"}""")
        screen.click(R.id.bt_save)
        val add = server.sent("/weex/member/receiver/add.jhtml")
        assertEquals(listOf("张三", "13800000001", "幸福路3号楼", "3", "110101", "39.9"),
            listOf("consignee", "phone", "address", "level", "areaCode", "lat").map { add.param(it) })
        waitUntil { ShadowToast.showedToast("添加会员成功！") }
        // A successful add finishes the form.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun listLowTicketMembersAndOpenOne() {
        logIn(permissions = "memberWarnmanage")
        server.reply("/weex/member/report/exchange_summary.jhtml",
            """{"recordsTotal":"1","data":[{"id":"41","uid":"501","name":"王五","mobile":"13900000002","num":"2","address":"幸福路3号"}]}""")
        val screen = Robolectric.buildActivity(MemberWarnActivity::class.java).setup().get()
        val list = server.sent("/weex/member/report/exchange_summary.jhtml")
        // The low-ticket list pages from 0, ten at a time.
        assertEquals("0" to "10", list.param("pageStart") to list.param("pageSize"))
        waitUntil { "王五  13900000002" in screen.shownTexts() }
        assertTrue(screen.shownTexts().containsAll(listOf("2", "幸福路3号")))

        // The row image opens the detail with cardId from the row id 41 and memberId from uid 501.
        screen.row(0).findViewById<View>(R.id.item_warn_img).performClick()
        val detail = screen.nextScreen()
        assertEquals(MemberDetailActivity::class.java.name, detail.component?.className)
        assertEquals("41" to "501", detail.getStringExtra("cardId") to detail.getStringExtra("memberId"))
    }

    @Test
    fun waterAlertsListMembersDueToOrder() {
        logIn(permissions = "waterAlertmanage")
        server.reply("/weex/member/card/remind_detail.jhtml",
            """{"data":[{"id":"41","member":"501","name":"王五","mobile":"13900000002","last_order_day":"2024-05-01","next_order_day":"2024-05-08"}]}""")
        val screen = start<WateralertActivity>()
        assertEquals("0", server.sent("/weex/member/card/remind_detail.jhtml").param("pageStart"))
        val row = screen.rowShowing("王五  13900000002")
        // The row also shows the next order day from the reply.
        assertTrue(row.texts().contains("2024-05-08"))
        row.click()
        val detail = screen.nextScreen()
        // cardId comes from the row id and memberId from its member field.
        assertEquals("41" to "501", detail.getStringExtra("cardId") to detail.getStringExtra("memberId"))
    }

    @Test
    fun aCardsDecimalMinimumOrderPriceShows() {
        logIn()
        // minLimit 12.5 is shown unrounded as the SuperTextView's right text.
        server.reply("/weex/member/card/info.jhtml", """{"card":{"name":"张三","minLimit":"12.5"}}""")
        val screen = start<MemberDetailActivity>("cardId" to "11")
        waitUntil { screen.findViewById<TextView>(R.id.member_name).text.toString() == "张三" }
        assertEquals("12.5", screen.findViewById<com.allen.library.SuperTextView>(R.id.member_min).rightString)
    }
}
