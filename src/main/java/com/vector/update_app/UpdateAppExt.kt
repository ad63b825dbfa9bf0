package com.vector.update_app

import android.app.Activity

/**
 * init runs after activity, HttpManager and URL are set, so it can override them before build().
 */
inline fun Activity.updateApp(updateUrl_: String, httpManager_: HttpManager, noinline init: (UpdateAppManager.Builder.() -> Unit)? = null): UpdateAppManager {
    val builder = UpdateAppManager.Builder()
    builder.setActivity(this) //带入当前activity
    builder.setHttpManager(httpManager_) //带入httpManager对象
    builder.setUpdateUrl(updateUrl_) //设置更新地址

    //通过传入函数进一步配置
    init?.invoke(builder)
    return builder.build()
}

/**
 * init fully configures the callback before checkNewApp receives it.
 */
inline fun UpdateAppManager.check(init: Callback.() -> Unit) {
    val dialog = Callback()
    init.invoke(dialog)
    checkNewApp(dialog)
}


inline fun UpdateAppManager.download(init: DownloadCallback.() -> Unit) {
    val dialog = DownloadCallback()
    init.invoke(dialog)
    download(dialog)
}
