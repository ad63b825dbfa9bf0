/*
 * Edits the bucket figures of one DispatchBucket passed in the intent and sends the edited object
 * back over an event bus. initListener loads the item from the "data" extra, fills the inputs with
 * its nonzero values and attaches the watchers. Quantity fields recompute an owed/repaid split
 * through totalIn. The four conversion fields recompute a conversion total through totalChange,
 * and its write to bucketChange fires totalIn in turn. On save the handler checks the conversion
 * multiples, copies the inputs back into mItemData, posts it on "dispatchFirst" and closes the
 * screen.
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
import com.bravetec.sbl.databinding.ActivityReportDispatchBucketBinding
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.ui.report.other.ReportService
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.longToast
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One screen per DispatchBucket. The object is changed in place and handed to the event bus, so
 * the screen has no result of its own.
 */
class ReportDispatchBucketActivity : BaseActivity(R.layout.activity_report_dispatch_bucket) {

    /**
     * Bound lazily to rootView, so the first access must come after BaseActivity has inflated the
     * layout.
     */
    private val mBinding: ActivityReportDispatchBucketBinding by lazy {
        ActivityReportDispatchBucketBinding.bind(rootView)
    }

    /**
     * Assigned only in initListener from the intent. Any read before that, including in initData,
     * throws UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var mItemData: DispatchBucket

    /**
     * Reads mItemData, so it depends on initListener having run first.
     */
    override fun initData() {
        initTitle("空桶编辑")

        // If initListener's watcher on bucketIn is already attached, this setText also fires
        // totalIn, which fills bucketQian and bucketHuan from the loaded values.
        mBinding.bucketIn.setText(mItemData.returnQuantity.orEmpty("0"))
    }

    /**
     * The "data" extra is required: a missing extra fails at the !! below. The fields are filled
     * before any watcher is attached, so these initial setText calls do not trigger totalIn or
     * totalChange.
     */
    override fun initListener() {
        with(mBinding) {
            mItemData = intent.getParcelableExtra("data")!!

            // An empty, null or non-numeric quantity counts as 0 and hides bucketOther.
            bucketOther.visibility = if ((mItemData.quantity?.toIntOrNull() ?: 0) == 0) View.GONE else View.VISIBLE
            // bucketOld is filled and its enabled state is set only when borrow is nonzero;
            // otherwise the layout's own enabled state and text stay.
            if ((mItemData.borrow?.toIntOrNull() ?: 0) != 0) {
                bucketOld.run {
                    // Editable only when the current service id is in ReportService.MODE_DRIVER.
                    isEnabled = ReportService.MODE_DRIVER.contains(getServiceId())
                    setText(mItemData.borrow)
                }
            }
            // Zero or unparseable counts leave the field empty, so the hint shows rather than "0";
            // this holds for each count field below.
            if ((mItemData.backQuantity?.toIntOrNull() ?: 0) > 0) {
                bucketDriver.setText(mItemData.backQuantity)
            }
            if ((mItemData.quantity?.toIntOrNull() ?: 0) > 0) {
                bucketOut.setText(mItemData.quantity)
            }

            // Each money field is filled only together with its nonzero count, formatted by
            // formatDecimal.
            if ((mItemData.pledgeQuantity?.toIntOrNull() ?: 0) > 0) {
                bucketYa.setText(mItemData.pledgeQuantity)
                bucketMoney2.setText(mItemData.pledge.formatDecimal())
            }

            if ((mItemData.buyQuantity?.toIntOrNull() ?: 0) > 0) {
                bucketMai.setText(mItemData.buyQuantity)
                bucketMoney3.setText(mItemData.buy.formatDecimal())
            }

            if ((mItemData.refundsQuantity?.toIntOrNull() ?: 0) > 0) {
                bucketTui.setText(mItemData.refundsQuantity)
                bucketMoney4.setText(mItemData.refunds.formatDecimal())
            }

            // bucketStoreLl stays in its layout visibility unless adAdvanceStock is positive.
            if ((mItemData.adAdvanceStock?.toIntOrNull() ?: 0) > 0) {
                bucketStoreLl.visibility = View.VISIBLE
                bucketStore.text = mItemData.adAdvanceStock
            }

            // Unlike the counts, bucketChange always gets a value, defaulting to "0". The
            // expandable panel opens on load only when the transferred amount is positive.
            bucketChange.text = mItemData.transQuantity.orEmpty("0")
            if ((mItemData.transQuantity?.toIntOrNull() ?: 0) > 0) {
                bucketExpand.expand()
            }

            if ((mItemData.percent1?.toIntOrNull() ?: 0) > 0) {
                bucketOne.setText(mItemData.percent1)
            }
            if ((mItemData.percent2?.toIntOrNull() ?: 0) > 0) {
                bucketTwo.setText(mItemData.percent2)
            }
            if ((mItemData.percent3?.toIntOrNull() ?: 0) > 0) {
                bucketThree.setText(mItemData.percent3)
            }
            if ((mItemData.percent4?.toIntOrNull() ?: 0) > 0) {
                bucketFill.setText(mItemData.percent4)
                bucketMoney1.setText(mItemData.differPrice.formatDecimal())
            }

            bucketMemo.setText(mItemData.memo1.orEmpty())

            // Each money field accepts only what DecimalNumberFilter lets through, capped at 8
            // characters, decimal point included.
            bucketMoney1.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            bucketMoney2.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            bucketMoney3.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
            bucketMoney4.filters = arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))

