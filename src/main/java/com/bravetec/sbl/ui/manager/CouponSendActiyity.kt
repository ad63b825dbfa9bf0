/*
 * Lets a manager send a coupon to members picked by member type and status. Two selector rows open
 * list dialogs filled from the view model's vipList and statusList; each choice stores that
 * entry's id in vip or status and shows its name. The send button checks the quantity, then posts
 * the coupon id from the intent extra "itemId" with the mobile, vip, status and quantity, and
 * shows a toast on success. Every click source is throttled to one event per second.
 */
package com.bravetec.sbl.ui.manager

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCouponSendBinding
import com.bravetec.sbl.viewmodel.CouponViewModel
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.showListDialog
import java.util.concurrent.TimeUnit

class CouponSendActiyity : BaseActivity(R.layout.activity_coupon_send){

    private val mBinding: ActivityCouponSendBinding by lazy { ActivityCouponSendBinding.bind(rootView) }
    /**
     * Stays empty until a type is picked, and is sent empty in that case.
     */
    private var vip = ""//会员类型
    /**
     * Starts as "activate" to match the default member-type label set in initListener.
     */
    private var status = "activate"//状态

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so both dialogs
     * and the send request share one view model.
     */
    override fun getViewModel() = ViewModelProvider(this).get(CouponViewModel::class.java)

    override fun initData() {
        initTitle("优惠券投放")
    }


    override fun initListener() {
        mBinding.apply {
            membertype.setText("激活会员")
            llmember.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    showmbDialog()
                }, { it.printStackTrace() })
            lltypeMember.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    showDialog()
                }, { it.printStackTrace() })
            btSend.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    val memberphone = mBinding.zdNum.text.trim().toString()
                    if (memberphone.isEmpty()) {
                        showToast("请输入投放数量")
                    } else if ((mBinding.zdNum.text.toString().toDoubleOrNull() ?: 0.0) < 1.0) {
                        showToast("投放数量不能小于1")
                    } else {
                        getViewModel().request(false, false, false, false, "http://server.example/weex/admin/coupon/send.jhtml", true, null, null, "couponId" to IntendExtend.getExtra(intent, "itemId"),
                                "mobile" to mBinding.memberphone.text.trim().toString(), //手机号
                                "vip" to vip,
                                "status" to status,
                                "quantity" to mBinding.zdNum.text.trim().toString()) {
                            showToast("优惠券添加成功！")
                        }
                    }
                }, { it.printStackTrace() })
        }
    }


    /**
     * 会员类型
     */
    private fun showmbDialog() {
        // The preselected index is -1 when vip matches no entry, and null names show as empty
        // text.
        showListDialog("请选择目标会员 ", getViewModel().vipList.indexOfFirst { it.id == vip }, getViewModel().vipList.map { it.name?:"" }) { item, text ->
            vip = getViewModel().vipList[item].id
            mBinding.mbMember.setText(text)
        }
    }
    /**
     * 会员状态
     */
    private fun showDialog() {
        showListDialog("请选择目标状态", getViewModel().statusList.indexOfFirst { it.id == status },
                getViewModel().statusList.map { it.name?:"" }) { item, text ->
            status = getViewModel().statusList[item].id
            mBinding.membertype.setText(text)
        }
    }
}
