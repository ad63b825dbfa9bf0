package com.zenmevel.common_ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenmevel.common_ui.base.BaseBean

/**
 * ViewBinding based list adapter over dataList; subclasses inflate the binding and bind one item.
 */
abstract class BaseAdapter<B : BaseBean, VB : ViewBinding>(
    val dataList: MutableList<B> = ArrayList()
) : RecyclerView.Adapter<BaseAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bind(binding: VB, item: B, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) =
        bind(holder.binding, dataList[position], position)

    override fun getItemCount() = dataList.size
}
