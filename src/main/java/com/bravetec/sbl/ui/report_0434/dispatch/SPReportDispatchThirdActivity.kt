/*
 * Loads a shipment's payment figures, lets the user enter what was received in each payment
 * channel, keeps the derived debt fields up to date, and submits the delivery confirmation.
 * initData sets the title and calls getData, which requests dispatchPay and fills in the amount
 * fields, the old debt, the receiver details and mShippingSn. Edits to the channel fields update
 * thirdReal through totalReal. Changes to thirdReal, thirdTotal or thirdOld then run totalDebt,
 * which refreshes thirdNew and thirdBack. Submitting is allowed only after the load has set
 * mShippingSn. It then calls dispatchThird, posts "refresh" on "buyOrderModify" and pops the
 * dispatch activities.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.zenmevel.common.extend.IntendExtend
import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDispatchThirdSpBinding
import com.bravetec.sbl.other.getServiceStep
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 送达
 */
class SPReportDispatchThirdActivity : BaseActivity(R.layout.activity_report_dispatch_third_sp) {

    private val mBinding by lazy { ActivityReportDispatchThirdSpBinding.bind(rootView) }

    override fun getViewModel(): SPReportDispatchViewModel =
        ViewModelProvider(this)[SPReportDispatchViewModel::class.java]

    /**
     * Stays empty until dispatchPay succeeds with a non-null "sn", so the submit button uses it to
     * tell whether loading worked.
     */
    private var mShippingSn = ""

    override fun initData() {
        initTitle("送达")
        getData()
    }

