/*
 * Shows an editable list of rotten-item entries for one shipment and reports the result through an
 * event bus. getData requests dispatchPay with mShippingSn, parses the "shippingSwaps" array into
 * mRottenList, recomputes the total and hands the same list to the adapter. Each row's quantity
 * and amount fields write straight back into their shared DispatchRotten objects and call
 * totalAmount. That method refreshes both the footer text and mRottenPirce. Skip posts null and
 * Next posts a ReportGoodsData built from that list and total.
 */
package com.bravetec.sbl.ui.report.dispatch

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchRottenBinding
import com.bravetec.sbl.model.DispatchRotten
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/** 烂桶 */
class ReportDispatchRottenActivity : BaseActivity(R.layout.activity_report_dispatch_rotten) {

    /**
     * Bound lazily to the root view on first access, so it is only usable once the layout has been
     * inflated.
     */
    private val mBinding by lazy { ActivityReportDispatchRottenBinding.bind(getRootView()) }

    override fun getViewModel(): ReportDispatchViewModel =
        ViewModelProvider(this)[ReportDispatchViewModel::class.java]

    var mOrderSn: String? = null
    var mShippingId: String? = null
    /**
     * Lateinit and only assigned in initListener, so getData throws if it runs before the extras
     * are read.
     */
    lateinit var mShippingSn: String

    /**
     * One list instance is shared by the adapter, the add screen's intent and the posted result,
     * so every edit or removal shows up in all three.
     */
    private val mRottenList = arrayListOf<DispatchRotten>()
    /**
     * Last total computed by totalAmount as a formatted string, and the value Next posts.
     */
    var mRottenPirce = "0.00"
    /**
     * Assigned only when the footer is inflated, so totalAmount must not run before the adapter
     * builds its footer.
     */
    private lateinit var mTotalView: TextView

