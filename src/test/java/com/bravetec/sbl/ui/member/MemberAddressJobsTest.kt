/*
 * Robolectric tests cover a member's addresses: listing them and acting on a row, adding one
 * through the edit form, editing one loaded by id, searching on the map, and the call-water code
 * screen. startShowing is handed the screen type, an expected shown text, the list path, its
 * reply, a map of query values and the extras. Later steps register further replies, click views,
 * and check the parameters the StubServer recorded and the latest toast. A new address gets its
 * place posted on the "adressAdd" event bus key, as the map picker would, and its floor picked
 * from an AlertDialog list.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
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
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.startShowing
import com.bravetec.sbl.support.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A member's delivery addresses, editing one, the map picker and the call-water code. */
@RunWith(RobolectricTestRunner::class)
class MemberAddressJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun listAddressesSetADefaultAndOpenOne() {
        logIn(permissions = "editmemberAddress")
        // memberId 501 is both an expected query value and an extra, so the list is fetched for
        // that member.
        val screen = server.startShowing<MemberAdressActivity>("张三", "/weex/member/receiver/mlist.jhtml",
            """[{"id":"61","consignee":"张三","phone":"13800000001","areaName":"北京市东城区","address":"幸福路1号","default":false}]""",
            mapOf("memberId" to "501"), "memberId" to "501", "cardId" to "11", "memberPhone" to "13800000001")
        // Area name and street are shown joined in one text.
        assertTrue(screen.shownTexts().contains("北京市东城区幸福路1号"))

        server.reply("/weex/member/receiver/default.jhtml", "\"\"")
        // The default control on row 0 sends id 61 with isDefault as the string "true".
        screen.row(0).findViewById<View>(R.id.item_adress_def).performClick()
        val default = server.sent("/weex/member/receiver/default.jhtml")
        assertEquals("61" to "true", default.param("id") to default.param("isDefault"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功！" }

        // The edit and code buttons each fire an intent that nextScreenIs checks. Their extras
        // carry the address id under different keys: addressId for the editor, receiverId for the
        // code screen.
        screen.row(0).findViewById<View>(R.id.item_adress_edit).performClick()
        val edit = screen.nextScreenIs<SelectMemberAdressEditActivity>()
        assertEquals("61" to "501", edit.getStringExtra("addressId") to edit.getStringExtra("memberId"))

        screen.row(0).findViewById<View>(R.id.item_adress_qrcode).performClick()
        val code = screen.nextScreenIs<MemberAdressCodeActivity>()
        assertEquals("501" to "61", code.getStringExtra("memberId") to code.getStringExtra("receiverId"))
    }

    @Test
    fun addAnAddressForTheMember() {
        logIn(permissions = "addmemberAddress")
        server.reply("/weex/member/receiver/mlist.jhtml", "[]")
        val list = start<MemberAdressActivity>("memberId" to "501", "cardId" to "11", "memberPhone" to "13800000001")
        list.click(R.id.bt_add)
        val screen = start<MemberAdressEditActivity>(intent = list.nextScreenIs<MemberAdressEditActivity>())
        screen.findViewById<EditText>(R.id.adress_name).setText("李四")
        // The address sent later joins this place's snippet and title, street then building, into
        // "幸福路5号楼".
        LiveEventBus.get<Any>("adressAdd").post(PoiItemV2("p1", LatLonPoint(39.9, 116.4), "5号楼", "幸福路").apply {
            provinceName = "北京市"; cityName = "北京市"; adName = "东城区"; adCode = "110101"
        })
        screen.click(R.id.adress_floor_ll)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        server.reply("/weex/member/receiver/add.jhtml", """{"id":"62"}""")
        screen.click(R.id.bt_save)
        val add = server.sent("/weex/member/receiver/add.jhtml")
        // The phone is the memberPhone extra of the list screen, not typed into this form.
        assertEquals(listOf("501", "李四", "13800000001", "幸福路5号楼"), listOf("memberId", "consignee", "phone", "address").map { add.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "地址保存成功！" }
    }

    @Test
    fun editAnAddress() {
        logIn()
        // level 3 in the reply shows as the floor text "3层" and is sent back as "3".
        server.reply("/weex/member/receiver/view.jhtml",
            """{"id":"61","consignee":"张三","phone":"13800000001","areaName":"北京市东城区","areaId":"110101","address":"幸福路1号","level":3,"lat":39.9,"lng":116.4}""")
        val screen = start<SelectMemberAdressEditActivity>("addressId" to "61", "memberId" to "501")
        assertEquals("61", server.sent("/weex/member/receiver/view.jhtml").param("id"))
        val name = screen.findViewById<EditText>(R.id.adress_name)
        // The form fills only after the view reply arrives, so the test waits for the name.
        waitUntil { name.text.toString() == "张三" }
        assertEquals("3层", screen.findViewById<TextView>(R.id.adress_floor).text.toString())

        // Clearing the name makes save stop at the name check.
        name.setText("")
        screen.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast())

        name.setText("张三丰")
        server.reply("/weex/member/receiver/update.jhtml", "\"\"")
        screen.click(R.id.bt_save)
        val update = server.sent("/weex/member/receiver/update.jhtml")
        // Untouched fields go back as loaded (id, phone, address, level, areaId), together with
        // the memberId extra 501 and the new name.
        assertEquals(listOf("61", "501", "张三丰", "13800000001", "幸福路1号", "3", "110101"),
            listOf("id", "memberId", "consignee", "phone", "address", "level", "areaId").map { update.param(it) })
        waitUntil { ShadowToast.getTextOfLatestToast() == "地址保存成功！" }
    }

    @Test
    fun searchAPlaceOnTheMap() {
        logIn()
        val screen = start<MemberAdressAddActivity>()
        // An empty query is refused at once; a query with no match ends in the not-found toast
        // only after the search returns, hence the wait.
        screen.search("", R.id.adress_edit)
        assertEquals("请输入搜索地址", ShadowToast.getTextOfLatestToast())

        screen.search("没有这个地方", R.id.adress_edit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有找到位置，请重新输入！" }
    }

    @Test
    fun showTheCallWaterCode() {
        logIn()
        start<MemberAdressCodeActivity>("memberId" to "501", "receiverId" to "61")
        val code = server.sent("/spread/show.jhtml")
        // xuid is the memberId extra and receiverId the address id; xmid 1001 is not among the
        // extras this test passes.
        assertEquals(listOf("501", "1001", "61"), listOf("xuid", "xmid", "receiverId").map { code.param(it) })
    }
}
