package com.bravetec.sbl.ui.order

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A confirm dialog: shows its text; 确定 runs the listener. */
class CustomDialog : DialogFragment() {

    private var mContentText = ""
    private var mListener: () -> Unit = {}

    fun setContentText(text: String) = apply { mContentText = text }

    fun setOnClickListener(listener: () -> Unit) = apply { mListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (e.g. on rotation) it has lost its text and listener, so it closes rather than confirm nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(mContentText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> mListener() }
            .create()
}
