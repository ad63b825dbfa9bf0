/*
 * Lists unshipped orders with a checkbox per row and a select-all box, then opens
 * OrderDeliverActivity with the chosen order numbers joined by commas. Pages come from
 * OrderViewModel.batchList into the inherited mList, and each row's OrderData.check flag there is
 * the only selection state: it drives the row icons, the select-all box and the count on the send
 * button. Row taps and select-all write those flags, and checkAllSelected recomputes the
 * select-all box afterwards. An "orderList" event on LiveEventBus empties the list and reloads
 * from page 0.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderBatchsendBinding
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * @Description:    批量发货
 */
class OrderBatchsendActivity : BaseActivity(R.layout.activity_order_batchsend),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Binds to rootView on first access rather than when the activity is constructed.
     */
    private val mBinding by lazy { ActivityOrderBatchsendBinding.bind(rootView) }

    override fun getViewModel() = ViewModelProvider(this).get(OrderViewModel::class.java)

    override fun initData() {
        initTitle("我的订单")

        initLayout()

        // The spinner is switched on by hand because this first load is not started by a swipe
        // gesture.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        // On success, getData resets pageNum only when it is asked for index 0.
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.batchAll.setCompoundDrawable(R.drawable.address_default_selector, 0, 0, 0, 16f)

        mBinding.listLayout.apply {
            emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
            emptyLayout.emptyHint.text = "暂无相关订单信息！"
            // The first lambda reloads page 0 on swipe; the last one fetches the next page when
            // the list is scrolled further.
            recycleList.loadLinear(
                swipeRefresh,
                { getData(0) },
                null,
                {
                    // isLoadingMore stays set until getData's second callback clears it, so
                    // repeated scroll events start only one page request at a time.
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            recycleList.addItemDecoration(SpaceTBDecoration())

            // The phone number is shown in full when the stored "permissions" string contains
            // "memberPhone" or getPrivacyStatus returns "off"; in every other case RegexUtil masks
            // it.
            mAdapter =
                SlimAdapter.creator()
                    .register<OrderData>(R.layout.item_deliver_batch) { jector, bean, index ->
                        jector.text(
                            R.id.item_batch_time,
                            bean.createDate.getTimeString()
                        )
                            .text(
                                R.id.item_batch_name,
                                "${bean.consignee}  ${
                                    if (!(PreferencesHelper.get(this@OrderBatchsendActivity, "permissions", "") as String).contains("memberPhone")
                                        && getPrivacyStatus(this@OrderBatchsendActivity) != "off"
                                    ) RegexUtil.phoneReplaceWithStar(bean.phone) else bean.phone
                                }"
                            )
                            .text(R.id.item_batch_adress, bean.address)
                            .text(R.id.item_batch_num, bean.sn)
                            .with<LinearLayout>(R.id.psname) {
                                // The psname block is hidden on every row of this screen.
                                it.visibility = View.GONE
                            }
                            .image(
                                R.id.item_batch_check,
                                bean.check.conditionIf(
                                    R.mipmap.login_yes_orange,
                                    R.mipmap.login_no
                                )
                            )
                            .clicked(R.id.item_batch_check) {
                                bean.check = !bean.check
                                // Only the tapped row is redrawn; checkAllSelected then brings the
                                // select-all box and the button count up to date.
                                mAdapter.notifyItemChanged(index)

                                checkAllSelected()
                            }
                            .clicked(R.id.item_batch) {
                                // The row body opens the detail screen for that order, while the
                                // check icon has its own click handler.
                                startActivity(
                                    Intent(this@OrderBatchsendActivity, OrderDetailActivity::class.java)
                                        .putExtra("orderSn", bean.sn)
                                )
                            }
                    }
                    .attachTo(recycleList)
        }
    }

    override fun initListener() {
        // 列表为空时拦截触摸，禁止全选
        mBinding.batchAll.touches { mList.isEmpty() }
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ }, { })
        // While attached, this listener fires for programmatic isChecked changes as well as user
        // taps, which is why checkAllSelected detaches it first.
        mBinding.batchAll.setOnCheckedChangeListener(this)

        mBinding.batchClear.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    mList.forEach { (it as OrderData).check = false }
                    // Every flag changed, so the whole list is redrawn; checkAllSelected then
                    // unchecks the select-all box without firing the listener and shows 0.
                    mAdapter.notifyDataSetChanged()
                    checkAllSelected()
                },
                { }
            )

        mBinding.batchSend.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // Given selected orders with sn "A1" and "B2", the extra becomes "A1,B2"; a
                    // null sn contributes an empty string.
                    val items = mList.filter { (it as OrderData).check }
                    // Nothing is started when no order is selected.
                    if (items.isNotEmpty()) {
                        startActivity(
                            Intent(this, OrderDeliverActivity::class.java)
                                .putExtra("sn", items.joinToString(",") { (it as OrderData).sn.orEmpty() })
                        )
                    }
                },
                { }
            )

        LiveEventBus.get("orderList", String::class.java)
            .observe(this) {
                // The reload goes through viewModel.delay instead of running at once.
                viewModel.delay { updateList() }
            }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The select-all state is copied onto every loaded row, including rows that were set one
        // by one.
        mList.forEach { (it as OrderData).check = isChecked }
        mAdapter.notifyDataSetChanged()

        mBinding.batchSend.text = "批量发货(${totalCount()})"
    }

    /**
     * 检查是否全选
     */
    private fun checkAllSelected() {
        // Without detaching, the assignment below would call onCheckedChanged and copy the
        // aggregate back onto every row; for example, unchecking one row would uncheck all of
        // them.
        mBinding.batchAll.setOnCheckedChangeListener(null)

        // The empty case is handled apart because all() on an empty list returns true.
        mBinding.batchAll.isChecked =
            if (mList.isNullOrEmpty()) false else mList.all { (it as OrderData).check }
        mBinding.batchAll.setOnCheckedChangeListener(this)

        mBinding.batchSend.text = "批量发货(${totalCount()})"
    }

    /**
     * 获取选中订单数
     */
    private fun totalCount() = mList.count { (it as OrderData).check }

    override fun getData(
        index: Int,
        isLoading: Boolean
    ) {
        viewModel.batchList(
            index,
            "unshipped",
            {
                // Index 0 means a refresh, so the old rows are dropped and paging starts again.
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(it)
                // pageNum moves on only when the page had items; after an empty page the next
                // scroll asks for the same index again. For example, a refresh that returns data
                // leaves pageNum at 1.
                if (it.isNotEmpty()) pageNum++
                checkAllSelected()
                mAdapter.setDataList(mList)
            },
            {
                // This second callback clears the loading flag and the spinner, and shows the
                // empty view only when mList has no rows.
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isVisible = mList.isNullOrEmpty()
                }
            }
        )
    }

    private fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            // The empty view and the old rows are cleared at once, so stale orders are not shown
            // while page 0 reloads.
            emptyLayout.emptyView.isGone = true
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData(0)
    }


}
