/*
 * Covers the shop list and shop form, the shop QR code and the wallet with its sub-screens, each
 * against scripted stub replies. startShowing is given a list path, its reply and the params that
 * request must carry, and starts the screen until a given row text shows. openWallet and tapOpens
 * chain the wallet screens so each one is built from the intent its parent fired. Assertions read
 * recorded request params, toasts, shown texts and finishing state. The form check also confirms
 * the stub saw no request at all.
 */
package com.bravetec.sbl.ui

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.startShowing
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.support.touch
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.ScanActivity
import com.bravetec.sbl.ui.mine.ShopActivity
import com.bravetec.sbl.ui.mine.ShopCodeActivity
import com.bravetec.sbl.ui.mine.ShopModifyActivity
import com.bravetec.sbl.ui.mine.ShopPrintActivity
import com.bravetec.sbl.ui.mine.WalletActivity
import com.bravetec.sbl.ui.mine.WalletBankActivity
import com.bravetec.sbl.ui.mine.WalletBillActivity
import com.bravetec.sbl.ui.mine.WalletChargeActivity
import com.bravetec.sbl.ui.mine.WalletCoinActivity
import com.bravetec.sbl.ui.mine.WalletDrawActivity
import com.bravetec.sbl.ui.mine.WalletDrawRecordActivity
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** My shops, a shop's form, its QR code, the wallet with its bill, withdrawal, records, coins and cards. */
@RunWith(RobolectricTestRunner::class)
class ShopWalletJobsTest {

    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun listMyShopsAndSwitchBusinessAndPhoneOrders() {
        logIn(permissions = "myShop,editShop,openPhoneCall")
        val shops = server.startShowing<ShopActivity>("示例水站", "/weex/member/shop/list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"2001","name":"示例水站","linkman":"张三","telephone":"010-12345678","address":"幸福路1号"}]}""",
            mapOf("pageStart" to "0", "pageSize" to "500"))
        // Linkman and telephone are joined by two spaces into one line of the row.
        assertTrue(shops.shownTexts().containsAll(listOf("张三  010-12345678", "幸福路1号")))

        val business = shops.findViewById<Switch>(R.id.shop_witch)
        // The business switch starts checked. Touching it sends the paused request, and the
        // uncheck is awaited because it can follow that request.
        assertTrue(business.isChecked)
        business.touch()
        server.sent("/weex/member/enterprise/paused.jhtml")
        waitUntil { !business.isChecked }

        val phoneOrders = shops.findViewById<Switch>(R.id.shop_mobile)
        phoneOrders.touch()
        // Turning phone orders on sends callOrder "1".
        assertEquals("1", server.sent("/weex/member/enterprise/status.jhtml").param("callOrder"))
        waitUntil { phoneOrders.isChecked }

        shops.findViewById<View>(R.id.item_shop_modify).performClick()
        val edit = shops.nextScreenIs<ShopModifyActivity>()
        // The edit button hands over shopId "2001" and status "edit", the same extras editAShop
        // starts the form with.
        assertEquals("2001" to "edit", edit.getStringExtra("shopId") to edit.getStringExtra("status"))
    }

    @Test
    fun theShopsPrintRowBindsByScanOrRemovesItsPrinter() {
        logIn(permissions = "myShop,editShop")
        val shops = server.startShowing<ShopActivity>("示例水站", "/weex/member/shop/list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"2001","name":"示例水站"}]}""", mapOf("pageSize" to "500"))
        shops.findViewById<View>(R.id.item_shop_print).performClick()
        val print = start<ShopPrintActivity>(intent = shops.nextScreenIs<ShopPrintActivity>())
        print.click(R.id.print_bind)
        val scan = print.nextScreenIs<ScanActivity>()
        // Bind opens the scanner with from "shop" and this shop's id. These are the extras
        // ScanJobsTest uses to reach the printer-binding path.
        assertEquals("shop" to "2001", scan.getStringExtra("from") to scan.getStringExtra("shopId"))
        print.click(R.id.print_unbind)
        assertEquals("2001", server.sent("/weex/member/shop/removePrinter.jhtml").param("shopId"))
        // Removing the printer ends with the print screen finishing, which may come after the
        // reply, hence the wait.
        waitUntil { print.isFinishing }
    }

