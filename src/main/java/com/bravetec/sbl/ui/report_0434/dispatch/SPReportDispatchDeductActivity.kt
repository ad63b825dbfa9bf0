/*
 * Lets the user split each dispatched product's quantity across payment methods and submits that
 * split. Loading runs in two steps: getData fetches the products into mList, then getTickets
 * inserts the shipping's saved payment rows right after their product, so each DispatchGoods row
 * is followed by its DispatchTicket rows. Adding, editing or deleting a payment row changes mList
 * in place and calls totalAmount, which rewrites the footer and mDeductPirce. The next button
 * checks that each product's payment quantities add up to its quantity, then posts the non-zero
 * rows and opens SPReportDispatchThirdActivity with the same ids.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchDeductSpBinding
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * @描述：支付方式
 */
class SPReportDispatchDeductActivity : BaseActivity(R.layout.activity_report_dispatch_deduct_sp) {

    /**
     * Bound lazily to rootView, so it is only usable once the base class has inflated the layout.
     */
    private val mBinding by lazy { ActivityReportDispatchDeductSpBinding.bind(rootView) }
    /**
     * Assigned when the adapter footer is inflated; totalAmount writes into it, so it needs
     * initLayout to have run first.
     */
    private lateinit var mTotalView: TextView

    lateinit var mShippingId: String //运单id
    lateinit var mShippingSn: String //运单sn
    lateinit var mOrderSn: String //订单sn
    /**
     * Cash deduction as text; stays "0.00" until totalAmount runs, and is sent as amountPayable on
     * submit.
     */
    var mDeductPirce: String = "0.00" //抵扣金额

    override fun getViewModel() = ViewModelProvider(this)[SPReportDispatchViewModel::class.java]

