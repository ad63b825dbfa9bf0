/*
 * Shows one shop's pickup cupboards in a paged, pull-to-refresh list and lets the user add, edit,
 * delete or log out a cupboard. The permissions string read in initLayout decides which buttons
 * appear. getData fills the shared mList and mAdapter page by page. Every network action goes
 * through getViewModel().request. After an add or a logout, updateList clears the list and reloads
 * page 0; edits and deletes patch the adapter in place. Two LiveEventBus channels connect this
 * screen to other screens: one triggers a reload, and the other delivers a scanned code into the
 * open cupboard dialog.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupCupboardBinding
import com.bravetec.sbl.model.CupboardData
import com.bravetec.sbl.other.showCupboardDialog
import com.bravetec.sbl.ui.ScanActivity
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common.helper.get
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class PickupCupboardActivity : BaseActivity(R.layout.activity_pickup_cupboard) {

    /**
     * Created lazily from rootView, so it must not be touched before the base class has inflated
     * the layout.
     */
    private val mBinding by lazy { ActivityPickupCupboardBinding.bind(rootView) }

    /**
     * Read from the intent extra pickId. It is sent as shopId, pickId or pickupId to requests and
     * child screens, so a missing extra makes all of them use an empty value.
     */
    private var mPickupId = ""
    /**
     * The status picker's preselected index; -1 means nothing is preselected. It persists across
     * dialogs, so the next add or edit dialog opens with the last chosen status highlighted.
     */
    private var mStatusIndex = -1

    /**
     * The code field of the open cupboard dialog, kept only while that dialog is scanning. It is
     * reset to null on dismiss, so a scan result that arrives later is dropped.
     */
    private var mDialogCode: EditText? = null

    /**
     * Loaded once in initLayout. All checks against it are substring tests such as
     * contains("editCupboard").
     */
    private var permissions = ""

    override fun getViewModel(): PickupViewModel = ViewModelProvider(this).get(PickupViewModel::class.java)

    override fun initData() {
        initTitle("自提柜", "补货统计")
        initLayout()

        // Turns the spinner on before the first request; onFinally in getData turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    override fun initListener() {
        // Must be set before any request or child screen uses mPickupId.
        mPickupId = IntendExtend.getExtra(intent, "pickId")

        // throttleFirst keeps the first click and ignores further clicks for one second, so a
        // double tap opens one dialog. The empty error handler swallows stream errors.
        mBinding.cupboardAdd.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // 添加自提柜
                showCupboardDialog(
                    defName = "",
                    defCode = "",
                    defStatus = "",
                    defCount = "",
                    defNum = "",
                    defTypeId = "",
                    defTypeName = "",
                    onDismiss = { mDialogCode = null },
                    onScan = {
                        mDialogCode = it
                        startActivity<ScanActivity>(
                            "mode" to "manager_cupboard",
                            "from" to "pickup"
                        )
                    },
                    onSelect = { tvType, total, screen, arr ->
                        showListDialog(
                            "请选择设备类型",
                            mPosition,
                            getViewModel().mTypeList.map { it.name }
                        ) { index, _ ->
                            tvType.text = getViewModel().mTypeList[index].name

                            // Type ids that contain _EXTEND hide the count field and show the
                            // screen-number field. For example, AIR_BASIC_EXTEND gives count GONE
                            // and screen VISIBLE.
                            val open = getViewModel().mTypeList[index].id.contains("_EXTEND")
                            mPosition = index
                            total.visibility = if (open) View.GONE else View.VISIBLE
                            screen.visibility = if (open) View.VISIBLE else View.GONE

                            // arr is the dialog's output slot: [0] holds the type id sent to the
                            // server and [1] holds the display name.
                            arr[0] = getViewModel().mTypeList[index].id
                            arr[1] = tvType.text.toString()
                        }
                    },
                    onStatus = { tvStatus, status ->
                        showListDialog(
                            "请选择设备状态",
                            mStatusIndex,
                            getViewModel().mStatusList.map { it.name }
                        ) { index, _ ->
                            tvStatus.text = getViewModel().mStatusList[index].name
                            mStatusIndex = index
                            // status follows the same layout as arr: [0] holds the server id and
                            // [1] holds the label.
                            status[0] = getViewModel().mStatusList[index].id
                            status[1] = tvStatus.text.toString()
                        }
                    },
                    onSure = { name, code, id, total, screen, _ ->
                        addCupboard(name, code, id, total, screen)
                    }
                )
            }, { })

        // Any message on cupboardList, whatever its content, triggers a full reload from page 0.
        with(LiveEventBus.get("cupboardList", String::class.java)) {
            observe(this@PickupCupboardActivity) { updateList() }
        }

        with(LiveEventBus.get("manager_cupboard", String::class.java)) {
            observe(this@PickupCupboardActivity) {
                // The received string replaces the dialog's code text, and the cursor moves to the
                // end. If no dialog is scanning, mDialogCode is null and nothing happens.
                mDialogCode?.run {
                    setText(it)
                    setSelection(text.length)
                }
            }
        }
    }

    private fun initLayout() {
        permissions = get("permissions", "")
        // Without addCupboard in the permissions string, the add button is hidden and the add
        // dialog cannot be reached.
        mBinding.cupboardAdd.visibility = if (permissions.contains("addCupboard")) View.VISIBLE else View.GONE

        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关自提柜信息！"

        mBinding.listLayout.recycleList.run {
            loadLinear(
                refresh = mBinding.listLayout.swipeRefresh,
                onRefresh = { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        // The flag blocks further load-more calls until onFinally in getData
                        // clears it, so each page is requested only once per scroll.
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )

            addItemDecoration(
                SpaceTBDecoration(bottom = 60F)
            )

            // Scrolling slides the bottom bar in or out; 55F is the distance passed to bottomHide.
            addOnScrollChanged(
                onShow = { mBinding.cupboardBottom.bottomShow() },
                onHide = { mBinding.cupboardBottom.bottomHide(55F) }
            )

            // Each row binds one CupboardData. pos is the adapter position, and the edit and
            // delete handlers receive it unchanged.
            val adapter = SlimAdapter.creator()
                .register<CupboardData>(R.layout.item_pickup_cupboard) { injector, data, pos ->
                    injector.text(R.id.item_cupboard_name, data.name)
                    injector.text(R.id.item_cupboard_type, data.typeName)
                    injector.text(R.id.item_cupboard_num, data.cabinetNo)
                    injector.text(R.id.item_cupboard_count, data.count)
                    injector.text(R.id.item_cupboard_screen, data.screenNo)
                    // The check is a substring test on the literal, so the screen row shows for
                    // any type that occurs inside AIR_TOUCh_EXTEND, such as AIR_TOUCh.
                    injector.getView<View>(R.id.item_cupboard_screen_ll).visibility =
                        if ("AIR_TOUCh_EXTEND".contains(data.type)) View.VISIBLE else View.GONE
                    // The logout button needs both that same type check and the editCupboard
                    // permission.
                    injector.getView<View>(R.id.item_cupboard_logout).visibility =
                        if ("AIR_TOUCh_EXTEND".contains(data.type) && permissions.contains("editCupboard")) View.VISIBLE else View.GONE
                    injector.getView<View>(R.id.item_cupboard_edit).visibility =
                        if (permissions.contains("editCupboard")) View.VISIBLE else View.GONE

                    // When the cupboard is not normal, the fill button turns red.
                    injector.with<TextView>(R.id.item_cupboard_fill) {
                        it.setBackgroundResource(
                            if (data.isNormal) R.drawable.btn_radius_shape_a
                            else R.drawable.btn_radius_shape_a_red
                        )
                    }

                    // The label names the action rather than the state: a normal cupboard shows
                    // the disable label on red, and any other cupboard shows the enable label on
                    // the default shape.
                    injector.with<TextView>(R.id.item_cupboard_status) {
                        var tx = "启用"
                        var bg = R.drawable.btn_radius_shape_a
                        if (data.isNormal) {
                            tx = "禁用"
                            bg = R.drawable.btn_radius_shape_a_red
                        }
                        it.setBackgroundResource(bg)
                        it.text = tx
                    }

                    injector.clicked(R.id.item_cupboard_code) {
                        startActivity<PickupCodeActivity>(
                            "shopId" to mPickupId,
                            "cupboardId" to data.id,
                            "title" to data.name
                        )
                    }
                    injector.clicked(R.id.item_cupboard_logout) {
                        logoutCupboard(data.id)
                    }
                    injector.clicked(R.id.item_cupboard_edit) {
                        modifyCupboard(data, pos)
                    }
                    injector.clicked(R.id.item_cupboard_goods) {
                        startActivity<PickupCupboardCodeActivity>(
                            "pickId" to mPickupId,
                            "cupboardId" to data.id,
                            "cupboardCode" to data.cabinetNo,
                            "cupboardName" to data.name
                        )
                    }

                    // Returning true consumes the long press, so no click fires with it.
                    injector.longClicked {
                        deleteCupboard(data.id, pos)
                        true
                    }
                }
                .attachTo(this)

            // A single hint row is added as a header. It occupies adapter position 0, which shifts
            // every data row down by one.
            val view = TextView(iContext)
            view.text = "温馨提示：长按可删除选中的自提柜"
            view.setPadding(DensityUtil.dp2px(15F), 0, 0, 0)
            TextViewCompat.setTextAppearance(view, R.style.Font13_gray)

            // mAdapter is the header-wrapped adapter, so its positions are list index plus one.
            mAdapter = adapter.addHeader(view)
        }

        // tvRight may be null, in which case the statistics entry is not wired. Its clicks are
        // throttled to one per second.
        tvRight?.let { view ->
            view.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity<CupboardStatisticsActivity>(
                        "pickupId" to mPickupId
                    )
                }, { })
        }
    }

    /**
     * 添加自提柜
     */
    private fun addCupboard(
        cupboardName: String,
        cupboardCode: String,
        cupboardType: String,
        cupboardCount: String,
        cupboardScreen: String
    ) {
        // isLoadingBefore is set only here. On success the list is reloaded from page 0 instead of
        // inserting a row, so the new cupboard shows with the fields the server stores.
        getViewModel().request(
            requestUrl = "http://shop.example/weex/member/shopDummy/cabinet_save.jhtml",
            isLoadingBefore = true,
            params = arrayOf(
                "shopId" to mPickupId,
                "name" to cupboardName,
                "cabinetNo" to cupboardCode,
                "type" to cupboardType,
                "count" to cupboardCount,
                "screenNo" to cupboardScreen
            ),
            onSuccess = {
                showToast("添加自提柜成功！")
                updateList()
            }
        )
    }

    /**
     * 退出自提柜显示屏
     */
    private fun logoutCupboard(itemId: String) {
        // The request is sent only after the user confirms. On success the whole list reloads,
        // because logging out can change fields this screen does not set itself.
        showHintDialog(
            title = "确定要退出自提柜显示屏吗？",
            sure = "退出",
            onSure = {
                getViewModel().request(
                    requestUrl = "http://shop.example/weex/member/shopDummy/cabinet_logout.jhtml",
                    params = arrayOf("cabinetId" to itemId),
                    onSuccess = {
                        showToast("退出成功！")
                        updateList()
                    }
                )
            }
        )
    }

    /**
     * 修改自提柜
     */
    private fun modifyCupboard(item: CupboardData, index: Int) {
        // These values preload the edit dialog; screenNo falls back to empty through orEmpty. On
        // success, onSure copies the submitted name, code, type, status, count and screen onto the
        // same item and sets isNormal only when status equals NORMAL. It then refreshes just that
        // row with notifyItemChanged(index), where index is the adapter position including the
        // header.
        val point = item.name
        val address = item.cabinetNo
        val status = item.status
        val type = item.type
        val typeName = item.typeName
        val count = item.count
        val screen = item.screenNo.orEmpty()
        // The type and status pickers share mPosition and mStatusIndex with the add dialog, so a
        // choice made in one dialog is preselected in the other.
        showCupboardDialog(
            defName = point,
            defCode = address,
            defStatus = status,
            defCount = count,
            defNum = screen,
            defTypeId = type,
            defTypeName = typeName,
            onDismiss = { mDialogCode = null },
            onScan = {
                mDialogCode = it
                startActivity<ScanActivity>(
                    "mode" to "manager_cupboard",
                    "from" to "pickup"
                )
            },
            onSelect = { tvType, total, screen, arr ->
                showListDialog(
                    "请选择设备类型",
                    mPosition,
                    getViewModel().mTypeList.map { it.name }
                ) { index, _ ->
                    tvType.text = getViewModel().mTypeList[index].name

                    val open = getViewModel().mTypeList[index].id.contains("_EXTEND")
                    mPosition = index
                    total.visibility = if (open) View.GONE else View.VISIBLE
                    screen.visibility = if (open) View.VISIBLE else View.GONE

                    arr[0] = getViewModel().mTypeList[index].id
                    arr[1] = tvType.text.toString()
                }
            },
            onStatus = { tvStatus, status ->
                showListDialog(
                    "请选择设备状态",
                    mStatusIndex,
                    getViewModel().mStatusList.map { it.name }
                ) { index, _ ->
                    tvStatus.text = getViewModel().mStatusList[index].name
                    mStatusIndex = index
                    status[0] = getViewModel().mStatusList[index].id
                    status[1] = tvStatus.text.toString()
                }
            },
            onSure = { name, code, id, total, screen, status ->
                getViewModel().request(
                    requestUrl = "http://shop.example/weex/member/shopDummy/cabinet_update.jhtml",
                    params = arrayOf(
                        "id" to item.id,
                        "name" to name,
                        "cabinetNo" to code,
                        "type" to id,
                        "count" to total,
                        "screenNo" to screen,
                        "status" to status
                    ),
                    onSuccess = {
                        item.name = name
                        item.cabinetNo = code
                        item.type = id
                        item.status = status
                        item.isNormal = status == "NORMAL"
                        item.count = total
                        item.screenNo = screen
                        mAdapter.notifyItemChanged(index)
                        showToast("修改自提柜成功！")
                    }
                )
            }
        )
    }

    /**
     * 删除自提柜
     */
    private fun deleteCupboard(itemId: String, index: Int) {
        // After the user confirms and the server succeeds, mList drops index - 1 because index
        // counts the header. For example, adapter position 3 removes mList[2]; the adapter is then
        // told that position 3 was removed.
        showHintDialog(
            title = "确定要删除该自提柜设备吗？",
            sure = "删除",
            onSure = {
                getViewModel().request(
                    requestUrl = "http://shop.example/weex/member/shopDummy/cabinet_delete.jhtml",
                    params = arrayOf("ids" to itemId),
                    onSuccess = {
                        mList.removeAt(index - 1)
                        mAdapter.notifyItemRemoved(index)
                        showToast("删除自提柜成功！")
                        if (mList.isNotEmpty()) {
                            // Rows after the removed one are rebound so that their stored pos
                            // values stay current. For example, with 5 adapter items left and
                            // index 2, positions 2 to 4 are refreshed.
                            mAdapter.notifyItemRangeChanged(index, mAdapter.itemCount - index)
                        }
                    }
                )
            }
        )
    }

    /**
     * 刷新数据
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // Requests page index for this shop. The list is replaced only on page 0; later pages are
        // appended to mList.
        getViewModel().cupboardList(
            index,
            "",
            mPickupId,
            onSuccess = { result ->
                mList.apply {
                    // Page 0 restarts paging, so a pull-to-refresh discards all loaded rows before
                    // the new ones are added.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(result)
                    // pageNum advances only when the page returned items, so an empty page makes
                    // the next load-more ask for the same page again.
                    if (result.isNotEmpty()) pageNum++
                }

                mList.forEach {
                    it as CupboardData
                    // Every row in mList, not just the new ones, gets its typeName rewritten from
                    // type. Any unmatched type, including an empty one, falls through to the V2
                    // label.
                    val typeName = when (it.type) {
                        "AIR_BASIC" -> "云柜-普通版"
                        "AIR_TOUCh" -> "云柜-触屏版"
                        "AIR_BASIC_EXTEND" -> "云柜-普通扩展版"
                        "AIR_TOUCh_EXTEND" -> "云柜-触屏扩展版"
                        else -> "云柜V2"
                    }
                    it.typeName = typeName
                }

                mAdapter.setDataList(mList)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    // onFinally runs after both success and failure, so the spinner and the
                    // load-more guard are always reset. The empty view shows only when mList ends
                    // up empty.
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
        )
    }

    /**
     * 清空列表并重新加载第一页
     */
    private fun updateList() {
        // The empty view is hidden while reloading, so it does not flash before the response
        // arrives.
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }

        // The visible rows are cleared at once, so stale cupboards do not stay on screen while
        // page 0 loads.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        // Passing 0 makes getData clear the list and reset pageNum, which the add, logout and
        // cupboardList paths all rely on.
        getData(0)
    }

}
