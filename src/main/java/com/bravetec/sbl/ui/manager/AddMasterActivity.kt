/*
 * Collects a new staff member's role, name, phone, initial password and shop, then submits them
 * through MasterViewModel.masterAdd. The role and shop lists are fetched on the first tap of their
 * rows and kept in mRoleList and mShopList, so later taps reopen the picker from memory. Picker
 * callbacks write the chosen ids into mRoleId and mShopId, which the save handler reads. On
 * success it posts "refresh" on the "masterList" LiveEventBus channel, then finishes the screen.
 */
package com.bravetec.sbl.ui.manager

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityAddmasterBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.other.showShopDialog
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.util.concurrent.TimeUnit

class AddMasterActivity : BaseActivity(R.layout.activity_addmaster) {

    private val mBinding by lazy { ActivityAddmasterBinding.bind(rootView) }

    /**
     * These lists are filled only by the fetch callbacks. An empty list is what triggers a fetch,
     * so a fetch that returns nothing is retried on the next tap.
     */
    internal val mShopList = ArrayList<MasterDatas>()
    internal val mRoleList = ArrayList<CommonData>()

    private var mRoleStatus = ""
    /**
     * Both ids stay empty until the user picks from a dialog, and the save handler treats an empty
     * id as not chosen.
     */
    internal var mShopId = ""
    internal var mRoleId = ""

    override fun getViewModel(): MasterViewModel =
        ViewModelProvider(this)[MasterViewModel::class.java]

    override fun initData() {
        initTitle("添加员工")
    }

    override fun initListener() {
        mBinding.apply {

            // throttleFirst drops taps within one second of the last accepted one, so a quick
            // double tap opens one dialog or sends one request.
            infoJobLl
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (mRoleList.isEmpty()) getRoleList()
                    else showRoleDialog()
                }, { it.printStackTrace() })

            infoShopLl
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (mShopList.isEmpty()) {
                        getShopList {
                            showShopDialog()
                        }
                    } else showShopDialog()
                }, { it.printStackTrace() })

            btSave
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The checks run in this order and stop at the first failure. Each failure
                    // shows one toast, and the text-field checks also focus the field. The role is
                    // checked first and the shop last.
                    if (mRoleId.isEmpty()) {
                        showToast("请选择职位")
                        return@subscribe
                    }

                    // Input is trimmed first, so a field holding only spaces counts as empty.
                    val name = infoName.text?.toString()?.trim().orEmpty()
                    if (name.isEmpty()) {
                        showToast("请输入员工姓名")
                        mBinding.infoName.requestFocus()
                        return@subscribe
                    }

                    val phone = infoPhone.text?.toString()?.trim().orEmpty()
                    if (phone.isEmpty()) {
                        showToast("请输入绑定手机号")
                        mBinding.infoPhone.requestFocus()
                        return@subscribe
                    }

                    val passwrod = infoPassword.text?.toString()?.trim().orEmpty()
                    if (passwrod.isEmpty()) {
                        showToast("请输入初始密码")
                        mBinding.infoPassword.requestFocus()
                        return@subscribe
                    }

                    mShopId.let {
                        if (it.isEmpty()) {
                            showToast("请设置所在店铺")
                            return@subscribe
                        }
                    }

                    // Nothing is sent until every check above has passed.
                    viewModel.masterAdd(mRoleId, name, phone, passwrod, mShopId)
                        .bindLifeCycle(lifecycleOwner)
                        .subscribeBySuccess(viewModel, onSuccess = {
                            showToast("添加员工成功！")
                            LiveEventBus.get<String>("masterList").post("refresh")
                            finishView()
                        })

                }, { it.printStackTrace() })
        }
    }


    private fun getShopList(onFinish: () -> Unit) {
        viewModel.masterShops()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(viewModel, {
                // The response is appended, then the entry whose id equals mShopId is marked
                // checked so the dialog can show the current choice.
                mShopList.addItems(it)
                // mark the currently selected shop as checked
                if (mShopList.any { it.id == mShopId }) {
                    mShopList.firstOrNull { it.id == mShopId }?.check = true
                }
                // The dialog is opened from this callback because mShopList is still empty until
                // the response arrives.
                onFinish()
            })
    }

    private fun showShopDialog() {
        // The callback gets the picked index into mShopList, and both the id and the label are
        // read from that same entry.
        showShopDialog(mShopList) {
            mShopId = mShopList[it].id
            mBinding.infoShop.text = mShopList[it].name
        }
    }

    private fun showRoleDialog() {
        // The preselected index is -1 when no role matches mRoleId, as before any choice. Null
        // names are shown as empty text.
        showListDialog("请选择职位",
            mRoleList.indexOfFirst { it.id == mRoleId },
            mRoleList.map { it.name.orEmpty("") }) { pos, text ->
            mRoleId = mRoleList[pos].id
            mBinding.infoJob.text = text
        }
    }

    /**
     * The fetched roles are appended to mRoleList, and the dialog is opened only from the result
     * callback, after the list holds data.
     */
    private fun getRoleList() {
        viewModel.requestCommon(true,
            false,
            "http://server.example/weex/member/role/list.jhtml",
            HttpMethod.GET,
            emptyArray(),
            {
                mRoleList.addItems(it)
                showRoleDialog()
            })
    }
}
