/*
 * Covers the inventory screens reached from the 库存管理 tile: goods and empty-barrel stock per
 * warehouse, stock takes, purchase slips and suppliers. setUp grants stockStatistic and queues the
 * warehouse list. That list's only entry, S1 一号仓, becomes the shopId of the later list, sync and
 * save requests. Most tests follow list, validate, submit: they trigger a toast for each missing
 * field in turn, then fill it in and read back the request sent. syncCount bundles the stock-take
 * steps: wait for the list, type a count, tap sync and confirm the dialog.
 */
package com.bravetec.sbl.ui.statistic

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.StockSupply
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.rowOpens
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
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

/** Inventory (Statistics tile 库存管理, perm stockStatistic). */
@RunWith(RobolectricTestRunner::class)
class StockJobsTest {

    /**
     * A fresh stub for each test instance, closed after every test.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        logIn(permissions = "statisticmodel,stockStatistic")
        // Every test gets this warehouse list. The screens take S1 as their shop, which shows up
        // in shopId parameters and the 一号仓 label.
        server.reply("/weex/member/psi/shops.jhtml", """[{"id":"S1","shopName":"一号仓"}]""")
    }

    @After
    fun tearDown() = server.close()

    /** Waits for the stock-take list at [path], types the counted [quantity] into the row showing [name] and syncs it. */
    private fun syncCount(screen: Activity, path: String, name: String, quantity: String) {
        // The list must have arrived before its row can be found and edited.
        server.arrived(path)
        val row = screen.rowShowing(name)
        row.findViewById<EditText>(R.id.item_stock_input).setText(quantity)
        row.findViewById<View>(R.id.item_stock_sync).performClick()
        // Sync asks for confirmation first; clicking dialog_sure on the latest dialog goes on with
        // it.
        ShadowDialog.getLatestDialog().click(R.id.dialog_sure)
    }

    @Test
    fun inventoryMenuOpensItsScreens() {
        val menu = start<StockActivity>()
        menu.rowOpens<StockGoodsActivity>("商品库存")
        menu.rowOpens<StockSupplyActivity>("供应商")
    }

    @Test
    fun goodsStockOfAWarehouseAndStockIn() {
        server.reply("/weex/member/psi/product.jhtml", """{"data":[{"id":"G1","name":"矿泉水","sn":"P001","stock":"5"}]}""")
        val screen = start<StockGoodsActivity>()
        val list = server.sent("/weex/member/psi/product.jhtml")
        // These lists page 10 rows at a time and send the warehouse S1 as shopId.
        assertEquals(listOf("", "S1", "0", "10"), listOf("searchValue", "shopId", "pageStart", "pageSize").map { list.param(it) })
        val row = screen.rowShowing("矿泉水")
        assertTrue("P001" in row.texts() && "一号仓" in screen.shownTexts())
        screen.search("")
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())

