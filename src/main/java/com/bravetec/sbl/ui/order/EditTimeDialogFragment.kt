package com.bravetec.sbl.ui.order

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.utils.TimePickerDialog

/** Picks a new delivery time (yyyy-MM-dd HH:mm) for a waybill; the title names the customer's hoped-for date. */
class EditTimeDialogFragment : DialogFragment() {

    private var mListener: (String) -> Unit = {}

    fun setOnSelectDateListener(listener: (String) -> Unit) = apply { mListener = listener }

    fun show(manager: FragmentManager) = show(manager, EditTimeDialogFragment::class.java.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (e.g. on rotation) it has lost its listener, so it closes rather than drop the picked time.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hopeDate = requireArguments().getString("hopeDate").orEmpty()
        return TimePickerDialog(
            requireContext(), 5, if (hopeDate.isEmpty()) "修改送达时间" else "期望送达：$hopeDate",
            { _, _, _, _, _, dateStr -> mListener(dateStr) },
            isBeforeLimited = false, maxYearValue = 2100, isCurrentDate = true,
            isAfterLimited = false, minYearValue = 1900
        )
    }

    companion object {
        fun getInstance(hopeDate: String, estimateDate: String) = EditTimeDialogFragment().apply {
            arguments = Bundle().apply {
                putString("hopeDate", hopeDate.getTimeString())
            }
        }
    }
}