            // Each of the seven watchers up to bucketChange calls totalIn after every edit, so the
            // owed/repaid fields always reflect the current counts.
            bucketDriver.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalIn()
                }
            })

            bucketOut.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalIn()
                }
            })

            bucketIn.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalIn()
                }
            })

            bucketYa.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalIn()
                }
            })

            bucketMai.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalIn()
                }
            })

            bucketTui.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalIn()
                }
            })

            bucketChange.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalIn()
                }
            })

            // bucketOne, bucketTwo, bucketThree and bucketFill feed totalChange. Its result is
            // written into bucketChange, whose watcher then runs totalIn.
            bucketOne.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalChange()
                }
            })

            bucketTwo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalChange()
                }
            })

            bucketThree.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalChange()
                }
            })

            bucketFill.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    totalChange()
                }
            })

            // A second watcher on the same field. It updates bucketMoney2 in onTextChanged, which
            // runs before the afterTextChanged of the first watcher.
            bucketYa.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Money equals unit price times count. For example, price "12.5" and count "4"
                // give 50.0, passed through formatDecimal. A missing price or a non-integer count
                // yields 0.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val price = mItemData.price?.toDoubleOrNull() ?: 0.0
                    val count = s.toString().toIntOrNull() ?: 0
                    bucketMoney2.setText((price * count).formatDecimal())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Same pricing as bucketYa, written into bucketMoney3.
            bucketMai.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val price = mItemData.price?.toDoubleOrNull() ?: 0.0
                    val count = s.toString().toIntOrNull() ?: 0
                    bucketMoney3.setText((price * count).formatDecimal())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Same pricing as bucketYa, written into bucketMoney4.
            bucketTui.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val price = mItemData.price?.toDoubleOrNull() ?: 0.0
                    val count = s.toString().toIntOrNull() ?: 0
                    bucketMoney4.setText((price * count).formatDecimal())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Only warns when focus leaves the field; the value is kept. The hard check happens in
            // the save handler.
            bucketTwo.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val content = (v as EditText).text.toString().orEmpty()
                if (!hasFocus && content.isNotEmpty()) {
                    // Non-numeric text parses to 0 and so passes the check. For example, 5 warns
                    // and 4 does not.
                    if ((content.toIntOrNull() ?: 0) % 2 != 0) {
                        longToast("外品牌2:1 只能输入2的倍数")
                    }
                }
            }

            // Same as bucketTwo but for multiples of 3. For example, 7 warns and 9 does not.
            bucketThree.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val content = (v as EditText).text.toString().orEmpty()
                if (!hasFocus && content.isNotEmpty()) {
                    if ((content.toIntOrNull() ?: 0) % 3 != 0) {
                        longToast("外品牌3:1 只能输入3的倍数")
                    }
                }
            }

            // throttleFirst drops further taps within 1000 ms, so the panel cannot be toggled
            // again while it is animating.
            bucketChangeLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The arrow turns from 90° back to 0° over 300 ms when collapsing, and the
                    // reverse when expanding. The attached listeners do nothing.
                    if (bucketExpand.isExpanded()) {
                        bucketExpand.collapse()

                        val rotationAnimator = ObjectAnimator.ofFloat(bucketChangeArrow, "rotation", 90f, 0f)
                        rotationAnimator.duration = 300
                        rotationAnimator.interpolator = DecelerateInterpolator()
                        rotationAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {}

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        })
                        rotationAnimator.start()
                    } else {
                        bucketExpand.expand()

                        val rotationAnimator = ObjectAnimator.ofFloat(bucketChangeArrow, "rotation", 0f, 90f)
                        rotationAnimator.duration = 300
                        rotationAnimator.interpolator = DecelerateInterpolator()
                        rotationAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {}

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        })
                        rotationAnimator.start()
                    }
                }, Throwable::printStackTrace)

            // Repeated taps within 1000 ms are ignored, so one press posts the item once.
            btSave.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    val bucketTwo = bucketTwo.text.toString().toIntOrNull() ?: 0
                    val bucketThree = bucketThree.text.toString().toIntOrNull() ?: 0

                    // Save stops at the first failing check and moves focus to that field;
                    // mItemData is left untouched.
                    if (bucketTwo % 2 != 0) {
                        showToast("外品牌2:1 只能输入2的倍数")
                        this@with.bucketTwo.requestFocus()
                        return@subscribe
                    }

                    if (bucketThree % 3 != 0) {
                        showToast("外品牌3:1 只能输入3的倍数")
                        this@with.bucketThree.requestFocus()
                        return@subscribe
                    }

                    // An empty field is stored as "0".
                    mItemData.borrow = (bucketOld.text.toString().orEmpty().orEmpty("0"))
                    mItemData.backQuantity = (bucketDriver.text.toString().orEmpty().orEmpty("0"))
                    mItemData.quantity = (bucketOut.text.toString().orEmpty().orEmpty("0"))
                    mItemData.returnQuantity = (bucketIn.text.toString().orEmpty().orEmpty("0"))
                    // These two take the values totalIn last wrote, not anything the user typed.
                    mItemData.arrearsQuantity = bucketQian.text.toString().orEmpty()
                    mItemData.repayQuantity = bucketHuan.text.toString().orEmpty()

                    // Pledge, buy and refunds each keep the count and money only when the count is
                    // positive. Otherwise they are reset to "0" and "0.00", so a cleared count
                    // also clears its money.
                    val bucketYa = bucketYa.text.toString().toIntOrNull() ?: 0
                    if (bucketYa > 0) {
                        mItemData.pledgeQuantity = this@with.bucketYa.text.toString().orEmpty()
                        mItemData.pledge = bucketMoney2.text.toString().orEmpty().formatDecimal()
                    } else {
                        mItemData.pledgeQuantity = "0"
                        mItemData.pledge = "0.00"
                    }

                    val bucketMai = bucketMai.text.toString().toIntOrNull() ?: 0
                    if (bucketMai > 0) {
                        mItemData.buyQuantity = this@with.bucketMai.text.toString().orEmpty()
                        mItemData.buy = bucketMoney3.text.toString().orEmpty().formatDecimal()
                    } else {
                        mItemData.buyQuantity = "0"
                        mItemData.buy = "0.00"
                    }

                    val bucketTui = bucketTui.text.toString().toIntOrNull() ?: 0
                    if (bucketTui > 0) {
                        mItemData.refundsQuantity = this@with.bucketTui.text.toString().orEmpty()
                        mItemData.refunds = bucketMoney4.text.toString().orEmpty().formatDecimal()
                    } else {
                        mItemData.refundsQuantity = "0"
                        mItemData.refunds = "0.00"
                    }

                    // Stored as shown, without a "0" default.
                    mItemData.transQuantity = bucketChange.text.toString().orEmpty()

                    // The multiple checks above ensure percent2 is even and percent3 divisible by
                    // 3 by the time they are stored.
                    mItemData.percent1 = bucketOne.text.toString().orEmpty().orEmpty("0")
                    mItemData.percent2 = this@with.bucketTwo.text.toString().orEmpty().orEmpty("0")
                    mItemData.percent3 = this@with.bucketThree.text.toString().orEmpty().orEmpty("0")
                    mItemData.percent4 = bucketFill.text.toString().orEmpty().orEmpty("0")
                    // Stored as typed; the other money fields go through formatDecimal instead.
                    mItemData.differPrice = bucketMoney1.text.toString().orEmpty().orEmpty("0.00")

                    mItemData.memo1 = bucketMemo.text.toString().orEmpty()

                    // position is set only when the caller passed an index of 0 or more. Otherwise
                    // the value that came with the item stays.
                    val index = intent.getIntExtra("index", -1)
                    if (index > -1) {
                        mItemData.position = index
                    }

                    // The receiver on "dispatchFirst" gets this same object; the screen closes
                    // right after posting.
                    LiveEventBus.get<Any>("dispatchFirst").post(mItemData)
                    finishView()
                }, Throwable::printStackTrace)
        }
    }

    /**
     * Weights the four conversion fields with integer division. For example, one=1, two=5,
     * three=7, fill=3 gives 1 + 2 + 2 + 3 = 8, so leftovers of bucketTwo and bucketThree that do
     * not fill a full group are dropped.
     */
    private fun totalChange() {
        mBinding.run {
            val num1 = bucketOne.text.toString().toIntOrNull() ?: 0
            val num2 = ((bucketTwo.text.toString().toIntOrNull() ?: 0) / 2)
            val num3 = ((bucketThree.text.toString().toIntOrNull() ?: 0) / 3)
            val num4 = bucketFill.text.toString().toIntOrNull() ?: 0

            // Writing here fires bucketChange's watcher, so totalIn recomputes after every
            // conversion change.
            bucketChange.text = (num1 + num2 + num3 + num4).toString()
        }
    }

    /**
     * Sums the counts into a balance and splits it between bucketQian and bucketHuan, so at most
     * one of them is nonzero. Text that does not parse as an integer counts as 0.
     */
    private fun totalIn() {
        mBinding.run {
            // Called from watchers on the main thread, so Main.immediate runs the block at once
            // rather than posting it. The withContext below stays on the same dispatcher.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                val driver = bucketDriver.text.toString().toIntOrNull() ?: 0
                val out = bucketOut.text.toString().toIntOrNull() ?: 0
                val `in` = bucketIn.text.toString().toIntOrNull() ?: 0
                val pledge = bucketYa.text.toString().toIntOrNull() ?: 0
                val buy = bucketMai.text.toString().toIntOrNull() ?: 0
                val refunds = bucketTui.text.toString().toIntOrNull() ?: 0
                val change = bucketChange.text.toString().toIntOrNull() ?: 0

                // Example: out 10, in 3, driver 1, pledge 2, buy 1, refunds 1, change 2 gives
                // 10-3-1-2-1+1-2 = 2.
                var total = out - `in` - driver - pledge - buy + refunds - change

                // a positive balance is owed, a negative one is repaid
                withContext(Dispatchers.Main.immediate) {
                    // With a total of 2, bucketQian shows "2" and bucketHuan "0". With -3,
                    // bucketQian shows "0" and bucketHuan "3". With zero, both show "0".
                    when {
                        total > 0 -> {
                            bucketQian.text = total.toString()
                            bucketHuan.text = "0"
                        }
                        total < 0 -> {
                            bucketQian.text = "0"
                            bucketHuan.text = abs(total).toString()
                        }
                        else -> {
                            bucketQian.text = "0"
                            bucketHuan.text = "0"
                        }
                    }
                }
            }
        }
    }

}
