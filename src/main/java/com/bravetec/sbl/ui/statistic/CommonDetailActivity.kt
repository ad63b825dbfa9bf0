/*
 * Shows a ticket detail screen whose title and displayed values all come from intent extras.
 * actionStart builds that intent for callers.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 水票详情 (赠送 / 使用 / 售卖 / 结存): shows the ticket row its caller hands it. */
class CommonDetailActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        // A missing title extra gives an empty title rather than null.
        initTitle(intent.getStringExtra("title").orEmpty())
        showExtras("name", "goodsId", "cardId", "memberId", "beginDate", "endDate")
    }

    companion object {
        /**
         * name, cardId and memberId accept any type and are sent as their toString() text, or as a
         * null extra when null. type and mode are sent as Int extras. Both dates default to empty
         * strings.
         */
        fun actionStart(
            context: Context, title: String, type: Int, mode: Int, goodsId: String, name: Any?, cardId: Any?,
            memberId: Any? = null, mBeginDate: String = "", mEndDate: String = ""
        ) = context.startActivity(
            Intent(context, CommonDetailActivity::class.java).putExtra("title", title)
                .putExtra("type", type).putExtra("mode", mode).putExtra("goodsId", goodsId)
                .putExtra("name", name?.toString()).putExtra("cardId", cardId?.toString())
                .putExtra("memberId", memberId?.toString()).putExtra("beginDate", mBeginDate).putExtra("endDate", mEndDate)
        )
    }
}
