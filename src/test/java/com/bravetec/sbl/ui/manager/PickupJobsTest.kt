/*
 * Robolectric tests for the pickup-station screens, each stubbing the endpoints a screen calls and
 * starting it with the extras another screen would pass. Each test then acts on rows, dialogs and
 * buttons. It asserts the request parameters sent, the extras handed to the next screen, and the
 * toasts or texts shown. setUp logs in with three pickup permissions before every test, and those
 * same names reappear in the merchant page URL. Several tests chain screens that carry ids such as
 * station 88 and cupboard 601 forward in intent extras, so renaming an extra key breaks both
 * sender and receiver checks.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.PickGoodsData
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.enterMemo
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.texts
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The pickup station list (search, delete, my pickup-code page), a station's form, categories, QR code,
 * cupboards, cupboard cells and goods, pickup orders, a station's sales report and its orders.
 */
@RunWith(RobolectricTestRunner::class)
class PickupJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() = logIn("pickupmanage,addPickup,salePickup")

    @After
    fun tearDown() = server.close()

    @Test
    fun stationsAreListedSearchedAndDeleted() {
        server.reply("/weex/member/shop_category/list.jhtml", """[{"id":"4","name":"小区"}]""")
        // The first station fills every field its row shows; the bare stations 702 and 703 give
        // the deletes rows that move up.
        server.reply("/weex/member/shopDummy/list.jhtml", """{"data":[{"id":"88","name":"东门自提点","linkman":"张三","telephone":"13900000000","address":"东门1号","categoryName":"小区"},
            {"id":"702","name":"中信大厦"},{"id":"703","name":"光谷"}]}""")
        server.reply("/weex/member/shopDummy/delete.jhtml", "{}")
        val screen = start<PickupActivity>()
        val row = screen.row()
        assertEquals("东门自提点", row.text(R.id.item_pickup_title))
        // The category list is requested with show=1 when the screen starts.
        assertEquals("1", server.sent("/weex/member/shop_category/list.jhtml").param("show"))

        // A keyword of a single space counts as empty and only raises a toast.
        screen.search(" ")
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        screen.search("东门")
        // Every request so far is searched, not just the latest, since an unfiltered list call was
        // already sent at start; matching the keyword anywhere in the JSON avoids relying on the
        // search parameter's name.
        waitUntil { server.requests().any { it.getString("path") == "/weex/member/shopDummy/list.jhtml" && it.toString().contains("东门") } }

        // The first row's sale and cupboard buttons both pass on id 88, under different keys:
        // stationId for the report and pickId for the cupboards.
        screen.row().findViewById<View>(R.id.item_pickup_sale).performClick()
        assertEquals("88", screen.nextScreenIs<PickupReportActivity>().getStringExtra("stationId"))
        screen.row().findViewById<View>(R.id.item_pickup_cupboard).performClick()
        assertEquals("88", screen.nextScreenIs<PickupCupboardActivity>().getStringExtra("pickId"))

        // Deletes the first row twice: the second goes to the row that moved up into its place.
        repeat(2) { assertEquals("删除成功", toastAfter { screen.shownTexts(); screen.row().performLongClick(); confirmDialog() }) }
        // The delete ids arrive as 88 then 702: once 88 is gone, 702 is the row in first position.
        assertEquals(listOf("88", "702"), server.requests().filter { it.getString("path") == "/weex/member/shopDummy/delete.jhtml" }.map { it.param("id") })
        // Of the three names only 光谷 (id 703) is still shown, so each successful delete also drops
        // its row from the list on screen.
        assertEquals(listOf("光谷"), screen.shownTexts().filter { it in listOf("东门自提点", "中信大厦", "光谷") })
    }

    /** "我的取货码" shows the merchant page with the app's user id and permissions (no token is stored at login). */
    @Test
    fun myPickupCodePageIsShown() {
        server.reply("/weex/member/shop_category/list.jhtml", "[]")
        server.reply("/weex/member/shopDummy/list.jhtml", """{"data":[]}""")
        val screen = start<PickupActivity>()
        // The top-right action is visible for this login; it opens a popup whose first entry leads
        // to the pickup-code page.
        assertEquals(View.VISIBLE, screen.tvRight.visibility)
        screen.tvRight.performClick()
        val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        assertEquals("我的取货码", (menu.getChildAt(0) as TextView).text.toString())
        menu.getChildAt(0).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("pickup_web")?.view != null }
        // The fragment tagged pickup_web holds its WebView as the second child, and the URL is
        // read from what that WebView last loaded.
        val page = (screen.supportFragmentManager.findFragmentByTag("pickup_web")!!.view as ViewGroup).getChildAt(1) as WebView
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith("https://server.example/merchant/qrcode_my.html?tk="))
        // The tk value between the two checked ends is not asserted; userId 1001 comes from the
        // login session and app_permissions repeats the setUp permissions as given.
        assertTrue(url, url.endsWith("&userId=1001&app_permissions=pickupmanage,addPickup,salePickup"))
    }

    @Test
    fun stationIsEdited() {
        server.reply("/weex/member/shop/view.jhtml", """{"name":"东门自提点","linkman":"张三","telephone":"13900000000","areaId":"12","areaName":"某市 某区","address":"东门1号","shopCategoryId":"4","shopCategoryName":"小区"}""")
        server.reply("/weex/member/shopDummy/update.jhtml", "{}")
        // With mode=edit and shopId 88 the form loads the shop first, so the save below sends
        // loaded values plus the edited phone.
        val screen = start<PickupModifyActivity>("shopId" to "88", "mode" to "edit", "title" to "编辑站点")
        assertEquals("88", server.sent("/weex/member/shop/view.jhtml").param("shopId"))
        // Waits for the loaded name so the form is filled before the phone is changed.
        waitUntil { screen.findViewById<TextView>(R.id.shop_title).text.toString() == "东门自提点" }
        screen.setText(R.id.shop_phone, "13911111111")
        screen.click(R.id.shop_save)
        val sent = server.sent("/weex/member/shopDummy/update.jhtml")
        assertEquals("88", sent.param("shopId"))
        assertEquals("13911111111", sent.param("telephone"))
        // shopCategoryId 4 was never touched in the form, so this shows that loaded fields are
        // kept on save.
        assertEquals("4", sent.param("shopCategoryId"))
        waitUntil { ShadowToast.showedToast("站点修改成功！") }
    }

    @Test
    fun newStationNeedsAName() {
        server.reply("/weex/member/shop_category/list.jhtml", "[]")
        server.reply("/weex/member/shopDummy/list.jhtml", """{"data":[]}""")
        val stations = start<PickupActivity>()
        stations.click(R.id.bt_add)
        val screen = start<PickupModifyActivity>(intent = stations.nextScreenIs<PickupModifyActivity>())
        // The list's add button opens the form in add mode; with an empty name, saving stops at a
        // toast.
        assertEquals("add", screen.intent.getStringExtra("mode"))
        screen.click(R.id.shop_save)
        assertEquals("请填写站点名称！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryIsAdded() {
        server.reply("/weex/member/shop_category/list.jhtml", """[{"id":"4","name":"小区"}]""")
        server.reply("/weex/member/shop_category/add.jhtml", """{"id":"5","name":"学校"}""")
        val screen = start<PickupCategoryActivity>()
        // The start-up list request is read first, before the add dialog is used.
        server.sent("/weex/member/shop_category/list.jhtml")
        screen.click(R.id.category_add)
        enterMemo("学校")
        val sent = server.sent("/weex/member/shop_category/add.jhtml")
        assertEquals("学校", sent.param("name"))
        // Categories are added with type=dummy, matching the shopDummy endpoints the station
        // screens use.
        assertEquals("dummy", sent.param("type"))
    }

    @Test
    fun stationQrCodeIsLoadedForTheStation() {
        // No reply is stubbed; only the QR request's shopId is checked.
        start<PickupCodeActivity>("shopId" to "88", "title" to "东门自提点")
        assertEquals("88", server.sent("/spread/shop_qrcode.jhtml").param("shopId"))
    }

    @Test
    fun cupboardsAreListedAndOneLeavesItsScreen() {
        // Three cupboards let the deletes below remove from the middle, then the top, then the
        // last one left.
        server.reply("/weex/member/shopDummy/cabinet_list.jhtml", """{"data":[{"id":"601","name":"一号柜","typeName":"标准柜","cabinetNo":"C601"},
            {"id":"602","name":"二号柜"},{"id":"603","name":"三号柜"}]}""")
        server.reply("/weex/member/shopDummy/cabinet_logout.jhtml", "{}")
        val screen = start<PickupCupboardActivity>("pickId" to "88")
        val row = screen.rowShowing("一号柜")
        assertEquals("88", server.sent("/weex/member/shopDummy/cabinet_list.jhtml").param("shopId"))
        row.findViewById<View>(R.id.item_cupboard_goods).performClick()
        val cells = screen.nextScreenIs<PickupCupboardCodeActivity>()
        assertEquals("88" to "601", cells.getStringExtra("pickId") to cells.getStringExtra("cupboardId"))
        row.findViewById<View>(R.id.item_cupboard_code).performClick()
        val code = screen.nextScreenIs<PickupCodeActivity>()
        assertEquals(listOf("88", "601", "一号柜"), listOf("shopId", "cupboardId", "title").map { code.getStringExtra(it) })

        screen.click(R.id.cupboard_add)
        ShadowDialog.getLatestDialog().click(R.id.dialog_sure)
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast())
        // The empty-name add dialog stays open after its toast, so it is dismissed by hand before
        // the next dialog is looked for.
        ShadowDialog.getLatestDialog().dismiss()

        row.findViewById<View>(R.id.item_cupboard_logout).performClick()
        confirmDialog()
        // Logout sends the row id as cabinetId, while the deletes below send it as ids.
        assertEquals("601", server.sent("/weex/member/shopDummy/cabinet_logout.jhtml").param("cabinetId"))
        waitUntil { ShadowToast.showedToast("退出成功！") }

        // Deletes rows 2, 1, then the one left (the hint header sits at position 0); the names shown after each.
        server.reply("/weex/member/shopDummy/cabinet_delete.jhtml", "{}")
        // Position 0 is the hint header, so position 2 is 二号柜 (602); after it goes, position 1 is
        // 一号柜 (601), and then position 1 again is 三号柜 (603).
        val left = listOf(2, 1, 1).map { position ->
            assertEquals("删除自提柜成功！", toastAfter { screen.shownTexts(); screen.row(position).performLongClick(); confirmDialog() })
            screen.shownTexts().filter { it.endsWith("号柜") }
        }
        assertEquals(listOf("602", "601", "603"), server.requests().filter { it.getString("path") == "/weex/member/shopDummy/cabinet_delete.jhtml" }.map { it.param("ids") })
        // The names left after each delete show the row leaves the list at once, ending with no
        // cupboards.
        assertEquals(listOf(listOf("一号柜", "三号柜"), listOf("三号柜"), emptyList()), left)
    }

    @Test
    fun cupboardDoorIsOpened() {
        server.reply("/weex/member/shopDummy/cabinet_cell_list.jhtml", """[{"no":"3","productName":"矿泉水","stock":"2","enable":true}]""")
        server.reply("/weex/member/shopDummy/cabinet_cell_open.jhtml", "{}")
        val screen = start<PickupCupboardCodeActivity>("pickId" to "88", "cupboardId" to "601")
        val row = screen.row()
        // Cell number 3 is shown with the 柜门编号- prefix, while the raw 3 is what opening sends as
        // nos.
        assertEquals("柜门编号-3", row.text(R.id.item_code_num))
        assertEquals("601", server.sent("/weex/member/shopDummy/cabinet_cell_list.jhtml").param("id"))
        row.findViewById<View>(R.id.item_code_open).performClick()
        val sent = server.sent("/weex/member/shopDummy/cabinet_cell_open.jhtml")
        assertEquals("601", sent.param("cabinetId"))
        assertEquals("3", sent.param("nos"))
        waitUntil { ShadowToast.showedToast("开门指令发送成功！") }
    }

    @Test
    fun stationGoodsStockIsRaised() {
        server.reply("/weex/member/shopDummy/product_list.jhtml", """{"data":[{"id":"70","name":"矿泉水","price":"2","stock":"5"}]}""")
        server.reply("/weex/member/shopDummy/edit_stock.jhtml", "{}")
        val screen = start<PickupGoodsActivity>("pickId" to "88")
        val row = screen.row()
        assertEquals("矿泉水", row.text(R.id.item_pick_name))
        assertEquals("88", server.sent("/weex/member/shopDummy/product_list.jhtml").param("shopId"))
        // The plus button takes an amount from the memo dialog; type 0 with editStock 3 adds to
        // stock 5, so the row should then show 8.
        row.findViewById<View>(R.id.item_pick_jia).performClick()
        enterMemo("3")
        val sent = server.sent("/weex/member/shopDummy/edit_stock.jhtml")
        assertEquals("70", sent.param("stockId"))
        assertEquals("0", sent.param("type"))
        assertEquals("3", sent.param("editStock"))
        waitUntil { screen.row().text(R.id.item_pick_stock) == "8" }
    }

    @Test
    fun goodsPickedForTheStationAreImported() {
        server.reply("/weex/member/shopDummy/product_list.jhtml", """{"data":[]}""")
        val screen = start<PickupGoodsActivity>("pickId" to "88")
        screen.click(R.id.bt_add)
        val add = start<AddPickupGoodsActivity>(intent = screen.nextScreenIs<AddPickupGoodsActivity>())
        // The import screen opens GoodsActivity in multiple mode straight away; the picked ids
        // come back over the goodsMultiple event as one comma-joined string.
        assertEquals("multiple", add.nextScreenIs<GoodsActivity>().getStringExtra("mode"))
        LiveEventBus.get<String>("goodsMultiple").post("501,502")
        val sent = server.sent("/weex/member/shopDummy/product_import.jhtml")
        // The posted string is forwarded unchanged as ids, with the station id from pickId as
        // shopId.
        assertEquals("88" to "501,502", sent.param("shopId") to sent.param("ids"))
        // The import screen finishes itself once the import request is sent.
        waitUntil { add.isFinishing }
    }

    @Test
    fun singlePickHandsTheProductBackToTheCell() {
        server.reply("/weex/member/shopDummy/product_list.jhtml", """{"data":[{"id":"70","name":"矿泉水","price":"2","stock":"5"}]}""")
        val picked = mutableListOf<PickGoodsData>()
        // observeForever collects what the goods screen posts on cupboardCode. In single mode a
        // row tap posts the product id with the index extra 2 as its position, and then the screen
        // finishes.
        LiveEventBus.get("cupboardCode", PickGoodsData::class.java).observeForever { picked += it }
        val screen = start<PickupGoodsActivity>("pickId" to "88", "mode" to "single", "index" to 2)
        screen.row().click()
        assertEquals(listOf("70" to 2), picked.map { it.id to it.position })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun salesReportOfAStation() {
        server.reply("/weex/member/shopDummy/product_report_list.jhtml", """{"data":[{"shopId":"88","shopName":"东门自提点","productName":"矿泉水","stock":"5","quantitySum":"12","amountSum":"24"}]}""")
        val screen = start<PickupReportActivity>("stationId" to "88", "stationName" to "东门自提点")
        val row = screen.row()
        assertEquals("矿泉水", row.text(R.id.item_pick_name))
        // The sale column shows quantitySum (12), not amountSum (24).
        assertEquals("12", row.text(R.id.item_pick_sale))
        assertEquals("88", server.sent("/weex/member/shopDummy/product_report_list.jhtml").param("shopId"))
    }

    @Test
    fun pickupOrdersAreListedAndOneIsVerified() {
        server.reply("/weex/member/order/list.jhtml", """{"data":[{"sn":"20240001","statusDescr":"待自提","quantity":"2","amount":"40","consignee":"张三",
            "phone":"13900001111","address":"东门自提点","orderItems":[{"name":"山泉水18L","spec":"18L","price":"20","quantity":"2"}]}]}""")
        server.reply("/weex/member/order/dummyConfirm.jhtml", "\"\"")
        val screen = start<PickupOrderActivity>()
        val list = server.sent("/weex/member/order/list.jhtml")
        // The first page is requested with an empty status and a pageSize of 10.
        assertEquals("" to "10", list.param("status") to list.param("pageSize"))
        val footer = screen.rowShowing("张三")
        // Consignee 张三 and the action buttons sit in the order's footer row; the item line for
        // 山泉水18L is a separate row that shows the quantity as x2.
        assertTrue(screen.rowShowing("山泉水18L").texts().contains("x2"))

        screen.search(" ")
        assertEquals("请输入收货人、电话、地址", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("改价", "取消订单", "核销"), listOf(R.id.item_order_btn1, R.id.item_order_btn2, R.id.item_order_btn3).map { footer.text(it) })
        footer.findViewById<View>(R.id.item_order_btn1).performClick()
        // The price-change dialog shows the order amount 40 with two decimals.
        assertEquals("40.00", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_origin).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        footer.findViewById<View>(R.id.item_order_btn3).performClick()
        confirmDialog()
        // Verifying the pickup sends the order's sn as orderSn.
        assertEquals("20240001", server.sent("/weex/member/order/dummyConfirm.jhtml").param("orderSn"))
    }

    @Test
    fun ordersBehindASalesFigure() {
        server.reply("/weex/member/shopDummy/order_report_list.jhtml", """{"data":[{"sn":"20240001","statusDescr":"已完成","quantity":"2","amount":"40",
            "orderItems":[{"name":"矿泉水","price":"20","quantity":"2"}]}]}""")
        val screen = start<PickupReportOrderActivity>("keyWord" to "矿泉水", "stationId" to "88", "stationName" to "东门自提点",
            "cupboardId" to "", "cupboardName" to "", "dateMode" to "7", "beginDate" to "2024-01-01", "endDate" to "2024-01-31")
        val sent = server.sent("/weex/member/shopDummy/order_report_list.jhtml")
        // The keyword, station and date-range extras reach the request as searchValue, shopId,
        // beginDate and endDate; the empty cupboard extras and dateMode are not checked.
        assertEquals(listOf("矿泉水", "88", "2024-01-01", "2024-01-31"), listOf("searchValue", "shopId", "beginDate", "endDate").map { sent.param(it) })
        assertEquals("矿泉水", screen.rowShowing("矿泉水").text(R.id.item_order_name))

        screen.search(" ")
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())
    }
}
