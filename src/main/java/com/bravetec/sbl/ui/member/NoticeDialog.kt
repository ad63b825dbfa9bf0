package com.bravetec.sbl.ui.member

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A notice with a title and a sure button (e.g. 呼叫) that runs its listener. */
class NoticeDialog(private val context: Context) {

    private var mTitle: String? = ""
    private var mSure = "确定"
    private var mListener: () -> Unit = {}

    fun setTitle(title: String?) { mTitle = title }

    fun setSure(sure: String) { mSure = sure }

    fun setOnSureListener(listener: () -> Unit) { mListener = listener }

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(mTitle)
            .setNegativeButton("取消", null)
            .setPositiveButton(mSure) { _, _ -> mListener() }
            .show()
    }
}