    @Test
    fun editAShop() {
        logIn(permissions = "myShop,editShop")
        server.reply("/weex/member/shop/view.jhtml",
            """{"id":"2001","name":"示例水站","linkman":"张三","telephone":"010-12345678","areaId":"110105","areaName":"北京市 北京市 朝阳区","address":"幸福路1号","s":"2","sleepInterval":"5"}""")
        val form = start<ShopModifyActivity>("shopId" to "2001", "status" to "edit")
        assertEquals("2001", server.sent("/weex/member/shop/view.jhtml").param("shopId"))
        val title = form.findViewById<TextView>(R.id.shop_title)
        // The form is filled from the view reply after start, so the test waits for the title
        // before checking the area text.
        waitUntil { title.text.toString() == "示例水站" }
        assertEquals("北京市 北京市 朝阳区", form.findViewById<TextView>(R.id.shop_area).text.toString())

        title.text = "示例水站二店"
        form.findViewById<View>(R.id.shop_save).performClick()
        val sent = server.sent("/weex/member/shop/submit.jhtml")
        // Only the name was edited; the other fields come back from the view reply. The reply's
        // "s" is sent as printerS, and categoryId is "1" though the reply carries no category.
        assertEquals(listOf("2001", "示例水站二店", "1", "张三", "010-12345678", "110105", "幸福路1号", "2", "5"),
            listOf("id", "name", "categoryId", "linkman", "telephone", "areaId", "address", "printerS", "sleepInterval").map { sent.param(it) })
        waitUntil { form.isFinishing }
        assertEquals("店铺修改成功！", toastText())
    }

    /**
     * Latest toast text; ShadowToast returns null if no toast has been shown.
     */
    private fun toastText() = ShadowToast.getTextOfLatestToast()

