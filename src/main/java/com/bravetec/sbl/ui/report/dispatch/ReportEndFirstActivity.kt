/*
 * Edits the empty barrels of a finished delivery, building on DispatchBucketActivity, with
 * ReportEndBucketActivity as the row editor posting results back on "endFirst". After a save it
 * shows a toast and closes, instead of moving on to another step.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.widget.EditText
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportEndFirstBinding
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.slimadapter.holder.ViewInjector
import java.util.concurrent.TimeUnit

/** 空桶编辑: corrects the barrels of a finished delivery and saves them. */
class ReportEndFirstActivity : DispatchBucketActivity(R.layout.activity_report_end_first, ReportEndBucketActivity::class.java, "endFirst") {

    private val mBinding by lazy { ActivityReportEndFirstBinding.bind(rootView) }

    override fun initData() {
        initTitle("空桶编辑")
        initBuckets(mBinding.listLayout)
    }

    override fun initListener() {
        // A burst of taps within one second reaches OneClickBarrelSaveConsumer only once; stream
        // errors are printed.
        mBinding.btNext.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(OneClickBarrelSaveConsumer(mBinding.btNext, this)) { it.printStackTrace() }
    }

    override fun bindInputs(injector: ViewInjector, bean: DispatchBucket) {
        injector.with<EditText>(R.id.item_bucket_old, BorrowInputSetup(bean, this, injector))
            .with<EditText>(R.id.item_bucket_in, ReturnInputSetup(bean, this, injector))
            .with<EditText>(R.id.item_bucket_driver, BackInputSetup(bean, this, injector))
    }

    override fun onSaved() {
        showToast("空桶信息保存成功！")
        finishView()
    }
}
