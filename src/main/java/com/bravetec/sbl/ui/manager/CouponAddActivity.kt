/*
 * A coupon-creation screen. The user picks a type and a range from lists held by CouponViewModel
 * and picks begin and end dates; each choice is kept in a string field and shown in its view. The
 * user also types the stock, amount, minimum price and rule text. On save, the fields are checked
 * in a fixed order and then sent to the submit URL through the view model's request. On success,
 * the screen posts "refresh" on the "couponList" bus if it was opened with a "status" extra of
 * "list", then closes.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCouponAddBinding
import com.bravetec.sbl.viewmodel.CouponViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.isBefore
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.showTimeDialog
import java.util.concurrent.TimeUnit

// 新增优惠券页面
class CouponAddActivity : BaseActivity(R.layout.activity_coupon_add) {

    /**
     * Bound lazily from rootView on first access, so the first use must come after rootView holds
     * the inflated layout.
     */
    private val mBinding: ActivityCouponAddBinding by lazy {
        ActivityCouponAddBinding.bind(rootView)
    }

    /**
     * An empty string means not chosen yet, and the save checks test for exactly that. Each
     * selection dialog writes its id or date text here.
     */
    var mTypeId: String = ""
    var mRangeId: String = ""
    var mBeginDate: String = ""
    var mEndDate: String = ""

    /**
     * ViewModelProvider hands back the same instance for this activity on every call, so all the
     * listeners read the same mTypeList and mRangeList.
     */
    override fun getViewModel(): CouponViewModel {
        return ViewModelProvider(this).get(CouponViewModel::class.java)
    }

    override fun initData() {
        initTitle("新增优惠券")

        // This assignment replaces any input filters the layout set on these two fields.
        mBinding.couponCount.filters = arrayOf(DecimalNumberFilter())
        mBinding.couponTiao.filters = arrayOf(DecimalNumberFilter())
    }

    override fun initListener() {
        mBinding.couponTypeLl.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // The index is -1 when nothing is chosen yet or the stored id is missing from the
                // list, and it is passed to the dialog as the preselected position.
                val index = getViewModel().mTypeList.indexOfFirst { it.id == mTypeId }
                showListDialog(
                    "请选择类型",
                    index,
                    getViewModel().mTypeList.map { it.name }
                ) { i: Int, text: String ->
                    mTypeId = getViewModel().mTypeList[i].id
                    mBinding.couponType.text = text
                    // The label depends on list position: position 0 shows a face value and
                    // position 1 a discount. Any other position leaves the previous label and hint
                    // in place.
                    when (i) {
                        0 -> {
                            mBinding.couponCountHint.text = "优惠面额"
                            mBinding.couponCount.hint = "请输入优惠面额"
                        }
                        1 -> {
                            mBinding.couponCountHint.text = "优惠折扣"
                            mBinding.couponCount.hint = "请输入优惠折扣"
                        }
                    }
                }
            }, {
                it.printStackTrace()
            })

        mBinding.couponRangeLl.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                val index = getViewModel().mRangeList.indexOfFirst { it.id == mRangeId }
                showListDialog(
                    "请选择范围",
                    index,
                    getViewModel().mRangeList.map { it.name }
                ) { i: Int, text: String ->
                    mRangeId = getViewModel().mRangeList[i].id
                    mBinding.couponRange.text = text
                }
            }, {
                it.printStackTrace()
            })

        mBinding.couponStart.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only the formatted text from the dialog is kept. mBeginDate is later submitted
                // and compared with mEndDate as a string.
                showTimeDialog(
                    count = 3,
                    title = "开始时间"
                ) { _: Int, _: Int, _: Int, _: Int, _: Int, text: String ->
                    mBeginDate = text
                    mBinding.couponStart.text = text
                }
            }, {
                it.printStackTrace()
            })

        mBinding.couponEnd.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                showTimeDialog(
                    count = 3,
                    title = "结束时间"
                ) { _: Int, _: Int, _: Int, _: Int, _: Int, text: String ->
                    mEndDate = text
                    mBinding.couponEnd.text = text
                }
            }, {
                it.printStackTrace()
            })

        mBinding.btSave.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only the first failing check shows a toast. The date-order check comes after
                // both date checks, so it only runs once both dates are set.
                when {
                    mTypeId.isEmpty() -> showToast("请选择优惠类型")
                    mRangeId.isEmpty() -> showToast("请选择使用范围")
                    mBinding.couponTotal.text.isEmpty() -> {
                        showToast("请输入发行张数")
                        mBinding.couponTotal.requestFocus()
                    }
                    mBinding.couponCount.text.isEmpty() -> {
                        showToast("请输入优惠面额")
                        mBinding.couponCount.requestFocus()
                    }
                    mBinding.couponTiao.text.isEmpty() -> {
                        showToast("请输入使用条件")
                        mBinding.couponTiao.requestFocus()
                    }
                    mBeginDate.isEmpty() -> showToast("请选择开始时间")
                    mEndDate.isEmpty() -> showToast("请选择结束时间")
                    // The rule text is trimmed, so whitespace-only input counts as empty. The same
                    // expression builds the submitted introduction.
                    mBinding.couponRule.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }.isEmpty() -> {
                        showToast("请输入规则介绍")
                        mBinding.couponRule.requestFocus()
                    }
                    // Rejects an end date that isBefore the begin date, with the message reporting
                    // that the start date is later than the end date.
                    mEndDate.isBefore(mBeginDate) -> showToast("开始日期不能大于结束日期")
                    else -> getViewModel().request(
                        requestUrl = "http://shop.example/weex/member/coupon/submit.jhtml",
                        params = arrayOf(
                            "type" to mTypeId,
                            "scope" to mRangeId,
                            "stock" to mBinding.couponTotal.text.toString().orEmpty(),
                            "amount" to mBinding.couponCount.text.toString().orEmpty(),
                            "minimumPrice" to mBinding.couponTiao.text.toString().orEmpty(),
                            "beginDate" to mBeginDate,
                            "endDate" to mEndDate,
                            "introduction" to mBinding.couponRule.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }
                        )
                    ) {
                        showToast("优惠券添加成功！")
                        // The list refresh is posted only when the launching intent carries
                        // "status" equal to "list".
                        if (IntendExtend.getExtra(intent, "status") == "list") {
                            LiveEventBus.get<String>("couponList").post("refresh")
                        }
                        // Runs after the toast and bus post, inside the success callback, so a
                        // failed request leaves the screen open.
                        finishView()
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

}
