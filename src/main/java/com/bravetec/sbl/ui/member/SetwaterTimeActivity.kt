/*
 * Sets a card's water interval by typing a number into the shared member field layout. Unlike the
 * other field screens, it saves the value itself through MemberViewModel.setwaterInterval instead
 * of returning a result. On success it posts "refresh" on the memberList bus channel and closes.
 */
package com.bravetec.sbl.ui.member

import android.text.InputType
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

/** 提醒时间: sets the card's call-water interval (days), as MemberActivity.setwater does; the member list reloads. */
class SetwaterTimeActivity : BaseActivity(R.layout.activity_member_field) {

    override fun getViewModel(): MemberViewModel =
        ViewModelProvider(this).get(MemberViewModel::class.java)

    override fun initData() {
        initTitle("提醒时间")
        // The field starts empty rather than showing the current interval; the value arrives
        // trimmed and is sent as is, with the card id taken from the cardId extra.
        editMemberField("", InputType.TYPE_CLASS_NUMBER) { value ->
            getViewModel().setwaterInterval(BaseUrl.addmngWater,
                "id" to intent.getStringExtra("cardId"),
                "waterInterval" to value).bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(),
                    onSuccess = {
                        showToast("设置成功！")
                        LiveEventBus.get<String>("memberList").post("refresh")
                        finishView()
                    },
                )
        }
    }
}
