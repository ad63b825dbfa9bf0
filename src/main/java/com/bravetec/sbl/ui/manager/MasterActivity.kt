/*
 * Lists the shop's staff in a paged list. Each page request goes to MasterViewModel.masterList: a
 * result is handed to showPage with its page index, and a failure only ends loading. Rows show
 * name, phone, role name and shop name. A tap passes the whole MasterData under "data" to
 * MasterInfoActivity.
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/** 员工: the shop's staff; a tap opens the staff member's details. */
class MasterActivity : PagedListActivity(R.layout.activity_common_list) {

    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    override fun getViewModel(): MasterViewModel = ViewModelProvider(this).get(MasterViewModel::class.java)

    override fun initData() {
        initTitle("员工")
        initList(mBinding.listLayout, "暂无相关员工！") {
            register<MasterData>(R.layout.item_master_list) { injector, bean, _ ->
                injector.text(R.id.item_master_name, bean.name)
                    .text(R.id.item_master_phone, bean.mobile)
                    .text(R.id.item_master_job, bean.roleName)
                    .text(R.id.item_master_shop, bean.shopName)
                    .clicked { startActivity(Intent(this@MasterActivity, MasterInfoActivity::class.java).putExtra("data", bean)) }
            }
        }
        // Any post on "masterList" reloads the list, whatever its payload. It is observed with
        // this activity as owner, so the subscription follows the activity's lifecycle.
        LiveEventBus.get<Any>("masterList").observe(this) { updateList() }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().masterList(index, { showPage(index, it) }, { endLoad() })
    }
}
