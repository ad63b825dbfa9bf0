/*
 * Shows a form for creating a promotional activity and submits it through the view model. The
 * `type` field drives both halves: `selectType` shows only the rows that type uses, and
 * `addcoupon` sends only the fields that type needs. Type and status are picked from dialogs built
 * from view-model lists, and save runs a chain of checks before any request. On success it shows a
 * toast, may post a refresh on the "activityList" bus key, and finishes.
 */
package com.bravetec.sbl.ui.huodong

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityAddMaxoutBinding
import com.bravetec.sbl.viewmodel.HuodongViewModel
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.gone
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.visible
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.showListDialog
import java.util.concurrent.TimeUnit

/**
 * The Disposables returned by each `subscribe` call are not stored, which is what this lint
 * suppression covers.
 */
@SuppressLint("CheckResult")
class AddMaxoutActivity : BaseActivity(R.layout.activity_add_maxout) {

    /**
     * ViewModelProvider returns the same instance from this activity's store on every call, so
     * both dialogs and the save request share one view model.
     */
    override fun getViewModel() = ViewModelProvider(this)[HuodongViewModel::class.java]

    /**
     * Lazy so that binding happens only on first use, which must come after `rootView` exists.
     */
    private val mBinding by lazy { ActivityAddMaxoutBinding.bind(rootView) }

    /**
     * Stays empty until a status is picked from the dialog; save refuses an empty value.
     */
    private var mStatusId = ""

    /**
     * Starts as "fullcut", matching the "满减" label set on `hdType` and the rows shown by the first
     * `selectType` call.
     */
    private var type = "fullcut"
    private var couponId = ""
    private var giftId = ""

    override fun initData() {
        initTitle("新增活动")
        // Runs once here so the visible rows match the default type before any dialog is used.
        selectType()
    }

    // Shows only the input rows that belong to the selected activity type
    private fun selectType() = mBinding.run {
        // "fullcut" and "discount" share the `llMj` row and differ only in its title, so
        // `hdMjmoney` means an amount for one and a rate for the other; an unknown type leaves
        // visibility unchanged.
        when (type) {
            "gift" -> {
                llStatus.visible()
                llMj.gone()
                llZgoods.visible()
                llQuan.visible()
                llNum.visible()
                xftitle.text = "消费金额"
                quanTitle.text = "赠券"
            }
            "buyed" -> {
                llStatus.visible()
                llMj.gone()
                llZgoods.gone()
                llQuan.visible()
                llNum.visible()
                xftitle.text = "消费金额"
                quanTitle.text = "赠送的券"
            }
            "fullcut" -> {
                llStatus.visible()
                llMj.visible()
                llZgoods.gone()
                llQuan.gone()
                llNum.gone()
                mjTitle.text = "满减金额"
                xftitle.text = "消费金额"
            }
            "discount" -> {
                llStatus.visible()
                llMj.visible()
                llZgoods.gone()
                llQuan.gone()
                llNum.gone()
                mjTitle.text = "折扣(1-10)"
                xftitle.text = "消费金额"
            }
            "freight" -> {
                llStatus.visible()
                llMj.gone()
                llZgoods.gone()
                llQuan.gone()
                llNum.gone()
                xftitle.text = "满包邮金额"
            }
            else -> {}
        }
    }

    override fun initListener() {
        mBinding.apply {

            hdType.text = "满减"
            // throttleFirst drops taps within one second of the last accepted tap, so a double tap
            // opens only one dialog.
            llType.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Yields -1 when the current id is not in the list, which is passed to the
                        // dialog as the preselected index.
                        val index = getViewModel().mTypeList.indexOfFirst { it.id == type }
                        val mTypeList = getViewModel().mTypeList.map { it.name }
                        // The dialog gets names only; the callback maps `position` back into
                        // `mTypeList` to recover the id.
                        this@AddMaxoutActivity.showListDialog("请选择活动类型", index, mTypeList, { position, item ->
                            type = getViewModel().mTypeList[position].id
                            hdType.text = item
                            selectType()
                        })
                    }, { it.printStackTrace() })