    @Test
    fun shopFormChecks() {
        logIn(permissions = "myShop,editShop")
        val form = start<ShopModifyActivity>("status" to "add")
        // save taps save and returns the toast it caused. Each step below fills one more field and
        // meets the next rule.
        fun save() = toastAfter { form.findViewById<View>(R.id.shop_save).performClick() }
        // Empty fields are reported in form order: name, contact, phone, area, address. Only once
        // all are filled is the phone's format checked, and "12345" is refused.
        assertEquals("请输入店铺名称", save())
        form.findViewById<TextView>(R.id.shop_title).text = "新店"
        assertEquals("请输入联系姓名", save())
        form.findViewById<TextView>(R.id.shop_name).text = "李四"
        assertEquals("请输入联系电话", save())
        form.findViewById<TextView>(R.id.shop_phone).text = "12345"
        assertEquals("请选择所在地区", save())
        form.findViewById<TextView>(R.id.shop_area).text = "北京市 北京市 朝阳区"
        assertEquals("请输入详细地址", save())
        form.findViewById<TextView>(R.id.shop_detail).text = "幸福路2号"
        assertEquals("请输入正确的联系电话", save())
        // None of the refused saves reached the server.
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun shopQrCodeIsShownAndSaved() {
        logIn(permissions = "mineShopQrcode")
        // A blank 120 by 120 PNG is written in the stub's data directory under the
        // spread/show.jhtml path. This gives the screen an image to load.
        File(server.dataDir, "spread/show.jhtml").apply { parentFile.mkdirs() }.outputStream()
            .use { ImageIO.write(BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", it) }
        val code = start<ShopCodeActivity>()
        assertEquals("1001", server.sent("/spread/show.jhtml").param("uid"))
        waitUntil { code.findViewById<ImageView>(R.id.code_img).drawable != null }
        // With the image loaded, bt_add saves it to the gallery and toasts success.
        assertEquals("图片已保存至相册！", toastAfter { code.click(R.id.bt_add) })
    }

    /** Logs in with the wallet's permission and starts the wallet, waiting until it shows the balance the server gave. */
    private fun openWallet(): WalletActivity {
        logIn(permissions = "mineBill")
        server.reply("/weex/member/wallet/view.jhtml", """{"balance":"88.50"}""")
        val wallet = start<WalletActivity>()
        waitUntil { wallet.findViewById<TextView>(R.id.wallet_amount).text.toString() == "88.50" }
        return wallet
    }

    /** Taps [id] on this screen and starts the screen the tap opens, checked to be [T], as the app does. */
    private inline fun <reified T : Activity> Activity.tapOpens(id: Int): T {
        click(id)
        return start<T>(intent = nextScreenIs<T>())
    }

    @Test
    fun walletBillOfTheMonth() {
        server.reply("/applet/member/deposit/list.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"订单收入","createDate":"1765000000000","balance":"88.5","amount":"18","type":"product"}]}""")
        val bill = openWallet().tapOpens<WalletBillActivity>(R.id.wallet_bill)

        val sent = server.sent("/applet/member/deposit/list.jhtml")
        // mBillDate is read from the screen itself, so the test does not compute the month. Page 0
        // of 20 is requested.
        assertEquals(listOf(bill.mBillDate, "0", "20"), listOf("billDate", "pageStart", "pageSize").map { sent.param(it) })
        waitUntil { "订单收入" in bill.shownTexts() }
        // Balance 88.5 shows as "余额: 88.50" and amount 18 as "+18.00": two decimals, and a plus
        // sign on the amount.
        assertTrue(bill.shownTexts().containsAll(listOf("余额: 88.50", "+18.00")))
    }

    @Test
    fun withdrawAndSeeTheRecords() {
        server.reply("/weex/member/transfer/list.jhtml",
            """{"recordsTotal":"1","data":[{"id":"1","status":"success","bankname":"微信零钱","amount":"20","createDate":"1765000000000"}]}""")
        val draw = openWallet().tapOpens<WalletDrawActivity>(R.id.wallet_draw)

        // submit types the amount, taps confirm and returns the toast that followed.
        fun submit(amount: String) = toastAfter {
            draw.findViewById<TextView>(R.id.wallet_input).text = amount
            draw.findViewById<View>(R.id.bt_sure).performClick()
        }
        assertEquals("请输入提现金额", submit(""))
        // 100 exceeds the 88.50 balance openWallet set up, so it is refused; 20 fits.
        assertEquals("可提现金额不足，请重新输入", submit("100"))
        assertEquals("申请提现提交成功！", submit("20"))
        val sent = server.sent("/weex/member/transfer/submit.jhtml")
        // The withdrawal is sent as type "weixin" with the amount as typed.
        assertEquals("weixin" to "20", sent.param("type") to sent.param("amount"))
        assertTrue(draw.isFinishing)

        // The records screen is reached through tvRight even though the draw screen is already
        // finishing.
        draw.tvRight.performClick()
        val records = start<WalletDrawRecordActivity>(intent = draw.nextScreen())
        assertEquals("0", server.sent("/weex/member/transfer/list.jhtml").param("pageStart"))
        waitUntil { "微信零钱" in records.shownTexts() }
        // The record's amount 20 shows as "20.00" and its status "success" as "提现成功".
        assertTrue(records.shownTexts().containsAll(listOf("20.00", "提现成功")))
    }

    @Test
    fun coinFlowCardsAndRecharge() {
        // The card reply gives the coin balance 300 and the card id 501 that the coin bill request
        // must carry.
        server.reply("/weex/member/card/view.jhtml", """{"card":{"id":"501","balance":"300"}}""")
        server.reply("/weex/member/card/point_bill.jhtml",
            """{"recordsTotal":"1","data":[{"memo":"购水赠送","createDate":"1765000000000","balance":"300","amount":"10"}]}""")
        val wallet = openWallet()
        // The coin balance shows as "300", with no decimals, unlike the money balance.
        waitUntil { wallet.findViewById<TextView>(R.id.wallet_coin).text.toString() == "300" }

        val coins = wallet.tapOpens<WalletCoinActivity>(R.id.wallet_gold)
        assertEquals("501", server.sent("/weex/member/card/point_bill.jhtml").param("id"))
        waitUntil { "购水赠送" in coins.shownTexts() }
        // Coin figures keep no decimals either: "余额：300" and "+10".
        assertTrue(coins.shownTexts().containsAll(listOf("余额：300", "+10")))

        val cards = wallet.tapOpens<WalletBankActivity>(R.id.wallet_card)
        cards.findViewById<View>(R.id.bt_add).performClick()
        // The add-card screen is checked by its class name string, not a class reference.
        assertEquals("com.bravetec.sbl.ui.mine.WalletAddActivity", cards.nextScreen().component?.className)

        val charge = wallet.tapOpens<WalletChargeActivity>(R.id.wallet_charge)
        assertEquals("88.50", charge.findViewById<TextView>(R.id.wallet_amount).text.toString())
        // Recharge shows the same 88.50 as the wallet. Opening it sends no request with "charge"
        // in its path.
        assertFalse(server.requests().any { it.getString("path").contains("charge") })
    }

    @Test
    fun deleteTwoShopsOneAfterTheOther() {
        logIn(permissions = "myShop,delShop")
        val shops = server.startShowing<ShopActivity>("三店", "/weex/member/shop/list.jhtml",
            """{"recordsTotal":"3","data":[{"id":"2001","name":"一店"},{"id":"2002","name":"二店"},{"id":"2003","name":"三店"}]}""",
            mapOf("pageSize" to "500"))
        // The delete reply is an empty JSON string.
        server.reply("/weex/member/shop/delete.jhtml", "\"\"")
        // A long press asks for confirmation, and confirmDialog accepts it before the delete
        // request is checked.
        shops.row(0, R.id.shop_list).performLongClick()
        confirmDialog()
        assertEquals("2001", server.sent("/weex/member/shop/delete.jhtml").param("shopId"))
        waitUntil { "一店" !in shops.shownTexts() }

        // the third shop now sits second
        shops.row(1, R.id.shop_list).performLongClick()
        confirmDialog()
        // The wait is for a second delete request, so the assert below cannot pass on the first
        // one alone.
        waitUntil { server.requests().count { it.getString("path") == "/weex/member/shop/delete.jhtml" } == 2 }
        assertEquals("2003", server.sent("/weex/member/shop/delete.jhtml").param("shopId"))
        waitUntil { "三店" !in shops.shownTexts() }
        // 二店 is still listed, which shows the second press hit the row that held 三店.
        assertTrue("二店" in shops.shownTexts())
    }
}
