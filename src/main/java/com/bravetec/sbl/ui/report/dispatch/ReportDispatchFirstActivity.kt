/*
 * First delivery step, for the empty barrels. DispatchBucketActivity loads and edits the rows,
 * with ReportDispatchBucketActivity as the row editor posting results back on "dispatchFirst".
 * This class gives the three count inputs their binders, wires the next button and moves on in
 * onSaved.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.content.Intent
import android.widget.EditText
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchFirstBinding
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.slimadapter.holder.ViewInjector
import java.util.concurrent.TimeUnit

/** 空桶 (送达第一步): the delivery's barrels; 下一步 saves them and goes on to the broken barrels. */
class ReportDispatchFirstActivity : DispatchBucketActivity(R.layout.activity_report_dispatch_first, ReportDispatchBucketActivity::class.java, "dispatchFirst") {

    private val mBinding by lazy { ActivityReportDispatchFirstBinding.bind(rootView) }

    override fun initData() {
        initTitle("空桶")
        initBuckets(mBinding.listLayout)
    }

    override fun initListener() {
        // throttleFirst drops any further click within one second of a click it lets through, so a
        // burst of taps starts only one save.
        mBinding.btNext.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(ReportDispatchFirstSaveClickConsumer(mBinding.btNext, this)) { it.printStackTrace() }
    }

    override fun bindInputs(injector: ViewInjector, bean: DispatchBucket) {
        injector.with<EditText>(R.id.item_bucket_old, BorrowBinder(bean, this, injector))
            .with<EditText>(R.id.item_bucket_in, ReturnBinder(bean, this, injector))
            .with<EditText>(R.id.item_bucket_driver, BackBinder(bean, this, injector))
    }

    override fun onSaved() {
        // shipId, orderSn and shippingSn are passed forward; any missing extra travels as an empty
        // string.
        startActivity(
            Intent(this, ReportDispatchRottenActivity::class.java).putExtra("shipId", intent.getStringExtra("shipId").orEmpty())
                .putExtra("orderSn", intent.getStringExtra("orderSn").orEmpty()).putExtra("shippingSn", mShippingSn)
        )
    }
}