    override fun initData() {
        initTitle("支付方式")
        initLayout()
        getData()
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            swipeRefresh.isEnabled = false
            // One adapter renders two row types from mList: product rows with an add button, and
            // payment rows with an editable quantity and a delete button.
            mAdapter = SlimAdapter.creator()
                .register<DispatchGoods>(R.layout.item_report_dispatch_deduct_sp_1) { _, injector, bean, _ ->
                    injector.text(
                        R.id.item_deduct_name, "${bean.productName} - ${bean.quantity}件"
                    ).clicked(R.id.item_deduct_add) {
                        showTicketList(bean)
                    }
                }.register<DispatchTicket>(R.layout.item_report_dispatch_deduct_sp_2) { _, injector, bean, index ->
                    injector.text(R.id.item_deduct_type, bean.ticketName).with<EditText>(R.id.item_deduct_count) { editText ->
                        editText.tag?.let {
                            // Rows are recycled, so the watcher left from the previous bean is
                            // removed first; otherwise typing would also write into that older
                            // bean.
                            if (it !is TextWatcher) return@let
                            editText.removeTextChangedListener(it)
                        }
                        // Eight digits at most keeps a quantity under 99,999,999, so toIntOrNull
                        // never overflows Int.
                        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                        // Text is set before the new watcher is attached, so binding does not
                        // write back into the bean or recompute the total.
                        editText.setText(bean.quantity)
                        editText.setSelection(editText.text.length)
                        val watcher = object : _TextWatcher() {
                            override fun afterTextChanged(s: Editable) {
                                bean.quantity = s.toString()
                                totalAmount()
                            }
                        }
                        editText.addTextChangedListener(watcher)
                        editText.tag = watcher
                    }.clicked(R.id.item_deduct_del) {
                        // index is the position captured when this row was bound.
                        mList.removeAt(index)
                        mAdapter.notifyItemRemoved(index)
                        // Rows after the removed one are rebound so their click handlers capture
                        // their new positions; otherwise a later delete could remove the wrong
                        // row.
                        mAdapter.notifyItemRangeChanged(index, mList.size - index)
                        totalAmount()
                    }
                }.attachTo(recycleList).addFooter(baseContext, R.layout.footer_report_deduct_sp) { _, view ->
                    mTotalView = ViewCompat.requireViewById(view, R.id.deduct_total)
                }
        }
    }

    override fun initListener() {
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingId = IntendExtend.getExtra(intent, "shipId")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")
        //下一步
        mBinding.btNext.apply {
            // throttleFirst drops clicks within a second of the last accepted one, so a double tap
            // sends one request.
            clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    //校验
                    for (goods in mList.filterIsInstance<DispatchGoods>()) {
                        // Empty or non-numeric quantities count as 0 on both sides. A product of 5
                        // with payment rows 3 and 1 sums to 4 and shows the shortfall toast; rows
                        // 3 and 3 sum to 6 and show the excess toast; only an exact match passes.
                        val productNum = goods.quantity?.toIntOrNull() ?: 0
                        val total = mList.filterIsInstance<DispatchTicket>().filter { it.productId == goods.productId }
                            .sumOf { it.quantity?.toIntOrNull() ?: 0 }
                        if (productNum > total) {
                            showToast("${goods.productName}支付数量不足，请继续添加")
                            return@subscribe
                        } else if (productNum < total) {
                            showToast("${goods.productName}支付数量不能超过当前数量")
                            return@subscribe
                        }
                    }
                    // Runs only after every product passes the check; rows left at 0 are dropped
                    // from the JSON body.
                    getViewModel().dispatchTicket(
                        "sn" to mShippingSn,
                        "amountPayable" to mDeductPirce,
                        "body" to Gson().toJson(mList.filterIsInstance<DispatchTicket>().filter { (it.quantity?.toIntOrNull() ?: 0) > 0 })
                    ).bindLifeCycle(lifecycleOwner)
                        .subscribeBySuccess(getViewModel(), onSuccess = {
                            startActivity(
                                Intent(this@SPReportDispatchDeductActivity, SPReportDispatchThirdActivity::class.java).apply {
                                    putExtra("shipId", mShippingId)
                                    putExtra("orderSn", mOrderSn)
                                    putExtra("shippingSn", mShippingSn)
                                }
                            )
                        })
                }, { it.printStackTrace() })
        }
    }

    //显示选择支付方式
    fun showTicketList(item: DispatchGoods) {
        // Choices are shown by name, and the picked position indexes back into the same
        // ticketList.
        val list = ArrayList(item.ticketList.map { it.ticketName })
        showListDialog("请选择支付方式", 0, list) { index, _ ->
            val goodsTickets = mList.filter {
                (it is DispatchGoods && it.productId == item.productId) ||
                        (it is DispatchTicket && it.productId == item.productId)//已添加此商品——所有
            }
            // Duplicates are judged by ticketNo within this product only; the same ticket under
            // another product is allowed.
            val hasTicket = goodsTickets.any {
                (it is DispatchTicket && it.ticketNo == item.ticketList[index].ticketNo)//支付方式一样的，商品不同，可添加
            }
            if (hasTicket) {//支付方式已存在
                showToast("已添加该支付方式")
                return@showListDialog
            }
            //应该添加到最后一个支付方式之后
            val addIndex = mList.indexOfLast {
                (it is DispatchGoods && it.productId == item.productId) ||
                        (it is DispatchTicket && it.productId == item.productId)//已添加此商品——支付方式
            } + 1
            // Goes after the last row of this product, goods or ticket: with rows [G1, T1, G2] a
            // new G1 payment lands at index 2. A copy is inserted so each row keeps its own
            // quantity, apart from the template in ticketList.
            mList.add(addIndex, item.ticketList[index].copy())
            mAdapter.notifyItemInserted(addIndex)
            // Later rows shift down by one and are rebound so their captured indices stay current.
            mAdapter.notifyItemRangeChanged(addIndex, mList.size - addIndex)
        }
    }

    /***
     * 获取运单支付方式
     */
    fun getTickets() {
        // Runs after getData, when mList holds only DispatchGoods; the cast below relies on that.
        getViewModel().dispatchPay(mShippingSn).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                //先按商品id分组
                val tickets = JSONObject(it).optJSONArray("shippingTickets") ?: JSONArray()
                val ticketList =
                    JsonUtil.toList(tickets.toString(), DispatchTicket::class.java)
                val ticketsMap = hashMapOf<Int, List<DispatchTicket>>()
                mList.forEachIndexed { index, item ->
                    val goods = item as DispatchGoods
                    // Key is the position just after each product, so products at 0 and 1 give
                    // keys 1 and 2. Inserting from the largest key down keeps the smaller keys
                    // valid, since each insert only shifts rows after it.
                    ticketsMap[index + 1] =
                        ticketList.filter { it.productId == goods.productId }
                }
                //在商品下添加支付方式
                ticketsMap.keys.reversed().forEach { index ->
                    mList.addAll(index, ticketsMap[index]!!)
                }
                mAdapter.notifyDataSetChanged()
                totalAmount()
            })

    }

    /**
     * Clears and reloads the products, then onFinally starts getTickets whether the load succeeded
     * or not.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().getTicketList(mShippingSn).bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), onSuccess = {
                mList.clear()
                mList.addItems(it)
                mList.filterIsInstance<DispatchGoods>().forEach { goods ->
                    goods.ticketList.forEach { ticket ->
                        ticket.apply {
                            // Each selectable ticket takes its product's id, which later ties
                            // inserted payment rows to their product for the checks and totals.
                            productId = goods.productId
                        }
                    }
                }
                mAdapter.setDataList(mList)
            }, onFinally = {
                getTickets()
            })
    }

    //计算抵扣金额
    fun totalAmount() {
        // Collects one "price * count" term per product for the footer text.
        val list = arrayListOf<String>()
        var amount = 0.00
        val goods = mList.filterIsInstance<DispatchGoods>()
        val tickets = mList.filterIsInstance<DispatchTicket>()
        goods.forEach {
            var num = 0
            // Only payment rows whose name contains "现金" count toward the deduction.
            tickets.filter { ticket ->
                ticket.productId == it.productId && ticket.ticketName.contains("现金")
            }.forEach { ticket ->
                num += ticket.quantity?.toIntOrNull() ?: 0
            }
            list.add("${it.productPhPrice.formatDecimal()} * $num")
            // A missing or non-numeric price counts as 0. Price 12.5 with cash rows 2 and 1 gives
            // num 3 and adds 37.5.
            amount += (it.productPhPrice?.toDoubleOrNull() ?: 0.00) * num
        }
        // The formatted total is also stored in mDeductPirce, so the amount sent on submit matches
        // the footer.
        mTotalView.text = "${list.joinToString(" + ")} = ${
            amount.formatDecimal().also { mDeductPirce = it }
        }"

    }

}
