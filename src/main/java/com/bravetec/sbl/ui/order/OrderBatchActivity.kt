/*
 * Shows a list of orders that can be shipped together, lets the user tick some or all of them, and
 * sends the ticked serial numbers to the view model's batch-ship call. Pages reach the list
 * through getData, which resets on index 0, appends each page, advances pageNum and then re-syncs
 * the selection state. Item check icons, the select-all checkbox and the clear button all write
 * OrderData.check, and checkAllSelected and totalCount then update the checkbox and the count on
 * the ship button. The ship dialog opens shop and admin pickers, and their picks come back over
 * the "orderShip" event into the views and arrays kept in the fields.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderBatchBinding
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.other.showBatchSendDialog
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 订单批量发货
 */
class OrderBatchActivity : BaseActivity(R.layout.activity_order_batch),
    CompoundButton.OnCheckedChangeListener {

    private val mBinding: ActivityOrderBatchBinding by lazy { ActivityOrderBatchBinding.bind(rootView) }

    /**
     * The views and arrays handed out by showBatchSendDialog are kept here so the "orderShip"
     * event can write the picked name into the view and the picked id into element 0 of the array.
     */
    var mShopView: TextView? = null
    var mAdminView: TextView? = null
    var mShopArray: Array<String>? = null
    var mAdminArray: Array<String>? = null
    /**
     * Passed to batchList as the status filter. No shown code assigns it, so it stays empty.
     */
    var mStatus = ""

    override fun getViewModel(): OrderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)

    override fun initData() {
        initTitle("订单列表")

        initLayout()

        initTabLayout()
    }

    /**
     * 初始化列表布局
     */
    private fun initLayout() {
        mBinding.batchAll.setCompoundDrawable(R.drawable.address_default_selector, leftSize = 16f)

        with(mBinding.listLayout) {
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"
        }

        with(mBinding.listLayout.recycleList) {
            loadLinear(mBinding.listLayout.swipeRefresh, {
                // Pull-to-refresh always reloads from page 0, which clears the list inside
                // getData.
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

            addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<OrderData>(R.layout.item_order_batch) { injector, data, position ->
                    injector
                        .text(R.id.item_batch_num, data.sn)
                        .text(
                            R.id.item_batch_name,
                            data.consignee + "  " + (if (PreferencesHelper.get(
                                    this@OrderBatchActivity,
                                    "permissions",
                                    ""
                                ).toString().contains("memberPhone") ||
                                getPrivacyStatus(this@OrderBatchActivity) == "off"
                            ) data.phone else RegexUtil.phoneReplaceWithStar(data.phone))
                        )
                        .text(R.id.item_batch_adress, data.address)
                        .text(R.id.item_batch_create, data.createDate.getTimeString())
                        .text(R.id.item_batch_yu, data.estimateDate.getTimeString())
                        .image(
                            R.id.item_batch_check,
                            if (data.check) R.mipmap.login_yes_orange else R.mipmap.login_no
                        )
                        .clicked(R.id.item_batch_check) {
                            // Only this row is redrawn. checkAllSelected then recomputes the
                            // select-all box and the count on the ship button.
                            data.check = !data.check
                            mAdapter.notifyItemChanged(position)
                            checkAllSelected()
                        }
                        .clicked(R.id.item_batch) {
                            startActivity(
                                Intent(this@OrderBatchActivity, OrderDetailActivity::class.java)
                                    .putExtra("orderSn", data.sn)
                            )
                        }
                }
                .attachTo(this)
        }
    }

    /**
     * 初始化tab布局
     */
    private fun initTabLayout() {
        with(mBinding.batchTab) {
            onTabSelectedListener {
                onTabSelected {
                    updateList()
                }
            }

            // The tab is added with selected set to true after the listener is registered, so the
            // listener fires and updateList does the first load. Adding the tab before registering
            // the listener would skip that load.
            addTab(newTab().setText("待发货"), true)
        }
    }

    override fun initListener() {
        // 列表为空时拦截触摸，不允许全选
        mBinding.batchAll
            .touches { mList.isEmpty() }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ }, { it.printStackTrace() })
        mBinding.batchAll.setOnCheckedChangeListener(this)

        mBinding.batchClear
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Unticks every loaded order, then redraws the list and resets the box and the
                // button count.
                mList.forEach {
                    (it as OrderData).check = false
                }
                mAdapter.notifyDataSetChanged()
                checkAllSelected()
            }, { it.printStackTrace() })
        mBinding.batchSure
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // With nothing ticked, a toast is shown and the dialog does not open.
                if (totalCount() == 0) {
                    Toast.makeText(this, "请选择要发货的订单", Toast.LENGTH_SHORT).show()
                } else showBatchSendDialog(
                    onShop = { view, shop ->
                        mShopView = view
                        mShopArray = shop
                        startActivity(Intent(this, OrderShipWhereActivity::class.java))
                    },
                    onAdmin = { view, shop, admin ->
                        mAdminView = view
                        mAdminArray = admin
                        startActivity(Intent(this, OrderShipWhoActivity::class.java).putExtra("shopId", shop[0]))
                    },
                    onSure = { shopId, adminId, memo ->
                        val sns = mList.filter { (it as OrderData).check }.joinToString(",") { (it as OrderData).sn }
                        getViewModel().shipBatchorder(sns, shopId, adminId, memo).bindLifeCycle(lifecycleOwner)
                            .subscribeBySuccess(getViewModel(), onSuccess = {
                                showToast("批量发货成功！")
                                updateList()
                            })
                    })
            }, { it.printStackTrace() })

        LiveEventBus.get<String>("batchList", String::class.java)
            .observe(this, {
                // Another screen can post "batchList" to request a reload, which runs through the
                // view model's delay.
                getViewModel().delay { updateList() }
            })

        LiveEventBus.get<String>("orderShip", String::class.java).observe(this, {
            // The payload is "kind,id,name". For example, "shop,12,North" shows North, stores id
            // 12 in the shop array and then clears the admin text and id.
            val filter = it.split(",")

            when (filter[0]) {
                "shop" -> {
                    mShopView?.text = filter[2]
                    if (mShopArray != null) {
                        mShopArray!![0] = filter[1]
                    }

                    // An admin chosen earlier is cleared when the shop changes, because the admin
                    // picker is opened for the shop id held in element 0 of the shop array.
                    mAdminView?.text = ""
                    if (mAdminArray != null) {
                        mAdminArray!![0] = ""
                    }
                }

                "admin" -> {
                    mAdminView?.text = filter[2]
                    if (mAdminArray != null) {
                        mAdminArray!![0] = filter[1]
                    }
                }
            }
        })
    }

    /**
     * This runs only on user toggles, because checkAllSelected detaches the listener while it sets
     * isChecked. It ticks or unticks every loaded order.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mList.forEach {
            (it as OrderData).check = isChecked
        }

        mAdapter.notifyDataSetChanged()

        mBinding.batchSure.text = "批量发货(${totalCount()})"
    }

    /**
     * 判断是否全选
     */
    fun checkAllSelected() {
        // Without detaching the listener, setting isChecked here would call onCheckedChanged and
        // overwrite every item's check with the computed value.
        mBinding.batchAll.setOnCheckedChangeListener(null)
        // The isNotEmpty test is needed because all() returns true on an empty list. An empty list
        // therefore leaves the box unchecked.
        mBinding.batchAll.isChecked = mList.isNotEmpty() && mList.all {
            (it as OrderData).check
        }
        mBinding.batchAll.setOnCheckedChangeListener(this)

        mBinding.batchSure.text = "批量发货(${totalCount()})"
    }

    /**
     * 获取选中总数
     */
    private fun totalCount(): Int {
        var count = 0

        mList.forEach {
            if ((it as OrderData).check) count++
        }

        return count
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().batchList(index, mStatus, {
            if (index == 0) {
                // On index 0 the list and the page counter reset before the first page is
                // appended.
                mList.clear()
                pageNum = 0
            }

            mList.addItems(it)

            // The page counter advances only when the page is not empty, so the next load-more
            // asks for the same page again.
            if (it.isNotEmpty()) pageNum++

            checkAllSelected()

            mAdapter.setDataList(mList)
        }, {
            // This is the completion callback. It releases the load-more guard, stops the refresh
            // spinner and shows the empty view only if no orders are loaded.
            isLoadingMore = false
            mBinding.listLayout.apply {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

    /**
     * 刷新列表
     */
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            // The empty view stays hidden while loading, so it does not flash before the result
            // arrives.
            emptyLayout.emptyView.isVisible = false
        }

        if (mList.isNotEmpty()) {
            // The list is cleared and redrawn at once, so stale orders are not shown during the
            // reload.
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }
}