        // The plus button opens a stock-in dialog that is checked field by field: the reason
        // first, then the quantity.
        row.findViewById<View>(R.id.item_stock_jia).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.dialog_sure)
        assertEquals("请选择事由", ShadowToast.getTextOfLatestToast())
        dialog.click(R.id.dialog_select)
        // The reason picker opens a second dialog. Confirming it with OK fills the reason, which
        // is sent as subject 手动入库.
        ShadowDialog.getLatestDialog().click(R.id.tv_dialog_select_ok)
        dialog.click(R.id.dialog_sure)
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.dialog_num).setText("3")
        dialog.click(R.id.dialog_sure)
        val stockIn = server.sent("/weex/member/psi/stock.jhtml")
        // The row's id G1, action 0 and the typed quantity 3 go with that subject.
        assertEquals(listOf("G1", "0", "3", "手动入库"), listOf("id", "action", "quantity", "subject").map { stockIn.param(it) })
    }

    @Test
    fun stockTakeSyncsTheCountedQuantity() {
        server.reply("/weex/member/psi/product.jhtml", """{"data":[{"id":"G1","name":"矿泉水","sn":"P001","stock":"5","realStock":"5"}]}""")
        // The counted 8 differs from both stock 5 and realStock 5.
        syncCount(start<StockCheckActivity>(), "/weex/member/psi/product.jhtml", "矿泉水", "8")
        val sync = server.sent("/weex/member/psi/stock.jhtml")
        // The sync sends the warehouse, the item id and the typed count.
        assertEquals(listOf("S1", "G1", "8"), listOf("shopId", "id", "quantity").map { sync.param(it) })
    }

    @Test
    fun emptyBarrelStockOfAWarehouse() {
        server.reply("/weex/member/psi/barrels.jhtml", """{"data":[{"id":"B1","barrelId":"7","name":"农夫桶","quantity":"12"}]}""")
        val screen = start<StockBarrelActivity>()
        val list = server.sent("/weex/member/psi/barrels.jhtml")
        // Paging is 10 rows from 0, scoped to warehouse S1.
        assertEquals(listOf("S1", "0", "10"), listOf("shopId", "pageStart", "pageSize").map { list.param(it) })
        assertTrue("12" in screen.rowShowing("农夫桶").texts())
        screen.search("")
        assertEquals("请输入空桶品牌", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun barrelStockTakeSyncs() {
        server.reply("/weex/member/psi/barrels.jhtml", """{"data":[{"id":"B1","barrelId":"7","name":"农夫桶","quantity":"12","realStock":"12"}]}""")
        val screen = start<StockBarrelCheckActivity>()
        syncCount(screen, "/weex/member/psi/barrels.jhtml", "农夫桶", "10")
        // Barrel syncs go to barrelAdd with the row id B1, not its barrelId 7.
        assertEquals("B1", server.sent("/weex/member/psi/barrelAdd.jhtml").param("id"))
        assertTrue(ShadowToast.showedToast("更新中，请稍后..."))
        // Once the sync completes, the row's stock column shows the counted 10 in place of 12.
        waitUntil { screen.rowShowing("农夫桶").findViewById<TextView>(R.id.item_stock_stock).text.toString() == "10" }
    }

    @Test
    fun purchaseSlipsListAndConfirm() {
        server.reply("/weex/member/psi/store_list.jhtml",
            """{"data":[{"id":"T1","supplier":"清泉水厂","shopName":"一号仓","subQuantity":"20","amount":"300","status":"debit","statusDescr":"待入库","operator":"店长","createDate":"1700000000"}]}""")
        // confirm answers null; only the request it receives is checked.
        server.reply("/weex/member/psi/confirm.jhtml", "null")
        val screen = start<StockStoreActivity>()
        server.sent("/weex/member/psi/store_list.jhtml")
        val row = screen.rowShowing("清泉水厂")
        assertTrue(row.texts().containsAll(listOf("待入库", "一号仓", "20")))
        // The row's second button confirms the slip after a dialog.
        row.findViewById<View>(R.id.item_store_btn2).performClick()
        ShadowDialog.getLatestDialog().click(R.id.dialog_sure)
        assertEquals("T1", server.sent("/weex/member/psi/confirm.jhtml").param("id"))

        // A row tap opens the slip detail screen with the slip id as storeId.
        assertEquals("T1", screen.rowOpens<StockStoreDetailActivity>("清泉水厂").getStringExtra("storeId"))
    }

    @Test
    fun viewAPurchaseSlip() {
        server.reply("/weex/member/psi/detail.jhtml", """{"supplierName":"清泉水厂","sn":"RK001","creditItems":[{"name":"矿泉水","quantity":"20","price":"15"}]}""")
        val screen = start<StockStoreDetailActivity>("storeId" to "T1")
        assertEquals("T1", server.sent("/weex/member/psi/detail.jhtml").param("id"))
        assertTrue("20" in screen.rowShowing("矿泉水", R.id.store_list).texts())
        assertTrue(screen.shownTexts().containsAll(listOf("清泉水厂", "RK001")))
    }

    @Test
    fun newPurchaseSlipNeedsGoodsThenIsSaved() {
        server.reply("/weex/member/psi/store_list.jhtml", """{"data":[]}""")
        server.reply("/weex/member/supplier/list.jhtml", """{"data":[{"id":"P1","name":"清泉水厂","arrears":"0"}]}""")
        server.reply("/weex/member/psi/save.jhtml", "null")
        val slips = start<StockStoreActivity>()
        slips.click(R.id.store_add)
        val screen = start<StockStoreEditActivity>(intent = slips.nextScreen())
        server.sent("/weex/member/supplier/list.jhtml")
        // The edit screen fills in the supplier and warehouse names before save can be tried.
        waitUntil { "清泉水厂" in screen.shownTexts() && "一号仓" in screen.shownTexts() }
        screen.click(R.id.store_save)
        assertEquals("请添加入库商品", ShadowToast.getTextOfLatestToast())

        // The screen listens on the manualGoods channel; posting a GoodsData there adds a row to
        // store_list.
        LiveEventBus.get<GoodsData>("manualGoods").post(GoodsData(productId = "G1", name = "矿泉水"))
        val row = screen.rowShowing("矿泉水", R.id.store_list)
        screen.click(R.id.store_save)
        // A goods row with no price or count blocks saving.
        assertEquals("请完善商品信息", ShadowToast.getTextOfLatestToast())
        row.findViewById<EditText>(R.id.item_store_price).setText("15")
        row.findViewById<EditText>(R.id.item_store_count).setText("2")
        screen.click(R.id.store_save)
        confirmDialog()
        val save = server.sent("/weex/member/psi/save.jhtml")
        // amount is price × count with two decimals: 15 × 2 = 30.00. flag 1, supplier P1 and
        // warehouse S1 are sent with it.
        assertEquals(listOf("1", "P1", "S1", "30.00"), listOf("flag", "supplierId", "shopId", "amount").map { save.param(it) })
        assertTrue(save.param("body")!!.contains("G1"))
        // A successful save closes the edit screen.
        waitUntil { screen.isFinishing }
    }

    @Test
    fun supplierMoneyDebtNeedsAnAmountThenChanges() {
        // aList is answered with an empty array, so the screen has a reply to its request.
        server.reply("/weex/member/barrel/aList.jhtml", "[]")
        server.reply("/weex/member/supplier/arrear.jhtml", """{"arrears":"150"}""")
        val screen = start<StockSupplyModifyActivity>("mode" to "edit", "bean" to StockSupply(id = "P1", name = "清泉水厂"), "title" to "编辑供应商")
        screen.click(R.id.supply_money_ll)
        pickFirst() // 增加欠款
        val dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.dialog_sure)
        assertEquals("请输入修改金额", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.dialog_num).setText("50")
        dialog.click(R.id.dialog_sure)
        val arrear = server.sent("/weex/member/supplier/arrear.jhtml")
        // Increasing the debt sends type 0, action 0 and the typed cash 50.
        assertEquals(listOf("P1", "0", "0", "50"), listOf("id", "type", "action", "cash").map { arrear.param(it) })
        waitUntil { ShadowToast.showedToast("欠款修改成功！") }
        // The money field is refreshed from the reply's arrears of 150.
        assertTrue(screen.findViewById<TextView>(R.id.supply_money).text.startsWith("150"))
    }

    @Test
    fun supplierNameIsNeededThenItIsUpdated() {
        server.reply("/weex/member/barrel/aList.jhtml", "[]")
        server.reply("/weex/member/supplier/update.jhtml", "null")
        val supplier = StockSupply(id = "P1", name = "清泉水厂")
        val screen = start<StockSupplyModifyActivity>("mode" to "edit", "bean" to supplier, "title" to "编辑供应商")
        val name = screen.findViewById<EditText>(R.id.supply_name)
        assertEquals("清泉水厂", name.text.toString())
        // A name made only of a space counts as missing.
        name.setText(" ")
        screen.click(R.id.supply_save)
        assertEquals("请输入供应商名称", ShadowToast.getTextOfLatestToast())

        name.setText("清泉水厂二厂")
        screen.click(R.id.supply_save)
        val update = server.sent("/weex/member/supplier/update.jhtml")
        assertEquals(listOf("P1", "清泉水厂二厂"), listOf("id", "name").map { update.param(it) })
        // A successful update closes the screen.
        waitUntil { screen.isFinishing }
    }

    @Test
    fun stockGoodsTwoRowsDeletedInTurnAreBothRemoved() {
        server.reply("/weex/member/psi/product.jhtml", """{"data":[{"id":"G1","name":"矿泉水","stock":"5"},{"id":"G2","name":"纯净水","stock":"3"}]}""")
        server.reply("/weex/member/shopDummy/delete_product.jhtml", "null")
        val screen = start<StockGoodsActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recycle_list)
        waitUntil { screen.shownTexts().containsAll(listOf("矿泉水", "纯净水")) }
        // Both item views are captured before either delete. The second long press therefore acts
        // on a view held from before the first removal, and both rows must still end up gone.
        val (first, second) = screen.shownTexts().let { (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView } }
        first.performLongClick()
        confirmDialog()
        settle { "矿泉水" !in screen.shownTexts() }
        second.performLongClick()
        confirmDialog()
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun stockTakeKeepsTypedCountsWhenTheNextPageLoads() {
        server.reply("/weex/member/psi/product.jhtml", """{"data":[{"id":"G1","name":"矿泉水","stock":"5"}]}""")
        val screen = start<StockCheckActivity>()
        server.arrived("/weex/member/psi/product.jhtml")
        // A count is typed into the first page's row before any further page loads.
        screen.rowShowing("矿泉水").findViewById<EditText>(R.id.item_stock_input).setText("8")
        server.reply("/weex/member/psi/product.jhtml", """{"data":[{"id":"G2","name":"纯净水","stock":"3"}]}""")
        // Loads a further page while the typed 8 is still in the first row.
        screen.getData(1, true)
        screen.rowShowing("纯净水")
        screen.rowShowing("矿泉水").findViewById<View>(R.id.item_stock_sync).performClick()
        ShadowDialog.getLatestDialog().click(R.id.dialog_sure)
        // The sync still sends 8 for G1, so the typed count survives the next page loading.
        assertEquals(listOf("G1", "8"), listOf("id", "quantity").map { server.sent("/weex/member/psi/stock.jhtml").param(it) })
    }
}
