package com.bravetec.sbl.ui.statistic

import android.view.View
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.search
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J170-J172: inventory (Statistics tile 库存管理, perm stockStatistic). */
@RunWith(RobolectricTestRunner::class)
class StockMenuJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        logIn(permissions = "statisticmodel,stockStatistic")
        server.reply("/weex/member/psi/shops.jhtml", """[{"id":"S1","shopName":"一号仓"}]""")
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun j170_inventoryMenuOpensItsScreens() {
        val menu = start<StockActivity>()
        menu.rowShowing("商品库存").performClick()
        assertEquals(StockGoodsActivity::class.java.name, menu.nextScreen().component?.className)
        menu.rowShowing("供应商").performClick()
        assertEquals(StockSupplyActivity::class.java.name, menu.nextScreen().component?.className)
    }

    @Test
    fun j171_goodsStockOfAWarehouseAndStockIn() {
        server.reply("/weex/member/psi/product.jhtml", """{"data":[{"id":"G1","name":"矿泉水","sn":"P001","stock":"5"}]}""")
        val screen = start<StockGoodsActivity>()
        val list = server.sent("/weex/member/psi/product.jhtml")
        assertEquals(listOf("", "S1", "0", "10"), listOf("searchValue", "shopId", "pageStart", "pageSize").map { list.param(it) })
        val row = screen.rowShowing("矿泉水")
        assertTrue("P001" in row.texts() && "一号仓" in screen.shownTexts())
        screen.search("")
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())

        row.findViewById<View>(R.id.item_stock_jia).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.dialog_sure)
        assertEquals("请选择事由", ShadowToast.getTextOfLatestToast())
        dialog.click(R.id.dialog_select)
        ShadowDialog.getLatestDialog().click(R.id.tv_dialog_select_ok)
        dialog.click(R.id.dialog_sure)
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.dialog_num).setText("3")
        dialog.click(R.id.dialog_sure)
        val stockIn = server.sent("/weex/member/psi/stock.jhtml")
        assertEquals(listOf("G1", "0", "3", "手动入库"), listOf("id", "action", "quantity", "subject").map { stockIn.param(it) })
    }

    @Test
    fun j172_stockTakeSyncsTheCountedQuantity() {
        server.reply("/weex/member/psi/product.jhtml", """{"data":[{"id":"G1","name":"矿泉水","sn":"P001","stock":"5","realStock":"5"}]}""")
        val screen = start<StockCheckActivity>()
        server.arrived("/weex/member/psi/product.jhtml")
        val row = screen.rowShowing("矿泉水")
        row.findViewById<EditText>(R.id.item_stock_input).setText("8")
        row.findViewById<View>(R.id.item_stock_sync).performClick()
        ShadowDialog.getLatestDialog().click(R.id.dialog_sure)
        val sync = server.sent("/weex/member/psi/stock.jhtml")
        assertEquals(listOf("S1", "G1", "8"), listOf("shopId", "id", "quantity").map { sync.param(it) })
    }
}
