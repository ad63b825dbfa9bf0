/*
 * Follows manual orders through search, the order form and back-filling under Robolectric with a
 * stubbed server. A customer Intent carrying receiver 41, card 51 and member 61 starts the order
 * and back-fill forms, and cart() registers the replies those forms load on start. Tests then
 * drive the form, wait for requests to arrive and check their params, toasts and the extras of
 * next screens. addedFromPicker, shared at the end, picks a product in the goods picker, enters a
 * quantity and returns the cart add request it causes.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.allViews
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.tap
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.manual.ManualActivity
import com.bravetec.sbl.ui.manual.ManualEditActivity
import com.bravetec.sbl.ui.manual.ManualRepairActivity
import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.ui.member.MemberTicketActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Find a customer, place a manual order from the server cart, back-fill an order. */
@RunWith(RobolectricTestRunner::class)
class ManualJobsTest {

    private val server = StubServer()
    /**
     * Application context used to build the customer Intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.close()

    /**
     * The same extras a customer row passes, so the forms can be started directly.
     */
    private fun customer(screen: Class<*>) = Intent(app, screen).putExtra("receiverId", "41").putExtra("cardId", "51")
        .putExtra("memberId", "61").putExtra("consignee", "张三").putExtra("phone", "13900001111").putExtra("address", "幸福路1号")

    /**
     * Later tests register order/info again after calling this and assert on the later body, so a
     * later reply for a path takes the earlier one's place.
     */
    private fun cart() {
        server.reply("/weex/member/order/info.jhtml", """{"consignee":"张三","phone":"13900001111","address":"幸福路1号"}""")
        server.reply("/weex/cart/list.jhtml", """{"cartItems":[{"id":"5","name":"山泉水18L","price":"20","quantity":"2"}]}""")
        server.reply("/weex/member/order/calculate.jhtml", """{"amount":"40"}""")
    }

    @Test
    fun findACustomerAndStartTheirOrder() {
        logIn(permissions = "manualHome")
        server.reply("/weex/member/receiver/list_v2.jhtml",
            """{"data":[{"id":"41","cardId":"51","memberId":"61","consignee":"张三","phone":"13900001111","address":"幸福路1号"}]}""")
        val manual = start<ManualActivity>()
        manual.findViewById<View>(R.id.search_hint).performClick()
        // Searching with an empty box only toasts the prompt.
        assertEquals("请输入姓名、手机号", ShadowToast.getTextOfLatestToast())
        manual.findViewById<EditText>(R.id.search_edit).setText("139")
        manual.click(R.id.search_hint)
        // Any recorded request with keyword 139 counts, whatever its path.
        settle { server.requests().any { it.param("keyword") == "139" } }
        settle { "幸福路1号" in manual.shownTexts() }
        manual.tap(R.id.item_manual)
        val edit = manual.nextScreen()
        assertEquals(ManualEditActivity::class.java.name, edit.component?.className)
        // The row forwards receiverId 41 and memberId 61 from the search result.
        assertEquals(listOf("41", "61"), listOf(edit.getStringExtra("receiverId"), edit.getStringExtra("memberId")))
    }

    @Test
    fun submitAManualOrderFromTheCart() {
        logIn(permissions = "manualHome")
        cart()
        val edit = start<ManualEditActivity>(intent = customer(ManualEditActivity::class.java))
        // The form loads order info for the receiverId 41 it was given.
        assertEquals("41", server.arrived("/weex/member/order/info.jhtml").param("receiverId"))
        server.arrived("/weex/cart/list.jhtml")
        settle { "山泉水18L" in edit.shownTexts() }
        edit.findViewById<View>(R.id.bt_submit).performClick()
        val sent = server.arrived("/weex/member/order/create.jhtml")
        // shippingMethod is warehouse when the test picks none.
        assertEquals(listOf("warehouse", "41", "61"), listOf("shippingMethod", "receiverId", "memberId").map { sent.param(it) })
        settle { ShadowToast.getTextOfLatestToast() == "报单提交成功！" }

        // 补报单 turns the order into a back-filled one for the same customer
        edit.tvRight.click()
        val repair = edit.nextScreenIs<ManualRepairActivity>()
        assertEquals(listOf("41", "51", "61", "张三"), listOf("receiverId", "cardId", "memberId", "consignee").map { repair.getStringExtra(it) })
        // The order form closes once the back-fill form is opened.
        assertTrue(edit.isFinishing)
    }