    override fun initData() {
        initTitle("烂桶")

        initLayout()

        getData()
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            swipeRefresh.isEnabled = false

            recycleList.apply {

                addItemDecoration(SpaceTBDecoration())

                mAdapter = SlimAdapter.creator()
                    .register<DispatchRotten>(R.layout.item_report_dispatch_rotten) { injector, data, position ->
                        injector.text(R.id.item_rotten_name, data.name)
                        injector.text(R.id.item_rotten_price, data.price.formatDecimal())

                        // Recycled rows still carry the previous binding's watcher in the tag, so
                        // it is removed before setText. Otherwise the new text would be written
                        // into another row's data.
                        injector.with<EditText>(R.id.item_rotten_count) {
                            if (it.tag != null && it.tag is TextWatcher) {
                                it.removeTextChangedListener(it.tag as TextWatcher)
                            }
                            it.setText(data.quantity)
                            it.setSelection(it.text.length)

                            val textWatcher = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    data.quantity = s.toString()
                                    // Quantity is parsed as Int, so "1.5" or blank counts as 0.
                                    // Example: quantity "3" and price "2.5" give subPrice 7.5,
                                    // then formatDecimal.
                                    data.subPrice = (
                                        (data.quantity?.toIntOrNull() ?: 0) *
                                            (data.price?.toDoubleOrNull() ?: 0.0)
                                    ).formatDecimal()
                                    // Setting this text fires the amount field's watcher, which
                                    // stores subPrice again and recomputes the total a second
                                    // time.
                                    injector.getView<EditText>(R.id.item_rotten_amount).setText(data.subPrice)
                                    totalAmount()
                                }
                            }
                            it.addTextChangedListener(textWatcher)
                            it.tag = textWatcher
                        }

                        injector.with<EditText>(R.id.item_rotten_amount) {
                            if (it.tag != null && it.tag is TextWatcher) {
                                it.removeTextChangedListener(it.tag as TextWatcher)
                            }
                            it.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
                            it.setText(data.subPrice.formatDecimal())
                            it.setSelection(it.text.length)

                            val textWatcher = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    // A manual amount overrides quantity × price, and the total
                                    // then sums this typed value.
                                    data.subPrice = s.toString()
                                    totalAmount()
                                }
                            }
                            it.addTextChangedListener(textWatcher)
                            it.tag = textWatcher
                        }

                        injector.clicked(R.id.item_rotten_del) {
                            // position was captured at bind time. Rebinding the following rows is
                            // what keeps their captured positions correct. Example: removing row 1
                            // of 4 leaves size 3 and rebinds 2 rows from index 1.
                            mRottenList.removeAt(position)
                            mAdapter.notifyItemRemoved(position)
                            mAdapter.notifyItemRangeChanged(position, mRottenList.size - position)
                            totalAmount()
                        }
                    }
                    .attachTo(this)
                    .addFooter(baseContext, R.layout.footer_report_rotten) { _, footer ->
                        mTotalView = ViewCompat.requireViewById(footer, R.id.rotten_total)
                        ViewCompat.requireViewById<View>(footer, R.id.rotten_add).apply {
                            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe({
                                    // Passes the current list under "data" with request code 0x11,
                                    // and clicks within 1 second after the first are dropped.
                                    startActivityForResult(
                                        Intent(this@ReportDispatchRottenActivity, ReportRottenOldActivity::class.java)
                                            .putParcelableArrayListExtra("data", mRottenList), 0x11
                                    )
                                }, {})
                        }
                    }
            }
        }
    }

    override fun initListener() {
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingId = IntendExtend.getExtra(intent, "shipId")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")

        mBinding.btSkip.apply {
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                // Posting null tells observers there is no swap data.
                LiveEventBus.get<ReportGoodsData>("rottenGoods").post(null)
                finish()
            }, {})
        }

        mBinding.btNext.apply {
            clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                // Sends the shipping id, the fixed type "shipping_swap", the last computed total
                // and the live list.
                LiveEventBus.get<ReportGoodsData>("rottenGoods").post(
                    ReportGoodsData(
                        mShippingId,
                        "shipping_swap",
                        mRottenPirce,
                        mRottenList
                    )
                )
                finish()
            }, {})
        }

        // Any post on this key, including this screen's own, finishes the activity after the view
        // model's delay.
        LiveEventBus.get("rottenGoods", ReportGoodsData::class.java).observe(this) {
            getViewModel().delay {
                finish()
            }
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // A response without a "shippingSwaps" array is treated as an empty list, not an error.
        getViewModel().dispatchPay(mShippingSn).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = { rep ->
                val items = JSONObject(rep)
                var jsonArray = items.optJSONArray("shippingSwaps")
                if (jsonArray == null) jsonArray = JSONArray()

                mRottenList.run {
                    // Clearing first makes a reload replace the rows instead of appending
                    // duplicates.
                    clear()
                    addItems(
                        JsonUtil.toList(
                            jsonArray.toString(),
                            DispatchRotten::class.java
                        )
                    )
                }

                totalAmount()
                mAdapter.setDataList(mRottenList)
            })
    }

    private fun totalAmount() {
        // Only rows whose quantity parses to an Int above 0 count toward the total.
        val count = mRottenList
            .filter { (it.quantity?.toIntOrNull() ?: 0) > 0 }

        mTotalView.text = when {
            // With one counted row the footer shows just that row's formatted amount.
            count.size == 1 -> count[0].subPrice.formatDecimal().also { mRottenPirce = it }
            // The sum parts use the raw subPrice strings, unformatted, with null shown as "0.0".
            // Example: "7.5" and "3" display as "7.5 + 3 = " followed by the formatted sum 10.5.
            count.size > 1 -> count.joinToString(" + ") { it.subPrice ?: "0.0" } + " = " + let {
                mRottenPirce =
                    count.sumOf { it.subPrice?.toDoubleOrNull() ?: 0.0 }.formatDecimal()
                mRottenPirce
            }

            else -> {
                // With no counted rows, both the footer and the posted total reset to "0.00".
                mRottenPirce = "0.00"
                "0.00"
            }
        }
    }

}
