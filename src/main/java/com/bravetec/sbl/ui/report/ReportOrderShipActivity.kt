/*
 * Shows orders in the "shipping" state as a paged, checkable list and ships the checked ones to
 * one chosen delivery station in a single request. getData fills the inherited mList with
 * OrderData pages, and each item keeps its own check flag, so the row toggles, the select-all box
 * and the clear button all work on the same objects. checkAllSelected is the single place that
 * syncs the select-all box and the "发货(n)" count after a change. The station list is fetched on
 * the first confirm and reused afterwards. A successful shipment reloads the list from page 0 and
 * posts an "orderModify" event.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.helper.TimeHelperExtend
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.widget.CompoundButton
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderSendBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderShipData
import com.bravetec.sbl.other.getShopId
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportOrderViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class ReportOrderShipActivity : BaseActivity(R.layout.activity_report_order_send),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Bound to rootView on first access, so it can only be used once the activity's layout exists.
     */
    private val mBinding by lazy { ActivityReportOrderSendBinding.bind(rootView) }

    /**
     * Delivery stations, filled only by getShipList and kept for later confirms in this activity.
     */
    private val mShipList = ArrayList<OrderShipData>()

    override fun getViewModel(): ReportOrderViewModel =
        ViewModelProvider(this)[ReportOrderViewModel::class.java]

    override fun initData() {
        initTitle("批量发货")
        initLayout()
        // The spinner is cleared by getData's completion callback, whether the page loads or
        // fails.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    override fun initListener() {
        // touches are consumed while the list is empty, so the checkbox cannot be toggled
        mBinding.shipAll.touches { mList.isEmpty() }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({}, { it.printStackTrace() })
        mBinding.shipAll.setOnCheckedChangeListener(this)
        mBinding.shipClear.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            // Returns early when nothing is checked, so no full adapter rebind runs for nothing.
            if (mList.any { (it as OrderData).check }) {
                mList.filter { (it as OrderData).check }.forEach { (it as OrderData).check = false }
                mAdapter.notifyDataSetChanged()
                checkAllSelected()
            }
        }, { it.printStackTrace() })
        mBinding.shipSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
            if (mList.isNotEmpty()) {
                if (mList.any { (it as OrderData).check }) {
                    // Checked ids are joined with commas, e.g. orders "12" and "15" become
                    // "12,15".
                    val ids = mList.filter { (it as OrderData).check }.joinToString(",") { (it as OrderData).id }
                    // Stations are fetched only while mShipList is empty, and the dialog opens
                    // from the fetch's callback.
                    if (mShipList.isEmpty()) getShipList { showSendDialog(ids) } else showSendDialog(ids)
                } else showToast("请选择要发货的订单")
            }
        }, { it.printStackTrace() })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initLayout() {
        mBinding.shipAll.setCompoundDrawable(R.drawable.address_default_selector, 0, 0, 0, 16f)
        mBinding.listLayout.emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关订单信息！"
        // Pull-to-refresh reloads page 0. Load-more is gated by isLoadingMore, which getData's
        // completion callback resets, so overlapping page requests are not sent.
        mBinding.listLayout.recycleList.loadLinear(mBinding.listLayout.swipeRefresh, {
            getData(0)
        }, null, {
            if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            }
        })
        mBinding.listLayout.recycleList.addItemDecoration(SpaceTBDecoration())
        mAdapter = SlimAdapter.creator()
            .register<OrderData>(R.layout.item_report_batch) { injector, bean, position ->
                injector.text(R.id.item_batch_time, TimeHelperExtend.getTimeString(bean.createDate))
                    .text(R.id.item_batch_name, bean.consignee)
                    .text(R.id.item_batch_phone, bean.phone)
                    .text(R.id.item_batch_adress, bean.address)
                    .text(R.id.item_batch_num, bean.sn)
                    .text(R.id.item_batch_send, bean.sellerName)
                    .image(
                        R.id.item_batch_check,
                        conditionIf(bean.check, R.mipmap.login_yes_orange, R.mipmap.login_no).toInt()
                    )
                    .clicked(R.id.item_batch_check) {
                        // The flag is stored on the bean itself, so it survives view recycling and
                        // adapter rebinds.
                        bean.check = !bean.check
                        mAdapter.notifyItemChanged(position)
                        // Unchecking one row must clear the select-all box, and checking the last
                        // row must set it.
                        checkAllSelected()
                    }
                    .clicked(R.id.item_batch) {
                        goToOrderDetail("orderSn" to bean.sn)
                    }
            }
            .attachTo(mBinding.listLayout.recycleList)
    }

    /**
     * Runs only for user taps on the select-all box. checkAllSelected detaches this listener
     * before it sets the box itself.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Overwrites every item's flag. Partial selections are therefore lost when select-all is
        // toggled.
        mList.forEach { (it as OrderData).check = isChecked }
        mAdapter.notifyDataSetChanged()
        mBinding.shipSure.text = "发货(${totalCount()})"
    }

    private fun checkAllSelected() {
        // Without detaching, setting isChecked below would call onCheckedChanged and force every
        // item to the new value.
        mBinding.shipAll.setOnCheckedChangeListener(null)
        // The isNotEmpty guard keeps the box unchecked for an empty list, because all() is true on
        // an empty list.
        mBinding.shipAll.isChecked = mList.isNotEmpty() && mList.all { (it as OrderData).check }
        mBinding.shipAll.setOnCheckedChangeListener(this)
        mBinding.shipSure.text = "发货(${totalCount()})"
    }

    /**
     * Number of checked orders, shown in the confirm button label.
     */
    private fun totalCount(): Int = mList.count { (it as OrderData).check }

    private fun showSendDialog(orderIds: String) {
        // the current shop is preselected when it is among the stations
        showListDialog(
            "请选择配送站",
            mShipList.indexOfFirst { it.id == getShopId() },
            mShipList.map { it.name }
        ) { position, _ ->
            viewModel.requestBind(
                false, false,
                ReportUrl.baseUrl.rptShipA, HttpMethod.POST, arrayOf(),
                "ids" to orderIds,
                "shopId" to mShipList[position].id,
                "shippingMethod" to "warehouse",
            )
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(viewModel, false, false, {
                    showToast("批量发货成功！")
                    // Shipped orders leave the "shipping" list, so a full reload from page 0 drops
                    // them.
                    updateList()
                    // Other screens that listen on "orderModify" receive "refresh" and can update
                    // their order lists.
                    LiveEventBus.get<Any>("orderModify").post("refresh")
                })
        }
    }

    private fun getShipList(onNext: () -> Unit) {
        // The lambda replaces mShipList with the result. onNext is passed on to the view model,
        // which calls it after the request.
        viewModel.requestModel(
            true, false,
            ReportUrl.baseUrl.rptWhere, HttpMethod.GET, emptyArray(),
            { list: ArrayList<CommonData> ->
                mShipList.clear()
                list.mapTo(mShipList) {
                    // Null name, contact or phone fields become empty strings, so the station
                    // dialog never shows "null".
                    OrderShipData(it.id, it.name ?: "", it.linkman ?: "", it.telephone ?: "")
                }
            }, onNext
        )
    }

    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.batchList(
            index, "shipping", {
                val list = mList
                // Index 0 means a refresh: the old items are dropped and paging restarts.
                if (index == 0) {
                    list.clear()
                    pageNum = 0
                }
                list.addItems(it)
                // pageNum advances only when the page had items. An empty page is asked for again
                // on the next load-more.
                if (it.count() > 0) pageNum++
                checkAllSelected()
                mAdapter.setDataList(mList)
            },
            {
                // Runs after the request ends, so the load-more gate, spinner and empty view are
                // reset on failure as well.
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        )
    }

    private fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // The empty view is hidden while reloading, and getData shows it again if the reload
        // returns nothing.
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            // Clears the list at once, so orders that were just shipped are not shown or checkable
            // while the reload runs.
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
