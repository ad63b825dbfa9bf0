package com.bravetec.sbl.ui.manager

import android.app.Activity
import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.showExtras
import com.zenmevel.common_ui.base.BaseActivity

/** 扫一扫: shows the screen the scan is for. */
class ScanQRCodeActivity : BaseActivity(R.layout.activity_extra_info) {

    override fun initData() {
        initTitle("扫一扫")
        showExtras("target")
    }

    companion object {
        /** Opens the scanner for the screen [T]. */
        inline fun <reified T : Activity> newInstance(activity: Activity) = activity.startActivity(
            Intent(activity, ScanQRCodeActivity::class.java).putExtra("target", T::class.java.name)
        )
    }
}
