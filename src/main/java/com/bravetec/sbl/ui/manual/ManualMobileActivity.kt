/*
 * Lists received calls paged through ManualViewModel.callList, each row showing the number and its
 * formatted time. Tapping a row looks the number up with findMobile. The first match opens
 * ManualEditActivity with its receiver id, card id, member id, consignee, phone and address as
 * extras.
 */
package com.bravetec.sbl.ui.manual

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.databinding.ItemManualCallLargeBinding
import com.bravetec.sbl.model.RecordData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.ManualViewModel
import com.zenmevel.common.helper.getTimeString

/**
 * 来电报单: the calls received; a tap looks the caller up and opens the order form for the
 * member's address.
 */
class ManualMobileActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): ManualViewModel = ViewModelProvider(this).get(ManualViewModel::class.java)

    override fun initData() {
        initTitle("来电报单")
        initList(mBinding.listLayout, "暂无相关来电记录！") {
            register<RecordData>(R.layout.item_manual_call_large) { injector, bean, _ ->
                injector.with { ItemManualCallLargeBinding.bind(it).run {
                    itemManualTel.text = bean.mobile
                    itemManualTime.text = bean.createDate.getTimeString()
                    root.setOnClickListener { openOrder(bean.mobile) }
                } }
            }
        }
        updateList()
    }

    private fun openOrder(mobile: String) {
        getViewModel().findMobile(mobile, { list ->
            val bean = list.firstOrNull()
            if (bean == null) showToast("未找到该号码的会员")
            else startActivity(
                Intent(this, ManualEditActivity::class.java)
                    .putExtra("receiverId", bean.id).putExtra("cardId", bean.cardId)
                    .putExtra("memberId", bean.memberId).putExtra("consignee", bean.consignee)
                    .putExtra("phone", bean.phone ?: mobile).putExtra("address", bean.address)
            )
        })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().callList(index, { showPage(index, it) }, { endLoad() })
    }
}
