/*
 * Checks the station and courier pickers, the goods check, dispatch and the signature flow against
 * a stub server. The pickers report their choice as a string on LiveEventBus "orderShip", which
 * the tests either observe or post themselves to stand in for a pick. The signature test chains
 * three steps: the drawn signature is uploaded to the OSS host, the signature screen closes, and
 * the delivery request then carries the uploaded file's https address.
 */
package com.bravetec.sbl.ui.order

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.allViews
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.issueOssToken
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.upload
import com.bravetec.sbl.support.shows
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Station and courier pickers, goods check, dispatch to a station, signature. */
@RunWith(RobolectricTestRunner::class)
class ShippingJobsTest {

    /**
     * A fresh stub server for each test, closed in tearDown.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun pickAStationThenOneOfItsCouriers() {
        logIn()
        val picked = mutableListOf<String>()
        // Every event posted on "orderShip" is recorded as a string, so the test can check what
        // each picker sent.
        LiveEventBus.get<Any>("orderShip").observeForever { picked += it.toString() }
        server.reply("/weex/member/shipping/shop.jhtml", """{"data":[{"id":"9","name":"北站","linkman":"王五","address":"北路"}]}""")
        val where = start<OrderShipWhereActivity>("lat" to "30.1", "lng" to "120.2")
        assertEquals("30.1", server.arrived("/weex/member/shipping/shop.jhtml").param("lat"))
        settle { "北站" in where.shownTexts() }
        (where.findViewById<View>(R.id.item_where_title).parent as View).performClick()
        settle { picked.isNotEmpty() }
        // Tapping a station row posts an event that starts with "shop", the station id and its
        // name.
        assertTrue(picked.last().startsWith("shop,9,北站"))

        // Three couriers: 李四 has status "rest", 赵六 has roleId 3, and 钱七 is the only entry without
        // a roleId.
        server.reply("/weex/member/shipping/admin_v2.jhtml", """[{"id":"7","name":"李四","mobile":"13700000000","status":"rest","roleId":"3"},{"id":"8","name":"赵六","mobile":"13600000000","roleId":"3"},{"id":"9","name":"钱七","mobile":"13500000000"}]""")
        val who = start<OrderShipWhoActivity>("shopId" to "9")
        assertEquals("9", server.arrived("/weex/member/shipping/admin_v2.jhtml").param("shopId"))
        settle { "赵六" in who.shownTexts() }
        // 钱七 must not be listed, while the other two are.
        assertFalse("钱七" in who.shownTexts())
        who.window.decorView.allViews().filterIsInstance<android.widget.TextView>().first { it.text == "李四" }.let { (it.parent as View).performClick() }
        // Tapping 李四, who is resting, only shows this refusal dialog and posts no event.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.allViews().filterIsInstance<android.widget.TextView>()
            .any { it.text == "该员工当前不在工作中，请选择其他员工配送" })
        who.window.decorView.allViews().filterIsInstance<android.widget.TextView>().first { it.text == "赵六" }.let { (it.parent as View).performClick() }
        // Tapping 赵六 posts "admin", the id, the name and the mobile.
        settle { picked.last() == "admin,8,赵六,13600000000" }
    }

    @Test
    fun verifyDeliveredGoodsClosesTheWaybill() {
        logIn()
        server.reply("/weex/member/shipping/calcView.jhtml", """{"receiver":{"consignee":"张三","address":"幸福路1号"},"shippingItems":[{"name":"山泉水18L","quantity":"2"}]}""")
        val check = start<OrderCancelActivity>("orderSn" to "20240001", "shippingSn" to "88001")
        // The goods check loads calcView by the orderSn extra.
        assertEquals("20240001", server.arrived("/weex/member/shipping/calcView.jhtml").param("orderSn"))
        settle { check.shows("张三") }
        check.findViewById<EditText>(R.id.cancel_memo).setText("已收")
        check.findViewById<View>(R.id.bt_cancel).performClick()
        val sent = server.arrived("/weex/member/shipping/completed.jhtml")
        // Closing the waybill sends the shippingSn 88001 as sn, together with the typed memo.
        assertEquals(listOf("88001", "已收"), listOf(sent.param("sn"), sent.param("memo")))
        settle { ShadowToast.getTextOfLatestToast() == "核销成功！" }
    }
    @Test
    fun dispatchNeedsAStationThenSendsIt() {
        logIn()
        server.reply("/weex/member/order/view.jhtml", """{"sn":"20240001","receiver":{"consignee":"张三","address":"幸福路1号"}}""")
        val send = start<DeliverSendActivity>("orderSn" to "20240001", "shippingSn" to "88001")
        server.arrived("/weex/member/order/view.jhtml")
        settle { send.shows("幸福路1号") }
        send.findViewById<View>(R.id.bt_send).performClick()
        // Dispatch without a station only shows this toast.
        assertEquals("请选择配送站点", ShadowToast.getTextOfLatestToast())
        LiveEventBus.get<Any>("orderShip").post("shop,9,北站,,,30.1,120.2")
        LiveEventBus.get<Any>("orderShip").post("admin,8,赵六,13600000000")
        settle { send.shows("赵六") }
        send.click(R.id.bt_send)
        val sent = server.arrived("/weex/member/shipping/dispatch.jhtml")
        // Dispatch sends the shippingSn 88001 as sn, with shop 9 and admin 8 from the posted
        // events.
        assertEquals(listOf("88001", "9", "8"), listOf("sn", "shopId", "adminId").map { sent.param(it) })
    }

    @Test
    fun theCustomerSignsOnTheDeliveredScreenAndTheSignatureGoesWithTheDelivery() {
        logIn()
        // An OSS token is issued before the signature is saved.
        server.issueOssToken()
        server.reply("/weex/member/shipping/delivery.jhtml", "{}")
        val dispatch = start<DeliverDispatchActivity>("shippingSn" to "88001", "shipId" to "61")
        dispatch.click(R.id.dispatch_sign_ll)
        val sign = start<DeliverSignatureActivity>(intent = dispatch.nextScreen())
        sign.click(R.id.sign_save)
        // Saving an empty canvas only shows this toast.
        assertEquals("请绘制签名信息", ShadowToast.getTextOfLatestToast())
        sign.findViewById<View>(R.id.sign_canvas).run {
            // A down event at (10,10) and a move to (80,40) draw one stroke, so the next save has
            // something to upload.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 80f, 40f, 0))
        }
        sign.click(R.id.sign_save)
        val upload = server.upload()
        assertEquals("weex-sbl.oss-cn-beijing.aliyuncs.com", upload.getString("host"))
        assertTrue(upload.getString("path").startsWith("/upload/sign/"))
        // The uploaded file must exist under the stub server's data directory and must not be
        // empty.
        assertTrue(File(server.dataDir, upload.getString("path")).length() > 0)
        settle { sign.isFinishing }
        dispatch.click(R.id.bt_deliver)
        assertEquals("https://weex-sbl.oss-cn-beijing.aliyuncs.com${upload.getString("path")}",
            server.arrived("/weex/member/shipping/delivery.jhtml").param("signature"))
    }

}
