package com.bravetec.sbl.other

import android.app.Activity
import android.content.Intent
import com.bravetec.sbl.ui.member.MemberAdressAddActivity

/**
 * 页面跳转
 */
object DispatcherUtil {

    /** 地图选址, 结果经 LiveEventBus "adressAdd" 返回 */
    fun startAdressQueryActivity(activity: Activity) =
        activity.startActivity(Intent(activity, MemberAdressAddActivity::class.java))
}
