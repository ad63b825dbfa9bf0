/*
 * Feeds the home ticker. It reports an effectively endless item count and maps each position back
 * onto the record list by modulo, so the auto-scrolling list never reaches an end.
 */
package com.bravetec.sbl.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.databinding.ItemManualCallBinding
import com.bravetec.sbl.model.RecordData
import com.zenmevel.common.helper.getTimeString

/**
 * The call records of the home ticker. The rows repeat endlessly, so the auto-scrolling list
 * keeps rolling through [list].
 */
class AutoPollAdapter(private val list: ArrayList<RecordData>) :
    RecyclerView.Adapter<AutoPollAdapter.Holder>() {

    class Holder(val binding: ItemManualCallBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemManualCallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The modulo wraps positions onto the records. With 3 records, position 7 shows list[1].
         */
        val bean = list[position % list.size]
        holder.binding.itemManualTel.text = bean.mobile
        holder.binding.itemManualTime.text = bean.createDate.getTimeString()
    }

    /**
     * An empty list reports 0 items, so onBindViewHolder is never asked for a row and the modulo
     * never divides by zero.
     */
    override fun getItemCount() = if (list.isEmpty()) 0 else Int.MAX_VALUE
}
