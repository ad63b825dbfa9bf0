/*
 * Edits the empty-bucket figures of one DispatchBucket received in the intent under "data" and
 * posts the edited object on the LiveEventBus key "endFirst". initListener fills the form from
 * that object and then wires text watchers. The four exchange fields feed totalChange, which
 * writes bucketChange. The quantity fields, bucketChange among them, feed totalIn, which derives
 * the two balance fields bucketQian and bucketHuan. Save checks the 2:1 and 3:1 fields, copies
 * every field back into mItemData, adds the "index" extra when one was passed, posts the object
 * and closes the screen.
 */
package com.bravetec.sbl.ui.report.dispatch

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportEndBucketBinding
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ToastUtil
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

//桶子
class ReportEndBucketActivity : BaseActivity(R.layout.activity_report_end_bucket) {

    /**
     * Binds the generated view binding to rootView on first access, so it must not be read before
     * rootView is available.
     */
    private val mBinding by lazy { ActivityReportEndBucketBinding.bind(rootView) }

    /**
     * Assigned only in initListener from the intent, and reading it earlier throws
     * UninitializedPropertyAccessException. The same instance is filled from the form and posted
     * on save.
     */
    private lateinit var mItemData: DispatchBucket

    /**
     * Reads mItemData, so it depends on initListener having already assigned it. If the bucketIn
     * watcher is registered by then, this setText also triggers totalIn.
     */
    override fun initData() {
        initTitle("空桶编辑")
        mBinding.bucketIn.setText(mItemData.returnQuantity.orEmpty("0"))
    }

