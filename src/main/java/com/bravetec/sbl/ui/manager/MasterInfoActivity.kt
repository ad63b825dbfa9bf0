/*
 * Shows one staff member's details, passed in as the "data" parcelable extra, lets the user edit
 * them, and saves them through MasterViewModel. initData loads the stored permission string and
 * fills the views, which also sets mItemId, mShopId, mRoleId and mRoleStatus. The click handlers
 * in initListener open dialogs that change those same fields. The save button then sends them to
 * masterEdit. After a successful save it posts "refresh" on the "masterList" event bus and closes
 * the screen.
 */
package com.bravetec.sbl.ui.manager

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMasterInfoBinding
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.other.showShopDialog
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.util.concurrent.TimeUnit

class MasterInfoActivity : BaseActivity(R.layout.activity_master_info) {

    private val mBinding by lazy { ActivityMasterInfoBinding.bind(rootView) }

    /**
     * Shops are fetched by getShopList on the first shop click and reused after that. If the list
     * comes back empty, the next click requests it again.
     */
    private val mShopList = ArrayList<MasterDatas>()
    private var mItemId = ""
    private var mShopId = ""
    /**
     * Holds "-1" when the member is the shop owner. That value blocks the role dialog and is sent
     * unchanged by save.
     */
    private var mRoleId = ""
    /**
     * Always one of "normal", "rest" or "quit" after a dialog pick. These map to dialog indices 0,
     * 1 and 2.
     */
    private var mRoleStatus = ""

    /**
     * Checked with substring contains, so any permission text that includes a name passes.
     */
    private var permissions: String = ""

    override fun getViewModel(): MasterViewModel =
        ViewModelProvider(this).get(MasterViewModel::class.java)

    override fun initData() {
        initTitle("员工管理")

        permissions = PreferencesHelper.get(this,"permissions","")

        val data = intent.getParcelableExtra<MasterData?>("data")

        initDisplay(data)
    }

