package com.bravetec.sbl.ui.member

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bravetec.sbl.model.FilterData

/** A single-choice list of filters under a title; the tapped filter goes to the observer. */
class TypeOfPopWindow(private val context: Context) {

    private var mList: List<FilterData> = emptyList()
    private var mTitle = ""
    private var mDialog: AlertDialog? = null

    fun setDate(list: List<FilterData>, title: String) {
        mList = list
        mTitle = title
    }

    private var mObserver: (Any) -> Unit = {}

    fun observeData(observer: (Any) -> Unit) {
        mObserver = observer
    }

    /** Shows the list; [anchor] is the view it was opened from. */
    fun showPopWindow(anchor: View) {
        mDialog = AlertDialog.Builder(context)
            .setTitle(mTitle)
            .setItems(mList.map { it.name }.toTypedArray()) { _, which -> mObserver(mList[which]) }
            .show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }
}
