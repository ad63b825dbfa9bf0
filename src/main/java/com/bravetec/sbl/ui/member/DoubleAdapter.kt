package com.bravetec.sbl.ui.member

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/** Rows of a single-choice list: each shows its model's left text and stands for its right value. */
class DoubleAdapter(private val list: List<DoubleString>) : BaseAdapter() {

    data class DoubleModel(val left: String, val right: String)

    data class DoubleString(val alpha: String = "", val model: DoubleModel)

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = list[position].model.left
        return view
    }
}

/** Shows [list] under [title]; the tapped row's right value goes to [onSelect]. */
fun Context.showSingleDialogString(
    list: List<DoubleAdapter.DoubleString>, title: String, onSelect: (String) -> Unit
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setAdapter(DoubleAdapter(list)) { _, which -> onSelect(list[which].model.right) }
        .show()
}
