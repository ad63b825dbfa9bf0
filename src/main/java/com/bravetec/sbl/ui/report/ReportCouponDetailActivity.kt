package com.bravetec.sbl.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** 卡券明细: the usage record (ReportCouponRecordActivity, 使用明细) of the card type its caller names under "type". */
class ReportCouponDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, ReportCouponRecordActivity::class.java).putExtra("index", intent.getStringExtra("type")))
        finish()
    }
}
