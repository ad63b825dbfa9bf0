package com.bravetec.sbl.ui.report.dispatch

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.LayoutListBinding
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector
import kotlin.math.abs

/**
 * The empty barrels of one delivery, a row per brand: delivered, borrowed, returned and taken
 * back counts, from which arrears and repay follow. The rows are saved with dispatchFirst.
 * A row's edit button opens [editor], which posts the edited row back on [editKey].
 */
abstract class DispatchBucketActivity(layoutId: Int, private val editor: Class<*>, private val editKey: String) : BaseActivity(layoutId) {

    /** Every brand the delivery may list; rows are copies of these. */
    val mBarrelList = arrayListOf<DispatchBucket>()

    val mShippingSn: String get() = intent.getStringExtra("shippingSn").orEmpty()

    override fun getViewModel(): ReportDispatchViewModel =
        ViewModelProvider(this).get(ReportDispatchViewModel::class.java)

    /** Binds the borrow, return and back-count inputs of a row. */
    protected abstract fun bindInputs(injector: ViewInjector, bean: DispatchBucket)

    /** Runs once the rows are saved. */
    protected abstract fun onSaved()

    protected fun initBuckets(list: LayoutListBinding) {
        list.swipeRefresh.isEnabled = false
        list.recycleList.addItemDecoration(SpaceTBDecoration())
        mAdapter = SlimAdapter.creator()
            .register<DispatchBucket>(R.layout.item_report_dispatch_bucket) { injector, bean, _ ->
                injector.clicked(R.id.item_bucket_edit) {
                    startActivity(Intent(this@DispatchBucketActivity, editor).putExtra("data", bean).putExtra("index", mList.indexOf(bean)))
                }
                    .text(R.id.item_bucket_barrel, bean.name)
                    .text(R.id.item_bucket_qian, bean.arrearsQuantity.orEmpty("0"))
                    .text(R.id.item_bucket_huan, bean.repayQuantity.orEmpty("0"))
                    .with<EditText>(R.id.item_bucket_out) { it.setText(bean.quantity.orEmpty("0")) }
                bindInputs(injector, bean)
            }
            .attachTo(list.recycleList)
        LiveEventBus.get(editKey, DispatchBucket::class.java).observe(this) {
            if (it.position in mList.indices) { mList[it.position] = it; mAdapter.notifyItemChanged(it.position) }
        }
        getViewModel().getBarrelList(intent.getStringExtra("shipId").orEmpty()).bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), { barrels ->
                mBarrelList.addItems(barrels)
                mList.clear()
                mList.addItems(barrels.filter { (it.quantity?.toIntOrNull() ?: 0) > 0 })
                mAdapter.setDataList(mList)
            })
    }

    /** Recounts the row's arrears or repay (delivered less returned and taken back), then [onNext]. */
    fun calculateItem(bean: DispatchBucket, onNext: () -> Unit) {
        val total = (bean.quantity?.toIntOrNull() ?: 0) - (bean.returnQuantity?.toIntOrNull() ?: 0) -
                (bean.backQuantity?.toIntOrNull() ?: 0)
        bean.arrearsQuantity = if (total > 0) total.toString() else "0"
        bean.repayQuantity = if (total < 0) abs(total).toString() else "0"
        onNext()
    }

    /** Adds a row for a brand not listed yet. */
    fun showLoopDialog() {
        val newList = mBarrelList.filter { new -> mList.none { new.id == (it as DispatchBucket).id } }
        if (newList.isEmpty()) showToast("暂无其他系列品牌")
        else showListDialog("请选择品牌", items = newList.map { it.name.orEmpty() }) { index, _ ->
            mList.add(newList[index].copy())
            mAdapter.notifyDataSetChanged()
        }
    }

    fun saveBucketData() {
        getViewModel().dispatchFirst("sn" to mShippingSn, "body" to Gson().toJson(mList))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = { onSaved() })
    }
}