    override fun initListener() {
        // 姓名长度限制
        mBinding.infoName.filters = arrayOf(NameLengthFilter(20))

        // Without "editMaster" the name field is disabled, and the edit icon and the bottom bar
        // are hidden.
        if(!PreferencesHelper.get(this,"permissions","").contains("editMaster")){
            mBinding.infoName.isEnabled=false
            mBinding.infoNameEdit.visibility=View.GONE
            mBinding.infoBottom.visibility=View.GONE
        }

        // 选择职位
        mBinding.infoJobLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Permissions are read again from preferences on each click, not from the
                // permissions field.
                if(PreferencesHelper.get(this,"permissions","").contains("editMaster")){
                    if (mRoleId == "-1") {
                        showToast("暂不能修改店主职位")
                    } else showRoleDialog()
                }else{
                    showToast("暂无权限修改，请联系店长或管理员")
                }

            }, { it.printStackTrace() })

        // 选择门店
        mBinding.infoShopLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                if (mShopList.isEmpty()) getShopList { showShopDialog() }
                else showShopDialog()
            }, { it.printStackTrace() })

        // 选择状态
        mBinding.infoStatusLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Example: "rest" preselects index 1. Picking index 2 then sets "quit" and shows
                // 已离职. Any unknown status preselects index 0.
                val statusIndex = when (mRoleStatus) {
                    "rest" -> 1
                    "quit" -> 2
                    else -> 0
                }
                showListDialog("请选择状态", statusIndex, listOf("工作中", "休息中", "已离职")) { index, hint ->
                    mRoleStatus = when (index) {
                        1 -> "rest"
                        2 -> "quit"
                        else -> "normal"
                    }
                    mBinding.infoStatus.text = hint
                }
            }, { it.printStackTrace() })

        mBinding.infoArea.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Fences come from the original intent extra, so they are null when no data was
                // passed.
                startActivity(
                    Intent(this, MasterAreaActivity::class.java)
                        .putExtra("masterId", mItemId)
                        .putParcelableArrayListExtra("fences", intent.getParcelableExtra<MasterData?>("data")?.fences)
                )
            }, { it.printStackTrace() })

        mBinding.infoNamed.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivity(
                    Intent(this, MasterTransferActivity::class.java)
                        .putExtra("masterId", mItemId)
                )
            }, { it.printStackTrace() })

        // 确认保存
        mBinding.btSave.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Sends the edited name together with the current role, shop and status fields.
                getViewModel()
                    .masterEdit(
                        mItemId,
                        mBinding.infoName.text.toString(),
                        mRoleId,
                        mShopId,
                        mRoleStatus
                    )
                    .bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = {
                        showToast("信息修改成功！")
                        LiveEventBus.get<String>("masterList").post("refresh")
                        finishView()
                    })
            }, { it.printStackTrace() })
    }

    @SuppressLint("SetTextI18n")
    private fun initDisplay(bean: MasterData?) {
        bean?.run {
            mItemId = id
            mShopId = shopId.orEmpty()
            // The shop owner is recognised by role name and marked with "-1" instead of the real
            // roleId.
            mRoleId = if (roleName == "店主") "-1" else roleId
            mRoleStatus = status.orEmpty("normal")

            mBinding.infoJob.text = roleName
            mBinding.infoName.setText(name)
            // Puts the cursor at the end of the prefilled name.
            mBinding.infoName.setSelection(mBinding.infoName.text.length)
            mBinding.infoPhone.text=mobile
            mBinding.infoShop.text = shopName
            mBinding.infoStatus.text = when (mRoleStatus) {
                "rest" -> "休息中"
                "quit" -> "已离职"
                else -> "工作中"
            }
            mBinding.infoCount.text=shippingCard
            mBinding.infoImg.loadCircleImage(logo, R.mipmap.default_user)

            mBinding.infoName.requestFocus()

            // 无转移权限时隐藏
            mBinding.infoOrderLl.run {
                // Relies on initData assigning permissions before it calls initDisplay.
                visibility = if (!permissions.contains("masterTransfer")) View.GONE
                else View.VISIBLE
            }
        }
    }


    /**
     * 选择岗位
     */
    private fun showRoleDialog() {
        // Only roles whose hint contains the current user's role are offered. If mRoleId is not
        // among them, the index is -1.
        val list = getViewModel().mRoleList.filter { it.hint.contains(getUserRole()) }
        val index = list.indexOfFirst { it.id == mRoleId }
        // This lambda's index shadows the outer one and points into the filtered list, not into
        // mRoleList.
        showListDialog("请选择职位", index, list.map { it.name }) { index, name ->
            mRoleId = list[index].id
            mBinding.infoJob.text = name
        }
    }

    /**
     * 选择门店
     */
    private fun showShopDialog() {
        // Calls the shared showShopDialog that takes a list, not this method. The chosen index
        // points into mShopList.
        showShopDialog(mShopList) { index ->
            mShopId = mShopList[index].id
            mBinding.infoShop.text = mShopList[index].name
        }
    }


    /**
     * 获取职位
     */
    private fun getRoleList(onFinish: () -> Unit) {
        // onFinish runs only in the onSuccess callback.
        getViewModel().requestCommon(
            true, false, "http://api.example/weex/member/role/list.jhtml", HttpMethod.GET,
            onSuccess = { onFinish() }
        )
    }


    /**
     * 获取门店列表
     */
    private fun getShopList(onFinish: () -> Unit) {
        getViewModel().masterShops().bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), { list ->
                mShopList.addItems(list)
                // Marks the member's current shop as checked so the shop dialog can show it as
                // selected.
                if (mShopList.any { it.id == mShopId })
                    mShopList.firstOrNull { it.id == mShopId }?.check = true
                // Called only after a successful fetch, so a failed request never opens the
                // dialog.
                onFinish()
            })
    }

}
