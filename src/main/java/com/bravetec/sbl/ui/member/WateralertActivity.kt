/*
 * Pages through water reminder entries from MemberViewModel.wateralerList. Each row shows a
 * member's name and phone with the last and next order days. initData registers the row layout and
 * calls updateList, after which getData is called for each page index and forwards the page to
 * showPage.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityWateralertBinding
import com.bravetec.sbl.model.WateralertData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.MemberViewModel

/** 叫水提醒: members due to order water again (last and next order day); a tap opens the member card. */
class WateralertActivity : PagedListActivity(R.layout.activity_wateralert) {

    private val mBinding by lazy { ActivityWateralertBinding.bind(rootView) }

    override fun getViewModel(): MemberViewModel = ViewModelProvider(this).get(MemberViewModel::class.java)

    override fun initData() {
        initTitle("叫水提醒")
        initList(mBinding.listLayout, "暂无叫水提醒！") {
            // A missing phone leaves the name followed by two spaces. Tapping a row passes the
            // entry's id as cardId and its member field as memberId to MemberDetailActivity.
            register<WateralertData>(R.layout.item_wateralert_list) { injector, bean, _ ->
                injector.text(R.id.item_warn_name, "${bean.name}  ${bean.mobile.orEmpty()}")
                    .text(R.id.item_lasttime, bean.last_order_day)
                    .text(R.id.item_nexttime, bean.next_order_day)
                    .clicked { startActivity(Intent(this@WateralertActivity, MemberDetailActivity::class.java).putExtra("cardId", bean.id).putExtra("memberId", bean.member)) }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().wateralerList(index, { showPage(index, it) }, { endLoad() })
    }
}
