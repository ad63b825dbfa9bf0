/*
 * Second delivery step, for the goods. Rows are DispatchPay items read from the shippingItems
 * array of the dispatchPay response for mShippingSn. A row's edit button opens
 * ReportDispatchPayActivity with the row and its index, and the edited row comes back on
 * "dispatchSecond" and replaces the old one in place. DispatchSecondSuccessHandler, given this
 * activity, reads mShippingSn and its intent.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchSecondBinding
import com.bravetec.sbl.model.DispatchPay
import com.bravetec.sbl.viewmodel.ReportDispatchViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.jakewharton.rxbinding4.view.clicks
import com.ixretor.extend.jackson.JsonUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/** 商品 (送达第二步): the delivery's goods, each row's edit opening ReportDispatchPayActivity; 下一步 saves them and goes on to 送达. */
class ReportDispatchSecondActivity : BaseActivity(R.layout.activity_report_dispatch_second) {

    private val mBinding by lazy { ActivityReportDispatchSecondBinding.bind(rootView) }

    /**
     * Read from the intent on each access, so it is empty when the extra is absent.
     */
    val mShippingSn: String get() = intent.getStringExtra("shippingSn").orEmpty()

    override fun getViewModel(): ReportDispatchViewModel =
        ViewModelProvider(this).get(ReportDispatchViewModel::class.java)

    override fun initData() {
        initTitle("商品")
        mBinding.listLayout.run {
            // Pull-to-refresh is off; the rows load once, in initData.
            swipeRefresh.isEnabled = false
            recycleList.addItemDecoration(SpaceTBDecoration())
            mAdapter = SlimAdapter.creator()
                .register<DispatchPay>(R.layout.item_report_dispatch_pay) { injector, bean, _ ->
                    injector.clicked(R.id.item_pay_edit) {
                        startActivity(Intent(this@ReportDispatchSecondActivity, ReportDispatchPayActivity::class.java)
                            .putExtra("data", bean).putExtra("index", mList.indexOf(bean)))
                    }
                        .text(R.id.item_pay_barrel, bean.name)
                        .text(R.id.item_pay_out, bean.quantity)
                        .text(R.id.item_pay_price, bean.price)
                        .text(R.id.item_pay_memo, bean.memo1)
                }
                .attachTo(recycleList)
        }
        // The returned row's position must fall within mList; for example, position 3 with three
        // rows is dropped. Only that one row is redrawn.
        LiveEventBus.get("dispatchSecond", DispatchPay::class.java).observe(this) {
            if (it.position in mList.indices) { mList[it.position] = it; mAdapter.notifyItemChanged(it.position) }
        }
        // A response without shippingItems gives an empty list rather than an error. mList is
        // cleared before the new rows are added, so a repeated load does not duplicate them.
        getViewModel().dispatchPay(mShippingSn).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val array = JSONObject(it).optJSONArray("shippingItems") ?: JSONArray()
                mList.clear()
                mList.addItems(JsonUtil.toList(array.toString(), DispatchPay::class.java))
                mAdapter.setDataList(mList)
            })
    }

    override fun initListener() {
        // Clicks within one second of an accepted click are dropped, and stream errors go to
        // PrintStackTraceConsumer.
        mBinding.btNext.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(DispatchSecondClickConsumer<Unit>(mBinding.btNext, this), PrintStackTraceConsumer)
    }
}
