/*
 * Shows a paged list of delivery records that can be filtered by date range, by online payment
 * type or by offline collection method, and opens an order's details when a row is tapped. The
 * date range, order method and pay method are kept in fields, and every filter change goes through
 * updateList, which clears the list and asks the view model for page 0 through getData. The online
 * and offline dropdowns exclude each other: picking one clears the other's selection and label.
 * Offline payment methods are fetched only the first time that dropdown is opened and arrive
 * through the view model's mPayEvent.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivitySendRecordBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.ui.order.OrderDetailActivity
import com.bravetec.sbl.viewmodel.StatisticCommonViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.view.NestRadioGroup
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class SendRecordActivity : BaseActivity(R.layout.activity_send_record) {

    /**
     * Bound lazily to the inflated rootView, so it can only be used once the base activity has set
     * up its layout.
     */
    private val mBinding by lazy { ActivitySendRecordBinding.bind(rootView) }

    /**
     * Taken from the "dateMode" extra: "2" to "7" preselect a date entry, and any other value,
     * including a missing one, means today.
     */
    private lateinit var mDateMode: String
    /**
     * Both dates must be assigned before getData runs, because they are passed straight to
     * shipDetail and an unassigned lateinit throws.
     */
    lateinit var mBeginDate: String
    lateinit var mEndDate: String

    /**
     * The single "全部" entry has an empty id, so choosing it sets mPayMethod to "" and leaves the
     * offline payment method unfiltered. Payment methods are appended after it, which is why a
     * size above 1 means they have already been loaded.
     */
    val mPayList = arrayListOf(FilterData("全部", "", "报单收款"))
    /**
     * The chosen entry's id becomes mPayMethod with mOrderMethod "online", so "全部" with its empty
     * id lists all online orders without a payment filter.
     */
    val mLineList = arrayListOf(
        FilterData("全部", "", "线上订单"),
        FilterData("线上支付", "online", "线上支付"),
        FilterData("货到付款", "offline", "货到付款"),
        FilterData("电子水票", "eleTicket", "电子水票")
    )
    /**
     * Empty means no channel filter, "online" is set by the online dropdown and "offline" by
     * showActionFilter.
     */
    var mOrderMethod = ""
    var mPayMethod: String = ""
    /**
     * Passed unchanged to every shipDetail request.
     */
    var query = ""

    override fun getViewModel() = ViewModelProvider(this).get(StatisticCommonViewModel::class.java)

    override fun initData() {
        initTitle("送货记录")

        query = IntendExtend.getExtra(intent, "query")

        initLayout()

        // Clicking the first radio button runs its checked-change handler, which resets both
        // dropdowns and loads the first page.
        mBinding.rbSend1.performClick()
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关送货记录！"

            // Pull-to-refresh reloads page 0, and load-more asks for pageNum; isLoadingMore lets
            // only one load-more request run at a time, and getData's second callback clears it.
            recycleList.loadLinear(swipeRefresh, { getData(0) }, null, {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

            recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))

            mAdapter = SlimAdapter.creator()
                .register<OrderData>(R.layout.item_send_record) { injector, data, _ ->
                    // Phone is masked unless the user may see member phones or privacy mode is off
                    val phone = data.consignee + "  " +
                            if (PreferencesHelper.get(this@SendRecordActivity, "permissions", "")!!
                                    .contains("memberPhone") || getPrivacyStatus(this@SendRecordActivity) == "off") data.phone
                            else RegexUtil.phoneReplaceWithStar(data.phone)

                    // Label example: an "offline" record with payMethod "现金" shows "报单-现金" and one
                    // with an empty payMethod shows "报单-电子水票"; other records show "线上支付" when
                    // payMethod is empty and "货到付款" otherwise.
                    injector.text(R.id.item_send_name, phone)
                        .text(
                            R.id.item_send_type,
                            if (data.methodDescr == "offline")
                                conditionIf(data.payMethod.isNullOrEmpty(), "报单-电子水票", "报单-" + data.payMethod)
                            else
                                conditionIf(data.payMethod.isNullOrEmpty(), "线上支付", "货到付款")
                        )
                        .text(R.id.item_send_code, data.orderSn)
                        .text(R.id.item_send_time, data.createDate.getTimeString())
                        .text(R.id.item_send_num, "${data.quantity} 件")
                        .text(R.id.item_send_pay, data.amount.formatDecimal())
                        .text(R.id.item_send_paper, data.paperPaid.orEmpty("0"))
                        .text(R.id.item_send_amount, data.amountPaid.formatDecimal())
                        .text(R.id.item_admin_freigt, data.adminFreight.formatDecimal())
                        .text(R.id.item_freigt, data.freight.formatDecimal())
                        .with<LinearLayout>(R.id.item_admin_freigt_ll) {
                            // A null or non-numeric freight such as "abc" counts as 0.0, so its
                            // row is hidden; only a parsed value above zero shows it.
                            it.isVisible = (data.adminFreight?.toDoubleOrNull() ?: 0.0) > 0
                        }
                        .with<LinearLayout>(R.id.item_freigt_ll) {
                            it.isVisible = (data.freight?.toDoubleOrNull() ?: 0.0) > 0
                        }

                    val paperLayout: View = injector.getView(R.id.item_send_paper_ll)
                    // paperPaid is parsed as an Int, so "3" shows the row while "1.5", null or "0"
                    // hide it.
                    paperLayout.isVisible = (data.paperPaid?.toIntOrNull() ?: 0) > 0

                    injector.clicked {
                        startActivity(
                            Intent(this@SendRecordActivity, OrderDetailActivity::class.java)
                                .putExtra("orderSn", data.orderSn)
                        )
                    }
                }
                .attachTo(recycleList)
        }
    }

    override fun initListener() {

        mDateMode = IntendExtend.getExtra(intent, "dateMode")
        mBeginDate = IntendExtend.getExtra(intent, "beginDate")
        mEndDate = IntendExtend.getExtra(intent, "endDate")

        mBinding.apply {
            // Modes "2" to "7" check entry mode minus one in mUncheckTimeList, so "4" checks index
            // 3 ("本月"). Only "7" prints the dates from the intent; the other preset modes keep
            // those dates but show just a label.
            when (mDateMode) {
                "2" -> {
                    sendTime.timeHint.text = "昨日"
                    getViewModel().mUncheckTimeList[1].apply {
                        isChecked = true
                    }
                }
                "3" -> {
                    sendTime.timeHint.text = "本周"
                    getViewModel().mUncheckTimeList[2].apply {
                        isChecked = true
                    }
                }
                "4" -> {
                    sendTime.timeHint.text = "本月"
                    getViewModel().mUncheckTimeList[3].apply {
                        isChecked = true
                    }
                }
                "5" -> {
                    sendTime.timeHint.text = "上月"
                    getViewModel().mUncheckTimeList[4].apply {
                        isChecked = true
                    }
                }
                "6" -> {
                    sendTime.timeHint.text = "本年"
                    getViewModel().mUncheckTimeList[5].apply {
                        isChecked = true
                    }
                }
                "7" -> {
                    sendTime.timeHint.text = "$mBeginDate ~ $mEndDate"
                    getViewModel().mUncheckTimeList[6].apply {
                        isChecked = true
                    }
                }
                else -> {
                    // In the fallback case the intent's dates are replaced with today's date for
                    // both ends of the range.
                    mBeginDate = getTodayDate()
                    mEndDate = getTodayDate()
                    sendTime.timeHint.text = "今日"
                    getViewModel().mUncheckTimeList[0].apply {
                        isChecked = true
                    }
                }
            }

            // throttleFirst drops any further taps within one second of the first one, and the
            // empty error consumer ignores errors from the click stream.
            sendTime.timeLayout.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The picker returns the new range, which replaces both dates and reloads the
                    // list from page 0.
                    getViewModel().showTimeFilter(iContext, sendTime) { begin, end ->
                        mBeginDate = begin
                        mEndDate = end
                        updateList()
                    }
                }, { })

            // Only rb_send1 is handled here. The other two buttons are checked by performClick
            // inside their dropdown callbacks, and those callbacks set the filters themselves.
            rgSend.setOnCheckedChangeListener(object : NestRadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: NestRadioGroup, checkedId: Int) {
                    if (checkedId == R.id.rb_send1) {
                        mOrderMethod = ""
                        mPayMethod = ""
                        mLineList.forEach {
                            it.isChecked = false
                        }
                        rbSend2.text = "线上订单"
                        rbSend2Arrow.setImageResource(R.mipmap.icon_member01)
                        mPayList.forEach {
                            it.isChecked = false
                        }
                        rbSend3.text = "报单收款"
                        rbSend3Arrow.setImageResource(R.mipmap.icon_member01)
                        updateList()
                    }
                }
            })

            sendOnline.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Choosing an online payment type checks rbSend2, sets the online filter and
                    // clears every offline selection before reloading, so only one channel filter
                    // is active at a time.
                    getViewModel().showDropFilter(iContext, rgSend, mLineList, rbSend2, rbSend2Arrow) { item ->
                        rbSend2.performClick()
                        rbSend2Arrow.setImageResource(R.mipmap.icon_member02)

                        mOrderMethod = "online"
                        mPayMethod = item.id

                        mPayList.forEach { data ->
                            data.isChecked = false
                        }
                        rbSend3.text = "报单收款"
                        rbSend3Arrow.setImageResource(R.mipmap.icon_member01)

                        updateList()
                    }
                }, { })

            sendManual.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The payment methods are loaded on first use and shown through mPayEvent
                    if (mPayList.size > 1) showActionFilter()
                    else getViewModel().getPayment()
                }, { })

        }

        // The size check keeps a second emission from adding the same methods twice. Each payment
        // becomes an entry, a trailing "其他" entry with id "other" is added, and the dropdown then
        // opens without another tap.
        getViewModel().mPayEvent.observe(this) {
            if (mPayList.size > 1) return@observe
            it.forEach { data ->
                mPayList.add(FilterData(data.name.orEmpty(), data.id, data.name.orEmpty()))
            }

            mPayList.add(FilterData("其他", "other", "其他"))
            showActionFilter()
        }
    }

    /**
     * Works like the online dropdown: it sets mOrderMethod to "offline" and mPayMethod to the
     * chosen id, clears the online selection and label, and reloads.
     */
    fun showActionFilter() {
        getViewModel().showDropFilter(iContext, mBinding.rgSend, mPayList, mBinding.rbSend3, mBinding.rbSend3Arrow) {
            mBinding.rbSend3.performClick()
            mBinding.rbSend3Arrow.setImageResource(R.mipmap.icon_member02)

            mOrderMethod = "offline"
            mPayMethod = it.id

            mLineList.forEach { data ->
                data.isChecked = false
            }
            mBinding.rbSend2.text = "线上订单"
            mBinding.rbSend2Arrow.setImageResource(R.mipmap.icon_member01)

            updateList()
        }
    }

    /**
     * Page 0 clears mList and resets pageNum before the items are appended. pageNum only advances
     * on a non-empty page: after two full pages it is 2, and an empty third page leaves it at 2,
     * so the next scroll asks for page 2 again.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().shipDetail(
            index, IntendExtend.getExtra(intent, "adminId"), mOrderMethod, mPayMethod,
            mBeginDate, mEndDate, query, {
                mList.apply {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }

                    addItems(it)

                    if (it.isNotEmpty()) pageNum++

                    mAdapter!!.setDataList(mList)
                }
            }, {
                // This second callback clears the load-more guard, stops the refresh spinner and
                // shows the empty view only when no items are held.
                isLoadingMore = false

                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Clears old rows and refreshes the adapter before the request, so rows from the previous
     * filter are not shown while the new page 0 loads.
     */
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }

        mList.apply {
            if (isNotEmpty()) {
                clear()
                mAdapter!!.notifyDataSetChanged()
            }
        }
        getData(0)
    }

}