            llStatus.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Same lookup as the type dialog, against the status list.
                        val index = getViewModel().mStatusIdList.indexOfFirst { it.id == mStatusId }
                        val mStatusList = getViewModel().mStatusIdList.map { it.name }
                        this@AddMaxoutActivity.showListDialog("请选择状态", index, mStatusList, { position, item ->
                            mStatusId = getViewModel().mStatusIdList[position].id
                            hdStatus.text = item
                        })
                    }, { it.printStackTrace() })

            btSave.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe({

                        // Branches are tried in order and only the first failing check shows a
                        // toast. For "buyed" with a coupon, `hdNum` "2" and an empty priority, the
                        // result is "请输入优先级".
                        when {
                            hdTitle.text.toString().orEmpty().isEmpty() -> showToast("请输入活动标题")
                            hdXfmoney.text.toString().orEmpty().isEmpty() -> showToast("请输入消费金额")
                            type == "fullcut" && hdMjmoney.text.toString().orEmpty().isEmpty() -> showToast("请输入满减金额")
                            type == "discount" && hdMjmoney.text.toString().orEmpty().isEmpty() -> showToast("请输入折扣")
                            type == "gift" && (couponId.isEmpty() || giftId.isEmpty()) -> showToast("请选择赠品/赠券")
                            type == "buyed" && couponId.isEmpty() -> showToast("请选择赠送的券")
                            // Only gift and buyed need the quantity, which is checked before
                            // priority and status. Every other type falls through to the checks
                            // below.
                            type == "buyed" || type == "gift" -> {
                                when {
                                    hdNum.text.toString().orEmpty().isNotEmpty() -> when {
                                        hdYxj.text.toString().orEmpty().isEmpty() -> showToast("请输入优先级")
                                        mStatusId.isEmpty() -> showToast("请选择状态")
                                        else -> addcoupon()
                                    }
                                    else -> showToast("请输入赠送张数")
                                }
                            }
                            hdYxj.text.toString().orEmpty().isEmpty() -> showToast("请输入优先级")
                            mStatusId.isEmpty() -> showToast("请选择状态")
                            else -> addcoupon()
                        }

                    }, { it.printStackTrace() })

        }
    }

    private fun addcoupon() = mBinding.run {
        // Each type fills only its own fields and sends the rest as "". For "freight", `hdXfmoney`
        // goes to freightAmount and minimumPrice is blank. For "discount", `hdMjmoney` goes to
        // agioRate and amount is blank.
        getViewModel().request(requestUrl = "http://api.example/weex/member/coupon/submit.jhtml", params = *arrayOf(
                "type" to type,
                "title" to hdTitle.text.toString().orEmpty(),
                "minimumPrice" to conditionIf(express = type == "freight", valueT = "", valueF = hdXfmoney.text.toString().orEmpty()),
                "amount" to conditionIf(express = type == "fullcut", valueT = hdMjmoney.text.toString().orEmpty(), valueF = ""),
                "freightAmount" to conditionIf(express = type == "freight", valueT = hdXfmoney.text.toString().orEmpty(), valueF = ""),
                "agioRate" to conditionIf(express = type == "discount", valueT = hdMjmoney.text.toString().orEmpty(), valueF = ""),
                "overlying" to hdDanpin.isChecked,
                "firsted" to hdXruse.isChecked,
                "couponId" to couponId,
                "giftId" to giftId,
                "quantity" to conditionIf(express = type == "buyed", valueT = hdNum.text.toString().orEmpty(), valueF = ""),
                "giftQuantity" to conditionIf(express = type == "gift", valueT = hdNum.text.toString().orEmpty(), valueF = ""),
                "status" to mStatusId,
                "orders" to hdYxj.text.toString().orEmpty()
        )) {
            showToast("活动添加成功！")
            // A refresh is posted only when the launching intent carries "status" = "list".
            if (IntendExtend.getExtra(intent, "status") == "list") LiveEventBus.get<String>("activityList").post("refresh")
            finishView()
        }
    }

}
