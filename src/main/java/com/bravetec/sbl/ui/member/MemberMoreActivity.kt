/*
 * Shows a menu whose rows each start another member screen. Every row goes through open, so every
 * target gets the same two ids this screen was started with. The binding is bound lazily from
 * rootView, so it is first touched in initListener.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberMoreBinding
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity

/** 更多设置: the member's other records, each opened for the card and member its caller names. */
class MemberMoreActivity : BaseActivity(R.layout.activity_member_more) {

    private val mBinding by lazy { ActivityMemberMoreBinding.bind(rootView) }

    override fun initData() {
        initTitle("更多设置")
    }

    override fun initListener() {
        mBinding.run {
            memberAddr.oneClick { open(MemberAdressActivity::class.java) }
            memberBucket.oneClick { open(MemberBucketActivity::class.java) }
            memberCoupon.oneClick { open(MemberCouponActivity::class.java) }
            memberSpend.oneClick { open(MemberBalanceActivity::class.java) }
            memberTicket.oneClick { open(MemberTicketActivity::class.java) }
            memberZzticket.oneClick { open(MemberZzticketActivity::class.java) }
        }
    }

    /**
     * The incoming extra named id is forwarded under the key cardId, while memberId keeps its
     * name; an absent extra becomes an empty string.
     */
    private fun open(cls: Class<*>) = startActivity(Intent(this, cls).putExtra("cardId", intent.getStringExtra("id").orEmpty())
        .putExtra("memberId", intent.getStringExtra("memberId").orEmpty()))
}
