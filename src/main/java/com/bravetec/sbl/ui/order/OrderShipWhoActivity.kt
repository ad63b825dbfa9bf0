/*
 * Shows a pull-to-refresh list of delivery staff for the shop whose "shopId" arrives in the
 * intent, and lets the user pick one. initData sets the title, builds the list and adapter, turns
 * on the refresh indicator and starts the first load. getData asks OrderViewModel.masterList for
 * the staff, replaces mList with the filtered result and feeds it to the adapter. Tapping a
 * working staff member posts their details on the "orderShip" LiveEventBus channel and closes the
 * screen, while resting or departed staff only get a hint dialog.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common.extend.IntendExtend
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 工作人员
 */
class OrderShipWhoActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound lazily from rootView, so the binding is created the first time initData touches it.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): OrderViewModel {
        // ViewModelProvider scoped to this activity returns the same OrderViewModel on every call,
        // so each reload shares one instance.
        return ViewModelProvider(this)[OrderViewModel::class.java]
    }

    override fun initData() = mBinding.run {

        initTitle("配送员列表")
        initLayout()

        // The first load is not started by a swipe, so the spinner is switched on by hand here and
        // switched off in getData's second callback.
        listLayout.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun initLayout() = mBinding.listLayout.run {

        emptyLayout.emptyHint.text = "暂无相关配送员信息！"

        recycleList.loadLinear(swipeRefresh, {
            getData()
        })
        recycleList.addItemDecoration(SpaceTBDecoration())

        mAdapter = SlimAdapter.creator()
            .register<MasterData>(R.layout.item_who_list) { injector, bean, _ ->
                injector.text(R.id.item_who_name, "${bean.name ?: ""}")
                    .text(R.id.item_who_phone, "${bean.mobile ?: ""}")
                    .text(R.id.item_who_job, bean.roleName.trimStart('.'))
                    .text(R.id.item_who_shop, bean.shopName)
                    .text(R.id.item_who_ship, bean.shippingCount)
                    .text(R.id.item_who_status, when (bean.status) {
                        "rest" -> "休息中"
                        "quit" -> "已离职"
                        else -> ""
                    })
                    .with<ImageView>(R.id.item_who_logo) {
                        it.loadCircleImage(bean.logo, R.mipmap.default_user)
                    }
                    .clicked {
                        // Uses the same two statuses as the label above to block selecting staff
                        // who are not working.
                        when (bean.status) {
                            "rest", "quit" -> {
                                showOneHintDialog(hint = "该员工当前不在工作中，请选择其他员工配送")
                            }
                            else -> {
                                LiveEventBus.get<String>("orderShip")
                                    .post("admin,${bean.id},${bean.name},${bean.mobile}")
                                finishView()
                            }
                        }
                    }
            }.attachTo(recycleList)

    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().masterList(IntendExtend.getExtra(intent, "shopId"), {
            mList.run {
                clear()
                // Keeps only staff whose roleId is one of the ids in "1,2,3,10". The list is cleared
                // first, so each load replaces it rather than appending.
                addAll(it.filter { it.roleId in "1,2,3,10".split(",") })
                mAdapter.setDataList(this)
            }
        }, {
            // Stops the spinner and shows the empty view whenever the refreshed mList has no
            // entries.
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

}
