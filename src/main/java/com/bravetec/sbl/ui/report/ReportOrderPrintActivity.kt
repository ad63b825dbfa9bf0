/*
 * Shows a paged list of orders, lets the user tick them one by one or all at once, and sends the
 * ticked order ids to a print request. getData fills the shared mList and pageNum, and the adapter
 * renders each OrderData from that list. Each row's tick, the select-all box, the clear button and
 * a full reload all change the check flags. They then call checkAllSelected, or onCheckedChanged
 * runs, so the select-all box and the count on the confirm button stay in step with mList. After a
 * successful print, the list is reloaded from page 0 and other screens are told through the event
 * bus.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderPrintBinding
import com.bravetec.sbl.model.OrderData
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
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class ReportOrderPrintActivity : BaseActivity(R.layout.activity_report_order_print),
    CompoundButton.OnCheckedChangeListener {

    private val mBinding by lazy { ActivityReportOrderPrintBinding.bind(rootView) }

    override fun getViewModel(): ReportOrderViewModel =
        ViewModelProvider(this)[ReportOrderViewModel::class.java]

    override fun initData() {
        initTitle("批量打单")
        initLayout()
        // The spinner is turned on here because the first load starts without a pull gesture.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.printAll.setCompoundDrawable(leftDrawable = R.drawable.address_default_selector, leftSize = 16f)
        mBinding.listLayout.emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关订单信息！"

        // Pull-to-refresh always restarts from page 0, while scrolling to the end asks for
        // pageNum; isLoadingMore stops a second page request until the current one finishes.
        mBinding.listLayout.recycleList.loadLinear(
            mBinding.listLayout.swipeRefresh,
            { getData(0) },
            onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            }
        )
        mBinding.listLayout.recycleList.addItemDecoration(SpaceTBDecoration())

        mAdapter = SlimAdapter.creator()
            .register<OrderData>(R.layout.item_report_batch) { injector, data, position ->
                injector.apply {
                    text(R.id.item_batch_time, data.createDate.getTimeString())
                    text(R.id.item_batch_name, data.consignee)
                    text(R.id.item_batch_phone, data.phone)
                    text(R.id.item_batch_adress, data.address)
                    text(R.id.item_batch_num, data.sn)
                    text(R.id.item_batch_send, data.sellerName)
                    image(
                        R.id.item_batch_check, data.check.conditionIf(
                            R.mipmap.login_yes_orange,
                            R.mipmap.login_no
                        )
                    )
                    // Toggling a row rebinds only that row, then checkAllSelected recomputes the
                    // select-all box and the count on the confirm button.
                    clicked(R.id.item_batch_check) {
                        data.check = !data.check
                        mAdapter.notifyItemChanged(position)
                        checkAllSelected()
                    }
                    clicked(R.id.item_batch) {
                        goToOrderDetail("orderSn" to data.sn)
                    }
                }
            }.attachTo(mBinding.listLayout.recycleList)
    }

    override fun initListener() {
        // The predicate marks the touch as handled while the list is empty, so the select-all box
        // cannot be toggled when there are no orders.
        mBinding.printAll.touches { mList.isEmpty() }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({}, { it.printStackTrace() })

        mBinding.printAll.setOnCheckedChangeListener(this)

        mBinding.printClear.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Nothing is redrawn when no order is ticked.
                if (mList.any { (it as OrderData).check }) {
                    mList.forEach {
                        if ((it as OrderData).check) {
                            it.check = false
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    checkAllSelected()
                }
            }, { it.printStackTrace() })

        mBinding.printSure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                if (mList.isNotEmpty()) {
                    if (mList.any { (it as OrderData).check }) {
                        showHintDialog("批量打单", "确定要进行批量打单操作吗？") {
                            // Only the ids of the ticked orders are sent, joined by commas; for
                            // example, ticked ids 3 and 7 give "3,7".
                            val ids = mList.filter { (it as OrderData).check }.map { (it as OrderData).id }
                            getViewModel()
                                .requestBind(
                                    requestUrl = ReportUrl.baseUrl.reportPrtA,
                                    params = arrayOf("ids" to ids.joinToString(","))
                                )
                                .bindLifeCycle(lifecycleOwner)
                                .subscribeBySuccess(
                                    event = getViewModel(),
                                    onSuccess = {
                                        showToast("批量打单成功！")
                                        updateList()
                                        LiveEventBus.get<String>("orderModify").post("refresh")
                                    }
                                )
                        }
                    } else {
                        showToast("请选择要打单的订单")
                    }
                }
            }, { it.printStackTrace() })
    }

    /**
     * CheckBox选中变化
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The state of the select-all box is copied to every loaded order, so both ticking and
        // unticking it overwrite each row's own choice.
        mList.forEach { (it as OrderData).check = isChecked }
        mAdapter.notifyDataSetChanged()
        mBinding.printSure.text = "打单(${totalCount()})"
    }

    /**
     * 检查是否全部勾选
     */
    fun checkAllSelected() {
        // The listener is removed while the box is set from code; otherwise onCheckedChanged would
        // fire and overwrite every row's check flag.
        mBinding.printAll.setOnCheckedChangeListener(null)
        // The box is ticked only when the list has items and all of them are checked; an empty
        // list always leaves it unticked.
        mBinding.printAll.isChecked = mList.isNotEmpty() && mList.all { (it as OrderData).check }
        mBinding.printAll.setOnCheckedChangeListener(this)
        mBinding.printSure.text = "打单(${totalCount()})"
    }

    /**
     * 计算选中数
     */
    private fun totalCount(): Int {
        return mList.count { (it as OrderData).check }
    }

    /**
     * 获取订单
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // The first callback receives one page, and the second callback resets the loading flag,
        // the spinner and the empty view.
        getViewModel().batchList(
            index, "print",
            { list: ArrayList<OrderData> ->
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(list)
                // pageNum advances only when a page has items. For example, after pages 0 and 1
                // arrive with items, pageNum is 2. An empty page leaves pageNum unchanged, so the
                // next scroll asks for the same page again.
                if (list.count() > 0) pageNum += 1
                // Newly loaded orders can be unchecked, so the select-all box and the count are
                // recomputed after each page.
                checkAllSelected()
                mAdapter.setDataList(mList)
            },
            {
                isLoadingMore = false
                mBinding.listLayout.swipeRefresh.isRefreshing = false
                mBinding.listLayout.emptyLayout
                    .emptyView
                    .isVisible = mList.isEmpty()
            }
        )
    }

    /*
    * 更新数据
    * */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        // The old rows are cleared and redrawn before the reload, so they do not stay on screen
        // while page 0 is fetched.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
            getData(0)
        } else {
            getData(0)
        }
    }
}
