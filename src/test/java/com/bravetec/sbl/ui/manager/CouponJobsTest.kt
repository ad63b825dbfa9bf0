/*
 * Exercises the coupon and promotion forms, the coupon list reached from the manager grid, the
 * commission strategy form and the activity zone, all under Robolectric against a StubServer. Form
 * tests first press save on an empty or partial form and check the first validation toast. They
 * then fill fields with setText, take entry 0 of each picker dialog through pickFirst, and check
 * the parameters of the submit request. Dates and one type id are written straight into public
 * activity fields (mBeginDate, mEndDate, mTypeId) in place of their pickers. setUp grants
 * couponmanage and couponAddmanage for every test.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.allViews
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.shownTexts
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.goods.AddTacticsActivity
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.home.MarketActivity
import com.bravetec.sbl.ui.home.MarketGroupActivity
import com.bravetec.sbl.ui.huodong.AddMaxoutActivity
import com.zenmevel.loopview.LoopView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Coupons (full and short form, issuing), promotions, commission strategies, activity zone. */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {

    private val server = StubServer()

    @Before
    fun setUp() = logIn("couponmanage,couponAddmanage")

    @After
    fun tearDown() = server.close()

    @Test
    fun couponIsCreatedWithTheFullForm() {
        server.reply("/weex/member/coupon/submit.jhtml", "{}")
        val screen = start<AddCouponActivity>("status" to "list")
        screen.click(R.id.bt_save)
        // On an empty full form, the missing delivery mode is the first check that fails.
        assertEquals("请选择投放方式", ShadowToast.getTextOfLatestToast())

        screen.click(R.id.status_range_ll)
        // pickFirst takes entry 0 of the open picker. Here that pick is followed by mode given in
        // the submit.
        pickFirst()
        screen.setText(R.id.coupon_name, "新春券")
        screen.setText(R.id.coupon_total, "100")
        screen.setText(R.id.coupon_count, "5")
        screen.setText(R.id.coupon_tiao, "50")
        screen.setText(R.id.coupon_rule, "满50减5")
        screen.mBeginDate = "2030-01-10"
        // A begin date of 2030-01-10 after an end date of 2030-01-01 must be refused, so the two
        // dates are compared before anything is sent.
        screen.mEndDate = "2030-01-01"
        screen.click(R.id.bt_save)
        assertEquals("开始日期不能大于结束日期", ShadowToast.getTextOfLatestToast())

        screen.mEndDate = "2030-02-01"
        screen.click(R.id.bt_save)
        val sent = server.sent("/weex/member/coupon/submit.jhtml")
        // fullcut is sent even though this test never opens a coupon type picker.
        assertEquals("fullcut", sent.param("type"))
        assertEquals("given", sent.param("mode"))
        assertEquals("新春券", sent.param("name"))
        // coupon_total (100) goes out as stock.
        assertEquals("100", sent.param("stock"))
        assertEquals("2030-02-01", sent.param("endDate"))
        waitUntil { ShadowToast.showedToast("优惠券添加成功！") }
    }

    @Test
    fun goodsCouponSendsThePickedGoods() {
        server.reply("/weex/member/product_category/list.jhtml", "[]")
        server.reply("/weex/member/product/findProductTags.jhtml", "[]")
        server.reply("/weex/member/product/list.jhtml", """{"data":[{"id":"31","productId":"3","name":"山泉水18L","price":"20","tags":[]}]}""")
        server.reply("/weex/member/coupon/submit.jhtml", "{}")
        val screen = start<AddCouponActivity>()
        screen.click(R.id.goods_range_ll)
        // The goods screen is started from the intent the form fired. Tapping its row hands the
        // pick back, and the form then shows it in goods_range.
        start<GoodsActivity>(intent = screen.nextScreenIs<GoodsActivity>()).rowShowing("山泉水18L").performClick()
        settle { screen.findViewById<TextView>(R.id.goods_range).text == "山泉水18L" }

        // mTypeId is set straight to product, in place of the type picker.
        screen.mTypeId = "product"
        screen.click(R.id.status_range_ll)
        pickFirst()
        screen.setText(R.id.coupon_name, "兑水券")
        screen.setText(R.id.coupon_total, "10")
        screen.setText(R.id.coupon_rule, "兑一桶")
        screen.mBeginDate = "2030-01-01"
        screen.mEndDate = "2030-02-01"
        screen.click(R.id.bt_save)
        // goodsId is the row's productId 3, not its item id 31.
        assertEquals("3", server.sent("/weex/member/coupon/submit.jhtml").param("goodsId"))
    }

    @Test
    fun couponIsCreatedWithTheShortForm() {
        server.reply("/weex/member/coupon/submit.jhtml", "{}")
        val screen = start<CouponAddActivity>()
        screen.click(R.id.bt_save)
        // The short form checks the coupon type first.
        assertEquals("请选择优惠类型", ShadowToast.getTextOfLatestToast())

        screen.click(R.id.coupon_type_ll)
        pickFirst()
        screen.click(R.id.coupon_range_ll)
        pickFirst()
        screen.setText(R.id.coupon_total, "10")
        screen.setText(R.id.coupon_count, "3")
        screen.setText(R.id.coupon_tiao, "20")
        screen.setText(R.id.coupon_rule, "满20减3")
        screen.mBeginDate = "2030-01-01"
        screen.mEndDate = "2030-01-31"
        screen.click(R.id.bt_save)
        val sent = server.sent("/weex/member/coupon/submit.jhtml")
        assertEquals("fullcut", sent.param("type"))
        assertEquals("all", sent.param("scope"))
        // coupon_count (3) is sent as amount, and the first range pick gives scope all.
        assertEquals("3", sent.param("amount"))
        waitUntil { ShadowToast.showedToast("优惠券添加成功！") }
    }

    @Test
    fun couponIsIssuedToAMember() {
        server.reply("/weex/admin/coupon/send.jhtml", "{}")
        // The itemId extra 12 becomes couponId in the send request.
        val screen = start<CouponSendActiyity>("itemId" to "12")
        screen.click(R.id.bt_send)
        assertEquals("请输入投放数量", ShadowToast.getTextOfLatestToast())

        screen.setText(R.id.zd_num, "0")
        screen.click(R.id.bt_send)
        // A quantity of 0 is refused because at least 1 must be issued.
        assertEquals("投放数量不能小于1", ShadowToast.getTextOfLatestToast())

        screen.setText(R.id.zd_num, "2")
        screen.setText(R.id.memberphone, "13900000000")
        // Issuing goes to an admin path, unlike the member paths of the other coupon calls.
        screen.click(R.id.bt_send)
        val sent = server.sent("/weex/admin/coupon/send.jhtml")
        assertEquals("12", sent.param("couponId"))
        assertEquals("13900000000", sent.param("mobile"))
        assertEquals("2", sent.param("quantity"))
        waitUntil { ShadowToast.showedToast("优惠券添加成功！") }
    }

    /** The grid's 优惠券 tile (below the 优惠券 divider) opens the coupon list; a row's delete icon asks, then sends coupon/delete. */
    @Test
    fun couponTileListsCouponsAndDeletesOne() {
        server.reply("/weex/member/coupon/list.jhtml", """{"data":[{"id":"31","type":"fullcut","scope":"all","amount":"5","endDate":"2030-02-01"}]}""")
        server.reply("/weex/member/coupon/delete.jhtml", "{}")
        // A bare FragmentActivity hosts ManagerFragment, so the grid runs without the main screen
        // around it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ManagerFragment()).commitNow()
        // The tile is found by the manager_hint id together with its text 优惠券, then clicked
        // through its parent view.
        host.shownTexts()
        (host.window.decorView.allViews().first { it.id == R.id.manager_hint && (it as TextView).text == "优惠券" }.parent as View).click()
        val list = start<CouponListActivity>(intent = host.nextScreen())
        // The coupon list asks for its first page with pageStart 0.
        assertEquals("0", server.arrived("/weex/member/coupon/list.jhtml").param("pageStart"))

        // The row is found by its end-date line, which is built from endDate in the reply.
        list.rowShowing("使用截止日期：2030-02-01").findViewById<View>(R.id.item_coupon_del).click()
        confirmDialog()
        assertEquals("31", server.arrived("/weex/member/coupon/delete.jhtml").param("id"))
        waitUntil { ShadowToast.showedToast("优惠券删除成功！") }
    }

    @Test
    fun promotionIsCreated() {
        server.reply("/weex/member/coupon/submit.jhtml", "{}")
        val screen = start<AddMaxoutActivity>("status" to "list")
        screen.click(R.id.bt_save)
        assertEquals("请输入活动标题", ShadowToast.getTextOfLatestToast())

        screen.setText(R.id.hd_title, "满100减10")
        screen.setText(R.id.hd_xfmoney, "100")
        screen.setText(R.id.hd_mjmoney, "10")
        // Title, spend amount, cut amount and hd_yxj are now filled, so the next refusal is for
        // the missing status.
        screen.setText(R.id.hd_yxj, "1")
        screen.click(R.id.bt_save)
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast())

        screen.click(R.id.ll_status)
        pickFirst()
        screen.click(R.id.bt_save)
        val sent = server.sent("/weex/member/coupon/submit.jhtml")
        assertEquals("fullcut", sent.param("type"))
        assertEquals("满100减10", sent.param("title"))
        assertEquals("10", sent.param("amount"))
        // The first status pick is sent as normal.
        assertEquals("normal", sent.param("status"))
        waitUntil { ShadowToast.showedToast("活动添加成功！") }
    }

    /** The strategy form only validates: no endpoint in the app takes it. */
    @Test
    fun commissionStrategyChecksItsFields() {
        val screen = start<AddTacticsActivity>()
        screen.click(R.id.bt_save)
        assertEquals("请输入策略名称", ShadowToast.getTextOfLatestToast())
        screen.setText(R.id.tactics_name, "一级推广")
        screen.click(R.id.bt_save)
        assertEquals("请输入直接佣金", ShadowToast.getTextOfLatestToast())
    }

    /** The activity zone is a shell: its group list holds placeholder rows and sends nothing. */
    @Test
    fun activityZoneOpensTheGroupList() {
        val zone = start<MarketActivity>()
        zone.click(R.id.market_group)
        assertEquals(MarketGroupActivity::class.java.name, shadowOf(zone).nextStartedActivity.component?.className)
        val groups = start<MarketGroupActivity>()
        waitUntil { groups.findViewById<RecyclerView>(R.id.recycle_list).childCount > 0 }
        // Neither screen sent any request to the server.
        assertEquals(0, server.requests().size)
    }

    @Test
    fun freightPromotionIsCreatedWithAStatus() {
        server.reply("/weex/member/coupon/submit.jhtml", "{}")
        val screen = start<AddMaxoutActivity>("status" to "list")
        screen.click(R.id.ll_type)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lv_dialog_select_year) != null }
        // Position 3 of the type wheel is the freight type. Choosing it shows 满包邮 and makes the
        // status row visible.
        ShadowDialog.getLatestDialog().findViewById<LoopView>(R.id.lv_dialog_select_year).setCurrentPosition(3)
        pickFirst()
        assertEquals("满包邮", screen.findViewById<TextView>(R.id.hd_type).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_status).visibility)

        screen.setText(R.id.hd_title, "满50包邮")
        screen.setText(R.id.hd_xfmoney, "50")
        screen.setText(R.id.hd_yxj, "1")
        screen.click(R.id.ll_status)
        pickFirst()
        screen.click(R.id.bt_save)
        val sent = server.sent("/weex/member/coupon/submit.jhtml")
        assertEquals("freight", sent.param("type"))
        // hd_xfmoney (50) is sent as freightAmount, and no cut amount is filled for this type.
        assertEquals("50", sent.param("freightAmount"))
        assertEquals("normal", sent.param("status"))
    }
}
