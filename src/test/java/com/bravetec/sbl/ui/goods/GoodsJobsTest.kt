/*
 * Drives the goods screens under Robolectric against a StubServer. Each test checks the requests a
 * screen sends and what it shows or opens next. setUp logs in with the goodsHome permission and
 * gives canned replies for the category, tag and product list paths, so every test starts from one
 * kind (id 5) holding one product row (item 31, product 3). Each test starts its screen with
 * intent extras and works its views by id. It then asserts on a parameter the server received, on
 * the next started intent, or on the latest toast.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import android.widget.EditText
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Browse goods, the goods list, add a product, edit and delete a product. */
@RunWith(RobolectricTestRunner::class)
class GoodsJobsTest {

    /**
     * JUnit builds a new test-class instance for each test, so every test gets its own StubServer,
     * which tearDown closes.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        // Only goodsHome is granted here. The delete test adds editGoods through a second logIn
        // before its screen starts.
        logIn(permissions = "goodsHome")
        server.reply("/weex/member/product_category/list.jhtml", """[{"id":"5","name":"桶装水"}]""")
        server.reply("/weex/member/product/findProductTags.jhtml", "[]")
        // The single list row carries both an item id (31) and a product id (3). The editor is
        // opened with the item id, not the product id.
        server.reply("/weex/member/product/list.jhtml",
            """{"data":[{"id":"31","productId":"3","name":"山泉水18L","price":"20","monthSale":"8","availableStock":"40","tags":[]}]}""")
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun browseGoodsOfAKindAndOpenOne() {
        val goods = start<GoodsActivity>("kindId" to "5")
        // The kindId extra "5" reaches the list request as productCategoryId.
        assertEquals("5", server.arrived("/weex/member/product/list.jhtml").param("productCategoryId"))
        // Once the product shows, the click goes to the parent of the name view, the row itself,
        // and that opens the editor for this row.
        settle { "山泉水18L" in goods.shownTexts() }
        (goods.findViewById<View>(R.id.item_goods_name).parent as View).performClick()
        val edit = goods.nextScreen()
        assertEquals(GoodsEditActivity::class.java.name, edit.component?.className)
        assertEquals("31", edit.getStringExtra("itemId"))
    }

    @Test
    fun blankSearchAsksForAKeyword() {
        val goods = start<GoodsActivity>()
        goods.findViewById<View>(R.id.search_hint).performClick()
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun goodsListSearchesByKeywordAndOpensAdd() {
        val list = start<GoodsListActivity>("cardId" to "77")
        settle { "山泉水18L" in list.shownTexts() }
        list.findViewById<EditText>(R.id.search_edit).setText("18L")
        list.findViewById<View>(R.id.search_hint).performClick()
        // The keyword goes out in a list request after the first one, so the test looks through
        // all received requests for one carrying 18L.
        settle { server.requests().any { it.getString("path") == "/weex/member/product/list.jhtml" && it.param("keyword") == "18L" } }
        // The cardId extra (77) is sent along on the product list request.
        assertEquals("77", server.arrived("/weex/member/product/list.jhtml").param("cardId"))
        list.findViewById<View>(R.id.goods_add).performClick()
        assertEquals(AddGoodsActivity::class.java.name, list.nextScreen().component?.className)
    }

    @Test
    fun addAProductSavesItAsGoods() {
        val add = start<AddGoodsActivity>()
        add.findViewById<EditText>(R.id.goods_name).setText("矿泉水")
        add.findViewById<EditText>(R.id.goods_unit).setText("桶")
        // goods_xiangou is the field that the save request sends as maxLimit, as the assertion
        // below shows.
        add.findViewById<EditText>(R.id.goods_xiangou).setText("5")
        // addspace adds a spec row to spacelist, and row 0 is then filled with its own price and
        // stock.
        add.click(R.id.addspace)
        add.row(0, R.id.spacelist).run {
            findViewById<EditText>(R.id.goods_price).setText("18")
            findViewById<EditText>(R.id.goods_stock).setText("40")
        }
        add.findViewById<View>(R.id.bt_save).performClick()
        val saved = server.arrived("/weex/member/product/save.jhtml")
        assertEquals(listOf("矿泉水", "桶", "5"), listOf("name", "unit", "maxLimit").map { saved.param(it) })
        // products holds a JSON array in string form, one object per spec row; here the single row
        // gives price 18 and stock 40.
        val spec = JSONArray(saved.param("products")).getJSONObject(0)
        assertEquals(listOf("18", "40"), listOf(spec.getString("price"), spec.getString("stock")))
        settle { ShadowToast.showedToast("商品添加成功！") }
    }

    @Test
    fun editAProductSavesItsPriceAndStock() {
        server.reply("/weex/member/product/view.jhtml",
            """{"name":"山泉水18L","unit":"桶","stock":"40","productCategory":{"id":"5","name":"桶装水"},"products":[{"price":"20","stock":"40","tags":[]}]}""")
        val edit = start<GoodsEditActivity>("itemId" to "31", "index" to 0)
        assertEquals("31", server.arrived("/weex/member/product/view.jhtml").param("id"))
        settle { "山泉水18L" in edit.shownTexts() }
        edit.findViewById<EditText>(R.id.goods_price).setText("22")
        edit.findViewById<View>(R.id.bt_save).performClick()
        val saved = server.arrived("/weex/member/product/save.jhtml")
        // Only the price changed, to 22. Stock 40 and category id 5 are the values from the view
        // reply, sent back unchanged along with id 31.
        assertEquals(listOf("31", "22", "40", "5"), listOf("id", "price", "stock", "productCategoryId").map { saved.param(it) })
        settle { ShadowToast.showedToast("信息保存成功！") }
        // only editors get the delete action
        assertEquals(View.GONE, edit.tvRight.visibility)
    }

    @Test
    fun priceIsRequiredAndDeleteAsksFirst() {
        logIn(permissions = "goodsHome,editGoods")
        val edit = start<GoodsEditActivity>("itemId" to "31", "index" to 0)
        // Saving while the price field is empty is refused with a toast.
        edit.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("请输入销售价格", ShadowToast.getTextOfLatestToast())
        edit.tvRight.performClick()
        // Once the dialog is confirmed, delete carries the item id 31 in ids, the success toast
        // shows and the editor finishes.
        confirmDialog()
        assertEquals("31", server.arrived("/weex/member/product/delete.jhtml").param("ids"))
        settle { ShadowToast.showedToast("商品删除成功！") }
        assertTrue(edit.isFinishing)
    }
}
