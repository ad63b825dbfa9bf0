/*
 * Shows an editable list of empty-barrel rows for one shipment, one row per DispatchBucket, with a
 * footer that holds totals and an add button. getData loads every barrel from the view model and
 * shows only those flagged show. Each field edit writes into its bean, and calculateItem then
 * posts a callback on the main thread that refreshes derived cells and sets mTotalEvent. The
 * observer on mTotalEvent sums all rows into the footer and keeps mBarrelPirce up to date. The
 * next button fills missing counts, sends the list as JSON and opens
 * SPReportDispatchRottenActivity with the same three identifiers.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.zenmevel.common.extend.IntendExtend
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchFirstBinding
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SPReportDispatchFirstActivity : BaseActivity(R.layout.activity_report_dispatch_first) {

    private lateinit var mShipId: String
    private lateinit var mOrderSn: String
    private lateinit var mShippingSn: String
    /**
     * Holds the pledge total minus the refund total, as formatted by observeTotal. It is sent as
     * barrelPrice on save and goes back to "0.00" when the list is empty.
     */
    private var mBarrelPirce = "0.00"
    /**
     * This is the footer view, assigned in the addFooter callback. observeTotal looks up every
     * total cell inside it, so the footer must exist before the observer first runs.
     */
    private lateinit var mTotalView: View
    private val mBinding by lazy { ActivityReportDispatchFirstBinding.bind(getRootView()) }
    /**
     * Holds every barrel returned by the server, including hidden ones. showLoopDialog offers the
     * ones that are not in mList yet.
     */
    val mBarrelList = arrayListOf<DispatchBucket>()
    /**
     * The value is the row count, but it works as a recompute signal. LiveData setValue notifies
     * observers even when the value is equal, so setting the same size after an edit still
     * refreshes the totals.
     */
    val mTotalEvent = MutableLiveData(mList.size)

    override fun initData() {
        initTitle("空桶")
        initLayout()
        observeTotal()
        getData()
    }

    private fun initLayout() {
        mBinding.listLayout.swipeRefresh.isEnabled = false
        mBinding.listLayout.recycleList.addItemDecoration(SpaceTBDecoration())
        // Every EditText follows the same pattern: remove the watcher stored in its tag, call
        // setText, then attach a new watcher and store it in the tag. Recycled views would
        // otherwise stack watchers, and setText would write the new row's text into the previous
        // row's bean.
        mAdapter = SlimAdapter.creator()
            .register<DispatchBucket>(R.layout.item_report_dispatch_bucket_sp) { jector, bean, pos ->
                  jector.text(R.id.item_bucket_barrel, bean.name)
                  // Edits to the outgoing quantity only change the footer totals, because no cell
                  // in this row is derived from it.
                  jector.with<EditText>(R.id.item_bucket_out) {
                      (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                      it.setText(bean.quantity)
                      it.tag = it.doAfterTextChanged { text ->
                          bean.quantity = text.toString()
                          calculateItem(bean) { mTotalEvent.value = mList.size }
                      }
                  }
                  // Borrowed and brought-back counts feed the new-bucket cell, so a change to
                  // either one recomputes that cell through newBucketCount.
                  jector.with<EditText>(R.id.item_bucket_old) {
                      (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                      it.setText(bean.borrow)
                      it.tag = it.doAfterTextChanged { text ->
                          bean.borrow = text.toString()
                          calculateItem(bean) {
                              jector.text(R.id.item_bucket_new, newBucketCount(bean).toString())
                              mTotalEvent.value = mList.size
                          }
                      }
                  }
                  jector.with<EditText>(R.id.item_bucket_in) {
                      (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                      it.setText(bean.returnQuantity)
                      it.tag = it.doAfterTextChanged { text ->
                          bean.returnQuantity = text.toString()
                          calculateItem(bean) { mTotalEvent.value = mList.size }
                      }
                  }
                  jector.with<EditText>(R.id.item_bucket_driver) {
                      (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                      it.setText(bean.backQuantity)
                      it.tag = it.doAfterTextChanged { text ->
                          bean.backQuantity = text.toString()
                          calculateItem(bean) {
                              jector.text(R.id.item_bucket_new, newBucketCount(bean).toString())
                              mTotalEvent.value = mList.size
                          }
                      }
                  }

                // Arrears and repay counts are shown read-only here, but they still feed the
                // new-bucket count and the footer sums.
                jector.text(R.id.item_bucket_qian, bean.arrearsQuantity.orEmpty("0"))
                jector.text(R.id.item_bucket_huan, bean.repayQuantity.orEmpty("0"))

                // After a pledge count edit, the pledge amount cell is redrawn from bean.pledge
                // and the totals are recomputed.
                jector.with<EditText>(R.id.item_bucket_ya) {
                    (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                    it.setText(bean.pledgeQuantity)
                    it.tag = it.doAfterTextChanged { text ->
                        bean.pledgeQuantity = text.toString()
                        calculateItem(bean) {
                            jector.text(R.id.item_bucket_money2, bean.pledge.formatDecimal())
                            mTotalEvent.value = mList.size
                        }
                    }
                }
                jector.text(R.id.item_bucket_money2, bean.pledge.formatDecimal())

                // Refund count edits redraw the refund amount cell from bean.refunds in the same
                // way.
                jector.with<EditText>(R.id.item_bucket_tui) {
                    (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                    it.setText(bean.refundsQuantity)
                    it.tag = it.doAfterTextChanged { text ->
                        bean.refundsQuantity = text.toString()
                        calculateItem(bean) {
                            jector.text(R.id.item_bucket_money4, bean.refunds.formatDecimal())
                            mTotalEvent.value = mList.size
                        }
                    }
                }
                jector.text(R.id.item_bucket_money4, bean.refunds.formatDecimal())

                jector.with<EditText>(R.id.item_bucket_change) {
                    (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                    it.setText(bean.swapQuantity)
                    it.tag = it.doAfterTextChanged { text ->
                        bean.swapQuantity = text.toString()
                        calculateItem(bean) { mTotalEvent.value = mList.size }
                    }
                }

                    // new buckets = borrowed + brought back + owed - repaid
                    val newBucket = (bean.borrow?.toIntOrNull() ?: 0) +
                    (bean.backQuantity?.toIntOrNull() ?: 0) +
                    (bean.arrearsQuantity?.toIntOrNull() ?: 0) -
                    (bean.repayQuantity?.toIntOrNull() ?: 0)

                  // This value is computed when the row is bound and again when the borrowed or
                  // brought-back count changes. Null or non-numeric counts
                  // are 0. Example: borrow 3, back 2, arrears 1, repay 4 gives 3 + 2 + 1 - 4 = 2.
                  jector.text(R.id.item_bucket_new, newBucket.toString())

                  jector.with<EditText>(R.id.item_bucket_memo) {
                      (it.tag as? TextWatcher)?.let { watcher -> it.removeTextChangedListener(watcher) }
                      it.setText(bean.memo1)
                      it.tag = it.doAfterTextChanged { text -> bean.memo1 = text.toString() }
                  }
                  // rows that already have an outgoing quantity cannot be removed
                  jector.visibility(
                      R.id.item_bucket_del,
                      if ((bean.quantity?.toIntOrNull() ?: 0) > 0) View.GONE else View.VISIBLE
                  )
                  // Removes the row at the position captured when it was bound, then signals the
                  // totals and redraws the whole list.
                  jector.clicked(R.id.item_bucket_del) {
                      mList.removeAt(pos)
                      mTotalEvent.value = mList.size
                      mAdapter.notifyDataSetChanged()
                  }
              }
              .attachTo(mBinding.listLayout.recycleList)
              .addFooter(baseContext, R.layout.footer_report_bucket_sp) { _, footer ->
                  mTotalView = footer
                  // requireViewById throws if the footer layout has no add button.
                  val view = ViewCompat.requireViewById<View>(footer, R.id.bucket_add)
                  // throttleFirst drops further taps for one second after the first, so a quick
                  // double tap opens only one dialog. The empty error consumer keeps RxJava from
                  // raising OnErrorNotImplementedException.
                  view.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                      .subscribe({ showLoopDialog() }, { })
              }
    }
    override fun initListener() {
        // getData reads mShipId, so these extras must be read before it runs; reading a lateinit
        // property before it is set throws UninitializedPropertyAccessException.
        mShipId = IntendExtend.getExtra(intent, "shipId")
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")

        // Throttled like the add button, so a double tap submits the list only once.
        mBinding.btNext.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ saveBucketData() }, { })
    }

    /**
     * Normalises the four main counts with orEmpty("0") in place, then serialises all of mList, so
     * the edited beans themselves change. barrelPrice is whatever the observer last computed.
     * Navigation happens only in onSuccess.
     */
    fun saveBucketData() {
        mList.forEach {
            // mList elements are not typed as DispatchBucket here, so a cast is needed to reach
            // the fields.
            it as DispatchBucket
            it.quantity = it.quantity.orEmpty("0")
            it.borrow = it.borrow.orEmpty("0")
            it.returnQuantity  = it.returnQuantity.orEmpty("0")
            it.backQuantity  = it.backQuantity.orEmpty("0")
        }
        getViewModel().dispatchFirst("sn" to mShippingSn,"barrelPrice" to mBarrelPirce,"body" to Gson().toJson(mList))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    startActivity<SPReportDispatchRottenActivity>(
                        "shipId" to mShipId,
                        "orderSn" to mOrderSn,
                        "shippingSn" to mShippingSn
                    )
                }
            )
    }

    override fun getViewModel(): SPReportDispatchViewModel {
        // ViewModelProvider(this) returns the same instance on every call within this activity, so
        // the repeated getViewModel calls share one view model.
        return ViewModelProvider(this).get(SPReportDispatchViewModel::class.java)
    }

    /**
     * Both lists are cleared before refilling, so a reload replaces the rows instead of appending
     * to them. Only items with show set to true become visible rows. Setting mTotalEvent before
     * setDataList refreshes the footer for the new data.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().getBarrelList(mShipId)
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(
                getViewModel(),
                onSuccess = {
                    mBarrelList.clear()
                    mList.clear()
                    mBarrelList.addItems(it)
                    mList.addItems(it.filter { it.show })
                    mTotalEvent.value = mList.size
                    mAdapter.setDataList(mList)
                }
            )
    }

    /**
     * Starts on the IO dispatcher but does nothing there. It switches to Main before invoking
     * onNext, because the callback writes to views and LiveData setValue. The update therefore
     * runs after the current text-change callback has returned.
     */
    private fun calculateItem(bean: DispatchBucket, onNext: () -> Unit): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            // the callback touches views, so it runs back on the main thread
            withContext(Dispatchers.Main) {
                onNext.invoke()
            }
        }
    }

    /**
     * Uses the same formula as the value computed when the row is bound, so edits and rebinds show
     * the same number. Null or non-numeric parts count as 0.
     */
    private fun newBucketCount(bean: DispatchBucket): Int =
        (bean.borrow?.toIntOrNull() ?: 0) +
            (bean.backQuantity?.toIntOrNull() ?: 0) +
            (bean.arrearsQuantity?.toIntOrNull() ?: 0) -
            (bean.repayQuantity?.toIntOrNull() ?: 0)

    /**
     * Lists the barrels whose id does not match any shown row. Picking one adds a copy() of it, so
     * later edits change the row's bean and not the entry in mBarrelList. When every barrel is
     * already shown, a toast appears instead.
     */
    fun showLoopDialog() {
        // brands from the full list that are not shown yet
        val newList = mBarrelList.filter { new -> mList.none { new.id == (it as DispatchBucket).id } }
        if (newList.isNotEmpty()) {
            showListDialog("请选择品牌", items = newList.map { it.name.orEmpty() }){ index, _ ->
                mList.add(newList[index].copy())
                mTotalEvent.value = mList.size
                mAdapter.notifyDataSetChanged()
            }
        } else {
            showToast("暂无其他系列品牌")
        }
    }

    /**
     * Hides the totals block when there are no rows. Otherwise it sums the outgoing, returned,
     * arrears, repay, pledge and refund counts and the pledge and refund amounts across all rows,
     * treating unparsable values as 0.
     */
    private fun observeTotal() {
        mTotalEvent.observe(this) {
            ViewCompat.requireViewById<View>(mTotalView, R.id.bucket_total_ll).visibility = if (it > 0) View.VISIBLE else View.GONE
            if (it == 0) mBarrelPirce = "0.00"
            if (it > 0) {
                var xa = 0
                var xt = 0
                var sm2 = 0.00
                var sm4 = 0.00
                var zc = 0
                var po = 0
                var jq = 0
                var gh = 0
                mList.forEach { item ->
                    item as DispatchBucket
                    zc += item.quantity?.toIntOrNull() ?: 0
                    po += item.returnQuantity?.toIntOrNull() ?: 0
                    jq += item.arrearsQuantity?.toIntOrNull() ?: 0
                    gh += item.repayQuantity?.toIntOrNull() ?: 0

                    xa += item.pledgeQuantity?.toIntOrNull() ?: 0
                    xt += item.refundsQuantity?.toIntOrNull() ?: 0
                    sm2 += item.pledge?.toDoubleOrNull() ?: 0.00
                    sm4 += item.refunds?.toDoubleOrNull() ?: 0.00
                }
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_ya_count).text = xa.toString()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_tui_count).text = xt.toString()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_ya_amount).text = sm2.formatDecimal()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_tui_amount).text = sm4.formatDecimal()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_out_count).text = zc.toString()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_in_count).text = po.toString()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_qian_count).text = jq.toString()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_huan_count).text = gh.toString()
                ViewCompat.requireViewById<TextView>(mTotalView, R.id.bucket_total).let { text ->
                    mBarrelPirce = (sm2 - sm4).formatDecimal()
                    // The two operands use Kotlin's plain Double toString, for example "(50.0 -
                    // 10.0)", and only the result goes through formatDecimal.
                    text.text = "($sm2 - $sm4) = $mBarrelPirce"
                }
            }
        }
    }
}