    @Test
    fun addGoodsAsksTheQuantity() {
        logIn(permissions = "manualHome")
        cart()
        server.reply("/weex/member/product_category/list.jhtml", """[{"id":"5","name":"桶装水"}]""")
        server.reply("/weex/member/product/list.jhtml", """{"data":[{"id":"31","productId":"3","name":"矿泉水5L","price":"20"}]}""")
        val edit = start<ManualEditActivity>(intent = customer(ManualEditActivity::class.java))
        settle { "山泉水18L" in edit.shownTexts() }
        edit.click(R.id.manual_add)
        val goods = start<GoodsActivity>(intent = edit.nextScreenIs<GoodsActivity>())
        // The picker row has id 31 and productId 3, and the cart add is expected with id 3,
        // quantity 3 and the form's member 61.
        val added = server.addedFromPicker(goods, "矿泉水5L", "3")
        assertEquals(listOf("3", "3", "61"), listOf("id", "quantity", "memberId").map { added.param(it) })
    }

    @Test
    fun memberAndTicketRowsOpenTheMembersScreens() {
        // Both permissions are passed as one comma-separated string.
        logIn(permissions = "manualHome,lookMemberDetail")
        cart()
        val edit = start<ManualEditActivity>(intent = customer(ManualEditActivity::class.java))
        edit.click(R.id.manual_member)
        assertEquals(listOf("51", "61"), edit.nextScreenIs<MemberDetailActivity>().run { listOf(getStringExtra("cardId"), getStringExtra("memberId")) })
        edit.click(R.id.manual_tickets_ll)
        assertEquals(listOf("51", "61"), edit.nextScreenIs<MemberTicketActivity>().run { listOf(getStringExtra("cardId"), getStringExtra("memberId")) })
    }

    @Test
    fun backFillAsksAboutMissingBarrelsThenSubmits() {
        logIn(permissions = "manualHome")
        cart()
        // An empty barrel list is what makes submitting ask about missing return barrels.
        server.reply("/weex/member/barrel/aList.jhtml", "[]")
        server.reply("/weex/member/order/info.jhtml", """{"consignee":"张三","amountPayable":"40"}""")
        server.reply("/weex/member/order/method.jhtml", """[{"id":"cash","name":"现金"}]""")
        val repair = start<ManualRepairActivity>(intent = customer(ManualRepairActivity::class.java))
        settle { "山泉水18L" in repair.shownTexts() }
        repair.click(R.id.manual_pay)
        server.arrived("/weex/member/order/method.jhtml")
        settle { ShadowDialog.getLatestDialog() is com.flyco.dialog.widget.ActionSheetDialog }
        // Picks the first entry of the pay-method sheet, cash.
        ShadowDialog.getLatestDialog().window!!.decorView.allViews().filterIsInstance<android.widget.ListView>().first().performItemClick(null, 0, 0)
        repair.findViewById<View>(R.id.bt_submit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您还没有添加回桶信息，是否确认提交订单？", dialog.findViewById<android.widget.TextView>(R.id.dialog_hint).text)
        dialog.findViewById<View>(R.id.dialog_sure).performClick()
        val sent = server.arrived("/weex/member/order/create.jhtml")
        // barrelBody is "[]" since no barrels were added, and payMethod is the cash entry picked
        // above.
        assertEquals(listOf("41", "[]", "cash"), listOf("receiverId", "barrelBody", "payMethod").map { sent.param(it) })
        settle { ShadowToast.getTextOfLatestToast() == "提交成功！" }
    }

    @Test
    fun theOrdersCourierShowsOnItsRow() {
        logIn(permissions = "manualHome")
        cart()
        server.reply("/weex/member/order/info.jhtml", """{"consignee":"张三","adminId":"1001","adminName":"李四"}""")
        val edit = start<ManualEditActivity>(intent = customer(ManualEditActivity::class.java))
        server.arrived("/weex/member/order/info.jhtml")
        // The courier row shows the info reply's adminName.
        settle { edit.findViewById<com.allen.library.SuperTextView>(R.id.manual_who).rightString == "李四" }
    }
}

/** Picks [name] in the goods picker and types [quantity] in the dialog it opens; the cart/add that follows. */
internal fun StubServer.addedFromPicker(goods: GoodsActivity, name: String, quantity: String): org.json.JSONObject {
    settle { name in goods.shownTexts() }
    (goods.findViewById<View>(R.id.item_goods_name).parent as View).performClick()
    // The dialog appears after the click, so wait for its quantity field.
    settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_num) != null }
    ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dialog_num).setText(quantity)
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_sure).performClick()
    // Returns the cart/add request that the dialog's confirm sends.
    return arrived("/weex/cart/add.jhtml")
}
