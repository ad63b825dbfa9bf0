/*
 * Shows a paged, pull-to-refresh list of orders fetched with the "dispatch" status, where each row
 * has its own check mark and the user can batch-ignore or batch-deliver the checked rows.
 * Selection lives in each OrderData's check flag; the select-all box and the count on the send
 * button are re-derived from mList after every change. Row taps, the select-all box, the
 * delivery-type dialog and the two batch buttons all end by calling updateList or getData, which
 * reload from page 0 through DeliverViewModel. pxtype and orderProperty travel with every list
 * request, so changing pxtype changes which orders come back.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverBatchBinding
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.ToastHelper
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.slimadapter.SlimAdapter

import java.util.concurrent.TimeUnit

class DeliverBatchActivity : BaseActivity(R.layout.activity_deliver_batch),
        CompoundButton.OnCheckedChangeListener {

    /**
     * Delivery-type filter taken from the dialog's dismiss value; sent to batchList and
     * batchReady, and compared with "mornning" and "night" to preselect the dialog's options.
     */
    var pxtype = ""
    /**
     * Passed unchanged into every batchList request; starts empty.
     */
    var orderProperty = ""

    private val mBinding: ActivityDeliverBatchBinding by lazy { ActivityDeliverBatchBinding.bind(rootView) }

    /**
     * ViewModelProvider(this) returns the same instance for this activity on every call, so
     * repeated getViewModel() calls share one view model.
     */
    override fun getViewModel(): DeliverViewModel = ViewModelProvider(this).get(DeliverViewModel::class.java)

    override fun initData() {
        initTitle("我的运单")
        initLayout()
        // The spinner is turned on here and turned off only in getData's second callback.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.batchAll.setCompoundDrawable(R.drawable.address_default_selector,
                leftSize = 16f)

        mBinding.listLayout.run {
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, dpSize = 100f)
            emptyLayout.emptyHint.text = "暂无相关运单信息！"
            // Pull-to-refresh always restarts at page 0; load-more requests pageNum and is guarded
            // by isLoadingMore, which getData clears, so fast scrolling sends one page request at
            // a time.
            recycleList.loadLinear(swipeRefresh, {
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })
            recycleList.addItemDecoration(SpaceTBDecoration())

            mAdapter = SlimAdapter.creator()
                    .register<OrderData>(R.layout.item_deliver_batch) { jector, bean, index ->
                        jector.text(R.id.item_batch_time, bean.orderDate.getTimeString())

                        // Phone is masked unless the user may see member phones or privacy is off
                        val permissions = PreferencesHelper.get(this@DeliverBatchActivity, "permissions", "") as String
                        jector.text(R.id.item_batch_name, "${bean.consignee}  ${
                            if (!permissions.contains("memberPhone")
                                    && getPrivacyStatus() != "off"
                            ) RegexUtil.phoneReplaceWithStar(bean.phone) else bean.phone
                        }")
                        jector.text(R.id.item_batch_adress, bean.address)
                        jector.text(R.id.item_batch_num, bean.orderSn)
                        // The admin phone is appended only when it is non-empty; an admin with no
                        // phone shows the name alone, without the dash.
                        jector.text(R.id.item_batch_send, "${bean.adminName}${
                            if (bean.adminPhone.isNullOrEmpty()) "" else " - ${bean.adminPhone}"
                        }")
                        jector.image(R.id.item_batch_check,
                                bean.check.conditionIf(R.mipmap.login_yes_orange, R.mipmap.login_no))

                        // Flips only this bean, redraws only this row, then resyncs the select-all
                        // box and the send count.
                        jector.clicked(R.id.item_batch_check) {
                            bean.check = !bean.check
                            mAdapter.notifyItemChanged(index)
                            checkAllSelected()
                        }

                        jector.clicked(R.id.item_batch) {
                            startActivity(
                                    Intent(this@DeliverBatchActivity, OrderDetailActivity::class.java)
                                            .putExtra("orderSn", bean.orderSn)
                            )
                        }
                    }
                    .attachTo(recycleList)
        }
    }

    override fun initListener() {
        mBinding.run {
            // The touch is consumed while mList is empty, so the select-all box cannot be toggled
            // when there is nothing to select; the empty subscriber exists only to keep that
            // handler active.
            batchAll.touches { mList.isEmpty() }
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({ }, { })
            batchAll.setOnCheckedChangeListener(this@DeliverBatchActivity)

            lltime.clicks()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Disabled until the reload is scheduled after dismissal, so fast taps
                        // cannot stack several dialogs.
                        lltime.isEnabled = false
                        OrderTimeDialog()
                                .setTitle("选择配送类型")
                                .setSelectList(pxtype == "mornning", pxtype == "night")
                                .setOnDismissCallback {
                                    pxtype = it
                                    getViewModel().delay {
                                        updateList()
                                        lltime.isEnabled = true
                                    }
                                }
                                .show(supportFragmentManager, OrderTimeDialog::class.java.simpleName)
                    }, {})
            batchClear.clicks()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // With nothing checked, a toast is shown instead of the confirm dialog.
                        if (totalCount() > 0) {
                            CustomDialog()
                                    .setContentText("你确定要取消所有选中的信息？\n取消后下次遇到该订单还会提醒被领取！")
                                    .setOnClickListener {
                                        // Only checked rows are sent; mList items are untyped, so
                                        // each one is cast to OrderData.
                                        val list = mList.filter { (it as OrderData).check }

                                        getViewModel().batchRefresh(list) {
                                            updateList()
                                        }

                                    }
                                    .show(supportFragmentManager, CustomDialog::class.java.simpleName)
                        } else {
                            ToastHelper.showCenter(this@DeliverBatchActivity, "请选择要忽略的信息")
                        }
                    }, {})

            batchSend.clicks()
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        if (totalCount() > 0) {
                            CustomDialog()
                                    .setContentText("你确认选中的运单配送时间吗？")
                                    .setOnClickListener {

                                        // Same selection rule as the clear button; the current
                                        // pxtype goes with the request.
                                        val list = mList.filter { (it as OrderData).check }

                                        getViewModel().batchReady(list, pxtype) {
                                            updateList()
                                        }

                                    }
                                    .show(supportFragmentManager, CustomDialog::class.java.simpleName)

                        } else {
                            ToastHelper.showCenter(this@DeliverBatchActivity, "请选择要配送的信息")
                        }
                    }, {})
        }

        // Any event posted under "batchList" triggers a delayed full reload; the String payload is
        // ignored.
        LiveEventBus.get("batchList", String::class.java).observe(this, {
            getViewModel().delay {
                updateList()
            }
        })
    }


    /**
     * Copies the box state onto every row, for example unchecking it clears all rows, then redraws
     * everything and refreshes the count.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mList.forEach { (it as OrderData).check = isChecked }
        mAdapter.notifyDataSetChanged()
        mBinding.batchSend.text = "批量送达(${totalCount()})"
    }

    /**
     * 检查全选或全不选
     */
    fun checkAllSelected() {
        // The listener is detached while the box is set from code; otherwise, when four rows are
        // checked and one is unchecked, setting the box to false would fire onCheckedChanged and
        // clear the other three.
        mBinding.batchAll.setOnCheckedChangeListener(null)
        // The isNotEmpty test keeps an empty list unchecked, since all() on an empty list is true.
        mBinding.batchAll.isChecked = mList.isNotEmpty() && mList.all { (it as OrderData).check }
        mBinding.batchAll.setOnCheckedChangeListener(this)
        mBinding.batchSend.text = "批量送达(${totalCount()})"
    }

    /**
     * 总数
     */
    private fun totalCount(): Int {
        // Number of checked rows, shown on the send button, for example two checked gives
        // "批量送达(2)".
        return mList.count { (it as OrderData).check }
    }

    /**
     * The first callback handles a returned page: index 0 means refresh, so the list and pageNum
     * are reset before appending. pageNum advances only on a non-empty page; for example, a
     * refresh returning ten items sets pageNum to 1, and an empty later page leaves it unchanged
     * so the next load asks for the same page again. The second callback clears the load-more flag
     * and the spinner, and shows the empty view only when mList is still empty.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().batchList(index, "dispatch",orderProperty,pxtype, {
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            if (it.isNotEmpty()) pageNum++
            checkAllSelected()
            mAdapter.setDataList(mList)
        }, {
            isLoadingMore = false
            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Clears the rows at once so stale entries, such as orders just delivered, disappear during
     * the refetch; the empty view stays hidden until getData's second callback decides it.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData(0)
    }

}
