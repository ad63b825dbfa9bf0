package com.bravetec.sbl.ui.order

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Picks the delivery type, 上午 ("mornning") or 晚上 ("night"); on dismiss the callback gets the
 * type chosen, or the one it was opened with.
 */
class OrderTimeDialog : DialogFragment() {

    private val mTypes = arrayOf("mornning", "night")
    private var mTitle = ""
    private var mSelected = ""
    private var mCallback: (String) -> Unit = {}

    fun setTitle(title: String) = apply { mTitle = title }

    fun setSelectList(morning: Boolean, night: Boolean) = apply {
        mSelected = if (morning) mTypes[0] else if (night) mTypes[1] else ""
    }

    fun setOnDismissCallback(callback: (String) -> Unit) = apply { mCallback = callback }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (e.g. on rotation) it has lost its title and callback, so it closes rather than drop the pick.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(mTitle)
            .setSingleChoiceItems(arrayOf("上午", "晚上"), mTypes.indexOf(mSelected)) { dialog, which ->
                mSelected = mTypes[which]
                dialog.dismiss()
            }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mCallback(mSelected)
    }
}
