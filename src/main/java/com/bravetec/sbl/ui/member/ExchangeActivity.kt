package com.bravetec.sbl.ui.member

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 水票: shows what its caller hands it. */
class ExchangeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("水票")
        showExtras("cardId", "code")
    }

    companion object {
        fun toForm(context: Context, cardId: Any?, code: Any?) = context.startActivity(
            Intent(context, ExchangeActivity::class.java).putExtra("cardId", cardId?.toString()).putExtra("code", code?.toString())
        )
    }
}
