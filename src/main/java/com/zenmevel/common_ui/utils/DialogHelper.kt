/*
 * Shows and hides one blocking progress dialog through the library's static MProgressDialog calls;
 * showDialog closes any open one first.
 */
package com.zenmevel.common_ui.utils

import android.content.Context
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig

object DialogHelper {

    fun showDialog(context: Context, hint: String = "") {
        // Closes a dialog that is already showing, so a repeated call replaces it.
        dismissDialog()
        val dis = MDialogConfig.Builder()
                .isCancelable(true)
                .isCanceledOnTouchOutside(false)
                .build()
        MProgressDialog.showProgress(context, hint, dis)
    }

    fun dismissDialog() {
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress()
        }
    }

}