    override fun initListener() {
        // Each payment input accepts only what DecimalNumberFilter allows, up to 8 characters.
        mBinding.thirdOld.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
        mBinding.thirdWechat.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
        mBinding.thirdAlipay.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
        mBinding.thirdCash.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))

        // 应付改变
        mBinding.thirdTotal.doAfterTextChanged {
            // Filling thirdTotal in getData lands here, so the debt fields are computed once data
            // arrives.
            totalDebt()
        }
        // 老欠款改变
        mBinding.thirdOld.doAfterTextChanged {
            totalDebt()
        }
        // 实收改变
        mBinding.thirdReal.doAfterTextChanged {
            totalDebt()
        }
        // The channel fields only update thirdReal; thirdReal's own listener then runs totalDebt,
        // so both derived fields stay in step.
        mBinding.thirdWechat.doAfterTextChanged {
            totalReal()
        }
        mBinding.thirdAlipay.doAfterTextChanged {
            totalReal()
        }
        mBinding.thirdCash.doAfterTextChanged {
            totalReal()
        }
        mBinding.thirdPayLl.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only at service step "2" does the pay row open the order detail, the same case
                // in which getData shows thirdPayArrow.
                if (getServiceStep() == "2") {
                    goToOrderDetail("title" to "运单详情",
                        "orderSn" to intent.getExtra("orderSn"))
                }
            }, { it.printStackTrace() })
        // 提交
        mBinding.btSend.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Still empty if getData has not succeeded or the response had a null "sn".
                if (mShippingSn.isEmpty()) {
                    showToast("获取信息失败，请返回重试")
                } else {
                    // On success it shows a toast, notifies "buyOrderModify" listeners and closes
                    // this screen together with the rotten, deduct and first dispatch screens.
                    showHintDialog(title = "确认收货",
                        hint = "确定要完成收货吗？",
                        onSure = {
                            viewModel.dispatchThird("sn" to intent.getExtra("shippingSn"),
                                "weixinPay" to mBinding.thirdWechat.text.toString().orEmpty().orEmpty("0.00"),
                                "aliPay" to mBinding.thirdAlipay.text.toString().orEmpty().orEmpty("0.00"),
                                "cashPay" to mBinding.thirdCash.text.toString().orEmpty().orEmpty("0.00"),
                                "repayment" to mBinding.thirdBack.text.toString().orEmpty().orEmpty("0.00"),
                                "amountPaid" to mBinding.thirdReal.text.toString().orEmpty(),
                                "arrears" to mBinding.thirdNew.text.toString().orEmpty(),
                                "memo" to mBinding.thirdMemo.text.toString().orEmpty())
                                .bindLifeCycle(lifecycleOwner)
                                .subscribeBySuccess(viewModel,
                                    onSuccess = {
                                        showToast("确认收货成功！")
                                        LiveEventBus.get<Any>("buyOrderModify")
                                            .post("refresh")
                                        ActivityStack.screenManager.popActivities(SPReportDispatchThirdActivity::class.java,
                                            SPReportDispatchRottenActivity::class.java,
                                            SPReportDispatchDeductActivity::class.java,
                                            SPReportDispatchFirstActivity::class.java)
                                    })
                        })
                }
            }, { it.printStackTrace() })
    }

    /**
     * Fetches by the intent's "shippingSn" extra. Null, missing or non-numeric amounts in the
     * response are read as "" and then as 0.0.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.dispatchPay(IntendExtend.getExtra(intent, "shippingSn"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(viewModel, onSuccess = {
                val json = JSONObject(it)
                mShippingSn = if (json.isNull("sn")) "" else json.optString("sn", "")
                val barrelPrice = (if (json.isNull("barrelPrice")) "" else json.optString("barrelPrice", ""))
                    .toDoubleOrNull() ?: 0.0
                var subPrice = 0.0
                if (getServiceStep() == "2") {
                    mBinding.thirdPayArrow.visibility = View.VISIBLE
                    subPrice = (if (json.isNull("amountPayable")) "" else json.optString("amountPayable", ""))
                        .toDoubleOrNull() ?: 0.0
                } else {
                    mBinding.thirdPayArrow.visibility = View.GONE
                    subPrice = (if (json.isNull("subPrice")) "" else json.optString("subPrice", ""))
                        .toDoubleOrNull() ?: 0.0
                }
                mBinding.thirdTotal.setText((barrelPrice + subPrice).formatDecimal())
                mBinding.thirdBucket.setText(barrelPrice.formatDecimal())
                mBinding.thirdPay.setText(subPrice.formatDecimal())
                val debt = if (json.isNull("debt")) "" else json.optString("debt", "")
                if ((debt.toDoubleOrNull() ?: 0.0) > 0) {
                    mBinding.thirdOld.setText(debt.formatDecimal())
                }
                val shippingDto = json.optJSONObject("receiver") ?: JSONObject()
                mBinding.thirdName.setText(if (shippingDto.isNull("consignee")) "" else shippingDto.optString("consignee", ""))
                mBinding.thirdPhone.setText(if (shippingDto.isNull("phone")) "" else shippingDto.optString("phone", ""))
                mBinding.thirdAdress.setText(if (shippingDto.isNull("address")) "" else shippingDto.optString("address", ""))
            })
    }

    /**
     * 新欠款=应付+老欠款-实收
     * 还款=实收超出应付的部分，最多为老欠款
     */
    private fun totalDebt() {
        // Blank or unparseable fields count as 0. Example: total 100, old debt 30, received 120
        // gives a new debt of 10 and a repayment of min(20, 30) = 20. Received 150 gives a new
        // debt of -20 and a repayment capped at 30.
        var buyBucket = mBinding.thirdTotal.text.toString().toDoubleOrNull() ?: 0.0
        var debt = mBinding.thirdOld.text.toString().toDoubleOrNull() ?: 0.0
        var amountPaid = mBinding.thirdReal.text.toString().toDoubleOrNull() ?: 0.0
        mBinding.thirdNew.setText((buyBucket + debt - amountPaid).formatDecimal())
        // With no old debt, or when the amount received does not exceed the amount due, nothing
        // goes to repayment.
        if (debt > 0 && amountPaid > buyBucket) {
            val waybillSubsidy = amountPaid - buyBucket
            mBinding.thirdBack.setText((if (waybillSubsidy < debt) waybillSubsidy else debt).formatDecimal())
        } else {
            mBinding.thirdBack.setText("0.00")
        }
    }

    /**
     * Adds up the three channel fields, with blank or unparseable fields counting as 0, and writes
     * the total to thirdReal. That triggers totalDebt. For example, 20 + 30.5 + 0 gives 50.5.
     */
    private fun totalReal() {
        var weixinPay = mBinding.thirdWechat.text.toString().toDoubleOrNull() ?: 0.0
        var aliPay = mBinding.thirdAlipay.text.toString().toDoubleOrNull() ?: 0.0
        var cash = mBinding.thirdCash.text.toString().toDoubleOrNull() ?: 0.0
        mBinding.thirdReal.setText((weixinPay + aliPay + cash).formatDecimal())
    }

}
