/*
 * Confirm action for the settings cache dialog: it shows a toast, clears the Glide image cache,
 * then sets the size label to "0B" without measuring again.
 */
package com.bravetec.sbl.ui.mine

import com.bravetec.sbl.other.GlideCacheUtil

class ClearCacheAction(private val activity: SettingActivity) : () -> Unit {

    override fun invoke() {
        activity.showToast("清理成功！")

        GlideCacheUtil.getInstance()
            .clearImageAllCache(activity.baseContext)

        activity.mBinding.settingCache.setRightString("0B")
    }
}
