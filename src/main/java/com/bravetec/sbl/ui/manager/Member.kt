/*
 * Opens MemberDetailActivity by card id or member id. A null id is sent as an empty string, so the
 * detail screen always receives both extras.
 */
package com.bravetec.sbl.ui.manager

import android.content.Context
import android.content.Intent
import com.bravetec.sbl.ui.member.MemberDetailActivity

/**
 * 打开会员详情：按会员卡 id 或会员 id
 */
class Member {

    fun startIntent(context: Context, cardId: String?, memberId: String? = null) =
        context.startActivity(
            Intent(context, MemberDetailActivity::class.java)
                .putExtra("cardId", cardId.orEmpty())
                .putExtra("memberId", memberId.orEmpty())
        )
}
