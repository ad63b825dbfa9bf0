/*
 * Shows the buckets reported as problem items for a shipment and lets the user set each row's
 * quantity, amount and problem type, then hands the total back to the caller. initData sets the
 * title, builds the list with a footer, and loads rows from the view model's dispatchPay response
 * for the "shippingSn" extra. Rows picked on the goods screen arrive through the "rottenGoods"
 * LiveEventBus channel. Every edit, delete or reload calls totalAmount, which rewrites the footer
 * text and mRottenPirce. btNext returns that value as "rottenPrice" with RESULT_OK.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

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
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchGoodsActivity
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class SPReportDispatchRottenActivity : BaseActivity(R.layout.activity_report_dispatch_rotten) {

    /**
     * Assigned only when the footer view is created in initLayout; totalAmount writes to it, so
     * the footer must exist before any total is computed.
     */
    private lateinit var mTotalView: TextView

    private val mRottenList = ArrayList<DispatchRotten>()
    //问题水金额
    private var mRottenPirce = "0.00"

    private val mBinding: ActivityReportDispatchRottenBinding by lazy { ActivityReportDispatchRottenBinding.bind(rootView) }

    override fun getViewModel(): SPReportDispatchViewModel =
        ViewModelProvider(this)[SPReportDispatchViewModel::class.java]

    override fun initData() {
        initTitle("问题桶")

        initLayout()

        getData()
    }

    private fun initLayout() {
        mBinding.listLayout.swipeRefresh.isEnabled = false
        mBinding.listLayout.recycleList.run {
            addItemDecoration(SpaceTBDecoration())
            mAdapter = SlimAdapter.creator()
                .register<DispatchRotten>(R.layout.item_report_dispatch_rotten_sp) { jector, bean, index ->
                    jector.text(R.id.item_rotten_name, bean.name)
                        .text(R.id.item_rotten_price, bean.price.formatDecimal())
                        .text(R.id.item_rotten_type, bean.memo.orEmpty())
                        .with<EditText>(R.id.item_rotten_count) {
                            // The EditText can be recycled from another row, so the watcher saved
                            // in its tag by the earlier bind is removed first; otherwise the
                            // setText below would fire it and write into the previous row's bean.
                            if (it.tag != null && it.tag is TextWatcher)
                                it.removeTextChangedListener(it.tag as TextWatcher)
                            // The text is set before the new watcher is attached, so binding a row
                            // does not itself recalculate anything.
                            it.setText(bean.quantity)
                            it.setSelection(it.text.length)
                            val watcher = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    bean.quantity = s.toString()
                                    // Quantity times price, with unparsable values counted as 0;
                                    // for example, quantity "3" and price "2.5" give 7.5, which is
                                    // then formatted.
                                    bean.subPrice =
                                        ((bean.quantity?.toIntOrNull()
                                            ?: 0) * (bean.price?.toDoubleOrNull()
                                            ?: 0.0)).formatDecimal()
                                    // Writing the amount field also fires that field's own
                                    // watcher, which stores the same text in subPrice and
                                    // recomputes the total again.
                                    jector.getView<EditText>(R.id.item_rotten_amount).setText(bean.subPrice)
                                    totalAmount()
                                }
                            }
                            it.addTextChangedListener(watcher)
                            // The watcher is kept in the tag so the next bind of this view can
                            // detach it.
                            it.tag = watcher
                        }
                        .with<EditText>(R.id.item_rotten_amount) {
                            if (it.tag != null && it.tag is TextWatcher)
                                it.removeTextChangedListener(it.tag as TextWatcher)
                            // Amount input is limited by DecimalNumberFilter and to at most 8
                            // characters.
                            it.filters = arrayOf(
                                DecimalNumberFilter(),
                                InputFilter.LengthFilter(8)
                            )
                            it.setText(bean.subPrice.formatDecimal())
                            it.setSelection(it.text.length)
                            val watcher = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    // A typed amount overrides the computed subPrice until the
                                    // quantity is edited again, which recomputes and overwrites
                                    // it.
                                    bean.subPrice = s.toString()
                                    totalAmount()
                                }
                            }
                            it.addTextChangedListener(watcher)
                            it.tag = watcher
                        }
                        .clicked(R.id.item_rotten_del) {
                            // index is the position captured at bind time. notifyItemRangeChanged
                            // rebinds the rows after it so their captured index moves down. For
                            // example, deleting index 1 of 4 leaves 3 rows and rebinds positions 1
                            // and 2.
                            mRottenList.removeAt(index)
                            mAdapter.notifyItemRemoved(index)
                            mAdapter.notifyItemRangeChanged(index, mRottenList.size - index)
                            totalAmount()
                        }
                        .clicked(R.id.item_rotten_type_ll) { showListMemo(bean) }
                }
                .attachTo(this)
                .addFooter(baseContext, R.layout.footer_report_rotten_sp) { _, view ->
                    mTotalView = ViewCompat.requireViewById(view, R.id.rotten_total)
                    // The add button is throttled to one click per second and opens the goods
                    // picker with the order's "orderSn". The picked item comes back through
                    // LiveEventBus, not through an activity result.
                    ViewCompat.requireViewById<View>(view, R.id.rotten_add)
                        .clicks()
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe({
                            startActivity(
                                Intent(this@SPReportDispatchRottenActivity, ReportDispatchGoodsActivity::class.java)
                                    .putExtra("orderSn", IntendExtend.getExtra(intent, "orderSn"))
                            )
                        }, { })
                }
        }
    }

    override fun initListener() {
        mBinding.run {
            btSkip.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ finish() }, { })

            btNext.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Sends back whatever total totalAmount last computed. Rows without a positive
                    // quantity are not included.
                    setResult(RESULT_OK, Intent().putExtra("rottenPrice", mRottenPirce))
                    finish()
                }, { })

            // Each event appends a row with only a name and phPrice, then refreshes the whole
            // list.
            LiveEventBus.get("rottenGoods", ReportGoodsData::class.java)
                .observe(this@SPReportDispatchRottenActivity) { data ->
                    getViewModel().delay {
                        mRottenList.add(
                            DispatchRotten(
                                name = data.name,
                                price = data.phPrice.orEmpty()
                            )
                        )
                        mAdapter.notifyDataSetChanged()
                    }
                }
        }
    }

    //选择类型
    private fun showListMemo(item: DispatchRotten) {
        showListDialog(
            "请选择类型",
            items = listOf("开封问题水", "未开封问题水", "有异味", "有异物", "漏桶")
        ) { _: Int, title: String ->
            item.memo = title
            // Rebinds every row so the chosen type appears in its label.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel()
            .dispatchPay(IntendExtend.getExtra(intent, "shippingSn"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                mRottenList.run {
                    // A missing "shippingSwaps" array is treated as empty, so the list is still
                    // cleared.
                    val ja = JSONObject(it).optJSONArray("shippingSwaps") ?: JSONArray()
                    clear()
                    addItems(JsonUtil.toList(ja.toString(), DispatchRotten::class.java))
                    // The total is recomputed from the new rows before the adapter receives them.
                    totalAmount()
                    mAdapter.setDataList(this)
                }
            })
    }

    //统计问题水金额
    private fun totalAmount() {
        // Only rows whose quantity parses to an integer above 0 count; a row with an amount but a
        // blank quantity is ignored.
        val rottenAmount = mRottenList.filter { (it.quantity?.toIntOrNull() ?: 0) > 0 }
        mTotalView.text = when {
            // With one counted row, the total is that row's subPrice.
            rottenAmount.size == 1 -> {
                mRottenPirce = rottenAmount[0].subPrice.formatDecimal()
                mRottenPirce
            }
            // With several rows, the footer shows the raw subPrice strings joined by " + " and
            // then the formatted sum. For example, "5.00 + 7.5" becomes "5.00 + 7.5 = 12.50".
            rottenAmount.size > 1 -> {
                // 多项时显示算式，金额只记合计
                val expression = rottenAmount.joinToString(" + ") { "${it.subPrice}" }
                mRottenPirce = rottenAmount.sumOf {
                    it.subPrice?.toDoubleOrNull() ?: 0.0
                }.formatDecimal()
                "$expression = $mRottenPirce"
            }
            else -> {
                // With no counted rows, both the stored total and the footer are reset to zero.
                mRottenPirce = "0.00"
                "0.00"
            }
        }
    }

}
