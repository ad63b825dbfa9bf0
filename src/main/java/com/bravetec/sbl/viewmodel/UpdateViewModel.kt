/*
 * Checks a remote endpoint for a newer app build, shows the update_app dialog, and logs the user
 * out. checkUpdate builds an update manager, then passes a Callback whose parseJson turns the
 * server JSON into an UpdateAppBean. The slience flag suppresses the loading indicator and the
 * no-update toast, and show decides whether an available update opens a dialog. logout sends a
 * request, and its callback opens the login screen.
 */
package com.bravetec.sbl.viewmodel

import android.app.Activity
import android.content.Intent
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.ui.LoginActivity
import com.zenmevel.common.manager.ContextManager
import com.bravetec.sbl.R
import com.bravetec.sbl.other.OkGoUpdateHttpUtil
import com.vector.update_app.Callback
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.updateApp
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.AppUtil
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import org.json.JSONObject

/**
 * app更新viewModel
 */
open class UpdateViewModel : CommonViewModel() {

    /**
     * 检查APP更新
     */
    fun checkUpdate(context: Activity, slience: Boolean = false, show: Boolean = true, onNext:()->Unit = {}
    ) {
        val updateApp = context.updateApp("http://updates.example/weex/common/resources.jhtml", OkGoUpdateHttpUtil()) {
            setPost(false)
            setParams(HashMap())
            // Falls back to the internal cache directory when external storage is unavailable and
            // externalCacheDir is null.
            setTargetPath(context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath)
            setTopPic(R.mipmap.icon_update)
            setThemeColor(context.getColorEx(R.color.colorAccent))
        }

        updateApp.checkNewApp(Callback().apply {
            onBefore {
                if (!slience) showLoading()
            }

            onAfter {
                if (!slience) dismissLoading()
            }

            noNewApp {
                if (!slience) showToast("当前已是最新的版本！")
            }

            parseJson { json ->
                val data = JSONObject(json ?: "{}").optJSONObject("data") ?: JSONObject()
                // optString yields an empty string and optBoolean yields false when a key is
                // missing, so a reply without data still builds a bean.
                val url = data.optString("appUrl")
                val desc = data.optString("appLog")
                val version = data.optString("appVersion")
                val forced = data.optBoolean("forced")

                // The bean is marked "Yes" only when compareVersion of the installed version
                // against the server version is negative.
                UpdateAppBean()
                    .setUpdate(
                        if (AppUtil.compareVersion(BaseViewModel.mVersion, version) < 0) "Yes"
                        else "No"
                    )
                    .setNewVersion(version)
                    .setApkFileUrl(url)
                    .setUpdateLog(desc)
                    .setConstraint(forced)
                    .apply {
                        // 不显示更新
                        if (!show && isUpdate) {
                            // With show false, an available update is turned into "No" so no
                            // dialog opens, and onNext runs instead.
                            setUpdate("No")
                            onNext()
                        }
                    }
            }
        })
    }

    /**
     * 退出登录: 通知服务器后回到登录页 (offLine 清除本地登录状态)
     */
    fun logout(onNext: () -> Unit = {}) {
        request(requestUrl = BaseUrl.mineLogout) {
            // Uses the application context, which Android requires FLAG_ACTIVITY_NEW_TASK for; if
            // it is null, navigation is skipped but onNext still runs.
            ContextManager.instance.getAppContext()?.let {
                it.startActivity(
                    Intent(it, LoginActivity::class.java)
                        .putExtra("offLine", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            onNext()
        }
    }

}
