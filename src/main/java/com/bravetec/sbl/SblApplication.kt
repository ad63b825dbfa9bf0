package com.bravetec.sbl

import android.app.Application
import com.ixretor.OkGoHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlevio.library.initIMSDK
import com.zenmevel.common.other.CrashExceptionHandler
import com.zenmevel.common_ui.oss.OSSHelper
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import com.zenmevel.objectbox.ObjectBox
import cn.jpush.android.api.JPushInterface

/**
 * Starts what the app's code expects to be ready before its first screen (the androidx.startup
 * CommonInitializer hands the context to ContextManager; BaseRootActivity puts screens on ActivityStack).
 */
class SblApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        OkGoHelper.initOkGo(this, "OkGo", BuildConfig.DEBUG)
        ObjectBox.init(this)
        CrashExceptionHandler.getInstance(this).setExceptionHandler()
        // Uploads (avatar, delivery signature) need the OSS client first.
        OSSHelper.manager.initOSS(this)
        BaseViewModel.mVersion = BuildConfig.VERSION_NAME
        // Screens hand results back through the bus while the receiving screen is stopped.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
        JPushInterface.init(this)
        initIMSDK(this)
    }
}
