package com.bravetec.sbl.ui.order

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Chooses the review result of a delivery: 审核通过 ("pass") or 审核驳回 ("reject"). */
class ReviewDialogFragment : DialogFragment() {

    private val mTypes = arrayOf("pass", "reject")
    private var mListener: (String) -> Unit = {}

    fun setOnSelectTypeListener(listener: (String) -> Unit) = apply { mListener = listener }

    fun show(manager: FragmentManager) = show(manager, ReviewDialogFragment::class.java.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (e.g. on rotation) it has lost its listener, so it closes rather than drop the pick.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("审核")
            .setItems(arrayOf("审核通过", "审核驳回")) { _, which -> mListener(mTypes[which]) }
            .create()
}
