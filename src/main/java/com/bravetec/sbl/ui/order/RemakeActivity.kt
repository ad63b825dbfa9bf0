/*
 * Shows the 空桶备注 screen on the shared extra-info layout.
 */
package com.bravetec.sbl.ui.order

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 空桶备注: shows what its caller hands it. */
class RemakeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("空桶备注")
        // These keys match the three extras that newIntent puts.
        showExtras("orderSn", "mode", "isEdit")
    }

    companion object {
        /**
         * Starts the activity directly rather than returning an Intent.
         */
        fun newIntent(context: Context, orderSn: String, mode: String, isEdit: Boolean) = context.startActivity(
            Intent(context, RemakeActivity::class.java).putExtra("orderSn", orderSn).putExtra("mode", mode).putExtra("isEdit", isEdit)
        )
    }
}
