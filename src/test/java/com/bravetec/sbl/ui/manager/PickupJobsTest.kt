package com.bravetec.sbl.ui.manager

import android.view.View
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.PickGoodsData
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.enterMemo
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J067-J072: a station's form, categories, QR code, cupboards, cupboard cells and goods. */
@RunWith(RobolectricTestRunner::class)
class PickupJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() = logIn("pickupmanage,addPickup,salePickup")

    @After
    fun tearDown() = server.close()

    @Test
    fun j067_stationIsEdited() {
        server.reply("/weex/member/shop/view.jhtml", """{"name":"东门自提点","linkman":"张三","telephone":"13900000000","areaId":"12","areaName":"某市 某区","address":"东门1号","shopCategoryId":"4","shopCategoryName":"小区"}""")
        server.reply("/weex/member/shopDummy/update.jhtml", "{}")
        val screen = start<PickupModifyActivity>("shopId" to "88", "mode" to "edit", "title" to "编辑站点")
        assertEquals("88", server.sent("/weex/member/shop/view.jhtml").param("shopId"))
        waitUntil { screen.findViewById<TextView>(R.id.shop_title).text.toString() == "东门自提点" }
        screen.setText(R.id.shop_phone, "13911111111")
        screen.click(R.id.shop_save)
        val sent = server.sent("/weex/member/shopDummy/update.jhtml")
        assertEquals("88", sent.param("shopId"))
        assertEquals("13911111111", sent.param("telephone"))
        assertEquals("4", sent.param("shopCategoryId"))
        waitUntil { ShadowToast.showedToast("站点修改成功！") }
    }

    @Test
    fun j067_newStationNeedsAName() {
        val screen = start<PickupModifyActivity>("mode" to "add", "title" to "新增站点")
        screen.click(R.id.shop_save)
        assertEquals("请填写站点名称！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j068_categoryIsAdded() {
        server.reply("/weex/member/shop_category/list.jhtml", """[{"id":"4","name":"小区"}]""")
        server.reply("/weex/member/shop_category/add.jhtml", """{"id":"5","name":"学校"}""")
        val screen = start<PickupCategoryActivity>()
        server.sent("/weex/member/shop_category/list.jhtml")
        screen.click(R.id.category_add)
        enterMemo("学校")
        val sent = server.sent("/weex/member/shop_category/add.jhtml")
        assertEquals("学校", sent.param("name"))
        assertEquals("dummy", sent.param("type"))
    }

    @Test
    fun j069_stationQrCodeIsLoadedForTheStation() {
        start<PickupCodeActivity>("shopId" to "88", "title" to "东门自提点")
        assertEquals("88", server.sent("/spread/shop_qrcode.jhtml").param("shopId"))
    }

    @Test
    fun j070_cupboardsAreListedAndOneLeavesItsScreen() {
        server.reply("/weex/member/shopDummy/cabinet_list.jhtml", """{"data":[{"id":"601","name":"一号柜","typeName":"标准柜","cabinetNo":"C601"}]}""")
        server.reply("/weex/member/shopDummy/cabinet_logout.jhtml", "{}")
        val screen = start<PickupCupboardActivity>("pickId" to "88")
        val row = screen.rowShowing("一号柜")
        assertEquals("88", server.sent("/weex/member/shopDummy/cabinet_list.jhtml").param("shopId"))

        screen.click(R.id.cupboard_add)
        ShadowDialog.getLatestDialog().click(R.id.dialog_sure)
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast())
        ShadowDialog.getLatestDialog().dismiss()

        row.findViewById<View>(R.id.item_cupboard_logout).performClick()
        confirmDialog()
        assertEquals("601", server.sent("/weex/member/shopDummy/cabinet_logout.jhtml").param("cabinetId"))
        waitUntil { ShadowToast.showedToast("退出成功！") }
    }

    @Test
    fun j071_cupboardDoorIsOpened() {
        server.reply("/weex/member/shopDummy/cabinet_cell_list.jhtml", """[{"no":"3","productName":"矿泉水","stock":"2","enable":true}]""")
        server.reply("/weex/member/shopDummy/cabinet_cell_open.jhtml", "{}")
        val screen = start<PickupCupboardCodeActivity>("pickId" to "88", "cupboardId" to "601")
        val row = screen.row()
        assertEquals("柜门编号-3", row.text(R.id.item_code_num))
        assertEquals("601", server.sent("/weex/member/shopDummy/cabinet_cell_list.jhtml").param("id"))
        row.findViewById<View>(R.id.item_code_open).performClick()
        val sent = server.sent("/weex/member/shopDummy/cabinet_cell_open.jhtml")
        assertEquals("601", sent.param("cabinetId"))
        assertEquals("3", sent.param("nos"))
        waitUntil { ShadowToast.showedToast("开门指令发送成功！") }
    }

    @Test
    fun j072_stationGoodsStockIsRaised() {
        server.reply("/weex/member/shopDummy/product_list.jhtml", """{"data":[{"id":"70","name":"矿泉水","price":"2","stock":"5"}]}""")
        server.reply("/weex/member/shopDummy/edit_stock.jhtml", "{}")
        val screen = start<PickupGoodsActivity>("pickId" to "88")
        val row = screen.row()
        assertEquals("矿泉水", row.text(R.id.item_pick_name))
        assertEquals("88", server.sent("/weex/member/shopDummy/product_list.jhtml").param("shopId"))
        row.findViewById<View>(R.id.item_pick_jia).performClick()
        enterMemo("3")
        val sent = server.sent("/weex/member/shopDummy/edit_stock.jhtml")
        assertEquals("70", sent.param("stockId"))
        assertEquals("0", sent.param("type"))
        assertEquals("3", sent.param("editStock"))
        waitUntil { screen.row().text(R.id.item_pick_stock) == "8" }
    }

    @Test
    fun j071_singlePickHandsTheProductBackToTheCell() {
        server.reply("/weex/member/shopDummy/product_list.jhtml", """{"data":[{"id":"70","name":"矿泉水","price":"2","stock":"5"}]}""")
        val picked = mutableListOf<PickGoodsData>()
        LiveEventBus.get("cupboardCode", PickGoodsData::class.java).observeForever { picked += it }
        val screen = start<PickupGoodsActivity>("pickId" to "88", "mode" to "single", "index" to 2)
        screen.row().click()
        assertEquals(listOf("70" to 2), picked.map { it.id to it.position })
        assertTrue(screen.isFinishing)
    }
}
