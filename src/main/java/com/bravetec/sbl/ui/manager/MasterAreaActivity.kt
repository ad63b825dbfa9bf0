/*
 * Draws a staff member's delivery fences on an AMap map as filled polygons, each with a name
 * marker, and opens MasterAreaEditActivity to add or edit one. Fences come in the "fences" extra
 * and are drawn only after the map reports it has loaded. Each DrawPolygon keeps the polygon and
 * marker it last drew, so a redraw can remove them. mEditArea records which area the edit screen
 * was opened for. The "areaEdit" post that comes back redraws that area, or a fresh one when
 * mEditArea is null. The MapView gets every lifecycle call forwarded by hand.
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import android.os.Bundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMasterAreaBinding
import com.bravetec.sbl.databinding.LayoutMarkerAreaNameBinding
import com.bravetec.sbl.model.DrawLatLng
import com.bravetec.sbl.model.DrawPolygon
import com.bravetec.sbl.model.MasterAreaData
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity
import org.json.JSONArray

/** 配送区域: the staff member's delivery areas on the map; tapping one edits it, 新增 draws a new one. */
class MasterAreaActivity : BaseActivity(R.layout.activity_master_area) {

    private val mBinding by lazy { ActivityMasterAreaBinding.bind(rootView) }

    /**
     * Holds the areas drawn from the intent, and marker taps find their area here by marker. An
     * area drawn from an "areaEdit" post while mEditArea is null is not added, so tapping its
     * marker finds nothing.
     */
    private val mAreaList = ArrayList<DrawPolygon>()
    /** The area opened for editing; null while a new one is drawn. */
    private var mEditArea: DrawPolygon? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate with the saved state before its map is used. The
        // overrides below forward the save, resume, pause and destroy calls.
        mBinding.areaMap.onCreate(savedInstanceState)
    }

    override fun initData() {
        initTitle("配送区域")
        mBinding.areaMap.map.setOnMapLoadedListener {
            // points is the JSON array of {lat,lng,big} that MasterAreaEditActivity sends.
            intent.getParcelableArrayListExtra<MasterAreaData>("fences").orEmpty().filter { !it.points.isNullOrEmpty() }.forEach { fence ->
                val points = JSONArray(fence.points)
                // Every area gets the same memberId, taken from the "masterId" extra, plus the
                // fence's id and owner name. A point is big only when its "big" field is exactly
                // the string "1"; a missing field gives false.
                mAreaList.add(drawArea(DrawPolygon(intent.getStringExtra("masterId").orEmpty(), fence.id, fence.ownerName.orEmpty(),
                    point = (0 until points.length()).mapTo(ArrayList()) { i ->
                        points.getJSONObject(i).run { DrawLatLng(LatLng(getDouble("lat"), getDouble("lng")), optString("big") == "1") }
                    })))
            }
            // 使camera对准所有区域
            if (mAreaList.isNotEmpty()) mBinding.areaMap.map.animateCamera(CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().apply { mAreaList.forEach { area -> area.point.forEach { include(it.latLng) } } }.build(), 150))
        }
    }

    override fun initListener() {
        mBinding.areaNew.oneClick {
            // Cleared so that the later "areaEdit" result draws a new area rather than replacing
            // the last one tapped.
            mEditArea = null
            startActivity(
                Intent(this, MasterAreaEditActivity::class.java)
                    .putExtra("mode", "add").putExtra("memberId", intent.getStringExtra("masterId").orEmpty())
            )
        }

        // Returning true consumes the tap, so AMap's default marker handling does not run. This
        // holds even for a marker that matches no area.
        mBinding.areaMap.map.setOnMarkerClickListener { marker ->
            mAreaList.find { it.marker == marker }?.let { area ->
                mEditArea = area
                startActivity(
                    Intent(this, MasterAreaEditActivity::class.java).putExtra("mode", "edit").putExtra("areaId", area.polygonId)
                        .putExtra("memberId", area.memberId).putParcelableArrayListExtra("points", area.point)
                )
            }
            true
        }

        // The edit screen posts its saved points; the edited area (or the new one) is drawn anew.
        LiveEventBus.get<Any>("areaEdit").observe(this) { points ->
            drawArea((mEditArea ?: DrawPolygon(memberName = mAreaList.firstOrNull()?.memberName.orEmpty()))
                .apply { point = ArrayList((points as List<*>).filterIsInstance<DrawLatLng>()) })
        }
    }

    /** Draws [area]'s shape with its name marker on its first point, in place of what it showed before. */
    private fun drawArea(area: DrawPolygon) = area.apply {
        // Removing the old overlays first keeps a redrawn area from leaving its previous shape and
        // marker behind. Both are null on an area's first draw, so nothing is removed then.
        marker?.remove()
        polygon?.remove()
        polygon = mBinding.areaMap.map.addPolygon(
            PolygonOptions().addAll(point.map { it.latLng }).strokeWidth(2F)
                .strokeColor(getColorEx(R.color.transparent)).fillColor(getColorEx(R.color.black60)).zIndex(100f)
        )
        // The name layout is inflated and turned into a bitmap icon, centred on the first point by
        // anchor(0.5, 0.5). point.first() throws if the point list is empty.
        marker = mBinding.areaMap.map.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromView(LayoutMarkerAreaNameBinding.inflate(layoutInflater).root.apply { text = memberName })
            ).anchor(0.5f, 0.5f).position(point.first().latLng)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.areaMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.areaMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.areaMap.onPause()
    }

    override fun onDestroy() {
        // The map is destroyed before super.onDestroy, mirroring onCreate, where super runs first.
        mBinding.areaMap.onDestroy()
        super.onDestroy()
    }
}