    override fun initListener() {
        // The !! throws a NullPointerException when the caller put no DispatchBucket under "data".
        mItemData = intent.getParcelableExtra<DispatchBucket>("data")!!

        // Every setText in this block runs before any TextWatcher is added below, so prefilling
        // computes no totals. bucketQian and bucketHuan are not loaded from mItemData and only get
        // values once a watcher fires.
        mBinding.apply {
            // 控制展示
            if ((mItemData.quantity?.toIntOrNull() ?: 0)==0){
                // A null, non-numeric or zero quantity counts as 0 and hides bucketOther.
                bucketOther.visibility = View.GONE
            }
            // These counts are written only when they parse to a positive integer, so "0", a blank
            // value or non-digits leave the field at its layout default.
            if ((mItemData.borrow?.toIntOrNull() ?: 0)>0){
                bucketOld.setText(mItemData.borrow)
            }
            if ((mItemData.backQuantity?.toIntOrNull() ?: 0)>0){
                bucketDriver.setText(mItemData.backQuantity)
            }
            if ((mItemData.quantity?.toIntOrNull() ?: 0)>0){
                bucketOut.setText(mItemData.quantity)
            }
            bucketYa.setText(mItemData.pledgeQuantity.orEmpty("0"))
            bucketMoney2.setText(mItemData.pledge.formatDecimal())
            bucketMai.setText(mItemData.buyQuantity.orEmpty("0"))
            bucketMoney3.setText(mItemData.buy.formatDecimal())
            bucketTui.setText(mItemData.refundsQuantity.orEmpty("0"))
            bucketMoney4.setText(mItemData.refunds.formatDecimal())
            bucketChange.setText(mItemData.transQuantity.orEmpty("0"))
            // 换货自动展开
            if ((mItemData.transQuantity?.toIntOrNull() ?: 0)>0){
                bucketExpand.expand()
            }
            // The first three exchange fields follow the same positive-only rule, while bucketFill
            // is written whatever its value.
            if ((mItemData.percent1?.toIntOrNull() ?: 0)>0){
                bucketOne.setText(mItemData.percent1)
            }
            if ((mItemData.percent2?.toIntOrNull() ?: 0)>0){
                bucketTwo.setText(mItemData.percent2)
            }
            if ((mItemData.percent3?.toIntOrNull() ?: 0)>0){
                bucketThree.setText(mItemData.percent3)
            }
            bucketFill.setText(mItemData.percent4.orEmpty("0"))

            bucketMoney1.setText(mItemData.differPrice.formatDecimal())
            bucketMemo.setText(mItemData.memo1.orEmpty())

            // 小数过滤器
            bucketMoney1.filters = arrayOf(DecimalNumberFilter(),InputFilter.LengthFilter(8))
            // LengthFilter(8) caps each money field at 8 characters, and the decimal point counts
            // as one of them.
            bucketMoney2.filters = arrayOf(DecimalNumberFilter(),InputFilter.LengthFilter(8))
            bucketMoney3.filters = arrayOf(DecimalNumberFilter(),InputFilter.LengthFilter(8))
            bucketMoney4.filters = arrayOf(DecimalNumberFilter(),InputFilter.LengthFilter(8))
        }
        // The quantity fields all recompute the balance through totalIn on any edit, programmatic
        // setText included.
        mBinding.bucketDriver.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalIn()
            }
        })
        mBinding.bucketOut.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalIn()
            }

        })
        mBinding.bucketIn.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalIn()
            }

        })
        mBinding.bucketYa.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalIn()
            }

        })
        mBinding.bucketMai.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalIn()
            }

        })
        mBinding.bucketTui.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalIn()
            }

        })
        // totalChange writes bucketChange, so an edit to any exchange field also reaches totalIn
        // through this watcher.
        mBinding.bucketChange.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalIn()
            }

        })
        // The exchange fields feed totalChange rather than totalIn, and totalIn then runs through
        // the bucketChange watcher.
        mBinding.bucketOne.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalChange()
            }

        })
        mBinding.bucketTwo.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalChange()
            }

        })
        mBinding.bucketThree.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalChange()
            }

        })
        mBinding.bucketFill.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                totalChange()
            }

        })
        // 焦点切换
        mBinding.bucketTwo.setOnFocusChangeListener { view, focus ->
            var two = (view as EditText).text.toString().orEmpty()
            // The check runs only when focus leaves the field. The toast warns but keeps the
            // value, and the save handler enforces the rule. Non-numeric text parses to 0 and
            // passes.
            if (!focus){
                if (two.isNotEmpty()){
                    val data = two.toIntOrNull() ?: 0
                    if (data % 2 !=0){
                        ToastUtil.longToast(this,"外品牌2:1 只能输入2的倍数")
                    }
                }
            }
        }
        // Gives the same warning for the 3:1 field, using multiples of 3.
        mBinding.bucketThree.setOnFocusChangeListener { view, focus ->
            val three = (view as EditText).text.toString().orEmpty()
            if (!focus){
                if (three.isNotEmpty()){
                    val data = three.toIntOrNull() ?: 0
                    if (data % 3 !=0){
                        ToastUtil.longToast(this,"外品牌3:1 只能输入3的倍数")
                    }
                }
            }
        }
        // 展开收起
        mBinding.bucketChangeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // throttleFirst drops any tap within 1000 ms of an accepted one, which is longer
                // than the 300 ms arrow rotation. The arrow turns from 90 to 0 degrees on collapse
                // and from 0 to 90 degrees on expand.
                if (mBinding.bucketExpand.isExpanded) {
                    mBinding.bucketExpand.collapse()
                    // 执行旋转动画
                    val rotation = ObjectAnimator.ofFloat(mBinding.bucketChangeArrow, "rotation", 90f, 0f)
                    rotation.duration = 300
                    rotation.interpolator = DecelerateInterpolator()
                    rotation.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }
                        override fun onAnimationEnd(animation: Animator) {
                        }
                        override fun onAnimationCancel(animation: Animator) {
                        }
                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    rotation.start()
                }else{
                    mBinding.bucketExpand.expand()
                    // 执行旋转动画
                    val rotation = ObjectAnimator.ofFloat(mBinding.bucketChangeArrow, "rotation", 0f, 90f)
                    rotation.duration = 300
                    rotation.interpolator = DecelerateInterpolator()
                    rotation.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }
                        override fun onAnimationEnd(animation: Animator) {
                        }
                        override fun onAnimationCancel(animation: Animator) {
                        }
                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    rotation.start()
                }
            },{it.printStackTrace()})
        // 保存
        mBinding.btSave.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Blank or non-numeric values become 0, which passes both checks. Example: 5 in
                // bucketTwo gives 5 % 2 = 1, so saving stops with a toast and focus moves to that
                // field, while 6 passes.
                val two = mBinding.bucketTwo.text.toString().toIntOrNull() ?: 0
                val three = mBinding.bucketThree.text.toString().toIntOrNull() ?: 0

                if (two % 2 !=0){
                    showToast("外品牌2:1 只能输入2的倍数")
                    mBinding.bucketTwo.requestFocus()
                    return@subscribe
                }
                if (three % 3 !=0){
                    showToast("外品牌3:1 只能输入3的倍数")
                    mBinding.bucketThree.requestFocus()
                    return@subscribe
                }

                // Overwrites mItemData in place with the form values before the object is posted.
                // Blank count fields fall back through orEmpty("0").
                mItemData.apply {
                    borrow = mBinding.bucketOld.text.toString().orEmpty().orEmpty("0")
                    backQuantity = mBinding.bucketDriver.text.toString().orEmpty().orEmpty("0")
                    quantity = mBinding.bucketOut.text.toString().orEmpty().orEmpty("0")
                    returnQuantity = mBinding.bucketIn.text.toString().orEmpty().orEmpty("0")

                    // 欠桶、还桶
                    arrearsQuantity = mBinding.bucketQian.text.toString().orEmpty()
                    // Both balance fields are copied as displayed, which is the last result
                    // written by totalIn.
                    repayQuantity = mBinding.bucketHuan.text.toString().orEmpty()

                    // An amount is kept only when its quantity parses above 0. Otherwise the
                    // quantity and the amount are reset together to "0" and "0.00", so an amount
                    // typed without a count is dropped.
                    if ((mBinding.bucketYa.text.toString().toIntOrNull() ?: 0) > 0){
                        pledgeQuantity = mBinding.bucketYa.text.toString().orEmpty()
                        pledge = mBinding.bucketMoney2.text.toString().orEmpty().formatDecimal()
                    }else{
                        pledgeQuantity = "0"
                        pledge = "0.00"
                    }

                    if ((mBinding.bucketMai.text.toString().toIntOrNull() ?: 0) > 0){
                        buyQuantity = mBinding.bucketMai.text.toString().orEmpty()
                        buy = mBinding.bucketMoney3.text.toString().orEmpty().formatDecimal()
                    }else{
                        buyQuantity = "0"
                        buy = "0.00"
                    }
                    if ((mBinding.bucketTui.text.toString().toIntOrNull() ?: 0) > 0){
                        refundsQuantity = mBinding.bucketTui.text.toString().orEmpty()
                        refunds = mBinding.bucketMoney4.text.toString().orEmpty().formatDecimal()
                    }else{
                        refundsQuantity = "0"
                        refunds = "0.00"
                    }
                    // transQuantity is taken as displayed, whether it was typed or computed by
                    // totalChange.
                    transQuantity = mBinding.bucketChange.text.toString().orEmpty()

                    percent1 = mBinding.bucketOne.text.toString().orEmpty().orEmpty("0")
                    percent2 = mBinding.bucketTwo.text.toString().orEmpty().orEmpty("0")
                    percent3 = mBinding.bucketThree.text.toString().orEmpty().orEmpty("0")
                    percent4 = mBinding.bucketFill.text.toString().orEmpty().orEmpty("0")
                    differPrice = mBinding.bucketMoney1.text.toString().orEmpty().orEmpty("0.00")
                    memo1 = mBinding.bucketMemo.text.toString().orEmpty()
                }
                // -1 is the default when no "index" extra was passed, and position then keeps its
                // incoming value.
                val position = intent.getIntExtra("index",-1)
                if (position > -1){
                    mItemData.position = position
                }
                // The edited object is posted on the "endFirst" channel before the screen closes.
                LiveEventBus.get<Any>("endFirst").post(mItemData)
                finishView()
            },{it.printStackTrace()})
    }

    // 计算调包
    private fun totalChange(){
        // Integer division converts the 2:1 and 3:1 counts and drops remainders. Example: one 5,
        // two 5, three 7 and fill 1 give 5 + 2 + 2 + 1 = 10.
        val one = mBinding.bucketOne.text.toString().toIntOrNull() ?: 0
        val two = (mBinding.bucketTwo.text.toString().toIntOrNull() ?: 0) / 2 // 2:1
        val three = (mBinding.bucketThree.text.toString().toIntOrNull() ?: 0) / 3 // 3:1
        val fill = mBinding.bucketFill.text.toString().toIntOrNull() ?: 0
        val all = one + two + three + fill
        // This setText fires the bucketChange watcher, so totalIn runs right after with the new
        // exchange total.
        mBinding.bucketChange.setText("$all")
    }

    // 计算欠桶、还桶
    private fun totalIn(){
        // The field values are read and the result is written back on Main, in edit order.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Any empty or non-numeric field counts as 0 in the balance.
            val driverBack = mBinding.bucketDriver.text.toString().toIntOrNull() ?: 0
            val bucketOut = mBinding.bucketOut.text.toString().toIntOrNull() ?: 0
            val bucketIn = mBinding.bucketIn.text.toString().toIntOrNull() ?: 0
            val bucketYa = mBinding.bucketYa.text.toString().toIntOrNull() ?: 0 // 空桶折押
            val bucketMai = mBinding.bucketMai.text.toString().toIntOrNull() ?: 0 // 桶子折卖
            val bucketTui = mBinding.bucketTui.text.toString().toIntOrNull() ?: 0
            val bucketChange = mBinding.bucketChange.text.toString().toIntOrNull() ?: 0 // 调包

            // Example: bucketOut 10, bucketIn 3, bucketDriver 2, bucketYa 1, bucketMai 0,
            // bucketTui 1 and bucketChange 2 give 10 - 3 - 2 - 1 - 0 + 1 - 2 = 3. Only bucketTui
            // adds to the balance.
            val all = (bucketOut - bucketIn - driverBack - bucketYa - bucketMai + bucketTui - bucketChange)

            withContext(Dispatchers.Main){
                // A positive balance goes to bucketQian, and a negative one goes to bucketHuan as
                // its absolute value. The other field is set to 0, and both are 0 when the balance
                // is 0. With 3 from the example above, bucketQian shows 3 and bucketHuan 0. A
                // balance of -4 would show 0 and 4.
                if (all > 0){
                    mBinding.bucketQian.setText("$all")
                    mBinding.bucketHuan.setText("0")
                }else if (all < 0){
                    mBinding.bucketQian.setText("0")
                    mBinding.bucketHuan.setText("${Math.abs(all)}")
                }else{
                    mBinding.bucketQian.setText("0")
                    mBinding.bucketHuan.setText("0")
                }
            }
        }
    }


}
