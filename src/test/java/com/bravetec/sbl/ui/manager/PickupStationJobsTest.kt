package com.bravetec.sbl.ui.manager

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J066, J073-J075: the pickup station list (search, delete, my pickup-code page), pickup orders, a station's sales report and its orders. */
@RunWith(RobolectricTestRunner::class)
class PickupStationJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() = logIn("pickupmanage,addPickup,salePickup")

    @After
    fun tearDown() = server.close()

    @Test
    fun j066_stationsAreListedSearchedAndDeleted() {
        server.reply("/weex/member/shop_category/list.jhtml", """[{"id":"4","name":"小区"}]""")
        server.reply("/weex/member/shopDummy/list.jhtml", """{"data":[{"id":"88","name":"东门自提点","linkman":"张三","telephone":"13900000000","address":"东门1号","categoryName":"小区"}]}""")
        server.reply("/weex/member/shopDummy/delete.jhtml", "{}")
        val screen = start<PickupActivity>()
        val row = screen.row()
        assertEquals("东门自提点", row.text(R.id.item_pickup_title))
        assertEquals("1", server.sent("/weex/member/shop_category/list.jhtml").param("show"))

        screen.search(" ")
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        screen.search("东门")
        waitUntil { server.requests().any { it.getString("path") == "/weex/member/shopDummy/list.jhtml" && it.toString().contains("东门") } }

        screen.row().findViewById<View>(R.id.item_pickup_sale).performClick()
        val sales = screen.nextScreen()
        assertEquals(PickupReportActivity::class.java.name to "88", sales.component?.className to sales.getStringExtra("stationId"))
        screen.row().findViewById<View>(R.id.item_pickup_cupboard).performClick()
        val cupboards = screen.nextScreen()
        assertEquals(PickupCupboardActivity::class.java.name to "88", cupboards.component?.className to cupboards.getStringExtra("pickId"))

        screen.row().performLongClick()
        confirmDialog()
        assertEquals("88", server.sent("/weex/member/shopDummy/delete.jhtml").param("id"))
        waitUntil { ShadowToast.showedToast("删除成功") }
    }

    /** "我的取货码" shows the merchant page with the app's user id and permissions (no token is stored at login). */
    @Test
    fun j066_myPickupCodePageIsShown() {
        server.reply("/weex/member/shop_category/list.jhtml", "[]")
        server.reply("/weex/member/shopDummy/list.jhtml", """{"data":[]}""")
        val screen = start<PickupActivity>()
        screen.tvRight.performClick()
        val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        assertEquals("我的取货码", (menu.getChildAt(0) as TextView).text.toString())
        menu.getChildAt(0).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("pickup_web")?.view != null }
        val page = (screen.supportFragmentManager.findFragmentByTag("pickup_web")!!.view as ViewGroup).getChildAt(1) as WebView
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith("https://server.example/merchant/qrcode_my.html?tk="))
        assertTrue(url, url.endsWith("&userId=1001&app_permissions=pickupmanage,addPickup,salePickup"))
    }

    @Test
    fun j074_salesReportOfAStation() {
        server.reply("/weex/member/shopDummy/product_report_list.jhtml", """{"data":[{"shopId":"88","shopName":"东门自提点","productName":"矿泉水","stock":"5","quantitySum":"12","amountSum":"24"}]}""")
        val screen = start<PickupReportActivity>("stationId" to "88", "stationName" to "东门自提点")
        val row = screen.row()
        assertEquals("矿泉水", row.text(R.id.item_pick_name))
        assertEquals("12", row.text(R.id.item_pick_sale))
        assertEquals("88", server.sent("/weex/member/shopDummy/product_report_list.jhtml").param("shopId"))
    }

    @Test
    fun j073_pickupOrdersAreListedAndOneIsVerified() {
        server.reply("/weex/member/order/list.jhtml", """{"data":[{"sn":"20240001","statusDescr":"待自提","quantity":"2","amount":"40","consignee":"张三",
            "phone":"13900001111","address":"东门自提点","orderItems":[{"name":"山泉水18L","spec":"18L","price":"20","quantity":"2"}]}]}""")
        server.reply("/weex/member/order/dummyConfirm.jhtml", "\"\"")
        val screen = start<PickupOrderActivity>()
        val list = server.sent("/weex/member/order/list.jhtml")
        assertEquals("" to "10", list.param("status") to list.param("pageSize"))
        val footer = screen.rowShowing("张三")
        assertTrue(screen.rowShowing("山泉水18L").texts().contains("x2"))

        screen.search(" ")
        assertEquals("请输入收货人、电话、地址", ShadowToast.getTextOfLatestToast())
        footer.findViewById<View>(R.id.item_order_btn3).performClick()
        confirmDialog()
        assertEquals("20240001", server.sent("/weex/member/order/dummyConfirm.jhtml").param("orderSn"))
    }

    @Test
    fun j075_ordersBehindASalesFigure() {
        server.reply("/weex/member/shopDummy/order_report_list.jhtml", """{"data":[{"sn":"20240001","statusDescr":"已完成","quantity":"2","amount":"40",
            "orderItems":[{"name":"矿泉水","price":"20","quantity":"2"}]}]}""")
        val screen = start<PickupReportOrderActivity>("keyWord" to "矿泉水", "stationId" to "88", "stationName" to "东门自提点",
            "cupboardId" to "", "cupboardName" to "", "dateMode" to "7", "beginDate" to "2024-01-01", "endDate" to "2024-01-31")
        val sent = server.sent("/weex/member/shopDummy/order_report_list.jhtml")
        assertEquals(listOf("矿泉水", "88", "2024-01-01", "2024-01-31"), listOf("searchValue", "shopId", "beginDate", "endDate").map { sent.param(it) })
        assertEquals("矿泉水", screen.rowShowing("矿泉水").text(R.id.item_order_name))

        screen.search(" ")
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())
    }
}
