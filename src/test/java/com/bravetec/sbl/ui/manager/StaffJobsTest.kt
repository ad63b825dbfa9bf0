/*
 * Robolectric tests drive the staff-management screens against a StubServer: each test logs in
 * with a permission string, registers canned replies, starts an activity, acts on its views, then
 * checks the toast and the parameters of the request the server recorded. Every reply is
 * registered before the action that triggers its request. Screens hand off through nextScreen(),
 * whose intent starts the next activity, so one test can walk from the info screen to the area
 * screen and on to its editor. The three map tests grant both location permissions before starting
 * their map screen.
 */
package com.bravetec.sbl.ui.manager

import android.Manifest
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.bravetec.sbl.R
import com.bravetec.sbl.model.MasterAreaData
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.allViews
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.confirmDialog
import com.bravetec.sbl.support.listener
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.pickFirst
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.row
import com.bravetec.sbl.support.rowShowing
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.text
import com.bravetec.sbl.support.waitUntil
import com.zenmevel.common.helper.DensityUtil
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Add a staff member, edit one, their live positions, their fence, transfer members, the transfer history. */
@RunWith(RobolectricTestRunner::class)
class StaffJobsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own stub, and replies or
     * recorded requests never carry over; tearDown closes it.
     */
    private val server = StubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Fixture handed straight to MasterInfoActivity as the "data" extra; the last test copies it
     * with a fence attached.
     */
    private val staff = MasterData(id = "5", name = "王五", roleId = "3", roleName = "配送员", shopId = "2001", shopName = "示例水站", status = "normal")

    /** The form's checks run in order; a full form goes to the staff-add endpoint. */
    @Test
    fun addStaffFormChecksItsFieldsAndSends() {
        // The permission string given to logIn decides what the screens allow;
        // roleChangeNeedsThePermission logs in with an empty one to reach the refusal toast.
        logIn("addMastermanage")
        val screen = start<AddMasterActivity>()
        // Each save below has one more field filled, so each toast names the next check in order:
        // job, then name, then shop.
        screen.click(R.id.bt_save)
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast())

        server.reply("/weex/member/role/list.jhtml", """[{"id":"3","name":"配送员"}]""")
        screen.click(R.id.info_job_ll)
        // The role list is fetched when the job row is tapped; the recorded request's path is read
        // back to confirm the endpoint.
        assertEquals("/weex/member/role/list.jhtml", server.sent("/weex/member/role/list.jhtml").getString("path"))
        // pickFirst chooses the first picker entry, the one role in the reply, and the job field
        // then shows its name.
        pickFirst()
        assertEquals("配送员", screen.findViewById<android.widget.TextView>(R.id.info_job).text.toString())
        screen.click(R.id.bt_save)
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast())

        // Name, phone and password are filled in one pass, so the next save stops at the shop
        // check.
        listOf(R.id.info_name to "王五", R.id.info_phone to "13900000002", R.id.info_password to "123456").forEach { (id, value) -> screen.setText(id, value) }
        screen.click(R.id.bt_save)
        assertEquals("请设置所在店铺", ShadowToast.getTextOfLatestToast())
        // Unlike the bare role array above, this reply wraps the shops in a data object.
        server.reply("/weex/member/shop/list.jhtml", """{"data":[{"id":"2001","name":"示例水站"}]}""")
        screen.click(R.id.info_shop_ll)
        // The shop dialog is filled after the reply is handled, so the test polls the latest
        // dialog's views for the shop name before touching it.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.allViews().orEmpty().any { (it as? TextView)?.text == "示例水站" } }
        var shop = ShadowDialog.getLatestDialog().window!!.decorView.allViews().first { (it as? TextView)?.text == "示例水站" }
        // The matched TextView may sit inside the row's layout; climbing parents until the direct
        // child of the RecyclerView reaches the row view, whose click the adapter handles.
        while (shop.parent !is RecyclerView) shop = shop.parent as View
        shop.performClick()

        // The body is an empty JSON string; the add then takes its success path, ending in the
        // toast awaited below.
        server.reply("/weex/member/admin/add.jhtml", "\"\"")
        screen.click(R.id.bt_save)
        val add = server.sent("/weex/member/admin/add.jhtml")
        // Each form value maps to one parameter: roleId 3 came from the picked role, shopId 2001
        // from the tapped shop, the rest from the typed fields.
        assertEquals(listOf("3", "王五", "13900000002", "123456", "2001"), listOf("roleId", "name", "mobile", "password", "shopId").map { add.param(it) })
        waitUntil { ShadowToast.showedToast("添加员工成功！") }
    }

    @Test
    fun staffMemberIsEdited() {
        logIn("editMaster")
        server.reply("/weex/member/admin/update.jhtml", "{}")
        // The list row carries the same fields as the fixture, so the info screen opened from it
        // gets id, role and status from this reply.
        server.reply("/weex/member/admin/list.jhtml", """{"data":[{"id":"5","name":"王五","mobile":"13900000002","roleId":"3","roleName":"配送员","shopId":"2001","shopName":"示例水站","status":"normal"}]}""")
        val list = start<MasterActivity>()
        list.rowShowing("王五").click()
        // nextScreen returns the intent the list fired on the row click; starting it passes the
        // member just as the list packed it.
        val screen = start<MasterInfoActivity>(intent = list.nextScreen())
        assertEquals("王五", screen.findViewById<android.widget.TextView>(R.id.info_name).text.toString())
        // Saving without changes still sends the update, carrying id 5, roleId 3 and status normal
        // from the list reply.
        screen.click(R.id.bt_save)
        waitUntil { ShadowToast.showedToast("信息修改成功！") }
        val sent = server.sent("/weex/member/admin/update.jhtml")
        assertEquals("5", sent.param("id"))
        assertEquals("3", sent.param("roleId"))
        assertEquals("normal", sent.param("status"))
    }

    @Test
    fun roleChangeNeedsThePermission() {
        // With no permissions, tapping the job row only yields the toast asserted below.
        logIn("")
        val screen = start<MasterInfoActivity>("data" to staff)
        screen.click(R.id.info_job_ll)
        assertEquals("暂无权限修改，请联系店长或管理员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun membersOfAStaffMemberAreListedForTransfer() {
        logIn("transferSure")
        // Members held by staff 5; the staff list is empty, so nobody can receive them.
        server.reply("/weex/member/card_transfer/card_list.jhtml", """[{"id":"9","name":"赵六","mobile":"13700000000","address":"幸福路2号"}]""")
        server.reply("/weex/member/admin/list.jhtml", """{"data":[]}""")
        val screen = start<MasterTransferActivity>("masterId" to "5")
        val row = screen.row()
        assertEquals("赵六", row.text(R.id.item_transfer_name))
        assertEquals("5", server.sent("/weex/member/card_transfer/card_list.jhtml").param("adminId"))

        // Checking select-all relabels the confirm button with the selected count, 1 for the
        // single row.
        screen.findViewById<android.widget.CheckBox>(R.id.transfer_all).isChecked = true
        assertEquals("会员转移(1)", screen.findViewById<android.widget.TextView>(R.id.transfer_sure).text.toString())
        // Confirming fetches the staff list to pick a receiver; with the empty reply the screen
        // reports that no staff member can receive.
        screen.click(R.id.transfer_sure)
        // The return value is unused; the call is here only to require that the staff-list request
        // went out.
        server.sent("/weex/member/admin/list.jhtml")
        waitUntil { ShadowToast.showedToast("暂无可转移员工") }
    }

    @Test
    fun transferIsRevoked() {
        logIn()
        // quantity 3 is shown as "3个" in the people column, as asserted below.
        server.reply("/weex/member/card_transfer/list.jhtml", """[{"id":"31","sender":"王五","receiver":"李四","quantity":"3","memo":"调岗","operator":"店长","status":"transfer","createDate":"2024-01-02 10:00:00"}]""")
        server.reply("/weex/member/card_transfer/revoke.jhtml", "{}")
        val screen = start<MasterTransferRecordActivity>()
        val row = screen.row()
        assertEquals("王五", row.text(R.id.item_record_from))
        assertEquals("3个", row.text(R.id.item_record_people))
        // Revoke asks for confirmation first; after confirmDialog accepts, the revoke request
        // carries the record id 31.
        row.findViewById<android.view.View>(R.id.item_record_back).performClick()
        confirmDialog()
        assertEquals("31", server.sent("/weex/member/card_transfer/revoke.jhtml").param("id"))
        waitUntil { ShadowToast.showedToast("会员转回成功！") }
    }

    @Test
    fun staffPositionsAreShownOnTheMap() {
        logIn("masterMapmanage")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Coordinates arrive as strings in this reply.
        server.reply("/lbs/list.jhtml", """[{"id":"5","name":"王五","mobile":"13900000000","roleId":"3","roleName":"配送员","shopName":"示例水站","lat":"34.75","lng":"113.62"}]""")
        server.reply("/weex/member/shop/list.jhtml", "[]")
        val screen = start<MasterMapActivity>()
        val map = screen.findViewById<MapView>(R.id.master_map).map
        server.sent("/lbs/list.jhtml")
        // Markers appear only after the reply is handled, so the test polls; it finds the marker
        // by its snippet value "2,5".
        waitUntil { map.markers.any { it.snippet == "2,5" } }
        // The click listener is read out of the map by its field name and called directly, as a
        // tap would; the title then shows the name with the role in parentheses.
        map.listener<AMap.OnMarkerClickListener>("markerClickListener").onMarkerClick(map.markers.first { it.snippet == "2,5" })
        assertEquals("王五(配送员)", screen.findViewById<TextView>(R.id.master_title).text.toString())
    }

    @Test
    fun staffFenceIsDrawnAndSaved() {
        logIn("masterAreamanage")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        server.reply("/weex/member/admin/fence.jhtml", "{}")
        val screen = start<MasterAreaEditActivity>("mode" to "add", "memberId" to "5")
        // Saving before any shape is drawn is refused.
        screen.click(R.id.area_sure)
        assertEquals("请先标记并绘制区域", ShadowToast.getTextOfLatestToast())

        val map = screen.findViewById<MapView>(R.id.area_map).map
        val tap = map.listener<AMap.OnMapClickListener>("mapClickListener")
        // Three map taps place three corners.
        listOf(LatLng(34.70, 113.60), LatLng(34.70, 113.70), LatLng(34.80, 113.65)).forEach { tap.onMapClick(it) }
        // Tapping the first marker closes the shape. The six saved points for three taps match the
        // next test's data, where corners (big 1) alternate with midpoints (big 0).
        map.listener<AMap.OnMarkerClickListener>("markerClickListener").onMarkerClick(map.markers.first())
        screen.click(R.id.area_sure)
        val sent = server.sent("/weex/member/admin/fence.jhtml")
        assertEquals("5", sent.param("adminId"))
        assertEquals(6, JSONArray(sent.param("points")).length())
        waitUntil { ShadowToast.showedToast("绘制区域成功！") }
    }

    /** 员工管理 → 配送区域 draws the member's fence; tapped, it opens for editing, and a dragged corner is saved under its id and redrawn. */
    @Test
    fun staffFenceIsShownMovedAndSavedUnderItsId() {
        logIn("masterAreamanage")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        server.reply("/weex/member/admin/fence.jhtml", "{}")
        // Ring order alternates corner and midpoint; for example, (34.70, 113.65) lies halfway
        // between the corners (34.70, 113.60) and (34.70, 113.70).
        val points = """[{"lat":34.70,"lng":113.60,"big":"1"},{"lat":34.70,"lng":113.65,"big":"0"},{"lat":34.70,"lng":113.70,"big":"1"},
            {"lat":34.75,"lng":113.675,"big":"0"},{"lat":34.80,"lng":113.65,"big":"1"},{"lat":34.75,"lng":113.625,"big":"0"}]"""
        // The fence rides in the fixture's fences list with id 7, which the final save must carry.
        val info = start<MasterInfoActivity>("data" to staff.copy(fences = arrayListOf(MasterAreaData(id = "7", points = points))))
        info.click(R.id.info_area)
        val area = start<MasterAreaActivity>(intent = info.nextScreen())
        val areaMap = area.findViewById<MapView>(R.id.area_map).map
        // settle waits until the area screen has drawn exactly one polygon, then all six points
        // are checked on it.
        settle { areaMap.polygons.size == 1 }
        assertEquals(6, areaMap.polygons.single().points.size)
        // Tapping the single marker makes the area screen fire the intent to its editor.
        areaMap.listener<AMap.OnMarkerClickListener>("markerClickListener").onMarkerClick(areaMap.markers.single())

        val edit = start<MasterAreaEditActivity>(intent = area.nextScreen())
        val map = edit.findViewById<MapView>(R.id.area_map).map
        settle { map.cameraPosition.zoom < 14f }  // fitted to the fence
        // The projection gives map-view pixels; the touch goes to the whole activity, so y is
        // shifted down by the toolbar's measured height.
        val corner = map.projection.toScreenLocation(LatLng(34.70, 113.60)).run { PointF(x.toFloat(), y.toFloat() + edit.toolbar.measuredHeight) }
        // The press lands 15dp right of the corner, moves to the corner, then 100px left of it,
        // and lifts there; the corner therefore ends west of its start, so its saved longitude
        // falls below 113.60.
        listOf(MotionEvent.ACTION_DOWN to DensityUtil.dp2px(15f), MotionEvent.ACTION_MOVE to 0, MotionEvent.ACTION_MOVE to -100, MotionEvent.ACTION_UP to -100)
            .forEach { (action, dx) -> edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, corner.x + dx, corner.y, 0)) }
        edit.click(R.id.area_sure)
        val sent = server.sent("/weex/member/admin/fence.jhtml")
        // Saving an existing fence sends both its id 7 and the member's adminId 5.
        assertEquals(listOf("7", "5"), listOf(sent.param("id"), sent.param("adminId")))
        // The first saved point is the dragged corner, first in the fence's ring.
        val moved = JSONArray(sent.param("points")).getJSONObject(0).getDouble("lng")
        assertTrue(moved < 113.60)
        // The area screen below redraws its polygon with the moved longitude; settle waits for
        // that.
        settle { areaMap.polygons.single().points.first().longitude == moved }
    }
}
