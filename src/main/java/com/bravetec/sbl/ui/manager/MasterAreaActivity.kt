package com.bravetec.sbl.ui.manager

import android.content.Intent
import android.os.Bundle
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMasterAreaBinding
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity

/** 配送区域: the staff member's delivery area on the map; 新增 draws a new one. */
class MasterAreaActivity : BaseActivity(R.layout.activity_master_area) {

    private val mBinding by lazy { ActivityMasterAreaBinding.bind(rootView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.areaMap.onCreate(savedInstanceState)
    }

    override fun initData() {
        initTitle("配送区域")
    }

    override fun initListener() {
        mBinding.areaNew.oneClick {
            startActivity(
                Intent(this, MasterAreaEditActivity::class.java)
                    .putExtra("mode", "add").putExtra("memberId", intent.getStringExtra("masterId").orEmpty())
            )
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.areaMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.areaMap.onPause()
    }

    override fun onDestroy() {
        mBinding.areaMap.onDestroy()
        super.onDestroy()
    }
}
