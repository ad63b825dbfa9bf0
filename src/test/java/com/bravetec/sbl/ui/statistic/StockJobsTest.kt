package com.bravetec.sbl.ui.statistic

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.model.StockSupply
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J173-J178: inventory (Statistics tile 库存管理, perm stockStatistic). */
@RunWith(RobolectricTestRunner::class)
class StockJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        logIn(permissions = "statisticmodel,stockStatistic")
        server.reply("/weex/member/psi/shops.jhtml", """[{"id":"S1","shopName":"一号仓"}]""")
    }

    @After
    fun tearDown() = server.close()

    private fun <T : Activity> start(screen: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Taps [id] in the dialog on top; taps within a second of the last one are dropped by the app, so it waits. */
    private fun Dialog.tap(id: Int) {
        Thread.sleep(1100)
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.blankSearch(): CharSequence? {
        findViewById<EditText>(R.id.search_edit).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun j173_emptyBarrelStockOfAWarehouse() {
        server.reply("/weex/member/psi/barrels.jhtml", """{"data":[{"id":"B1","barrelId":"7","name":"农夫桶","quantity":"12"}]}""")
        val screen = start(StockBarrelActivity::class.java)
        val list = server.sent("/weex/member/psi/barrels.jhtml")
        assertEquals(listOf("S1", "0", "10"), listOf("shopId", "pageStart", "pageSize").map { list.param(it) })
        assertTrue("12" in screen.rowShowing("农夫桶").texts())
        assertEquals("请输入空桶品牌", screen.blankSearch())
    }

    @Test
    fun j174_barrelStockTakeSyncs() {
        server.reply("/weex/member/psi/barrels.jhtml", """{"data":[{"id":"B1","barrelId":"7","name":"农夫桶","quantity":"12","realStock":"12"}]}""")
        val screen = start(StockBarrelCheckActivity::class.java)
        server.sentLater("/weex/member/psi/barrels.jhtml")
        val row = screen.rowShowing("农夫桶")
        row.findViewById<EditText>(R.id.item_stock_input).setText("10")
        row.findViewById<View>(R.id.item_stock_sync).performClick()
        ShadowDialog.getLatestDialog().tap(R.id.dialog_sure)
        assertEquals("B1", server.sent("/weex/member/psi/barrelAdd.jhtml").param("id"))
        assertTrue(ShadowToast.showedToast("更新中，请稍后..."))
        waitUntil { screen.rowShowing("农夫桶").findViewById<android.widget.TextView>(R.id.item_stock_stock).text.toString() == "10" }
    }

    @Test
    fun j175_purchaseSlipsListAndConfirm() {
        server.reply("/weex/member/psi/store_list.jhtml",
            """{"data":[{"id":"T1","supplier":"清泉水厂","shopName":"一号仓","subQuantity":"20","amount":"300","status":"debit","statusDescr":"待入库","operator":"店长","createDate":"1700000000"}]}""")
        server.reply("/weex/member/psi/confirm.jhtml", "null")
        val screen = start(StockStoreActivity::class.java)
        server.sent("/weex/member/psi/store_list.jhtml")
        val row = screen.rowShowing("清泉水厂")
        assertTrue(row.texts().containsAll(listOf("待入库", "一号仓", "20")))
        row.findViewById<View>(R.id.item_store_btn2).performClick()
        ShadowDialog.getLatestDialog().tap(R.id.dialog_sure)
        assertEquals("T1", server.sent("/weex/member/psi/confirm.jhtml").param("id"))

        screen.rowShowing("清泉水厂").performClick()
        val detail = screen.nextScreen()
        assertEquals(StockStoreDetailActivity::class.java.name, detail.component?.className)
        assertEquals("T1", detail.getStringExtra("storeId"))
    }

    @Test
    fun j176_viewAPurchaseSlip() {
        server.reply("/weex/member/psi/detail.jhtml", """{"supplierName":"清泉水厂","sn":"RK001","creditItems":[{"name":"矿泉水","quantity":"20","price":"15"}]}""")
        val screen = start(StockStoreDetailActivity::class.java, Intent().putExtra("storeId", "T1"))
        assertEquals("T1", server.sent("/weex/member/psi/detail.jhtml").param("id"))
        assertTrue("20" in screen.rowShowing("矿泉水", R.id.store_list).texts())
        assertTrue(screen.shownTexts().containsAll(listOf("清泉水厂", "RK001")))
    }

    @Test
    fun j177_newPurchaseSlipNeedsGoods() {
        server.reply("/weex/member/supplier/list.jhtml", """{"data":[{"id":"P1","name":"清泉水厂"}]}""")
        val screen = start(StockStoreEditActivity::class.java, Intent().putExtra("mode", "add"))
        server.sent("/weex/member/supplier/list.jhtml")
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.store_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请添加入库商品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j178_supplierNameIsNeededThenItIsUpdated() {
        server.reply("/weex/member/barrel/aList.jhtml", "[]")
        server.reply("/weex/member/supplier/update.jhtml", "null")
        val supplier = StockSupply(id = "P1", name = "清泉水厂")
        val screen = start(StockSupplyModifyActivity::class.java,
            Intent().putExtra("mode", "edit").putExtra("bean", supplier).putExtra("title", "编辑供应商"))
        val name = screen.findViewById<EditText>(R.id.supply_name)
        assertEquals("清泉水厂", name.text.toString())
        name.setText(" ")
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.supply_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入供应商名称", ShadowToast.getTextOfLatestToast())

        name.setText("清泉水厂二厂")
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.supply_save).performClick()
        val update = server.sent("/weex/member/supplier/update.jhtml")
        assertEquals(listOf("P1", "清泉水厂二厂"), listOf("id", "name").map { update.param(it) })
        waitUntil { screen.isFinishing }
    }
}
