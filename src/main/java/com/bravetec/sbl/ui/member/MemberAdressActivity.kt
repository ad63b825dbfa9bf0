/*
 * Shows a member's delivery addresses in a pull-to-refresh list and, per row, offers set-default,
 * edit, delete, a code screen and a manual screen, each shown only when its permission keyword is
 * in a string from preferences. AddressViewModel.adressList fills the shared mList, which the
 * SlimAdapter renders. Set-default and delete change mList in place after the server call
 * succeeds, without reloading it. A reload also runs on any "addressList" event from LiveEventBus.
 * When opened with type 1, tapping a row posts that address on "setaddress" and closes the screen.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberAdressBinding
import com.bravetec.sbl.model.AddressData
import com.bravetec.sbl.ui.manual.ManualEditActivity
import com.bravetec.sbl.viewmodel.AddressViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class MemberAdressActivity : BaseActivity(R.layout.activity_member_adress) {

    /**
     * These are read from intent extras in initListener and are lateinit, so a load or row click
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mCardId: String
    private lateinit var mMemberId: String
    private lateinit var mMemberPhone: String

    /**
     * With 0, which is the default when the extra is absent, rows show the manual button; with 1,
     * tapping a row returns the address instead.
     */
    var type: Int = 0

    override fun getViewModel(): AddressViewModel =
        ViewModelProvider(this).get(AddressViewModel::class.java)

    private val mBinding: ActivityMemberAdressBinding by lazy {
        ActivityMemberAdressBinding.bind(rootView)
    }

    /**
     * It is loaded once from preferences. Every visibility check is a substring test on this
     * string, so a key matches wherever it appears inside it.
     */
    var permissions: String = ""

    override fun initData() {
        initTitle("收货地址")

        // It must be read before initLayout, whose add-button check runs right away.
        permissions = PreferencesHelper.get(this, "permissions", "")

        initLayout()

        // The spinner shows at once, and getData's finally block turns it off whether the request
        // succeeds or fails.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // getData reads mMemberId, so initListener must already have assigned it by this point.
        getData()
    }

    private fun initLayout() {
        mBinding.btAdd.visibility = if (permissions.contains("addmemberAddress")) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The row binder reads this for every row, so it has to be set before any data arrives.
        type = intent.getIntExtra("type", 0)

        mBinding.listLayout.let {
            with(it) {
                it.emptyLayout.emptyHint.text = "暂无相关地址信息！"

                recycleList.apply {
                    // Pulling to refresh re-runs getData, which reloads the whole list.
                    loadLinear(swipeRefresh, { getData() })
                    addItemDecoration(
                        SpaceTBDecoration(0.0f, 60.0f)
                    )

                    addOnScrollChanged(onShow = {
                        mBinding.adressBottom.bottomShow()
                    }, onHide = {
                        mBinding.adressBottom.bottomHide(52.0f)
                    })

                    // Each row captures its position i when bound, so actions that move or remove
                    // rows must notify the adapter so that shifted rows rebind with their current
                    // positions.
                    mAdapter = SlimAdapter.creator()
                        .register<AddressData>(R.layout.item_adress_list)
                        { jector, bean, i ->
                            jector.text(R.id.item_adress_name, bean.consignee)
                            jector.text(R.id.item_adress_phone, bean.phone)
                            // Area and street are concatenated with no separator between them.
                            jector.text(R.id.item_adress_addr, bean.areaName + bean.address)

                            jector.with<TextView>(R.id.item_adress_def) {
                                it.setCompoundDrawable(
                                    if (bean.default) R.mipmap.login_yes else R.mipmap.login_no,
                                    0,
                                    0,
                                    0,
                                    15.0f
                                )
                            }

                            jector.with<ImageView>(R.id.item_adress_edit) {
                                it.visibility = if (permissions.contains("editmemberAddress")) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }

                            jector.with<TextView>(R.id.item_adress_manual) {
                                it.visibility = if (permissions.contains("manualHome") && type == 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                            jector.with<TextView>(R.id.item_adress_del) {
                                it.visibility = if (permissions.contains("delmemberAddress")) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }

                            jector.clicked(R.id.item_adress_def) {
                                // Tapping an address that is already default sends no request.
                                if (!bean.default) defaultAdress(bean.id, i)
                            }
                            jector.clicked(R.id.item_adress_edit) {
                                startActivity<SelectMemberAdressEditActivity>(
                                    "addressId" to bean.id,
                                    "memberId" to mMemberId,
                                    "memberPhone" to mMemberPhone
                                )
                            }
                            jector.clicked(R.id.item_adress_qrcode) {
                                startActivity<MemberAdressCodeActivity>(
                                    "memberId" to mMemberId,
                                    "receiverId" to bean.id
                                )
                            }
                            jector.clicked(R.id.item_adress_del) {
                                deleteAdress(bean.id, i)
                            }
                            jector.clicked(R.id.item_adress_manual) {
                                startActivity<ManualEditActivity>(
                                    "receiverId" to bean.id,
                                    "cardId" to mCardId,
                                    "memberId" to mMemberId,
                                    "consignee" to bean.consignee,
                                    "phone" to bean.phone,
                                    "address" to bean.address
                                )
                            }

                            // Only in picking mode (type == 1) an item click returns the address
                            jector.clicked {
                                // For example, id a1, address Main St, lat 30.1 and lng 120.2 are
                                // posted on "setaddress" as "a1,Main St,30.1,120.2", and then the
                                // screen finishes.
                                if (type == 1) {
                                    val list: ArrayList<Any> = arrayListOf(
                                        bean.id,
                                        bean.address,
                                        bean.lat.orEmpty(),
                                        bean.lng.orEmpty()
                                    )

                                    val strings = list.joinToString(",")
                                    LiveEventBus.get<Any>("setaddress").post(strings)
                                    finishView()
                                }
                            }
                        }
                        .attachTo(this)
                }
            }
        }
    }

    override fun initListener() {
        mCardId = IntendExtend.getExtra(intent, "cardId")
        mMemberId = IntendExtend.getExtra(intent, "memberId")
        mMemberPhone = IntendExtend.getExtra(intent, "memberPhone")

        // throttleFirst lets only the first tap in each one-second window through, so rapid taps
        // open a single edit screen. The empty error handler swallows any failure.
        mBinding.btAdd.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivity<MemberAdressEditActivity>(
                    "memberId" to mMemberId,
                    "memberPhone" to mMemberPhone
                )
            }, { })

        // The observer is tied to this activity's lifecycle, and any posted value, whatever its
        // content, triggers a full reload.
        LiveEventBus.get("addressList", String::class.java).observe(this, Observer {
            updateList()
        })
    }

    /**
     * index and isLoading are ignored, and every call fetches the complete list for mMemberId.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.adressList(mMemberId)
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(viewModel, {
                with(mList) {
                    // Clearing first makes a reload replace the old rows instead of appending to
                    // them.
                    clear()
                    addItems(it)
                }
                mAdapter.setDataList(mList)
            }, {
                with(mBinding.listLayout) {
                    swipeRefresh.isRefreshing = false
                    // This runs after both success and failure, so a failed load that leaves mList
                    // empty shows the empty hint.
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    /**
     * It blanks the visible rows and hides the empty hint, so stale data is gone while the reload
     * is in flight.
     */
    private fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

    /**
     * mList changes only after the server reports success. For example, with [A(default), B, C],
     * setting C at index 2 clears A's flag and moves C to the front, giving [C, A, B]. The full
     * notify then rebinds rows with their new positions.
     */
    fun defaultAdress(adressId: String, index: Int) {
        viewModel.adressDef(adressId)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(viewModel, onSuccess = {
                showToast("设置成功！")
                if (mList.any { (it as AddressData).default }) {
                    (mList.first { (it as AddressData).default } as AddressData).default = false
                }
                (mList.removeAt(index) as AddressData).let {
                    it.default = true
                    mList.add(0, it)
                }
                mAdapter.notifyDataSetChanged()
            })
    }

    fun deleteAdress(adressId: String, index: Int) {
        // The delete request is sent only after the user confirms the dialog.
        showHintDialog("删除地址", "确定要删除地址吗？") {
            viewModel.adressDel(adressId)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, onSuccess = {
                    showToast("地址删除成功！")
                    mList.removeAt(index)
                    with(mAdapter) {
                        notifyItemRemoved(index)
                        // This rebinds every row after the removed one so that their captured
                        // positions drop by one. For example, deleting index 1 of five rows leaves
                        // four and rebinds positions 1 to 3.
                        notifyItemRangeChanged(index, mList.size - index)
                    }
                    with(mBinding.listLayout) {
                        // Deleting the last address brings back the empty hint without a reload.
                        emptyLayout.emptyView.visibility =
                            if (mList.isEmpty()) View.VISIBLE else View.GONE
                    }
                })
        }
    }
}
